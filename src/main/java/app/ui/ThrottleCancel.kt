/*
 * Cancels the Job currently held in the shared reference, ignoring the collector and cause it is
 * given.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

public class ThrottleCancel<T>(private val jobRef: Ref.ObjectRef<Job>) : suspend (FlowCollector<T>, Throwable?) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?)
    {
        jobRef.element.cancel()
    }
}
