/*
 * Shrunk names of package da: WorkManager's per-request network callback.
 */
package da

import android.net.ConnectivityManager

/**
 * IndividualNetworkCallback(onConstraintState), the callback NetworkRequestConstraintController
 * registers below API 30; the class is private to androidx.work, so it is built by reflection.
 */
fun f(onConstraintState: (Any?) -> Unit): ConnectivityManager.NetworkCallback {
    val constructor = Class.forName("androidx.work.impl.constraints.IndividualNetworkCallback")
        .getDeclaredConstructor(Function1::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(onConstraintState) as ConnectivityManager.NetworkCallback
}
