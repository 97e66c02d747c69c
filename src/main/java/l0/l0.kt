/*
 * Shrunk names of package l0: Compose foundation's default text context menu
 * (androidx.compose.foundation.text.contextmenu.internal) as the decompiled code calls it. The
 * composables named here are private to the library, so they are called by reflection with the
 * caller's composer and change flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package l0

import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composer

/** DefaultTextContextMenuDropdownProvider_androidKt. */
object l_2 {
    private val dropdown by lazy {
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .getDeclaredMethod(
                "DefaultTextContextMenuDropdown",
                TextContextMenuSession::class.java,
                TextContextMenuData::class.java,
                Composer::class.java,
                Int::class.javaPrimitiveType,
            ).apply { isAccessible = true }
    }

    /** DefaultTextContextMenuDropdown(session, data). */
    @JvmStatic
    fun a(session: TextContextMenuSession, data: TextContextMenuData, composer: Composer, changed: Int) {
        dropdown.invoke(null, session, data, composer, changed)
    }
}

private val iconBox by lazy {
    Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28")
        .getDeclaredMethod("IconBox", Drawable::class.java, Composer::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
}

/** TextContextMenuHelperApi28.IconBox(drawable). */
fun androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.a(
    drawable: Drawable,
    composer: Composer,
    changed: Int,
) {
    iconBox.invoke(this, drawable, composer, changed)
}

/*
 * AndroidTextContextMenuToolbarProvider (l0.g_2 in app.core2.ActionRunnable variant 6, its dispose()
 * inlined): e its snapshotStateObserver, h its actionMode; both private, read by reflection.
 */
val androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.e: androidx.compose.runtime.snapshots.SnapshotStateObserver
    get() = androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider::class.java
        .getDeclaredField("snapshotStateObserver").apply { isAccessible = true }.get(this) as androidx.compose.runtime.snapshots.SnapshotStateObserver

var androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.h: android.view.ActionMode?
    get() = androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider::class.java
        .getDeclaredField("actionMode").apply { isAccessible = true }.get(this) as android.view.ActionMode?
    set(value) {
        androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider::class.java
            .getDeclaredField("actionMode").apply { isAccessible = true }.set(this, value)
    }
