/*
 * Shrunk names the decompiled code puts in package app.loans: Compose foundation lazy lists; and
 * the names ui/LoanScreens.kt and ui/AccountContent.kt give the shared widgets of app.loans.ui.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.loans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.loans.ui.LabeledTextField
import app.loans.ui.ListRow
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/** CountStepper's jump to item [index]. */
suspend fun LazyListState.k(index: Int) = scrollToItem(index)

/** CountStepper's one-item step of [state] to item [index]. */
suspend fun androidx.compose.foundation.lazy.LazyListState.Companion.f(state: LazyListState, index: Int) =
    state.animateScrollToItem(index)

/** ScreenScaffold whose content is a scrolling, padded column. */
@Composable
fun ScreenScaffold(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = app.loans.ui.ScreenScaffold(title, onBack, actions, bottomBar, floatingActionButton) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

@Composable
fun ConfirmDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    app.loans.ui.ConfirmDialog(title, message, onConfirm = onConfirm, onDismiss = onDismiss)

@Composable
fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) = app.loans.ui.InfoRow(label, value, modifier)

@Composable
fun ListItemCard(
    title: String,
    subtitle: String?,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
) = ListRow(title, subtitle, leading, trailing, selected = selected, onClick = onClick)

@Composable
fun SectionCard(title: String? = null, content: @Composable ColumnScope.() -> Unit) =
    app.loans.ui.SectionCard(title, content = content)

fun statusColor(status: app.core.LoanStatus) = app.loans.ui.statusColor(status)

@Composable
fun FormTextField(
    label: String,
    value: String,
    onChange: (String) -> Any?,
    error: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
) = LabeledTextField(label, value, { onChange(it) }, keyboardType = keyboardType, error = error, singleLine = singleLine)

/** A function that shows its text in a short Toast (ui/LoanScreens). */
@Composable
fun rememberShowMessage(): (String) -> Unit {
    val context = androidx.compose.ui.platform.LocalContext.current
    return androidx.compose.runtime.remember(context) {
        { message: String -> android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show() }
    }
}

/** StateReader kind 1: DatePicker's updateDisplayedMonth snapshot read, `{ state.firstVisibleItemIndex }`. */
@Suppress("UNUSED_PARAMETER")
fun StateReader(state: androidx.compose.foundation.lazy.LazyListState, kind: Int): () -> Any? = { state.firstVisibleItemIndex }

/** A notice card's text (ui/AccountContent: the subscription screen's access notice). */
fun NoticeContent(notice: String, kind: Int): @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
    androidx.compose.material3.Text(notice, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
}

// Compose foundation lazy-list internals (FontLoader kind 0, RetryLoader, SurfaceNodeElement,
// LazyItemProvider).

/**
 * LazyListState.animateScrollToItem's scroll scope: LazyLayoutScrollScope(state, scrollScope)
 * (RetryLoader; [kind] 0 is the list's variant of R8's merged scroll scopes).
 */
@Suppress("UNUSED_PARAMETER")
fun a0_2(
    kind: Int,
    scope: androidx.compose.foundation.gestures.ScrollScope,
    state: androidx.compose.foundation.lazy.LazyListState,
): androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope =
    androidx.compose.foundation.lazy.LazyLayoutScrollScope(state, scope)

/** LazyListState.layoutInfoState (private): a State whose value is the state's current layoutInfo. */
val androidx.compose.foundation.lazy.LazyListState.f: androidx.compose.runtime.State<LazyListLayoutInfo>
    get() {
        val state = this
        return object : androidx.compose.runtime.State<LazyListLayoutInfo> {
            override val value: LazyListLayoutInfo get() = state.layoutInfo
        }
    }

/** LazyListMeasureResult.density (the layout info is the list's measure result). */
val androidx.compose.foundation.lazy.LazyListLayoutInfo.i: androidx.compose.ui.unit.Density
    get() = (this as androidx.compose.foundation.lazy.LazyListMeasureResult).density

/**
 * ParentSizeNode (foundation.lazy; the node of fillParentMaxWidth(fraction)), whose class is
 * private in its file: the same measure, sizing the child to [fraction] of the parent's max width
 * held by [source] (ParentSizeNode.widthState; the height state R8 dropped was always null).
 */
internal class SurfaceNode : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.LayoutModifierNode {
    var fraction: Float = 1f
    var source: androidx.compose.runtime.State<Int>? = null

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult {
        val infinity = androidx.compose.ui.unit.Constraints.Infinity
        val width = source?.let { if (it.value != infinity) Math.round(it.value * fraction) else infinity } ?: infinity
        val placeable = measurable.measure(
            androidx.compose.ui.unit.Constraints(
                minWidth = if (width != infinity) width else constraints.minWidth,
                maxWidth = if (width != infinity) width else constraints.maxWidth,
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight,
            )
        )
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/**
 * LazyListState.pinnedItems (internal): the items pinned while out of the viewport. Read in
 * package c0, where the name means only the member (here it would mean this extension again).
 */
val androidx.compose.foundation.lazy.LazyListState.pinnedItems: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
    get() = c0.pinnedItemsOf(this)

/** LazyLayoutIntervalContent.intervals. */
fun androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>.intervalList():
    androidx.compose.foundation.lazy.layout.IntervalList<*> = intervals

/** IntervalList.size: the item count of all intervals. */
val androidx.compose.foundation.lazy.layout.IntervalList<*>.b: Int
    get() = size

/**
 * LazyListItemProviderImpl.Item's pinnable content (LazyItemProvider.d): the interval holding
 * [index] draws its item, with the provider's item scope and the index local to the interval.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ProviderContentLambda(
    private val provider: LazyItemProvider,
    private val index: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val interval = provider.intervals.intervals[index]
            val item = (interval.value as androidx.compose.foundation.lazy.LazyListInterval).item
            (item as Any as (Any?, Int, androidx.compose.runtime.Composer, Int) -> Unit)(
                provider.indexer, index - interval.startIndex, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The restart of LazyItemProvider.d: recomposes the same item with the flags it had. */
@Suppress("UNUSED_PARAMETER")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ProviderRecomposeLambda(
    private val provider: LazyItemProvider,
    private val index: Int,
    private val key: Any,
    private val changed: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        provider.d(index, key, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

/**
 * LazyListState's scroll position (private there): MultiActionLambda kind 0 reads its nearest-range
 * state to build the key index map.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.foundation.lazy.LazyListState.position: androidx.compose.foundation.lazy.LazyListScrollPosition
    get() = androidx.compose.foundation.lazy.LazyListState::class.java.getDeclaredField("scrollPosition")
        .apply { isAccessible = true }
        .get(this) as androidx.compose.foundation.lazy.LazyListScrollPosition

/** What is still owed on the loan (the reminder's "saldo pendiente"): its balance. */
val app.core.LoanSummary.pendingBalance: Long
    get() = balance

/** The client's name, called as a function (MultiActionLambda kind 6 takes the first word). */
fun app.core.LoanSummary.clientName(): String = clientName

/** "1 cuota atrasada" / "n cuotas atrasadas" (MultiActionLambda kind 6's reminder). */
fun app.ledger.FormatUtils.formatOverdue(overdueInstallments: Int): String = overdueInstallmentsText(overdueInstallments)
