// Stand-in for ExoPlayer's PlaybackException.
package com.google.android.exoplayer2

/**
 * Has no message or error code, unlike ExoPlayer's, whose constructor takes both.
 */
class PlaybackException : Exception()
