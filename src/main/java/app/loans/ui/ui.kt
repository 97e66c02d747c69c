/*
 * Names the decompiled code puts in package app.loans.ui that stand for library code (see
 * shared/gaps/app-names.md section 9).
 */
package app.loans.ui

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import java.lang.reflect.InvocationTargetException
import java.util.UUID

/**
 * SwitchRunnable kind 5: WorkForegroundUpdater.setForegroundAsync's block (its private
 * lambda$setForegroundAsync$0(id, foregroundInfo, context)), run on the serial executor by the
 * future MultiBodySuspendLambda case 11 builds.
 */
@Suppress("UNUSED_PARAMETER")
fun SwitchRunnable(
    updater: WorkForegroundUpdater,
    id: UUID,
    foregroundInfo: ForegroundInfo,
    context: Context,
    kind: Int,
    flag: Boolean,
): () -> Any? = {
    val method = WorkForegroundUpdater::class.java.getDeclaredMethod(
        "lambda\$setForegroundAsync\$0",
        UUID::class.java,
        ForegroundInfo::class.java,
        Context::class.java,
    )
    method.isAccessible = true
    try {
        method.invoke(updater, id, foregroundInfo, context)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

/** A client row's click (ItemListContent): hands the client to [onItemClick]. */
class ItemClickAction(
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val client: app.core.Client,
) : () -> Any? {
    override fun invoke(): Any? = onItemClick(client)
}
