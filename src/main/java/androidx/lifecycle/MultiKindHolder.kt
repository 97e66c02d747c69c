/*
 * Holds five untyped slots (value, cache, listeners, state, extra) whose meaning depends on
 * `kind`, which each constructor sets. A constructor fixes the slot types, and each method casts
 * the slots to those types. A method called on an instance built by a different constructor
 * therefore fails with a ClassCastException. The setups here cover: paragraph Bidi and cursor
 * lookups over an Android Layout (17), multi-paragraph text metrics (16), a lazily fetched
 * ViewModel (0), a subscriber registry with a generation counter (9), a key/value store feeding
 * flows (8), HTTP header stamping (3), account-update request and response handling (1, 2 and the
 * request object itself), component factories (11, 14, other) and key serialization (5).
 */
package androidx.lifecycle

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import appservices.AppServices
import backends.BackendLookup
import backends.BackendSource
import builders.EventRecordBuilder
import app.loans.MultiActionLambda
import checks.Verify
import com.google.android.gms.internal.firebase_auth_api.a0_2
import com.google.android.gms.internal.firebase_auth_api.d7_2
import com.google.android.gms.internal.firebase_auth_api.e0_2
import com.google.android.gms.internal.firebase_auth_api.f3_2
import com.google.android.gms.internal.firebase_auth_api.j0_2
import com.google.android.gms.internal.firebase_auth_api.l1_2
import com.google.android.gms.internal.firebase_auth_api.l3_2
import com.google.android.gms.internal.firebase_auth_api.m0_2
import com.google.android.gms.internal.firebase_auth_api.n0_2
import com.google.android.gms.internal.firebase_auth_api.n3_2
import com.google.android.gms.internal.firebase_auth_api.o0_2
import com.google.android.gms.internal.firebase_auth_api.q0_2
import com.google.android.gms.internal.firebase_auth_api.q7_2
import com.google.android.gms.internal.firebase_auth_api.r0_2
import com.google.android.gms.internal.firebase_auth_api.u3
import com.google.android.gms.internal.firebase_auth_api.w0_2
import com.google.android.gms.internal.firebase_auth_api.y_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthRegistrar
import com.google.firebase.concurrent.FirebaseExecutors
import appcore.ensureActive
import dispatch.DefaultEventScheduler
import disposal.NoOpHandle
import errors.Failures
import events.Event
import events.PayloadEncoding
import events.ScheduleCallback
import filters.RangeSelector
import functions.NoArgFunction
import functions.OneArgFunction
import heartbeat.HeartbeatCall
import helpers.AppIdentity
import helpers.RegistrationHandle
import helpers.SharedOperations
import installations.InstallationsService
import jsonencoding.ReportJson
import lazyinit.LazyGetter
import lazysupport.LazyFactory
import observing.Subscriber
import paragraph.ParagraphMetrics
import producers.OwnerLambda
import reports.CrashReport
import results.UpdateResultHandler
import runnables.MultiRunnable
import savedstate.StateSaver
import scheduling.UploadScheduler
import sessions.SessionAppData
import sessions.SessionEvent
import sessions.SessionEventEncoding
import sessions.SessionEventType
import sessions.SessionRepository
import sessions.SessionTiming
import sessions.SessionsComponent
import sessionsettings.RemoteSettings
import sessionsettings.SettingsCache
import sessionsettings.SettingsFetcher
import sessionsettings.SettingsRepository
import shared.PayloadTransformer
import sync.SyncGuard
import textlayout.ParaStyle
import textlayout.ParagraphEntry
import textlayout.RangeOrder
import textlayout.StyleSet
import textlayout.StyledText
import textlayout.TextMetrics
import textlayout.TextRanges
import textlayout.WidthLambda
import textutil.BidiRun
import textutil.LayoutLines
import trackers.NetworkStateTracker
import trackers.NetworkTracking
import trackers.StateTracker
import transportcore.EncodedData
import transportcore.TransportCore
import transportcore.TransportTarget
import transportdeps.DependencyFactory
import userstate.UserState
import wrappers.InstanceHolder
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.text.Bidi
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import flows.setCurrent
import vectors.items
import textlayout.paragraphRanges
import textlayout.spanRanges
import textlayout.paragraphStyle
import textlayout.spanStyle
import textlayout.align
import textlayout.indent
import textlayout.motion
import textlayout.direction
import textlayout.needsRefresh
import helpers.getModel
import producers.factoryLazy
import androidx.collection.MutableObjectList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatController
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * `kind` is the only dispatch key. get, j, zza(String) and toString branch on it, and the other
 * methods assume the slot layout of one constructor.
 */
class MultiKindHolder : LazyGetter, e0_2, y_2, Provider<Any?>, ComponentFactory<Any>, DependencyFactory, TextMetrics  {
    /**
     * The five slots are typed Any? and are cast on every use. Their roles are given on each
     * constructor below.
     */
    @JvmField var value: Any? =null
    @JvmField var state: Any? = null
    @JvmField var listeners: Any? =null
    @JvmField var cache: Any? =null
    @JvmField var extra: Any? = null
    /**
     * The value set by the constructor used; it never changes afterwards.
     */
    @JvmField val kind: Int


    /**
     * Leaves every slot null, so the caller fills them directly through the JvmField properties.
     */
    constructor(kind: Int){
        this.kind = kind
    }
    /**
     * Parameter order (value, cache, listeners, state, extra) differs from field declaration
     * order; newKeySerialization relies on this order.
     */
    constructor(value: Any?,cache:Any?,listeners:Any?,state: Any?,extra: Any?,kind:Int){
        this.kind = kind
        this.value = value
        this.cache = cache
        this.listeners = listeners
        this.state = state
        this.extra = extra
    }
    /**
     * In kind 1, value is the request object (a MultiKindHolder) and cache is the o0_2 that j updates.
     * listeners receives the result, state is the token and extra is the error callback. `api` is
     * only null-checked, not stored.
     */
    constructor(value: MultiKindHolder, cache: o0_2, state: r0_2, extra: d7_2, api: q7_2, listeners: UpdateResultHandler){
        this.kind = 1
        this.value = value
        this.cache = cache
        this.listeners = listeners
        this.state = state
        this.extra = extra
        Objects.requireNonNull(api)
    }

