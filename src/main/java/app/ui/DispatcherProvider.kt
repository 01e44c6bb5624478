package app.ui

import y9.z_2

/**
 * Implemented by DefaultDispatcherProvider; other implementations can return a different z_2.
 */
public interface DispatcherProvider
{
    public val dispatcher: z_2
}
