/*
 * Fails OkHttp requests early when the device has no usable network, checking connectivity on each
 * request before it reaches the rest of the chain.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.g5mob.other.exceptions.NoInternetConnectionException
import okhttp3.Interceptor
import okhttp3.Response

public class NetworkInterceptor(public val context: Context) : Interceptor
{
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From API 23 the active network counts only if its capabilities report Wi-Fi, ethernet,
        // cellular or VPN transport; a missing network or missing capabilities gives false.
        val hasNetwork: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                manager
                    .activeNetwork
                    ?.let { manager.getNetworkCapabilities(it) }
                    ?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    }
                    ?: false
            }
            else
            {
                // Older APIs rely on the deprecated NetworkInfo; no active network means false.
                @Suppress("DEPRECATION") manager.activeNetworkInfo?.isAvailable ?: false
            }

        if (!hasNetwork)
        {
            // Thrown from intercept, so the call fails without proceed being reached.
            throw NoInternetConnectionException()
        }

        return chain.proceed(chain.request())
    }
}
