/*
 * Shrunk names in package com.google.android.gms.common.internal (play-services-basement):
 * a_2 is BaseGmsClient; i() is its getService().
 */
package com.google.android.gms.common.internal

typealias a_2 = BaseGmsClient<*>

/** getService: the connected service interface. */
fun BaseGmsClient<*>.i(): android.os.IInterface = getService()
