/*
 * Implements throttle-first: forwards a value downstream, then ignores further values until a
 * timer of timeoutMillis ends. The timer Job is kept in a reference shared with the caller, so
 * other code can cancel it.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

public class ThrottleFirstCollector<T>(
    private val upstream: Flow<T>,
    private val jobRef: Ref.ObjectRef<Job>,
    private val timeoutMillis: Long
) : suspend (FlowCollector<T>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<T>) =
        coroutineScope {
            upstream.collect(
                object : FlowCollector<T>
                {
                    override suspend fun emit(value: T)
                    {
                        // Values arriving while the previous delay is still running are dropped.
                        if (jobRef.element.isActive)
                        {
                            return
                        }

                        collector.emit(value = value)
                        // For example, with timeoutMillis 500 and values at 0, 200 and 600 ms, 0
                        // and 600 pass and 200 is dropped.
                        jobRef.element = launch { delay(timeMillis = timeoutMillis) }
                    }
                }
            )
        }
}
