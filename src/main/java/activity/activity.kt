/*
 * Names of package activity. ResultRegistry is androidx.activity.result.ActivityResultRegistry as
 * the decompiled register() observer and launcher (activityresult.ActivityResultObserver,
 * activityresult.RegisteredLauncher) reach it: through its private state, under other names.
 */
package activity

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/**
 * ActivityResultRegistry with its private state shown as the decompiled code reads it (Java reads
 * fields, which a typealias cannot give). Each field is the registry's own object, read once by
 * reflection after the registry's constructor made it, so it stays live:
 * callbacks = keyToCallback (seen through [RegisteredCallbackView]), parsedResults =
 * parsedPendingResults, savedResults = pendingResults (the raw ActivityResults kept for keys with
 * no callback), requestCodes = keyToRc, launchedKeys = launchedKeys.
 */
abstract class ResultRegistry : ActivityResultRegistry() {
    @JvmField
    val callbacks: MutableMap<String, Any?> = RegisteredCallbackView(privateField("keyToCallback"))

    @JvmField
    val parsedResults: java.util.LinkedHashMap<String, Any?> = privateField("parsedPendingResults")

    @JvmField
    val savedResults: Bundle = privateField("pendingResults")

    @JvmField
    val requestCodes: java.util.LinkedHashMap<String, Int> = privateField("keyToRc")

    @JvmField
    val launchedKeys: java.util.ArrayList<String> = privateField("launchedKeys")

    /**
     * unregister(key) (internal to activity, JVM name unregister$activity_release; by reflection).
     * Java callers see it as unregister; Kotlin has the name taken by the hidden internal member.
     */
    @JvmName("unregister")
    fun unregisterKey(key: String) {
        ActivityResultRegistry::class.java.getMethod("unregister\$activity_release", String::class.java).invoke(this, key)
    }

    /** onLaunch(requestCode, contract, input) with no ActivityOptionsCompat (R8 dropped the options). */
    @Suppress("UNCHECKED_CAST")
    fun onLaunch(requestCode: Int, contract: ActivityResultContract<*, *>, input: Any?) =
        onLaunch(requestCode, contract as ActivityResultContract<Any?, Any?>, input, null)

    @Suppress("UNCHECKED_CAST")
    private fun <T> privateField(name: String): T =
        ActivityResultRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
}

/**
 * The registry's keyToCallback map seen with activityresult.RegisteredCallback values: put turns a
 * RegisteredCallback into the registry's own (private) CallbackAndContract, so dispatchResult finds
 * what it expects; get/remove turn them back. entries is a snapshot.
 */
class RegisteredCallbackView(private val real: MutableMap<String, Any?>) : AbstractMutableMap<String, Any?>() {
    override fun put(key: String, value: Any?): Any? = real.put(key, toReal(value))?.let(::fromReal)

    override fun get(key: String): Any? = real[key]?.let(::fromReal)

    override fun remove(key: String): Any? = real.remove(key)?.let(::fromReal)

    override fun containsKey(key: String): Boolean = real.containsKey(key)

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() = real.entries.mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleEntry(it.key, fromReal(it.value)) }

    private companion object {
        val pairClass: Class<*> = Class.forName("androidx.activity.result.ActivityResultRegistry\$CallbackAndContract")

        fun toReal(value: Any?): Any? =
            if (value is activityresult.RegisteredCallback) {
                pairClass.declaredConstructors.single().apply { isAccessible = true }.newInstance(value.callback, value.contract)
            } else {
                value
            }

        fun fromReal(value: Any?): Any? =
            if (value != null && pairClass.isInstance(value)) {
                activityresult.RegisteredCallback(
                    pairClass.getMethod("getCallback").apply { isAccessible = true }.invoke(value) as androidx.activity.result.ActivityResultCallback<*>,
                    pairClass.getMethod("getContract").apply { isAccessible = true }.invoke(value) as ActivityResultContract<*, *>,
                )
            } else {
                value
            }
    }
}
