// Stand-in for an ExoPlayer type that the player listener names.
package u4

class m_2
