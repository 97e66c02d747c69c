/*
 * Stand-in (not Google's code): play-services-base's GoogleApi (not served) under its shrunk name
 * g_2: the API object a call belongs to, holding the application context.
 */
package com.google.android.gms.common.api

open class g_2(context: android.content.Context) {
    val applicationContext: android.content.Context = context.applicationContext
}
