// Stand-in for Google datatransport's log event drop reasons.
package k3

class c_2 {
    /**
     * Only one reason exists here; datatransport's drop reasons have several.
     */
    enum class b_2 { MAX_RETRIES_REACHED }
}
