/*
 * Shrunk names of package k6 (several families share this package; each part says what it is).
 */
package k6

import android.view.View
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

// Compose UI

/** ContentCaptureSessionCompat(session, view). */
fun c_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)

// Material icons

/** Icon getters R8 merged here: `q` the "Cobrar" quick action's, `t` the "Atrasadas" one's. */
object f {
    /** Icons.Filled.Check, as the app's "Registrar cobro" action draws it. */
    @JvmStatic
    fun q(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Check

    /** Icons.Filled.Warning. */
    @JvmStatic
    fun t(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Warning

    /** androidx.core.os.bundleOf(pairs) (R8 merged it here too). */
    @JvmStatic
    fun h(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}

// androidx.work

val androidx.work.impl.model.WorkSpec.q: Boolean get() = expedited
val androidx.work.impl.model.WorkSpec.c: String get() = workerClassName
val androidx.work.impl.model.WorkSpec.j: androidx.work.Constraints get() = constraints

// Compose material3

/**
 * BasicAlertDialogOverrideScope (guess: the argument of the default dialog override v0.y2_2; R8
 * merged it with datatransport's WorkInitializer, which is not served).
 */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias i_2 = androidx.compose.material3.BasicAlertDialogOverrideScope

// androidx.work.impl.model's Room code (app.query.MultiTask kind 3, resetScheduledState inlined)

fun androidx.room.SharedSQLiteStatement.a(): androidx.sqlite.db.SupportSQLiteStatement = acquire()
fun androidx.room.SharedSQLiteStatement.f(statement: androidx.sqlite.db.SupportSQLiteStatement) = release(statement)

/** SupportSQLiteStatement.executeUpdateDelete(). */
fun androidx.sqlite.db.SupportSQLiteStatement.a(): Int = executeUpdateDelete()

private fun androidx.work.impl.model.WorkSpecDao_Impl.field(name: String): Any? =
    androidx.work.impl.model.WorkSpecDao_Impl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** WorkSpecDao_Impl.__db (private). */
val androidx.work.impl.model.WorkSpecDao_Impl.a: androidx.room.RoomDatabase
    get() = field("__db") as androidx.room.RoomDatabase

/** WorkSpecDao_Impl.__preparedStmtOfResetScheduledState (private). */
val androidx.work.impl.model.WorkSpecDao_Impl.m: androidx.room.SharedSQLiteStatement
    get() = field("__preparedStmtOfResetScheduledState") as androidx.room.SharedSQLiteStatement

// androidx.savedstate (app.query.MultiTask kind 14, SaveableStateRegistryWrapper's provider)

fun androidx.savedstate.SavedStateRegistryController.D(outBundle: android.os.Bundle) = performSave(outBundle)

// Compose UI text (androidx.compose.ui.text.platform)

private val typefaceTrackerClass by lazy { Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList") }
private val typefaceTrackerConstructor by lazy {
    typefaceTrackerClass.getDeclaredConstructor(androidx.compose.runtime.State::class.java, typefaceTrackerClass).apply { isAccessible = true }
}
private val typefaceTrackerTypeface by lazy { typefaceTrackerClass.getDeclaredMethod("getTypeface").apply { isAccessible = true } }

/**
 * TypefaceDirtyTrackerLinkedList(resolveResult, next): a resolved typeface that may still change,
 * linked before [next]. The class is private in its file, so it is built by reflection and
 * travels as Any.
 */
fun m_2(resolveResult: androidx.compose.runtime.State<Any>, next: Any?): Any = typefaceTrackerConstructor.newInstance(resolveResult, next)

/** TypefaceDirtyTrackerLinkedList.typeface of a tracker made by [m_2]. */
val Any.d: android.graphics.Typeface
    get() = typefaceTrackerTypeface.invoke(this) as android.graphics.Typeface

// androidx.work.impl.model's Room code (app.util.TaggedHolder kind 0: a DAO's constructor)

/**
 * (guess: WorkProgressDao_Impl, the DAO whose constructor R8 inlined into TaggedHolder kind 0:
 * one insertion adapter and two statements.) The Room-generated pieces are private fields of the
 * real WorkProgressDao_Impl, read by their real names.
 */
private fun progressDaoField(database: androidx.room.RoomDatabase, name: String): Any? =
    androidx.work.impl.model.WorkProgressDao_Impl::class.java.getDeclaredField(name)
        .apply { isAccessible = true }
        .get(androidx.work.impl.model.WorkProgressDao_Impl(database))

/** b_2(database, 4): the DAO's EntityInsertionAdapter (kind 4 = WorkProgress). */
fun b_2(database: androidx.room.RoomDatabase, kind: Int): androidx.room.EntityInsertionAdapter<*> {
    check(kind == 4) { "b_2 kind $kind: identity unknown" }
    return progressDaoField(database, "__insertionAdapterOfWorkProgress") as androidx.room.EntityInsertionAdapter<*>
}

/** h_2(database, kind): kind 2 = the DAO's delete(workSpecId) statement, kind 3 = deleteAll. */
fun h_2(database: androidx.room.RoomDatabase, kind: Int): androidx.room.SharedSQLiteStatement = when (kind) {
    2 -> progressDaoField(database, "__preparedStmtOfDelete") as androidx.room.SharedSQLiteStatement
    3 -> progressDaoField(database, "__preparedStmtOfDeleteAll") as androidx.room.SharedSQLiteStatement
    else -> error("h_2 kind $kind: identity unknown")
}
