// Stand-ins for Google datatransport's event store parts.
package o3

/** The event store: dropped events, counted per log source and reason. */
class a0_2 {
    val dropped = mutableMapOf<Pair<String, k3.c_2.b_2>, Int>()

    fun a(count: Int, reason: k3.c_2.b_2, logSource: String) {
        dropped.merge(logSource to reason, count, Int::plus)
    }

    interface b_2<T, U> {
        fun apply(cursor: T): U
    }
}

fun interface d_2 {
    fun g(): Any?
}
