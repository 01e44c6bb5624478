// Stand-in for ExoPlayer's analytics listener and its event time.
package t3

interface b_2 {
    fun W(eventTime: a_2)

    class a_2
}
