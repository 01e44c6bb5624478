package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public class DefaultDispatcherProvider : DispatcherProvider
{
    // Reads Dispatchers.IO on every access, with no caching.
    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