    /**
     * In kind 2, `extra` keeps the api after its null check, and `state` is the request forwarded
     * to q7_2.n when j runs.
     */
    constructor(extra: q7_2, value: d7_2, cache: UpdateResultHandler, listeners: r0_2, state: MultiKindHolder ){
        this.kind = 2
        this.value = value
        this.cache = cache
        this.listeners = listeners
        this.state = state
        Objects.requireNonNull(extra)
        this.extra = extra
    }
    /**
     * In kind 8, toMutableMap copies into a LinkedHashMap, which putValue later casts to. The
     * store never writes into the caller's map. cache, listeners and state start as empty keyed
     * maps.
     */
    constructor(value: Map<*, *>)  {
        this.kind = 8
        this.value= value.toMutableMap()
        this.cache = LinkedHashMap<String, Any?>()
        this.listeners = LinkedHashMap<String, Any?>()
        this.state = LinkedHashMap<String, Any?>()
        this.extra = StateSaver(this, 3)
       
    }
    /**
     * In kind 10, every tracker is built from the application context, not the given context, so
     * none of them holds on to an Activity. The StateTracker instances differ only in their mode
     * argument, 0, 1 or 2.
     */
    constructor(value: Context,cache: TaskExecutor){
        this.kind = 10
        val context = value.applicationContext
        val serviceProvider = StateTracker(context, cache, 0)
        val context2 = value.applicationContext
        val client = StateTracker(context2, cache, 1)
        val context3 = value.applicationContext
        val tag = NetworkTracking.TAG
        val clientApi = NetworkStateTracker(context3, cache)
        val context4 = value.applicationContext
        val middleware = StateTracker(context4,cache, 2)
        this.value = value
        this.cache = serviceProvider
        this.listeners = client
        this.state = clientApi
        this.extra = middleware
    }
    /**
     * In kind 3, applyHeaders reads these slots. `cache` stays null until the first request.
     * `listeners` gets the fallback prefix here and a suffix later, so "X" ends up as
     * "Android/Fallback/X/FirebaseCore-Android".
     */
    constructor(value: Context, cache: FirebaseApp, listeners: String){
        this.kind = 3
         Verify.notNull(value)
        this.value = value
         Verify.notNull(cache)
        this.state = cache
        this.listeners = "Android/Fallback/".plus(listeners)
    }
    /**
     * In kind 9, `value` is the lock object and `listeners` the packed counter, starting at zero
     * subscribers in generation 0. `state` holds the current observers; `extra` is a spare vector
     * that swapAndNotify swaps in.
     */
    constructor(){
        this.kind = 9
        this.value=Any()
        this.listeners = AtomicInteger(0)
        this.state = MutableObjectList<Any?>()
        this.extra = MutableObjectList<Any?>()
    }
    /**
     * In kind 17, `cache` gets the exclusive end offset of every paragraph. For "ab\ncd", the
     * first pass finds the break at 2 and adds 3. The next pass finds none and adds 5, giving [3,
     * 5]. Empty text gives [0], one empty paragraph. A trailing '\n' adds no extra empty
     * paragraph, because the loop stops once startIndex reaches the length.
     */
    constructor(value: Layout){
        this.kind = 17
        this.value = value
        var startIndex = 0
        val list = ArrayList<Int>()
        do {
            val lineBreakIndex = value.text.indexOf('\n', startIndex)
            startIndex = if (lineBreakIndex < 0) {
                value.text.length
            } else {
                lineBreakIndex + 1
            }
            list.add(startIndex)
        } while (startIndex < value.text.length)
        this.cache = list
                val paragraphCount = list.size
                // One Bidi slot per paragraph, filled by getBidi. A null here can also be a
                // computed result, so the BooleanArray in `state` records which entries are
                // already known.
                val list2 = ArrayList<Bidi?>(paragraphCount)
                for (i  in 0 ..<paragraphCount) {
                    list2.add(null)
                }
                this.listeners = list2
                val computedFlags = BooleanArray((this.cache as ArrayList<*>).size)
                this.state = computedFlags
        (this.cache as ArrayList<*>).size
    }
    /**
     * In kind 0, the three owner lambdas supply the store, factory and creation extras when
     * getValue first runs. `extra` caches the created model.
     */
    constructor(value: ClassReference, cache: OwnerLambda, listeners: OwnerLambda, state: OwnerLambda){
        this.kind = 0
        this.value = value
        this.cache =cache
        this.listeners = listeners
        this.state = state
    }
    /**
     * In kind 16, `cache` holds the placeholder ranges, and the two lazies in `listeners` and
     * `state` serve minWidth and maxWidth. The constructor splits the text into paragraphs, each
     * with a merged style, and builds one ParagraphEntry per paragraph into `extra`.
     */
    constructor(value: AnnotatedString, cache: StyleSet, extra: List<*>, density: Density,listeners: FontFamily.Resolver){
        this.kind = 16
               this.value = value
               this.cache = extra

        val mode = LazyThreadSafetyMode.NONE
                this.listeners = LazyFactory.create(mode, WidthLambda(this, 0))
                this.state = LazyFactory.create(mode, WidthLambda(this, 1))

                val baseStyle = cache.paragraphStyle
                val emptyText = TextRanges.EMPTY
                val paragraphRanges = value.paragraphRanges
                val str = value.text
                // The sweep below expects the ranges in the order given by RangeOrder(1). A null
                // range list becomes empty, so the text becomes a single base-style paragraph.
                val sortedRanges: List<*> = if (paragraphRanges != null) {
                    paragraphRanges.sortedWith(RangeOrder(1))
                } else {
                    emptyList<Any>()
                }
                // `result` receives flat, non-overlapping paragraph ranges in text order. `stack`
                // holds the ranges still open, innermost last, so nesting is resolved as the sweep
                // advances.
                val result = ArrayList<AnnotatedString.Range<Any?>>()
                val stack = ArrayDeque<AnnotatedString.Range<Any?>>()

                var currentPos = 0
                val rangeCount = sortedRanges.size
                for (i  in 0 ..<rangeCount) {
                    val range = sortedRanges[i] as AnnotatedString.Range<Any?>
                    val mergedStyle = baseStyle.merge(range.item as ParagraphStyle)
                    val rangeStart = range.start
                    val rangeEnd = range.end
                    // A range with start greater than end is rejected through
                    // Failures.illegalArgument. Empty ranges, where start equals end, are allowed.
                    if (rangeStart > rangeEnd) {
                        Failures.illegalArgument("Reversed range is not supported")
                    }

                    // Emits the parts of the open ranges that lie before the new range starts. If
                    // the innermost open range extends past rangeStart, it is cut at rangeStart
                    // and stays open. Otherwise it is emitted to its end, and every stacked range
                    // ending at that same offset is popped.
                    while (currentPos < rangeStart && !stack.isEmpty()) {
                        val top = stack.last()
                        val topEnd = top.end
                        val topItem = top.item
                        if (rangeStart < topEnd) {
                            result.add(AnnotatedString.Range<Any?>(topItem, currentPos, rangeStart))
                            currentPos = rangeStart
                            continue
                        }
                        result.add(AnnotatedString.Range<Any?>(topItem, currentPos, topEnd))
                        currentPos = top.end
                        while (!stack.isEmpty() && currentPos == stack.last().end) {
                            stack.removeLast()
                        }
                    }

                    // A gap not covered by any range gets the base style. Text of length 10 with a
                    // single range [2,5) yields [0,2) base here, then [2,5) from the drain loop
                    // and [5,10) base from the tail step.
                    if (currentPos < rangeStart) {
                        result.add(AnnotatedString.Range<Any?>(baseStyle, currentPos, rangeStart))
                        currentPos = rangeStart
                    }

                    // There are three nesting cases. A range identical to the open one replaces it
                    // with the two styles merged. An empty open range is emitted as-is and swapped
                    // for the new range. Otherwise the new range must end within the open one,
                    // else IllegalArgumentException, and it is pushed with the outer style merged
                    // in.
                    val open = stack.lastOrNull()
                    if (open != null) {
                        val openEnd = open.end
                        val openItem = open.item
                        val openStart = open.start
                        if (openStart == rangeStart && openEnd == rangeEnd) {
                            stack.removeLast()
                            stack.addLast(AnnotatedString.Range<Any?>((openItem as ParagraphStyle).merge(mergedStyle), rangeStart, rangeEnd))
                        } else if (openStart == openEnd) {
                            result.add(AnnotatedString.Range<Any?>(openItem, openStart, openEnd))
                            stack.removeLast()
                            stack.addLast(AnnotatedString.Range<Any?>(mergedStyle, rangeStart, rangeEnd))
                        } else {
                            if (openEnd < rangeEnd) {
                                throw IllegalArgumentException()
                            }
                            stack.addLast(AnnotatedString.Range<Any?>((openItem as ParagraphStyle).merge(mergedStyle), rangeStart, rangeEnd))
                        }
                    } else {
                        stack.addLast(AnnotatedString.Range<Any?>(mergedStyle, rangeStart, rangeEnd))
                    }
                }

                // Closes the ranges still open after the last input range. Each pass emits up to
                // the innermost end and pops every range sharing that end.
                while (currentPos <= str.length && !stack.isEmpty()) {
                    val top = stack.last()
                    val topItem = top.item
                    val topEnd = top.end
                    result.add(AnnotatedString.Range<Any?>(topItem, currentPos, topEnd))
                    while (!stack.isEmpty() && topEnd == stack.last().end) {
                        stack.removeLast()
                    }
                    currentPos = topEnd
                }

                // Any text after the last range gets the base style. Empty text with no ranges
                // produces no entry at all, so the next check adds [0,0) and every layout has at
                // least one paragraph.
                if (currentPos < str.length) {
                    val textLength = str.length
                    result.add(AnnotatedString.Range<Any?>(baseStyle, currentPos, textLength))
                }
                if (result.isEmpty()) {
                    result.add(AnnotatedString.Range<Any?>(baseStyle, 0, 0))
                }
                val list2 = ArrayList<ParagraphEntry>(result.size)
                for (i in 0 ..<result.size) {
                    val paragraphRange = result[i]
                    val paragraphStart = paragraphRange.start
                    val paragraphEnd = paragraphRange.end
                    // Empty ranges get an empty string, not a substring call, so the metrics for a
                    // zero-length paragraph still get text.
                    val substringWithAnnotations = if (paragraphStart != paragraphEnd) {
                        str.substring(paragraphStart, paragraphEnd)
                    } else {
                        ""
                    }
                    val spansInParagraph = TextRanges.rangesWithin(value, paragraphStart, paragraphEnd, RangeSelector(24)) ?: emptyList<Any>()
                    val paragraphText = StyledText(substringWithAnnotations, spansInParagraph)
                    var paragraphStyle = paragraphRange.item as ParagraphStyle
                    if (paragraphStyle.direction == 0) {
                        // an unset direction falls back to the one of the whole text
                        paragraphStyle = ParaStyle(
                            paragraphStyle.align,
                            baseStyle.direction,
                            paragraphStyle.lineHeight,
                            paragraphStyle.indent,
                            paragraphStyle.platformStyle,
                            paragraphStyle.lineHeightStyle,
                            paragraphStyle.lineBreak,
                            paragraphStyle.hyphens,
                            paragraphStyle.motion
                        )
                    }
                    // The paragraph style is the base style merged with the paragraph's own style.
                    // The span style is shared by all paragraphs.
                    val paragraphTextStyle = StyleSet(cache.spanStyle, baseStyle.merge(paragraphStyle))
                    val spanRanges = paragraphText.spanRanges
                    val spanStylesOrNull = spanRanges ?: emptyList<Any>()
                    // Each placeholder that intersects this paragraph must lie wholly inside it,
                    // and its offsets are rebased to the paragraph start. With paragraph [5,10), a
                    // placeholder at [6,8) becomes [1,3). A placeholder at [4,7) intersects the
                    // paragraph but starts before it, so it is rejected.
                    val placeholders = this.cache as List<*>
                    val listPlaceholdersInRange = ArrayList<AnnotatedString.Range<Any?>>(placeholders.size)
                    for (j  in 0..<placeholders.size) {
                        val placeholder  = placeholders[j] as AnnotatedString.Range<Any?>

                        val placeholderStart = placeholder.start
                        val placeholderEnd = placeholder.end
                        if (!TextRanges.intersects(paragraphStart, paragraphEnd, placeholderStart, placeholderEnd)) {
                            continue
                        }
                        if (paragraphStart > placeholderStart || placeholderEnd > paragraphEnd) {
                            Failures.illegalArgument("placeholder can not overlap with paragraph.")
                        }

                        val placeholderItem = placeholder.item
                        listPlaceholdersInRange.add(AnnotatedString.Range<Any?>(placeholderItem, placeholderStart - paragraphStart, placeholderEnd - paragraphStart))
                    }
                    val paragraphMetrics = ParagraphMetrics(
                        substringWithAnnotations,
                        paragraphTextStyle,
                        spanStylesOrNull,
                        listPlaceholdersInRange,
                        listeners,
                        density
                    )
                    // Entries keep absolute start and end offsets, while the text inside the
                    // metrics is paragraph-local.
                    list2.add(ParagraphEntry(paragraphMetrics, paragraphStart, paragraphEnd))
                }
                this.extra = list2
    }

    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun newKeySerialization(typeUrl: String, value: l1_2, materialType: l3_2, prefixType: u3, idRequirement: Int?): MultiKindHolder {
            val raw = u3.e
            if (idRequirement != null && prefixType == raw) {
                throw GeneralSecurityException("Cannot set idRequirement for OutputPrefixType RAW")
            }
            if (idRequirement == null && prefixType != raw) {
                throw GeneralSecurityException("Cannot have null idRequirement unless OutputPrefixType is RAW")
            }
            for (i in 0 until typeUrl.length) {
                val ch = typeUrl[i]
                if (ch < '!' || ch > '~') {
                    throw GeneralSecurityException("typeURL $typeUrl contains non-ascii character at position $i")
                }
            }
            return MultiKindHolder(typeUrl, value, materialType, prefixType, idRequirement, 5)
        }
    }

    /**
     * Reads the lazy in `listeners` (kind 16), so the first call runs the width computation set up
     * in the constructor and later calls reuse its result.
     */
    override fun minWidth(): Float {
        return ((listeners as Lazy<Any?>).value as Number).toFloat()
    }

    /**
     * Refresh is needed as soon as any one paragraph's metrics report it. Scanning stops at the
     * first match.
     */
    override fun needsRefresh(): Boolean {
        val list = extra as ArrayList<*>
        for (i in 0..<list.size) {
            if ((list[i] as ParagraphEntry).metrics.needsRefresh()) {
                return true
            }
        }
        return false
    }

    /**
     * Same lazy pattern as minWidth, using the lazy stored in `state`.
     */
    override fun maxWidth(): Float {
        return ((state as Lazy<Any?>).value as Number).toFloat()
    }

    /**
     * For kind 9, runs under the lock in `value`. If a failure was already recorded in `cache`,
     * the observer gets onError at once and receives the empty handle. Otherwise the counter is
     * bumped by compare-and-set, the observer joins `state`, and the caller learns whether it was
     * subscriber number one. Only that first subscriber runs `action`. It runs after the lock is
     * released, so other subscribers can register while it runs.
     */
    fun runOnce(observer: Subscriber,action: NoArgFunction?): DisposableHandle {
    val generation  = Ref.IntRef()
    generation.element = -1
        var isFirst = false
        synchronized(value!!) {
        val failure = cache as Throwable?
        if (failure != null) {
        observer.onError(failure)
        return NoOpHandle.EMPTY
        }
        // the low 27 bits count subscribers, the 4 bits above them hold the generation
        val atomicInteger = listeners as AtomicInteger
        var current: Int
        var next: Int
        do {
            current = atomicInteger.get()
            next = current + 1
        } while (!atomicInteger.compareAndSet(current, next))
        isFirst = (0x7ffffff and next) == 1
        // The generation at registration time goes into the handle's action. For a packed counter
        // of (2 shl 27) or 0, the new value gives count 1 (first subscriber) and generation 2.
        generation.element = (next ushr 27) and 0xf
        (state as MutableObjectList<Any?>).add(observer)
        }
        if (isFirst && action != null) {
            try {
                action.invoke()
            } catch (th: Throwable) {
                // Only the first failure is stored. Observers present at that point receive it and
                // the list is emptied. The counter is reset to zero subscribers with the
                // generation raised by one modulo 16. For example, (2 shl 27) or 3 becomes 3 shl
                // 27, and generation 15 wraps to 0.
                synchronized(value!!) {
                    if (cache == null) {
                        cache = th
                        val observers = state as MutableObjectList<Any?>
                        val items = observers.items
                        val count = observers.size
                        for (i in 0 until count) {
                            (items[i] as Subscriber).onError(th)
                        }
                        (state as MutableObjectList<Any?>).clear()
                        val atomicInteger2 = listeners as AtomicInteger
                        while (true) {
                            val version = atomicInteger2.get()
                            if (atomicInteger2.compareAndSet(version, ((((version ushr 27) and 0xf) + 1) and 0xf) shl 27)) {
                                break
                            }
                        }
                    }
                }
            }
        }
        // The handle carries the observer, this registry and the captured generation in a
        // MultiActionLambda of kind 8.
        val removal = MultiActionLambda(observer, this, generation, 8)
        val handle = RegistrationHandle(0)
        handle.action = removal
        handle.counter = AtomicInteger(0)
        return handle
    }

    /**
     * For kind 17, computes the Bidi for paragraph i once and caches it. A single-run paragraph
     * needs no reordering, so it is cached as null and marked computed, and later calls return at
     * once. The length includes the paragraph's trailing newline. For ends [3, 5], paragraph 1
     * covers 2 characters from offset 3.
     */
    fun getBidi(i: Int): Bidi? {
    val layout = value as Layout
    val metaOrNulls = cache as ArrayList<*>
    val nulls = listeners as ArrayList<Bidi?>
    val booleanArray = state as BooleanArray
    if (booleanArray[i]) {
        return nulls[i]
    }
    val lineStartOffset = getLineStartOffset(i)
    val length = (metaOrNulls[i] as Number).toInt() - lineStartOffset
    // `extra` holds a scratch char buffer reused across calls. It is replaced only when missing or
    // shorter than the paragraph.
    var charArray = extra as CharArray?
    if (charArray == null || charArray.size < length) {
        charArray = CharArray(length)
    }
    TextUtils.getChars(layout.text, lineStartOffset, length + lineStartOffset, charArray, 0)
    var bidi: Bidi? = null
    if (Bidi.requiresBidi(charArray, 0, length)) {
        val lineStart = getLineStartOffset(i)
        val paragraphDirection = layout.getParagraphDirection(layout.getLineForOffset(lineStart))
        // Android Layout reports right-to-left paragraphs as -1, and java.text.Bidi takes flag 1
        // for a right-to-left base direction.
        val flags = if (paragraphDirection == -1) 1 else 0
        val bidi2  = Bidi(charArray, 0, null, 0, length, flags)
        if (bidi2.runCount != 1) {
            bidi = bidi2
        }
    }
    nulls[i] = bidi
    booleanArray[i] = true
    if (bidi != null) {
        // the Bidi keeps the buffer, so it can't be reused
        val cachedBuffer = extra as CharArray?
        charArray = if (charArray === cachedBuffer) null else cachedBuffer
    }
    extra = charArray
    return bidi
}

    /**
     * Passes all five slots, cast to QualifiedKey, together with the container to the registrar's
     * component lambda.
     */
    override fun create(container: ComponentContainer): Any {
            return FirebaseAuthRegistrar.`_lambda$getComponents$0`(value as Qualified<*>,cache as Qualified<*>,listeners as Qualified<*>,state as Qualified<*>,extra as Qualified<*>,container)
    }

    /**
     * For kind 9, under the same lock as runOnce, swaps the current and spare observer vectors so
     * new registrations go to the empty one. It resets the subscriber count to zero and moves to
     * the next generation, so (1 shl 27) or 5 becomes 2 shl 27. Each old observer is then passed
     * to function1, and the old vector is cleared so it can serve as the next spare.
     */
    fun swapAndNotify(function1: OneArgFunction) {
        synchronized(value!!) {
            val current = state as MutableObjectList<Any?>
            state = extra as MutableObjectList<Any?>
            extra = current
           val atomicInteger = listeners as AtomicInteger
            while (true) {
            val version = atomicInteger.get()
                if (atomicInteger.compareAndSet(version, (((version ushr 27) and 0xf) + 1 and 0xf).shl(27))) {
                break
            }
            }
            val count = current.size
            var i = 0
            while (i < count) {
            function1.invoke(current.get(i))
            i++
            }
            current.clear()
        }
    }

    /**
     * Every call pulls fresh dependencies from the providers in the slots and constructs a new
     * object. Kind 11 builds SessionsComponent, kind 14 builds RemoteSettings, and any other kind
     * builds DefaultEventScheduler.
     */
    override fun get(): Any? {
       when(kind){
           11 -> {
               val app = (value as InstanceHolder).instance as FirebaseApp
               val credentialSourceType = (cache as Provider<Any?>).get() as InstallationsService
               val settings = (listeners as Provider<Any?>).get() as SettingsRepository
               val repository = (state as Provider<Any?>).get() as SessionRepository
               val workContext = (extra as Provider<Any?>).get() as CoroutineContext
               return SessionsComponent(app, credentialSourceType, settings, repository, workContext)
           }
           14 -> {
               val cache2 = (value as Provider<Any?>).get() as SessionTiming
               val installations = (cache as Provider<Any?>).get() as InstallationsService
               val appData = (listeners as Provider<Any?>).get() as SessionAppData
               val fetcher = (state as Provider<Any?>).get() as SettingsFetcher
               val settingsCache = (extra as Provider<Any?>).get() as SettingsCache
               return RemoteSettings(cache2, installations, appData, fetcher, settingsCache)
           }
           else -> {
               val executor = (value as Provider<Any?>).get() as Executor
               val timeSource = (cache as Provider<Any?>).get() as BackendLookup
               val eventUploader2 = (listeners as BackendSource).get() as BackendSource
               val workScheduler = (state as Provider<Any?>).get() as UploadScheduler
               val synchronizationGuard = (extra as Provider<Any?>).get() as SyncGuard
               return DefaultEventScheduler(executor, timeSource, eventUploader2, workScheduler, synchronizationGuard)
           }
       }
    }

    /**
     * For kind 0, the first call builds a provider from the owners' store, factory and extras, and
     * fetches the model under the default key prefix plus the class's qualified name. The model is
     * cached in `extra`, so later calls skip the lookup. Local and anonymous classes have no
     * qualified name and throw.
     */
    override fun getValue(): Any {
        val cached = extra as ViewModel?
        if (cached == null) {
            val store = (cache as OwnerLambda).owner.viewModelStore
            val factory = (listeners as OwnerLambda).owner.factoryLazy.value as ViewModelProvider.Factory
            val extras = (state as OwnerLambda).owner.defaultViewModelCreationExtras
            val provider = SharedOperations(store, factory, extras)
            val modelClass = value as ClassReference
            val name = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val model = provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
            extra = model
            return model
        }
        return cached
    }

    /**
     * An offset beyond the end of its line is clamped to that end before asking the layout.
     * `primary` chooses primary or secondary horizontal.
     */
    fun getHorizontalOffset(i: Int, primary: Boolean): Float {
        val layout = value as Layout
        val lineForOffset = layout.getLineForOffset(i)
        val lineEnd = layout.getLineEnd(lineForOffset)
        var clamped = i
        if (i > lineEnd) {
            clamped = lineEnd
        }
        return if (primary) {
            layout.getPrimaryHorizontal(clamped)
        } else {
            layout.getSecondaryHorizontal(clamped)
        }
    }

    /**
     * Left-to-right text, and offsets strictly inside a line, use the plain horizontal lookup. In
     * right-to-left mode, an offset at a line start or end, other than the text start or end, has
     * an ambiguous position. That case is resolved from the visual order of the line's Bidi runs.
     */
    fun getCursorX(offset: Int, isAffinityFront: Boolean, isRtl: Boolean): Float {
        val layout = (value as Layout)
        if (!isRtl) {
            return getHorizontalOffset(offset, isAffinityFront)
        }
        val lineNumber = LayoutLines.lineForOffset(layout, offset, isRtl)
        val lineStart = layout.getLineStart(lineNumber)
        val lineEnd = layout.getLineEnd(lineNumber)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, isAffinityFront)
        }
        if (offset != 0 && offset != layout.text.length) {
            val findLineIndex = findLineIndex(offset, isRtl)
            // leftSide starts true when the paragraph containing this line is right-to-left.
            var leftSide = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(findLineIndex))) == -1

            // Trailing whitespace is left out of the line Bidi so it can't form a run that decides
            // the edge.
            val skippedOffset = skipWhitespaceBack(lineEnd, lineStart)
            val offset2 = getLineStartOffset(findLineIndex)
            // createLineBidi takes offsets relative to the paragraph. With the paragraph at 10 and
            // the line at 14..30 with no trailing whitespace, the line covers 4..20.
            val bidiLineStart = lineStart - offset2
            val bidiLineLimit = skippedOffset - offset2
            val bidi = getBidi(findLineIndex)
            val lineBidi = bidi?.createLineBidi(bidiLineStart, bidiLineLimit)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Runs carry absolute offsets and are built in logical order. reorderVisually then
                // sorts them left to right by their embedding levels.
                val runs = Array(runCount) { i3 ->
                    val runStart = lineBidi.getRunStart(i3) + lineStart
                    val runEnd = lineBidi.getRunLimit(i3) + lineStart
                    val isRtlRun = lineBidi.getRunLevel(i3) % 2 == 1
                    BidiRun(runStart, runEnd, isRtlRun)
                }
                val levels = ByteArray(lineBidi.runCount) { index ->
                    lineBidi.getRunLevel(index).toByte()
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At a line start, the run beginning at the offset is found. Its visual neighbour,
                // or the line's left or right edge when the run is first or last on screen,
                // supplies the x position.
                if (offset == lineStart) {
                    val runIndex = runs.indexOfFirst { it.start == offset }
                    val run = runs[runIndex]
                    if (isAffinityFront || leftSide == run.isRtl) {
                        leftSide = !leftSide
                    }
                    if (runIndex == 0 && leftSide) {
                        return layout.getLineLeft(lineNumber)
                    }
                    if (runIndex == runCount - 1 && !leftSide) {
                        return layout.getLineRight(lineNumber)
                    }
                    if (leftSide) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                }
                // An offset past the trimmed end is pulled back to the last non-whitespace
                // character, so it can match a run end.
                var runEndOffset = offset
                if (runEndOffset > skippedOffset) {
                    runEndOffset = skipWhitespaceBack(runEndOffset, lineStart)
                }
                val runIndex = runs.indexOfFirst { it.end == runEndOffset }
                val run = runs[runIndex]
                if (!isAffinityFront && leftSide != run.isRtl) {
                    leftSide = !leftSide
                }
                if (runIndex == 0 && leftSide) {
                    return layout.getLineLeft(lineNumber)
                }
                if (runIndex == runCount - 1 && !leftSide) {
                    return layout.getLineRight(lineNumber)
                }
                if (leftSide) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end)
            }
            // With no multi-run line Bidi, the direction of the first character on the line
            // decides which line edge to return.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (isAffinityFront || leftSide == rtlCharAt) {
                leftSide = !leftSide
            }
            return if (if (offset == lineStart) leftSide else !leftSide) {
                layout.getLineLeft(lineNumber)
            } else {
                layout.getLineRight(lineNumber)
            }
        }
        return getHorizontalOffset(offset, isAffinityFront)
    }

    /**
     * For kind 1, applies the server response to the o0_2 in `cache` using the request object in
     * `value`. Listed attributes are cleared, and otherwise taken from the request's display name
     * in cache and photo URL in listeners. The provider data is replaced wholesale, and a new
     * token is built when both response strings are non-empty. The result then goes to the
     * handler. Other kinds take the first element of the returned list and hand it to q7_2.n, or
     * report "No users".
     */
    override fun j(result: a0_2) {
       when(kind){
           1 -> {
               val user = cache as o0_2
               val response  = result as w0_2
               val hasEmailChanged = value as MultiKindHolder
               if (hasEmailChanged.containsProvider("EMAIL")) {
                   user.b = null
               }
               if (hasEmailChanged.containsProvider("DISPLAY_NAME")) {
                   user.d = null
               } else if (hasEmailChanged.cache  != null) {
                   user.d = hasEmailChanged.cache as String?
               }
               if (hasEmailChanged.containsProvider("PHOTO_URL")) {
                   user.e = null
               } else if (hasEmailChanged.listeners  != null) {
                   user.e = hasEmailChanged.listeners as String?
               }
               if (!TextUtils.isEmpty(null)) {
                   val bytes = "redacted".toByteArray()
                   Verify.notEmpty(Base64.encodeToString(bytes, 0))
               }
               if (hasEmailChanged.containsProvider("delete_passkey")) {
                   val passkeyTypes = j0_2.b
                   val instance = f3_2.e

                   Verify.notNull(instance)
                   user.m  = instance
               }
               val providerData = response.a
               val list = if (providerData != null) providerData.a else null
               val list1 = list ?: ArrayList()
               // A new n0_2 always replaces f. When the response has no provider list, it stays
               // empty and does not keep the old entries.
               val updatedData = n0_2()
               user.f = updatedData
               updatedData.a.addAll(list1)
               val handler = listeners as UpdateResultHandler
               var token = state as r0_2
               Verify.notNull(token)
               val str = response.b
               val str2 = response.c
               if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                   // The new token takes its values from the response but keeps d from the
                   // previous token.
                   token = r0_2(
                       str2,
                       str,
                       response.d,
                       token.d
                   )
               }
               handler.deliver(token, user)

           }
           else -> {
               val callback = value as d7_2
               val list2 = (result as m0_2).a.a
               if (list2 != null && !list2.isEmpty()) {
                   val api = extra as q7_2
                   val handler = cache as UpdateResultHandler
                   val token = listeners as r0_2
                   val user = list2.get(0) as o0_2
                   q7_2.n(
                       state as MultiKindHolder,
                       user,
                       token,
                       callback,
                       api,
                       handler
                   )
               } else {
                   callback.zza("No users")
               }
           }
       }
    }

    /**
     * For kind 17, finds the paragraph for an offset by binary search over the paragraph ends. A
     * miss yields the insertion point, which is the containing paragraph. An exact hit on an end
     * means the offset starts the next paragraph. With ends [3, 5], offset 2 gives 0 and offset 3
     * gives 1, or 0 when upstream. Offset 5 gives 2, or 1 when upstream.
     */
    fun findLineIndex(offset: Int, upstream: Boolean): Int {
        val metas = cache as ArrayList<Int>
        val binarySearch = metas.binarySearch(offset)
        val index = if (binarySearch < 0) -(binarySearch + 1) else binarySearch + 1
        if (upstream && index > 0 && offset == metas[index - 1]) {
            // an offset on a paragraph end belongs to that paragraph when looking upstream
            return index - 1
        }
        return index
    }

    /**
     * Paragraph i starts where paragraph i−1 ends, so with ends [3, 5], paragraph 1 starts at 3.
     */
    fun getLineStartOffset(i: Int): Int {
        if (i == 0) {
            return 0
        }
        val paragraphEnds = cache as ArrayList<*>
        return (paragraphEnds[i - 1] as Number).toInt()
    }

    /**
     * Returns the offset just after the last character that isn't skipped, never going below
     * earliestLegalOffset. For "ab  " with start 4 and earliest 0, the result is 2. U+2007 is
     * excluded from the 8192–8202 range, so it stops the scan.
     */
    fun skipWhitespaceBack(start: Int, earliestLegalOffset: Int): Int {
        var offset = start
        while (offset > earliestLegalOffset) {
            val c = (value as Layout).text[offset - 1]
            if (c != ' ' && c != '\n' && c != '\u1680' && (c.code < 8192 || c.code > 8202 || c == '\u2007') && c != '\u205f' && c != '\u3000') {
                return offset
            }
            offset--
        }
        return offset
    }

    /**
     * The slots hold the target (value), transport name (cache), transformer (state), encoding
     * (listeners) and runtime (extra). The event is stamped with both clocks, and its payload is
     * encoded according to the transformer's kind. The built record is then handed to the
     * scheduler's executor, so scheduling happens asynchronously. A null transformer throws before
     * anything is built.
     */
    fun sendEvent(event: Event, callback: ScheduleCallback){
        val runtime = extra as TransportCore
        val value = value as TransportTarget
        val value2 = cache as String
        val value3 = state as PayloadTransformer?
        if (value3 == null) {
            throw NullPointerException("Null transformer")
        }
        val value4 = listeners as PayloadEncoding
        val scheduler = runtime.scheduler
        val prioritized = value.withPriority(event.priority)
        val builder = EventRecordBuilder()
        builder.metadata = HashMap()
        builder.eventMillis = runtime.eventClock.getTime()
        builder.uptimeMillis = runtime.uptimeClock.getTime()
        builder.transportName = value2
        val decode: ByteArray
        // Transformer kind 11 encodes a crash report. Every other kind is treated as a session
        // event and logged as a session start.
        when (value3.kind) {
            11 -> {
                decode = ReportJson.ENCODER.encode(event.payload as CrashReport).toByteArray(Charset.forName("UTF-8"))
            }

            else -> {
                val json = SessionEventEncoding.ENCODER.encode(event.payload as SessionEvent)
                val eventType = SessionEventType.SESSION_START
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                decode = json.toByteArray(Charsets.UTF_8)
            }
        }
        builder.payload = EncodedData(value4, decode)
        builder.code = null
        val value5 = builder.build()
        val eventScheduler = scheduler as DefaultEventScheduler
        eventScheduler.executor.execute(MultiRunnable(eventScheduler, prioritized, callback, value5, 2))
    }

    /**
     * For kind 8, the map is written first, then any flow registered under the same key in either
     * flow map is updated. A key with no flow is only stored.
     */
    fun putValue(value: Any?, str: String) {
            (this.value as LinkedHashMap<String, Any?>)[str] = value
            val flow = (listeners as LinkedHashMap<String, Any?>)[str]
            if (flow != null) {
                (flow as MutableStateFlow<Any?>).setCurrent(value)
            }
            val flow2 = (state as LinkedHashMap<String, Any?>)[str] 
            if (flow2 != null) {
                (flow2 as MutableStateFlow<Any?>).setCurrent(value)
            }

    }

    /**
     * For kind 3, stamps identity, locale and client headers on the connection. The package and
     * certificate lookup is built once and kept in `cache`. `extra` holds a locale used by this
     * request only, since it is cleared at the end. The heartbeat fetch is awaited synchronously,
     * so this blocks and can't run on the main thread.
     */
    fun applyHeaders(connection: HttpURLConnection) {
        val app = state as FirebaseApp
        val clientVersion = (listeners as String?) + "/FirebaseCore-Android"
        if (cache == null) {
            cache = AppIdentity(value as Context, 6)
        }
        connection.setRequestProperty("X-Android-Package", (cache as AppIdentity).packageName as String?)
        connection.setRequestProperty("X-Android-Cert", (cache as AppIdentity).certificate as String?)
        connection.setRequestProperty("Accept-Language", n3_2.u())
        connection.setRequestProperty("X-Client-Version", clientVersion)
        connection.setRequestProperty("X-Firebase-Locale", extra as String?)
        // The app must still be active before its options are read.
        app.ensureActive()
        connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId)
        val services = AppServices.forApp(app)
        var heartbeats: String? = null
        if (services != null) {
            val source = services.heartbeatSource.get() as HeartBeatController?
            if (source != null) {
                try {
                    val controller = source as DefaultHeartBeatController
                    // An empty string is sent when the user state isn't available. A failed or
                    // interrupted fetch is logged and the header gets null.
                    heartbeats = Tasks.await(
                        if (!UserState.isAvailable(app.applicationContext)) {
                            Tasks.forResult("")
                        } else {
                            Tasks.call(FirebaseExecutors.directExecutor(), HeartbeatCall(controller, 0))
                        }
                    )
                } catch (e: ExecutionException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.message)
                    heartbeats = null
                } catch (e: InterruptedException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.message)
                    heartbeats = null
                }
            }
        }
        connection.setRequestProperty("X-Firebase-Client", heartbeats)
        val services2 = AppServices.forApp(app)
        if (services2 != null && services2.appCheckSource.get() != null) {
            throw ClassCastException()
        }
        if (!TextUtils.isEmpty(null)) {
            connection.setRequestProperty("X-Firebase-AppCheck", null)
        }
        extra = null
    }

