/*
 * The names package app.ledger gives the shared widgets of app.loans.ui: the holders UiComponents,
 * UiComponentsKt and AppUi, and top-level forms. Most callers are decompiled: they pass the
 * composer, change flags and default mask themselves (R8's parameter order where it moved them,
 * colours as packed Longs, content as composable lambda objects); each form runs the widget in
 * that composer.
 */
package app.ledger

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.compose.NavStack
import app.lambda.Lambda3
import app.loans.ui.CardContainer
import app.loans.ui.InitialsAvatar
import app.loans.ui.LabeledTextField
import app.loans.ui.ListRow
import app.loans.ui.SectionCard
import app.loans.ui.SummaryActions
import app.loans.ui.Tag
import java.time.LocalDate

/** Runs [content] in the caller's [composer]; change flags 0 never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun handOn(composer: Composer, content: @Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}

/** True when bit [bit] of the default mask is clear, that is when the caller gave the argument. */
private fun given(defaults: Int, bit: Int): Boolean = defaults and (1 shl bit) == 0

private fun color(packed: Long): Color = Color(packed.toULong())

/** Compose's KeyboardType by its Int value. */
private fun keyboard(value: Int): KeyboardType = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}

/**
 * A composable lambda object as column content: one taking (scope, composer, flags), or a plain
 * slot taking (composer, flags).
 */
