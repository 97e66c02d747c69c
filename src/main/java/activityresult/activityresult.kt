/*
 * Names of package activityresult that stand for library types.
 */
package activityresult

/**
 * ResultListener: androidx.activity.result.ActivityResultCallback as the registry's observer calls
 * it (onResult = onActivityResult).
 */
interface ResultListener : androidx.activity.result.ActivityResultCallback<Any?> {
    fun onResult(result: Any?) = onActivityResult(result)
}
