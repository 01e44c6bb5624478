// Stand-ins for ExoPlayer's player and the types its listener names. ExoPlayer is a renderer and
// is not rebuilt: v0_2 keeps the media items and tells its listeners, as ExoPlayer does, when the
// current item changes (events with 1) and of its playback state (3 ready, 4 ended). Nothing plays.
package s3

import com.google.android.exoplayer2.PlaybackException

class v0_2 {
    private val listeners = mutableListOf<d_2>()
    private var index = -1
    private var state = 1

    var items: List<l0_2> = emptyList()
        private set
    var playWhenReady = false
        private set
    var repeatMode = 0
        private set

    fun addListener(listener: d_2) {
        listeners += listener
    }

    fun L(items: List<l0_2>) {
        this.items = items
        if (items.isNotEmpty()) moveTo(0) else index = -1
    }

    /** Prepares the player: ready, or ended with no items. */
    fun b() = changeState(if (index < 0) 4 else 3)

    fun m(): l0_2? = items.getOrNull(index)

    fun p() = index + 1 < items.size

    fun O() {
        if (p()) moveTo(index + 1)
    }

    /**
     * Only stores the flag and tells no listener, whereas ExoPlayer reports a play-when-ready
     * change to its listeners.
     */
    fun f(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
    }

    /**
     * Only stores the mode and tells no listener, whereas ExoPlayer reports a repeat mode change
     * to its listeners.
     */
    fun A(repeatMode: Int) {
        this.repeatMode = repeatMode
    }

    /** The current video plays to its end; a paused player reaches no end. */
    fun playToEnd() {
        if (!playWhenReady || state != 3) return
        when {
            repeatMode == 1 -> moveTo(index)
            p() -> O()
            else -> changeState(4)
        }
    }

    private fun moveTo(index: Int) {
        this.index = index
        listeners.forEach { it.f0(this, c_2(1)) }
    }

    private fun changeState(state: Int) {
        this.state = state
        listeners.forEach { it.Q(state) }
    }

    interface d_2 {
        fun f0(player: v0_2, events: c_2)
        fun Q(i: Int)
        fun B(e: e_2, e1: e_2, i: Int)
        fun C(u0: u0_2)
        fun D(i: Int)
        fun G(z: Boolean)
        fun H()
        fun I()
        fun K(e1: PlaybackException)
        fun L(list: MutableList<*>)
        fun N(k: k_2)
        fun R(z: Boolean, i: Int)
        fun U(j: j1_2)
        fun V(h: h1_2, i: Int)
        fun W(l: l0_2, i: Int)
        fun Y(k: q4.k0_2, m: u4.m_2)
        fun b(r: y4.r_2)
        fun b0(z: Boolean)
        fun c0(i: Int, i1: Int)
        fun d0(b: b_2)
        fun h(z: Boolean)
        fun h0(e1: PlaybackException)
        fun k0(i: Int, z: Boolean)
        fun l0(z: Boolean)
        fun v(i: Int)
        fun w(z: Boolean, i: Int)
        fun x(z: Boolean)
        fun y(i: Int)
        fun z(m: m0_2)
    }

    class c_2(private vararg val events: Int) {
        fun a(event: Int) = event in events
    }

    class e_2
    class b_2
}

/** The media item: its media id and uri. */
class l0_2(val a: String, val uri: String)

class u0_2
class k_2
class m0_2
class h1_2
class j1_2
