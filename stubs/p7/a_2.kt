// Stand-in for Firebase Crashlytics' deferred breadcrumb proxy.
package p7

class a_2 {
    /** The current source: the disabled one until a real one is set. */
    var c: s7.b_2 = s7.c_2()

    /** The handlers kept for the real source. */
    val d = mutableListOf<s7.a_2>()
}
