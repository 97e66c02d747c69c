/*
 * Shrunk names of package w0: Material 3 internals (androidx.compose.material3.internal).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w0

/**
 * TextFieldImpl's Decoration(contentColor, content): [content] under LocalContentColor
 * [contentColor] (packed); AmountTagContent's default kind restarts it. It is private to material3,
 * so it is reached through its public accessor.
 */
object q0_2 {
    @JvmStatic
    fun c(contentColor: Long, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        decoration.invoke(null, contentColor, content, composer, changed)
    }

    private val decoration by lazy {
        Class.forName("androidx.compose.material3.internal.TextFieldImplKt").getMethod(
            "access\$Decoration-Iv8Zu3U",
            Long::class.javaPrimitiveType,
            kotlin.jvm.functions.Function2::class.java,
            androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType,
        )
    }
}
