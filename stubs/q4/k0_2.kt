// Stand-in for an ExoPlayer type that the player listener names.
package q4

class k0_2
