// Stand-ins for kotlinx.coroutines' CoroutineDispatcher and Dispatchers, under the names the
// release build gave them; both hand on to the real package.
package y9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias z_2 = CoroutineDispatcher

object n0_2 {
    // Dispatchers.IO
    val b: z_2 = Dispatchers.IO
}
