/*
 * Shrunk names of package h3: Compose UI text's platform styles
 * (androidx.compose.ui.text.platform.style) as the decompiled code reads them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package h3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

/** ShaderBrushSpan: a shaderBrush, c the state behind its size (its shaderState derives from both). */
typealias b_2 = ShaderBrushSpan

/** ShaderBrushSpan.shaderBrush. */
val ShaderBrushSpan.a: ShaderBrush get() = shaderBrush

/** ShaderBrushSpan's size state (the private size$delegate). */
@Suppress("UNCHECKED_CAST")
val ShaderBrushSpan.c: MutableState<Size>
    get() = ShaderBrushSpan::class.java.getDeclaredField("size\$delegate").apply { isAccessible = true }
        .get(this) as MutableState<Size>

/** ShaderBrush.createShader(size), the size packed. */
fun ShaderBrush.b(size: Long): Shader = createShader(Size(size))
