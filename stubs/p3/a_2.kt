// Stand-in for Google datatransport's synchronization guard and its critical section.
package p3

interface a_2 {
    interface a_3<T> {
        fun execute(): T
    }
}
