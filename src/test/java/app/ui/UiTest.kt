/*
 * Robolectric tests for the app.ui helpers. They cover the network interceptor's online check
 * against a MockWebServer, throttleFirst on virtual time, main-thread click flows, HTML text, the
 * pulse animator, the dispatcher provider, and how DelegatingCallback forwards each library
 * callback type it wraps.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.database.MatrixCursor
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.*
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.g5mob.other.exceptions.NoInternetConnectionException
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.test.*
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class UiTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun networkInterceptorSendsOnlyOnline() {
        val server = MockWebServer()
        val client = OkHttpClient.Builder().addInterceptor(NetworkInterceptor(context)).build()
        // Each call requests the server root and closes the response; it throws when the
        // interceptor rejects the request.
        val call = { client.newCall(Request.Builder().url(server.url("/")).build()).execute().close() }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network capabilities with only the given transport.
        val online = { transport: Int -> shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }) }
        // Wi-Fi, Ethernet, cellular and VPN each count as online, so each of these calls reaches
        // the server and uses one queued response.
        for (transport in listOf(TRANSPORT_WIFI, TRANSPORT_ETHERNET, TRANSPORT_CELLULAR, TRANSPORT_VPN)) {
            server.enqueue(MockResponse())
            online(transport)
            call()
        }
        // Bluetooth alone is not online, so the call fails before any request is sent.
        online(TRANSPORT_BLUETOOTH)
        assertThrows(NoInternetConnectionException::class.java) { call() }
        online(TRANSPORT_WIFI)
        // Wi-Fi with an inactive default network also fails, so being online needs both a listed
        // transport and an active network.
        shadowOf(manager).setDefaultNetworkActive(false)
        assertThrows(NoInternetConnectionException::class.java) { call() }
        // Only the four online calls reached the server.
        assertEquals(4, server.requestCount)
        server.shutdown()
    }

    @Test
    fun throttleFirstDropsValuesWithinTheTimeout() = runTest {
        // The values arrive at 0, 100 and 600 ms. The value 2 falls inside the 0 to 500 ms window
        // opened by 1 and is dropped; 3 comes after that window and passes.
        val values = flow { emit(1); delay(100); emit(2); delay(500); emit(3) }
        // The value 3 opens a window that would end at 1100 ms of virtual time.
        assertEquals(listOf(1, 3), values.throttleFirst(500).toList())
        // The pending delay is cancelled when the values end.
        assertEquals(600, currentTime)
    }

    @Test
    fun clicksComeOutOnTheMainThreadOnly() = runTest {
        val view = View(context)
        val clicks = mutableListOf<Unit>()
        // UnconfinedTestDispatcher starts collecting at once, so the listener is set before the
        // clicks below, and take(2) ends the flow after two clicks.
        launch(UnconfinedTestDispatcher(testScheduler)) { view.clicks().take(2).toList(clicks) }
        view.performClick()
        view.performClick()
        assertEquals(2, clicks.size)
        // Ending the flow removes its click listener.
        assertFalse(view.hasOnClickListeners())

        // Collecting on Dispatchers.Default fails at once instead of suspending forever while it
        // waits for a click.
        val error = runCatching { withContext(Dispatchers.Default) { view.clicks().first() } }.exceptionOrNull()
        assertTrue(error!!.message!!.startsWith("Expected to be called on the main thread but was "))
    }

    @Test
    fun htmlTextAndPulse() {
        // The <b> markup becomes exactly one bold StyleSpan.
        val text = TextView(context).apply { setHtmlText("<b>bold</b>") }.text as Spanned
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)

        // The animator set starts at once. Scale X, scale Y and alpha each run for 300 ms and
        // repeat forever in reverse.
        val pulse = View(context).pulse(300)
        assertTrue(pulse.isStarted)
        // Robolectric caps a running repeat count; actualRepeatCount is the one that was set.
        assertEquals(
            listOf("scaleX", "scaleY", "alpha").map { listOf(it, 300L, ObjectAnimator.INFINITE, ObjectAnimator.REVERSE) },
            pulse.childAnimations.map { it as ObjectAnimator; listOf(it.propertyName, it.duration, shadowOf(it).actualRepeatCount, it.repeatMode) })
    }

    @Test
    fun dispatcherRunsWorkOnAnotherThread() {
        val caller = Thread.currentThread()
        // The block would run on the caller's thread if the provider's dispatcher did not switch
        // threads.
        assertNotEquals(caller, runBlocking(DefaultDispatcherProvider().dispatcher) { Thread.currentThread() })
    }

    @Test
    fun delegatingCallbackForwardsLibraryCallbacks() {
        val proxy = p7.a_2()
        val handler = object : s7.a_2 {}
        val given = mutableListOf<s7.a_2>()
        // While c is the disabled source, the handler is kept in d. Once c is a real source, the
        // handler goes straight to c, so each list holds it once.
        DelegatingCallback(proxy).a(handler)
        proxy.c = object : s7.b_2 { override fun a(handler: s7.a_2) { given += handler } }
        DelegatingCallback(proxy).a(handler)
        assertEquals(listOf(handler), proxy.d)
        assertEquals(listOf(handler), given)

        val store = o3.a0_2()
        val cursor = { rows: List<Array<Any>> -> MatrixCursor(arrayOf("count", "source")).apply { rows.forEach(::addRow) } }
        // An empty cursor records nothing, and the function returns null either way.
        assertNull(DelegatingCallback(store).apply(cursor(emptyList())))
        assertTrue(store.dropped.isEmpty())
        // The rows are (count, source), so a gets 2 + 4 = 6 and b gets 3, all under
        // MAX_RETRIES_REACHED.
        assertNull(DelegatingCallback(store).apply(cursor(listOf(arrayOf(2, "a"), arrayOf(3, "b"), arrayOf(4, "a")))))
        val reason = k3.c_2.b_2.MAX_RETRIES_REACHED
        assertEquals(mapOf(("a" to reason) to 6, ("b" to reason) to 3), store.dropped)

        val eventTime = t3.b_2.a_2()
        var got: t3.b_2.a_2? = null
        // The analytics event reaches W with the same event time object.
        DelegatingCallback(eventTime).invoke(object : t3.b_2 { override fun W(eventTime: t3.b_2.a_2) { got = eventTime } })
        assertSame(eventTime, got)
        // execute returns the critical section's result.
        assertEquals(42, DelegatingCallback(o3.d_2 { 42 }).execute())
    }
}