@Suppress("UNCHECKED_CAST")
private fun columnBody(content: Any?): @Composable ColumnScope.() -> Unit = {
    when (content) {
        is Lambda3 -> content.invoke(this, currentComposer, 0)
        // A remembered composable lambda is every FunctionN, but a Kotlin `is Function3` check
        // reads it as arity 2: column content takes the scope.
        is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(this, currentComposer, 0)
        is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        else -> (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}

/** A composable lambda object of a slot (composer, flags). */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? =
    content?.let { { (it as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) } }

object UiComponents {
    @JvmStatic
    fun avatar(name: String, size: Float, colors: Pair<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        UiComponentsKt.InitialsAvatar(name, size.toInt(), colors, composer, changed, defaults)

    @JvmStatic
    fun statusBadge(text: String, color: Long, composer: Composer, changed: Int) =
        handOn(composer) { Tag(text, color(color)) }

    @JvmStatic
    fun section(title: String?, subtitle: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        handOn(composer) { SectionCard(title, subtitle, columnBody(content)) }

    @JvmStatic
    fun sectionHeader(text: String, actionLabel: String?, onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        handOn(composer) { app.loans.ui.SectionTitle(text, actionLabel, onSeeAll = onClick?.let { { it() } }) }

    @JvmStatic
    fun card(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        handOn(composer) { CardContainer(modifier ?: Modifier, columnBody(content)) }

    @JvmStatic
    fun ListCard(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) = card(modifier, content, composer, changed)

    @JvmStatic
    fun ListRowWithAction(
        title: String,
        subtitle: String?,
        leading: Any?,
        trailing: Any?,
        divider: Boolean,
        onClick: (() -> Any?)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = handOn(composer) { ListRow(title, subtitle, slot(leading), slot(trailing), divider, onClick = onClick?.let { { it() } }) }
}

object UiComponentsKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InitialsAvatar(name: String, size: Int, colors: Pair<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        handOn(composer) {
            InitialsAvatar(name, if (given(defaults, 1)) size else 40, colors as Pair<Color, Color>?)
        }

    @JvmStatic
    fun DatePickerField(text: String, date: LocalDate, onDate: (LocalDate) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        handOn(composer) { app.loans.ui.DatePickerField(text, date, { onDate(it) }, modifier ?: Modifier) }

    /** R8 moved the change flags first and the composer last. */
    @JvmStatic
    fun SearchBar(changed: Int, onChange: (String) -> Any?, value: String, placeholder: String, composer: Composer) =
        handOn(composer) { app.loans.ui.SearchBar(value, { onChange(it) }, placeholder) }

    @JvmStatic
    fun ScreenContainer(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        UiComponents.card(modifier, content, composer, changed)

    /** keyboardType is Compose's KeyboardType value (9 = Decimal); bit 4 of defaults: not given. */
    @JvmStatic
    fun formTextField(
        label: String,
        value: String,
        onChange: (String) -> Any?,
        modifier: Modifier?,
        keyboardType: Int,
        error: String?,
        password: Boolean,
        unused: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = handOn(composer) {
        LabeledTextField(
            label,
            value,
            { onChange(it) },
            modifier ?: Modifier,
            if (given(defaults, 4)) keyboard(keyboardType) else KeyboardType.Text,
            error,
            password,
        )
    }

    @JvmStatic
    fun dateField(text: String, date: LocalDate, onDate: (LocalDate) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        DatePickerField(text, date, onDate, modifier, composer, changed)

    @JvmStatic
    fun sectionCard(title: String?, subtitle: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        UiComponents.section(title, subtitle, content, composer, changed, defaults)
}

object AppUi {
    @JvmStatic
    fun TopBarActions(nav: NavStack, composer: Composer, changed: Int) = handOn(composer) { SummaryActions(nav) }

    /** Sends [text] by WhatsApp to [phone] (ui/OpenTargetAction: the request for an activation code). */
    @JvmStatic
    fun sendMessage(context: android.content.Context, text: String, phone: String) = sendWhatsAppMessage(context, phone, text)
}

fun InfoRow(label: String, value: String, color: Long, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
    handOn(composer) {
        app.loans.ui.InfoRow(label, value, color = if (given(defaults, 2)) color(color) else Color.Unspecified, bold = given(defaults, 3) && bold)
    }

@Composable
fun InfoRow(label: String, value: String, emphasized: Boolean = false) = app.loans.ui.InfoRow(label, value, bold = emphasized)

/** The avatar (the name ui/ScreenLambda gives InitialsAvatar). */
fun ConfirmDialog(name: String, size: Int, colors: Pair<*, *>?, composer: Composer, changed: Int, defaults: Int) =
    UiComponentsKt.InitialsAvatar(name, size, colors, composer, changed, defaults)

fun LabeledTextField(
    label: String,
    value: String,
    onChange: (String) -> Any?,
    modifier: Modifier?,
    keyboardType: Int,
    error: String?,
    password: Boolean,
    unused: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = UiComponentsKt.formTextField(label, value, onChange, modifier, keyboardType, error, password, unused, composer, changed, defaults)

/** The labelled field under the name ui/SectionCardLambda gives it. */
object TextFields {
    @JvmStatic
    fun labeledField(
        label: String,
        value: String,
        onChange: (String) -> Any?,
        modifier: Modifier?,
        keyboardType: Int,
        error: String?,
        password: Boolean,
        unused: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = UiComponentsKt.formTextField(label, value, onChange, modifier, keyboardType, error, password, unused, composer, changed, defaults)
}

/** R8 moved the change flags first and the composer last. */
fun SearchBar(changed: Int, onChange: (String) -> Any?, value: String, placeholder: String, composer: Composer) =
    UiComponentsKt.SearchBar(changed, onChange, value, placeholder, composer)

fun SectionTitle(text: String, actionLabel: String?, composer: Composer, changed: Int) =
    handOn(composer) { app.loans.ui.SectionTitle(text, actionLabel) }

@Composable
fun SectionTitle(text: String, actionLabel: String?, onSeeAll: () -> Any?) =
    app.loans.ui.SectionTitle(text, actionLabel, onSeeAll = { onSeeAll() })

@Composable
fun ListCard(modifier: Modifier?, content: Any?) = CardContainer(modifier ?: Modifier, columnBody(content))

@Composable
fun ListRowWithAction(title: String, subtitle: String?, leading: Any?, trailing: Any?, divider: Boolean, onClick: () -> Any?) =
    ListRow(title, subtitle, slot(leading), slot(trailing), divider, onClick = { onClick() })
