package app.ui

import y9.n0_2
import y9.z_2

public class DefaultDispatcherProvider : DispatcherProvider
{
    // Reads n0_2.b on every access, with no caching.
    override val dispatcher: z_2
        get() = n0_2.b
}
