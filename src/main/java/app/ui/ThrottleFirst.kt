/*
 * Builds the throttled flow from ThrottleFirstCollector, which gets the receiver with
 * ThrottleCancel run on its completion. Both share one job reference, which holds the job of the
 * latest window.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Passes a value, then drops the values that arrive within timeoutMillis after it.
 */
public fun <T> Flow<T>.throttleFirst(timeoutMillis: Long): Flow<T>
{
    // Starts finished, so the first value passes.
    val jobRef = Ref.ObjectRef<Job>()
    jobRef.element = Job().apply { complete() }
    return flow(ThrottleFirstCollector(onCompletion(ThrottleCancel(jobRef)), jobRef, timeoutMillis))
}
