/*
 * Shrunk names of package p3: androidx.core.app.NotificationCompat as the decompiled code
 * calls it.
 */
package p3

import androidx.core.app.NotificationCompat

typealias c_2 = NotificationCompat.Action
typealias d_2 = NotificationCompat.Builder
