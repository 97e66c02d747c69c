/*
 * Shrunk names of package sa: firebase-sessions' settings fetch. firebase-sessions is not served
 * to this app, so its classes are small holders here.
 */
package sa

import java.net.URL

/**
 * (identity: firebase-sessions' RemoteSettingsFetcher, not served) The settings endpoint whose
 * HTTPS GET MultiBodySuspendLambda case 17 runs; urlOf gives the URL it opens.
 */
class ApiEndpoint(val url: URL) {
    companion object {
        @JvmStatic
        fun urlOf(endpoint: ApiEndpoint): URL = endpoint.url
    }
}
