// Stand-in for an ExoPlayer type that the player listener names.
package y4

class r_2