/**
 * The provider name must be non-empty; the check is membership in the list held by `state`.
 */
fun containsProvider(provider: String): Boolean {
    Verify.notEmpty(provider)
    return (state as q0_2).a.contains(provider)
}

    override fun toString(): String {
        when(kind){
            // Only kind 7 prints the slots, under their event field names. Every other kind uses
            // the default Object string.
            7 -> {
                return  "RemoteEvent{snapshotVersion=" + value + ", targetChanges=" + cache + ", targetMismatches=" + listeners + ", documentUpdates=" + state + ", resolvedLimboDocuments=" + extra + "}"
            }else ->{
            return super.toString()
        }
        }


    }

    /**
     * Kind 1 stores the error callback in `extra` and other kinds in `value`, matching the two
     * account constructors.
     */
    override fun zza(s: String) {
       when(kind){
           1 -> {
               (extra as d7_2).zza(s)
           }else ->{
            (value as d7_2).zza(s)
        }
       }

    }

    /**
     * Builds the JSON request body. returnSecureToken is always true, and deleteProvider is added
     * only when the list in `extra` is non-empty. Names in `state` become attribute codes, so
     * ["EMAIL", "PHOTO_URL"] becomes [1, 4] and unknown names become 0. Null idToken (value),
     * displayName (cache) and photoUrl (listeners) are left out.
     */
    @Throws(JSONException::class)
    override fun zza(): String {
        var jSONObject = JSONObject()
        jSONObject.put("returnSecureToken", true)
        var es  =  (extra as q0_2)
        if (!es.a.isEmpty()) {
            var jSONArray = JSONArray()
            for (str in  es.a) {
                jSONArray.put(str)

            }
            jSONObject.put("deleteProvider", jSONArray)
        }

        var list  = (state  as q0_2).a
        var iArr = IntArray(list.size)
        var i5 = 0
        while (i5 < list.size) {
            var str = list.get(i5) as String
            iArr[i5] = if ("EMAIL" == str) {
                1
            } else if ("DISPLAY_NAME" == str) {
                2
            } else if ("PHOTO_URL" == str) {
                4
            } else if ("PASSWORD" == str) {
                5
            } else {
                0
            }
            i5++
        }

        if (iArr.size > 0) {
            var jSONArray2 = JSONArray()
            iArr.indices.forEach {
              jSONArray2.put(iArr.get(it))
            }
            jSONObject.put("deleteAttribute", jSONArray2)

        }

        if (value  != null) {
            jSONObject.put("idToken", value as String?)

        }
        if (cache  != null) {
            jSONObject.put("displayName", cache as String?)

        }
        if (listeners  != null) {
            jSONObject.put("photoUrl", listeners as String?)

        }
            return jSONObject.toString()
    }

}
