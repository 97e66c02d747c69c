/*
 * Names of package contracts.
 */
package contracts

/**
 * IndexSets: androidx.activity.result.contract.ActivityResultContract as the registry's observer and
 * launcher name it (a class, since Java cannot see a typealias); parseResult(intent, resultCode) is
 * the contract's parseResult(resultCode, intent) with R8's argument order.
 */
abstract class IndexSets : androidx.activity.result.contract.ActivityResultContract<Any?, Any?>() {
    fun parseResult(intent: android.content.Intent?, resultCode: Int): Any? = parseResult(resultCode, intent)
}
