// Stand-ins for Firebase Crashlytics' breadcrumb handler and sources.
package s7

/** A breadcrumb handler. */
interface a_2

/** A breadcrumb source: it hands its breadcrumbs to the handlers it is given. */
interface b_2 {
    fun a(handler: a_2)
}

/** The disabled source: it drops the handlers it is given. */
class c_2 : b_2 {
    override fun a(handler: a_2) {}
}
