// Stand-in for ExoPlayer's listener set and its event.
package x4

class l_2 {
    interface a_2<T> {
        fun invoke(listener: T)
    }
}
