package app.ui

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implemented by DefaultDispatcherProvider; other implementations can return a different
 * CoroutineDispatcher.
 */
public interface DispatcherProvider
{
    public val dispatcher: CoroutineDispatcher
}
