package com.g5mob.other.exceptions

import java.io.IOException

/**
 * An IOException, so that OkHttp hands it to the caller of the call.
 */
class NoInternetConnectionException : IOException("No internet connection")
