/*
 * Shrunk names in package com.google.android.gms.common.internal (play-services-basement):
 * a_2 is BaseGmsClient; i() is its getService().
 */
package com.google.android.gms.common.internal

/** getService: the connected service interface. */
fun BaseGmsClient<*>.i(): android.os.IInterface = getService()
