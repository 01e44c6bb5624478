/*
 * Adapts one wrapped object to five callback interfaces; each method works only when the delegate
 * has that method's type, otherwise the cast throws ClassCastException.
 */
package app.ui

import android.database.Cursor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.g5mob.other.AutoClearedValue
import com.g5mob.other.`AutoClearedValue$1$onCreate$1$1`

// Each callback casts the wrapped object to the type it expects and forwards to it.
public class DelegatingCallback(public val delegate: Any) :
    Observer<LifecycleOwner?>,
    s7.b_2,
    o3.a0_2.b_2<Cursor, Any?>,
    x4.l_2.a_2<t3.b_2>,
    p3.a_2.a_3<Any?> {

    override fun onChanged(value: LifecycleOwner?) {
        val autoCleared = delegate as AutoClearedValue<*>
        // A null owner is ignored; otherwise an observer wrapping the AutoClearedValue joins the
        // owner's lifecycle.
        value
            ?.lifecycle
            ?.addObserver(`AutoClearedValue$1$onCreate$1$1`(autoCleared))
    }

    override fun a(handler: s7.a_2) {
        val source = delegate as p7.a_2
        // The lock keeps the type check of c and the call on it together against other code
        // locking source.
        synchronized(source) {
            if (source.c is s7.c_2) source.d.add(handler)

            source.c.a(handler)
        }
    }

    override fun apply(cursor: Cursor): Any? {
        val store = delegate as o3.a0_2
        // Reads rows from the cursor's current position to the end, column 0 as int and 1 as
        // string.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val name = cursor.getString(1)
            store.a(count, k3.c_2.b_2.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    override fun invoke(listener: t3.b_2) {
        val data = delegate as t3.b_2.a_2
        listener.W(data)
    }

    override fun execute(): Any? =
        (delegate as o3.d_2).g()
}
