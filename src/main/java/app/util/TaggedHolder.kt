/*
 * Gathers many unrelated helpers into one class, and the constructor used decides which one an
 * instance is. Each constructor sets kind and fills the untyped slots firstValue, secondValue and
 * thirdValue, and each method casts those slots to the types its constructor stored, so a method
 * only works on an instance built by the matching constructor. The helpers include a
 * notification-builder adapter, a name-and-fields string builder kept as a chain of holders, a
 * styled-attribute reader, a GET request helper and reflective SSLSocket calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import p3.IconCompatStatics as IconCompat
import androidx.work.impl.WorkDatabase_Impl
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.URL
import java.net.URLEncoder
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParserException
import n2.a
import n.k
import n.m
import p3.a
import p3.b
import p3.c
import p3.d
import p3.e
import p3.f
import p3.g
import p3.h
import p3.i
import p3.j
import p3.k
import p3.l
import p3.m
import p3.n
import p3.o
import p3.p
import p3.q
import p3.setTintMode
import c3.a
import g1.a
import g1.b
import g1.c
import f7.g
import f7.b
import m2.p
import r1.g
import g9.get
import b3.a
import androidx.collection.ArraySet
import androidx.collection.SimpleArrayMap
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.node.Invalidation
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.intl.Locale
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import javax.inject.Provider

/**
 * Of the members, a(), b(), c(), d() and get() serve these interfaces, and get() branches on kind
 * to choose which slots it reads.
 */
class TaggedHolder : ib.w_2, Provider<Any?>, t6.b_2<Any?> {

    /**
     * Fixed at construction and read only by get() and toString(), so every other method relies on
     * the caller using an instance from the right constructor.
     */
    val kind: Int
    /**
     * Each constructor puts different types in the three slots and every reader casts them, so
     * using the wrong kind fails with ClassCastException where the slot is read.
     */
    var firstValue: Any? = null
    var secondValue: Any? = null
    var thirdValue: Any? = null

    /**
     * The arguments are swapped here: o1 goes to thirdValue, o2 to firstValue, and secondValue
     * stays null.
     */
    constructor(kind: Int, o1: Any?, o2: Any?) {
        this.kind = kind
        this.thirdValue = o1
        this.firstValue = o2
    }

    /**
     * Leaves every slot null; instances made this way serve as the nodes of the kind 2 chain, with
     * firstValue as name, secondValue as value and thirdValue as the next node.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.firstValue = null
        this.secondValue = null
        this.thirdValue = null
    }

    constructor(o1: Any?, o2: Any?, o3: Any?, kind: Int) {
        this.kind = kind
        this.firstValue = o1
        this.secondValue = o2
        this.thirdValue = o3
    }

    /**
     * Starts a kind 2 chain: secondValue is an empty head node and thirdValue is the tail, which
     * is the same node at first, so addHolder can append without a special case for an empty
     * chain.
     */
    constructor(name: String) {
        this.kind = 2
        this.firstValue = name
        this.secondValue = TaggedHolder(1, false)
        this.thirdValue = this.secondValue
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be built on a
     * thread that has one; thirdValue starts null and later holds the runnable last posted by
     * postDispatchRunnable.
     */
    constructor(owner: LifecycleOwner) {
        this.kind = 3
        this.firstValue = androidx.lifecycle.v_2(owner, true)
        this.secondValue = Handler()
    }

    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.firstValue = database
        k6.b_2(database, 4)
        this.secondValue = k6.h_2(database, 2)
        this.thirdValue = k6.h_2(database, 3)
    }

    constructor(keyboardController: SoftwareKeyboardController) {
        this.kind = 12
        this.firstValue = keyboardController
    }

    /**
     * LazyThreadSafetyMode.NONE computes the value without locking, so secondValue should be read
     * from only one thread.
     */
    constructor(view: View) {
        this.kind = 6
        this.firstValue = view
        this.secondValue = lazy(LazyThreadSafetyMode.NONE, c3.l_2(this, 0))
        this.thirdValue = v9.r_2(view)
    }

    /**
     * Wraps an obtained TypedArray for the getters below; recycleTypedArray must come last,
     * because a recycled array may not be read again.
     */
    constructor(context: Context, typedArray: TypedArray) {
        this.kind = 20
        this.firstValue = context
        this.secondValue = typedArray
    }

    /**
     * firstValue is the base URL, secondValue the query parameters and thirdValue the request
     * headers that putHeader fills; execute() combines all three.
     */
    constructor(name: String, map: HashMap<String, String?>) {
        this.kind = 11
        this.firstValue = name
        this.secondValue = map
        this.thirdValue = HashMap<String, String>()
    }

    /**
     * Copies the compat builder onto a platform Notification.Builder stored in firstValue;
     * secondValue keeps the source builder and thirdValue is a separate Bundle that gets a copy of
     * the extras and the car extensions.
     */
    constructor(builder: NotificationCompat.Builder) {
        this.kind = 24
        ArrayList<Any?>()
        thirdValue = Bundle()
        secondValue = builder
        val context = builder.a
        var people = builder.q as ArrayList<Any?>?
        val persons = builder.c as ArrayList<*>?
        val invisibleActions = builder.d as ArrayList<*>
        // builder.n is passed as the second constructor argument, which the platform treats as the
        // notification channel id.
        val platformBuilder = Notification.Builder(context, builder.n)
        firstValue = platformBuilder
        val notification = builder.p
        // Each boolean setter in this chain gets one masked bit of notification.flags, and a clear
        // bit gives false.
        platformBuilder.setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0)
            .setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(builder.e)
            .setContentText(builder.f)
            .setContentInfo(null)
            .setContentIntent(builder.g)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(0)
            .setProgress(0, 0, false)
        platformBuilder.setLargeIcon(null as Icon?)
        platformBuilder.setSubText(null).setUsesChronometer(false).setPriority(builder.h)
        // Converts each visible action to a platform Notification.Action with its icon, extras and
        // flags, and adds them in list order.
        for (item in builder.b) {
            val action = item as NotificationCompat.Action
            val sdk = Build.VERSION.SDK_INT
            // When an action has only a resource id, its IconCompat is built once and stored back
            // on the action, so later passes, including the invisible-action loop, reuse it.
            if (action.b == null) {
                val iconRes = action.e
                if (iconRes != 0) {
                    action.b = IconCompat.a(iconRes)
                }
            }
            val iconCompat = action.b
            val allowGeneratedReplies = action.c
            val actionExtras = action.a
            val icon: Icon?
            if (iconCompat != null) {
                val type = iconCompat.a
                if (type == -1) {
                    // Platform icons are used as they are, without applying the tint.
                    icon = iconCompat.b as Icon
                } else {
                    // Every other type maps to its matching Icon factory, and an unknown type
                    // throws, which aborts the whole constructor.
                    val created: Icon = when (type) {
                        1 -> Icon.createWithBitmap(iconCompat.b as Bitmap)
                        2 -> {
                            val resPackage = iconCompat.j
                            // The package comes from iconCompat.j when that is set and non-empty;
                            // otherwise it is the text before the first colon of the stored
                            // string, so "pkg:drawable/x" gives "pkg".
                            val pkg = if (resPackage != null && !TextUtils.isEmpty(resPackage)) {
                                iconCompat.j
                            } else {
                                (iconCompat.b as String).split(":")[0]
                            }
                            Icon.createWithResource(pkg, iconCompat.e)
                        }
                        3 -> Icon.createWithData(iconCompat.b as ByteArray, iconCompat.e, iconCompat.f)
                        4 -> Icon.createWithContentUri(iconCompat.b as String)
                        5 -> Icon.createWithAdaptiveBitmap(iconCompat.b as Bitmap)
                        6 -> {
                            // Type 6 needs API 30 or later on this path; older releases throw,
                            // because no Context is passed in to resolve the file uri.
                            if (sdk < 30) {
                                throw IllegalArgumentException(
                                    "Context is required to resolve the file uri of the icon: " + iconCompat.c()
                                )
                            }
                            a4.i_2.a(iconCompat.c())
                        }
                        else -> throw IllegalArgumentException("Unknown type")
                    }
                    // Tint list and tint mode are only set on icons created here; the
                    // platform-icon branch leaves its icon untouched.
                    val tintList: ColorStateList? = iconCompat.g
                    if (tintList != null) {
                        created.setTintList(tintList)
                    }
                    val tintMode: PorterDuff.Mode? = iconCompat.h
                    if (tintMode != IconCompat.k) {
                        created.setTintMode(tintMode)
                    }
                    icon = created
                }
            } else {
                icon = null
            }
            val title: CharSequence? = action.f
            val actionIntent: PendingIntent? = action.g
            val actionBuilder = Notification.Action.Builder(icon, title, actionIntent)
            // The action's extras are copied into a new Bundle, so the keys put below do not land
            // in the action's own bundle.
            val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            // The same allowGeneratedReplies value goes into the extras key and into the platform
            // setter.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            if (sdk >= 28) {
                d4.i_2.p(actionBuilder)
            }
            if (sdk >= 29) {
                j6.b_2.k(actionBuilder)
            }
            if (sdk >= 31) {
                f6.d_2.c(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.d)
            actionBuilder.addExtras(bundle)
            platformBuilder.addAction(actionBuilder.build())
        }
        // Extras are copied into thirdValue before the car-extension step can add to builder.l, so
        // at this point thirdValue gets only the keys the builder already had.
        val extras = builder.l
        if (extras != null) {
            (thirdValue as Bundle).putAll(extras)
        }
        val sdk = Build.VERSION.SDK_INT
        platformBuilder.setShowWhen(builder.i)
        platformBuilder.setLocalOnly(builder.k)
        platformBuilder.setGroup(null)
        platformBuilder.setSortKey(null)
        platformBuilder.setGroupSummary(false)
        platformBuilder.setCategory(null)
        platformBuilder.setColor(builder.m)
        platformBuilder.setVisibility(0)
        platformBuilder.setPublicVersion(null)
        platformBuilder.setSound(notification.sound, notification.audioAttributes)
        // Below API 28, a non-null persons list is converted and merged into people; when persons
        // is null, people stays as it is.
        if (sdk < 28) {
            val list: ArrayList<Any?>?
            if (persons == null) {
                list = null
            } else {
                list = ArrayList(persons.size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    iterator.next()!!
                    throw ClassCastException()
                }
            }
            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    // The merged list is sized to both lists together, and the converted entries
                    // come before the existing people entries.
                    val merged = ArraySet<Any?>(people.size + list.size)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // Each entry is cast to String and added; a null or empty list adds nothing.
        if (people != null && !people.isEmpty()) {
            for (person in people) {
                platformBuilder.addPerson(person as String)
            }
        }
        // Invisible actions are not added to the builder; instead they are written into the car
        // extensions bundle under the keys "0", "1" and so on, by index.
        if (invisibleActions.size > 0) {
            if (builder.l == null) {
                builder.l = Bundle()
            }
            // Existing car extensions are reused and copied, so keys already present survive; the
            // original goes back into builder.l and the copy goes to thirdValue.
            var carExtensions = builder.l.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (i in 0 until invisibleActions.size) {
                val key = i.toString()
                val action = invisibleActions[i] as NotificationCompat.Action
                val actionBundle = Bundle()
                if (action.b == null) {
                    val iconRes = action.e
                    if (iconRes != 0) {
                        action.b = IconCompat.a(iconRes)
                    }
                }
                val iconCompat = action.b
                val actionExtras = action.a
                // Only the int that iconCompat.b() returns is stored, or 0 when the action has no
                // icon.
                actionBundle.putInt("icon", if (iconCompat != null) iconCompat.b() else 0)
                actionBundle.putCharSequence("title", action.f)
                actionBundle.putParcelable("actionIntent", action.g)
                val extrasCopy = if (actionExtras != null) Bundle(actionExtras) else Bundle()
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.c)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.d)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            // Both bundles receive the same actionsBundle instance, so they share it rather than
            // holding separate copies.
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            if (builder.l == null) {
                builder.l = Bundle()
            }
            builder.l.putBundle("android.car.EXTENSIONS", carExtensions)
            (thirdValue as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        val sdkLevel = Build.VERSION.SDK_INT
        // setExtras runs after the car-extension step, so builder.l reaches the platform builder
        // with any invisible actions included.
        platformBuilder.setExtras(builder.l)
        platformBuilder.setRemoteInputHistory(null as Array<CharSequence>?)
        platformBuilder.setBadgeIconType(0)
        platformBuilder.setSettingsText(null)
        platformBuilder.setShortcutId(null)
        platformBuilder.setTimeoutAfter(0L)
        platformBuilder.setGroupAlertBehavior(0)
        // When builder.n is non-empty, these calls overwrite the sound, defaults, lights and
        // vibration set at the start, so they must stay after that first setter chain.
        if (!TextUtils.isEmpty(builder.n)) {
            platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        if (sdkLevel >= 28) {
            val iterator = persons!!.iterator()
            if (iterator.hasNext()) {
                iterator.next()!!
                throw ClassCastException()
            }
        }
        if (sdkLevel >= 29) {
            j6.b_2.i(platformBuilder, builder.o)
            j6.b_2.j(platformBuilder)
        }
    }

    /**
     * thirdValue reads registry.a once, here at construction.
     */
    constructor(registry: b3.s_2, parent: TaggedHolder) {
        this.kind = 9
        this.firstValue = registry
        this.secondValue = parent
        this.thirdValue = registry.a
    }

    /**
     * Fills the slots for kinds 7, 10, 13 and 22; any other kind gets only firstValue, set to a
     * new SimpleArrayMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                thirdValue = t9.u_2(6)
            }
            10 -> {
                firstValue = WeakHashMap<Any, Any>()
                secondValue = WeakHashMap<Any, Any>()
                thirdValue = WeakHashMap<Any, Any>()
            }
            13 -> {
                // Kind 13 keeps one value per thread. firstValue is a map that is swapped
                // atomically, secondValue is a plain object used as the write lock, and thirdValue
                // holds the value for the one key that bypasses the map.
                firstValue = AtomicReference<g1.l_2>(g1.j_2.b)
                secondValue = Any()
            }
            22 -> {
                firstValue = f7.i_2(22)
                secondValue = f7.i_2(22)
                thirdValue = f7.i_2(22)
            }
            else -> {
                firstValue = SimpleArrayMap<Any?, Any?>()
            }
        }
    }

    /**
     * firstValue is the matcher at its current match, which toRange reads, and secondValue is the
     * input it was matched against.
     */
    constructor(matcher: Matcher, input: String) {
        this.kind = 23
        this.firstValue = matcher
        this.secondValue = input
        this.thirdValue = d1.l_2(this, 1)
    }

    /**
     * Call only while secondValue holds a future. The slot is cleared first, then this is removed
     * from collection b of the ea.f in thirdValue; each condition is passed to b6.c0_2.w together
     * with its message.
     */
    fun cancelScheduled() {
        b6.c0_2.w(
            (secondValue as ScheduledFuture<*>?) != null,
            "Caller should have verified scheduledFuture is non-null."
        )
        secondValue = null
        b6.c0_2.w((thirdValue as ea.f).b.remove(this), "Delayed task not found.")
    }

    /**
     * Runs the previous pending runnable synchronously before creating and posting the new one, so
     * the earlier event is delivered first; postAtFrontOfQueue places the new runnable ahead of
     * messages already queued.
     */
    fun postDispatchRunnable(event: Lifecycle.Event) {
        val last = thirdValue as androidx.lifecycle.x0_2?
        last?.run()
        val runnable = androidx.lifecycle.x0_2(firstValue as LifecycleRegistry, event)
        thirdValue = runnable
        (secondValue as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Call this last: the platform forbids reading a TypedArray after recycle, so
     * getColorStateList, getDrawableCompat and loadFont have to run before it.
     */
    fun recycleTypedArray() {
        (secondValue as TypedArray).recycle()
    }

    fun onEditorAction(action: Int): Boolean {
        // Compose ImeAction codes: 5 = Previous, 6 = Next, 7 = Done.
        when (action) {
            // Codes 2 to 7 require keyboardActions to be set, because getKeyboardActions throws
            // otherwise, and its result is not used here; codes 0 and 1 skip this check, and any
            // other code throws.
            7, 2, 6, 5, 3, 4 -> {
                getKeyboardActions()
            }
            1, 0 -> {
            }
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // Codes 6 and 5 pass 1 and 2 to g on the focus manager in thirdValue, which must have been
        // set, and report the action as handled.
        if (action == 6) {
            val focusManager = thirdValue as FocusManager?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusOwnerImpl).g(1, true)
            return true
        }
        if (action == 5) {
            val focusManager = thirdValue as FocusManager?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusOwnerImpl).g(2, true)
            return true
        }
        // Code 7 is handled only when firstValue holds a keyboard controller; every other code,
        // such as 3, returns false.
        if (action == 7) {
            val keyboardController = firstValue as SoftwareKeyboardController?
            if (keyboardController != null) {
                (keyboardController as SoftwareKeyboardController).a()
                return true
            }
        }
        return false
    }

    fun setThreadLocalValue(value: Any?) {
        // A key equal to g1.m_2.a bypasses both the map and the lock and uses thirdValue directly.
        val key = g1.j_2.b()
        if (key == g1.m_2.a) {
            thirdValue = value
        } else {
            // Writers take the lock on secondValue; readers in get() take no lock and read
            // whichever map the AtomicReference holds at that moment.
            synchronized(secondValue!!) {
                val oldMap = (firstValue as AtomicReference<g1.l_2>).get()
                val e = oldMap.a(key)
                // A non-negative index counts as a hit and overwrites slot c[e] in place;
                // otherwise oldMap.b builds a map that includes the new entry, and the reference
                // is swapped to it.
                if (e >= 0) {
                    oldMap.c[e] = value
                } else {
                    val map = oldMap.b(value, key)
                    (firstValue as AtomicReference<g1.l_2>).set(map)
                }
            }
        }
    }

    fun setBackendName(backendName: String?) {
        // A null name is rejected here, so once it is set buildResult can cast firstValue to
        // String.
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        this.firstValue = backendName
    }

    /**
     * Removes thirdValue from the list registered under the key in secondValue, and writes the
     * list back with m only while it still has entries.
     */
    fun unregister() {
        val map = firstValue as SimpleArrayMap<Any?, Any?>
        val key = secondValue as String
        val list = map.k(key) as MutableList<Any?>?
        list?.remove(thirdValue)
        if (list != null && !list.isEmpty()) {
            map.m(key, list)
        }
    }

    /**
     * Appends a node to the kind 2 chain: the current tail is linked to the new node, which then
     * becomes the tail. For the name "Point", addHolder(3, "x") and then addHolder(null, "y") make
     * toString() return "Point{x=3, y=null}".
     */
    fun addHolder(value: Any?, name: String?) {
        val holder = TaggedHolder(1, false)
        (thirdValue as TaggedHolder).thirdValue = holder
        thirdValue = holder
        holder.secondValue = value
        holder.firstValue = name
    }

    /**
     * Only call types other than UNARY and SERVER_STREAMING schedule work here; for those two,
     * nothing runs.
     */
    override fun a() {
        val call = thirdValue as ib.t_2
        val methodType = call.a_3.c as gb.y0_2
        if (methodType != gb.y0_2.UNARY && methodType != gb.y0_2.SERVER_STREAMING) {
            // The statement after the try repeats the one in the catch, so it runs whether or not
            // the call fails; if it throws inside the catch, that error is attached to the
            // original as suppressed.
            qb.b_2.c()
            try {
                qb.b_2.a()
                qb.b_2.b()
                call.b.execute(ib.r_2(this))
            } catch (e: Throwable) {
                try {
                    qb.b_2.a.javaClass
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
                throw e
            }
            qb.b_2.a.javaClass
        }
    }

    /**
     * Uses the same wrapping as a(): the runnable built from this and producer is handed to
     * call.b.execute instead of running on the calling thread.
     */
    override fun b(producer: na.c_2) {
        val call = thirdValue as ib.t_2
        qb.b_2.c()
        try {
            qb.b_2.a()
            qb.b_2.b()
            call.b.execute(ib.p_2(this, producer))
        } catch (e: Throwable) {
            try {
                qb.b_2.a.javaClass
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        qb.b_2.a.javaClass
    }

    /**
     * Unlike the other callbacks, this one calls closedInternal directly inside the wrapper, and
     * closedInternal performs the hand-off itself.
     */
    override fun c(status: gb.i1_2, rpcProgress: ib.v_2, trailers: gb.w0_2) {
        qb.b_2.c()
        try {
            qb.b_2.a()
            closedInternal(status, trailers)
        } catch (e: Throwable) {
            try {
                qb.b_2.a.javaClass
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        qb.b_2.a.javaClass
    }

    /**
     * The headers travel in a runnable passed to call.b.execute, with the same wrapping as b().
     */
    override fun d(headers: gb.w0_2) {
        val call = thirdValue as ib.t_2
        qb.b_2.c()
        try {
            qb.b_2.a()
            qb.b_2.b()
            call.b.execute(ib.p_2(this, headers))
        } catch (e: Throwable) {
            try {
                qb.b_2.a.javaClass
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        qb.b_2.a.javaClass
    }

    /**
     * Sorts a node into the three sets by invalidation.ordinal. Ordinals 0 and 1 add it to first
     * or second and always to third; ordinals 2 and 3 add it to third when node.p is set, and
     * otherwise to first or second.
     */
    fun add(node: m2.e0_2, invalidation: Invalidation) {
        val first = firstValue as DepthSortedSet
        val second = secondValue as DepthSortedSet
        val third = thirdValue as DepthSortedSet
        when (invalidation.ordinal) {
            0 -> {
                first.g(node)
                third.g(node)
            }
            1 -> {
                second.g(node)
                third.g(node)
            }
            2 -> {
                if (node.p != null) {
                    third.g(node)
                } else {
                    first.g(node)
                }
            }
            3 -> {
                if (node.p != null) {
                    third.g(node)
                } else {
                    second.g(node)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Collects every missing field into one message, so with both missing it reads "Missing
     * required properties: backendName priority"; secondValue may stay null.
     */
    fun buildResult(): r6.i_2 {
        var missingFields = ""
        if (firstValue == null) {
            missingFields = " backendName"
        }
        if (thirdValue == null) {
            missingFields = "$missingFields priority"
        }
        if (missingFields.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return r6.i_2(firstValue as String, secondValue as ByteArray?, thirdValue as o6.c_2)
    }

    /**
     * cancel(false) lets a task that is already running finish; cancelScheduled runs only when a
     * future was present, which meets its precondition.
     */
    fun cancelCall() {
        (thirdValue as ea.f).d()
        val future = secondValue as ScheduledFuture<*>?
        if (future != null) {
            future.cancel(false)
            cancelScheduled()
        }
    }

    /**
     * Kind 13 returns the current thread's value, while kind 26 and every other kind build a new
     * object on each call from the providers held in the slots.
     */
    override fun get(): Any? {
        when (kind) {
            13 -> {
                val threadId = g1.j_2.b()
                if (threadId == g1.m_2.a) {
                    return thirdValue
                }
                val map = (firstValue as AtomicReference<g1.l_2>).get()
                // A key with no entry gives null rather than an exception.
                val index = map.a(threadId)
                return if (index >= 0) map.c[index] else null
            }
            26 -> {
                val appContext = (firstValue as a8.c_2<*>).a as Context
                val blockingDispatcher = (secondValue as Provider<*>).get() as CoroutineContext
                val sessionDataSerializer = (thirdValue as Provider<*>).get() as Serializer<Any?>
                return pa.o_2.b(
                    sessionDataSerializer,
                    ReplaceFileCorruptionHandler(a0.u_2(sessionDataSerializer, 29)),
                    CoroutineScope(blockingDispatcher),
                    db.f2_2(appContext, 6)
                )
            }
            else -> {
                // New clock objects are created on every call; only the scheduler, uploader and
                // initializer come from the stored providers.
                val wallClock = t9.u_2(1)
                val uptimeClock = qb.c_2()
                val scheduler = (firstValue as androidx.lifecycle.MultiKindHolder).get() as w6.b_2
                val uploader = (secondValue as g9.d_2).get() as i9.c_2
                val initializer = (thirdValue as x6.h_2).get() as k6.i_2
                return r6.q_2(wallClock, uptimeClock, scheduler, uploader, initializer)
            }
        }
    }

    /**
     * A CANCELLED status is replaced when a deadline exists and deadline.a() is true; the new
     * status includes the string form of the g6.l_2 object, and new empty trailers replace the
     * originals. Every other status passes through unchanged.
     */
    fun closedInternal(status: gb.i1_2, trailers: gb.w0_2) {
        var closeStatus = status
        var closeTrailers = trailers
        val call = thirdValue as ib.t_2
        val deadline: gb.p_2? = call.h.a_3
        if (closeStatus.a_3 == gb.h1_2.CANCELLED && deadline != null && deadline.a()) {
            val insight = g6.l_2(1)
            call.i.i(insight)
            closeStatus = gb.i1_2.h.a("ClientCall was cancelled at or after deadline. " + insight)
            closeTrailers = gb.w0_2()
        }
        qb.b_2.b()
        // The close is delivered through call.b.execute, like the other callbacks.
        call.b.execute(ib.q_2(this, closeStatus, closeTrailers))
    }

    /**
     * True only when node.p is set and the node is in the first or second set; the third set is
     * not checked.
     */
    fun containsLookahead(node: m2.e0_2): Boolean {
        val hasLookaheadRoot = node.p != null
        val contained = ((firstValue as DepthSortedSet).b as m2.w1_2).contains(node) ||
            ((secondValue as DepthSortedSet).b as m2.w1_2).contains(node)
        return hasLookaheadRoot && contained
    }

    @Throws(IOException::class)
    fun encode(value: u6.a_2, stream: ByteArrayOutputStream) {
        // The encoder is looked up under the u6.a_2 class itself, and secondValue and thirdValue
        // are only passed into the context object.
        val encoders = firstValue as HashMap<Any?, Any?>
        val context = r9.e_2(stream, encoders, secondValue as HashMap<Any?, Any?>, thirdValue as o9.d_2<Any?>)
        val encoder = encoders[u6.a_2::class.java] as o9.d_2<Any?>?
            ?: throw o9.b_2("No encoder for " + u6.a_2::class.java)
        encoder.a(value, context)
    }

    /**
     * Blocks the calling thread for the whole request; b9.d_2.b() is called before anything else.
     */
    @Throws(IOException::class)
    fun execute(): f9.a_2 {
        b9.d_2.b()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = appendQueryParams(firstValue as String, secondValue as HashMap<String, String?>)
            val message = "GET Request URL: $url"
            // The URL is logged only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Both timeouts are 10 seconds, so a connect or read that stalls longer throws
            // SocketTimeoutException.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in thirdValue as HashMap<String, String>) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // getInputStream throws IOException for error statuses, so such responses come out as
            // exceptions rather than as a result.
            stream = connection.inputStream
            if (stream != null) {
                // The body is decoded as UTF-8 and read in chunks of 8192 chars, and each pass
                // appends only the chars it actually read.
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return f9.a_2(responseCode, body)
        } finally {
            // The stream is closed and then the connection disconnected on every path, including
            // when an exception is thrown.
            stream?.close()
            connection?.disconnect()
        }
    }

    /**
     * A non-zero resource id is resolved through context.getColorStateList, which applies the
     * context's theme, and the array's own value is the fallback.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = secondValue as TypedArray
        var csl: ColorStateList?
        if (array.hasValue(index)) {
            val resourceId: Int = array.getResourceId(index, 0)
            return if (resourceId != 0) {
                val context = firstValue as Context
                csl = context.getColorStateList(resourceId)
                csl ?: array.getColorStateList(index)
            } else {
                array.getColorStateList(index)
            }
        } else {
            return array.getColorStateList(index)
        }
    }

    fun getLocales(): androidx.compose.ui.text.intl.LocaleList {
        // The cache is keyed on the identity of the default LocaleList, so a new list object
        // rebuilds the wrapper even when its contents are the same.
        val platformLocales = LocaleList.getDefault()
        // Locking on the object in thirdValue keeps firstValue and secondValue updated together.
        synchronized(thirdValue as t9.u_2) {
            val cached = secondValue as androidx.compose.ui.text.intl.LocaleList?
            if (cached == null || platformLocales !== firstValue) {
                val platformLocaleCount = platformLocales.size()
                val list = ArrayList<Locale>(platformLocaleCount)
                for (i in 0 until platformLocaleCount) {
                    list.add(Locale(platformLocales.get(i)))
                }
                val locales = androidx.compose.ui.text.intl.LocaleList(list)
                firstValue = platformLocales
                secondValue = locales
                return locales
            } else {
                return cached
            }
        }
    }

    /**
     * A non-zero resource id is resolved through h.a_2.a with the context; otherwise the array's
     * own drawable is returned.
     */
    fun getDrawableCompat(index: Int): Drawable? {
        val array = secondValue as TypedArray
        if (array.hasValue(index)) {
            val resourceId: Int = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val context = firstValue as Context
                return h.a_2.a(context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    fun loadFont(index: Int, style: Int, fontCallback: ResourcesCompat.FontCallback): Typeface? {
        val array = secondValue as TypedArray
        // With no font resource id, the method returns null without calling the callback.
        val id: Int = array.getResourceId(index, 0)
        if (id == 0) {
            return null
        }
        // One TypedValue is created lazily and reused for every later call on this instance.
        if (thirdValue == null) {
            thirdValue = TypedValue()
        }
        val context = firstValue as Context
        val typedValue = thirdValue as TypedValue
        // A restricted context also returns null without calling the callback.
        if (context.isRestricted) {
            return null
        }
        val res = context.resources
        res.getValue(id, typedValue, true)
        val resolvedFont = typedValue.string
        if (resolvedFont == null) {
            throw Resources.NotFoundException(
                "Resource \"" + res.getResourceName(id) + "\" (" + Integer.toHexString(
                    id
                ) + ") is not a Font: " + typedValue
            )
        }
        val path = resolvedFont.toString()
        // Only paths under res/ are loaded; any other path reports -3 to the callback and returns
        // null.
        if (!path.startsWith("res/")) {
            fontCallback.a(-3)
            return null
        }
        // Looks up a cached Typeface keyed on resources, id, path, asset cookie and style; on a
        // hit the callback is posted to the main looper and the typeface is returned at once.
        val typeface =
            (s3.e_2.b.a(
                s3.e_2.b(
                    res,
                    id,
                    path,
                    typedValue.assetCookie,
                    style
                )
            ) as Typeface?)
        if (typeface != null) {
            Handler(Looper.getMainLooper()).post(
                a9.q_2(
                    27,
                    fontCallback,
                    typeface
                )
            )
            return typeface
        } else {
            try {
                // A path ending in .xml, checked case-insensitively, is parsed as a font family
                // and handed to s3.e_2.a; if the family tag is missing, -3 is reported.
                if (path.lowercase().endsWith(".xml")) {
                    val rp = res.getXml(id)
                    val familyXml =
                        r3.b_2.f(rp, res)
                    if (familyXml == null) {
                        Log.e("ResourcesCompat", "Failed to find font-family tag")
                        fontCallback.a(-3)
                        return null
                    }
                    return s3.e_2.a(
                        context,
                        familyXml,
                        res,
                        id,
                        path,
                        typedValue.assetCookie,
                        style,
                        fontCallback,
                        true
                    )
                }
                val assetCookie = typedValue.assetCookie
                // Any other file loads as a single font, and a loaded font is stored under the
                // same key as the lookup above, so a later call finds it in the cache.
                val font = s3.e_2.a_3.v(
                    context,
                    res,
                    id,
                    path,
                    style
                )
                if (font != null) {
                    s3.e_2.b.b(
                        s3.e_2.b(
                            res,
                            id,
                            path,
                            assetCookie,
                            style
                        ), font
                    )
                }
                // Success is posted to the main looper, while failure calls the callback directly
                // on the current thread.
                if (font != null) {
                    Handler(Looper.getMainLooper()).post(a9.q_2(27, fontCallback, font))
                } else {
                    fontCallback.a(-3)
                }
                return font
            } catch (e: XmlPullParserException) {
                Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
            } catch (e: IOException) {
                Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
            }
            fontCallback.a(-3)
            return null
        }
    }

    /**
     * Throws if secondValue was never set.
     */
    fun getKeyboardActions(): KeyboardActions {
        return secondValue as KeyboardActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * Looks up the public method named by secondValue with the parameter types in thirdValue; when
     * firstValue holds a return type, a method whose return type is not assignable to it counts as
     * not found.
     */
    fun findMethodForClass(sslSocketClass: Class<*>?): Method? {
        val name = secondValue as String
        val parameterTypes = thirdValue as Array<Class<*>>
        var possibleMatch = findPublicMethod(sslSocketClass, name, parameterTypes)
        if (possibleMatch != null) {
            val returnType = firstValue as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(possibleMatch.returnType)) {
                possibleMatch = null
            }
        }
        return possibleMatch
    }

    /**
     * The end is exclusive, so a match with start 2 and end 5 gives 2..4.
     */
    fun toRange(): IntRange {
        val m = firstValue as Matcher
        return m.start() until m.end()
    }

    override fun toString(): String {
        return when (kind) {
            2 -> {
                val result = StringBuilder(32)
                result.append(firstValue as String)
                result.append('{')
                var delim = ""
                // The walk starts at the head node's next node, so the empty head itself is never
                // printed.
                var i: TaggedHolder? = (secondValue as TaggedHolder).thirdValue as TaggedHolder?
                while (i != null) {
                    val o = i.secondValue
                    result.append(delim)
                    val name = i.firstValue as String?
                    if (name != null) {
                        result.append(name).append('=')
                    }
                    // An array is wrapped in a one-element array so deepToString prints primitive
                    // and nested arrays too, and the outer brackets are then cut off; an int array
                    // holding 1 and 2 prints as [1, 2].
                    if (o != null && o.javaClass.isArray) {
                        val components =
                            Arrays.deepToString(arrayOf(o))
                        result.append(components, 1, components.length - 1)
                    } else {
                        result.append(o)
                    }
                    delim = ", "
                    i = i.thirdValue as TaggedHolder?
                }
                result.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Headers added here are sent by execute(), and a repeated name replaces the earlier value.
     */
    fun putHeader(name: String, value: String) {
        (thirdValue as HashMap<String, String>)[name] = value
    }

    /**
     * A missing method raises AssertionError, while InvocationTargetException is left to the
     * caller; invokeOrThrow is the caller that unwraps it.
     */
    fun invokeMethod(ss: SSLSocket, vararg v: Any?): Any? {
        val method = findMethodForClass(ss.javaClass)
            ?: throw java.lang.AssertionError(
                "Method " + (secondValue as String) + " not supported for object " + ss
            )
        try {
            return method.invoke(ss, *v)
        } catch (e1: java.lang.IllegalAccessException) {
            val afe =
                java.lang.AssertionError("Unexpectedly could not call: $method")
            afe.initCause(e1)
            throw afe
        }
    }

    /**
     * A missing method or an IllegalAccessException is silently ignored; only exceptions thrown by
     * the invoked method come out.
     */
    fun invokeQuietly(ss: SSLSocket, vararg v: Any?) {
        try {
            val method = findMethodForClass(ss.javaClass) ?: return
            try {
                method.invoke(ss, *v)
            } catch (ignored: java.lang.IllegalAccessException) {
            }
        } catch (e: InvocationTargetException) {
            // A RuntimeException from the target is rethrown as it is, and any checked exception
            // is wrapped in AssertionError with the original as its cause.
            val target = e.targetException
            if (target is RuntimeException) {
                throw target
            }
            val afe = java.lang.AssertionError("Unexpected exception")
            afe.initCause(target)
            throw afe
        }
    }

    fun invokeOrThrow(sslSocket: SSLSocket, vararg args: Any?): Any? {
        return try {
            invokeMethod(sslSocket, *args)
        } catch (e: InvocationTargetException) {
            val target = e.targetException
            if (target is RuntimeException) {
                throw target
            }
            val afe = java.lang.AssertionError("Unexpected exception")
            afe.initCause(target)
            throw afe
        }
    }

    /**
     * True when any of the three sets has entries.
     */
    fun hasPendingWork(): Boolean {
        return !(((firstValue as DepthSortedSet).b as m2.w1_2).isEmpty() &&
            ((thirdValue as DepthSortedSet).b as m2.w1_2).isEmpty() &&
            ((secondValue as DepthSortedSet).b as m2.w1_2).isEmpty())
    }

    /**
     * Returns false only when firstValue's value is this node's thirdValue and the node in
     * secondValue is absent or itself reports false; in every other case it returns true.
     */
    fun isLockedNested(): Boolean {
        if ((firstValue as State<Any?>).value === thirdValue) {
            val next = secondValue as TaggedHolder?
            if (next == null || !next.isLockedNested()) {
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun obtainStyled(
            context: Context,
            attrs: AttributeSet,
            set: IntArray,
            defStyleAttr: Int,
        ): TaggedHolder {
            // defStyleRes is fixed at 0, and the returned holder owns the array, which must be
            // released through recycleTypedArray.
            val a =
                context.obtainStyledAttributes(attrs, set, defStyleAttr, 0)
            return TaggedHolder(context, a)
        }

        @JvmStatic
        fun findPublicMethod(
            subjectClass: Class<*>?,
            methodName: String,
            parameterTypes: Array<Class<*>>,
        ): Method? {
            // Climbs past non-public classes until it reaches a public one, then uses getMethod,
            // which also finds inherited public methods; for example, a package-private subclass
            // of a public socket class is searched through that superclass.
            var possibleMatch: Method? = null
            if (subjectClass == null) {
                return null
            } else {
                try {
                    possibleMatch = if (subjectClass.modifiers and Modifier.PUBLIC != 0) {
                        subjectClass.getMethod(methodName, *parameterTypes)
                    } else {
                        // A non-public class is skipped in favour of its superclass.
                        return findPublicMethod(
                            subjectClass.superclass,
                            methodName,
                            parameterTypes
                        )
                    }
                    // A method that is found but not public, or a NoSuchMethodException, gives
                    // null; the search never climbs beyond a public class.
                    if (possibleMatch.modifiers and Modifier.PUBLIC != 0) {
                        return possibleMatch
                    }
                } catch (_: NoSuchMethodException) {
                }
                return null
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(
            url: String,
            params: HashMap<String, String?>,
        ): String {
            // The first entry is read before the loop so that "&" goes only between pairs; values
            // are URL-encoded as UTF-8, and a null value gives "key=".
            val sb = StringBuilder()
            val iterator = params.entries.iterator()
            val item = iterator.next()
            val value = item.value
            sb.append(item.key)
                .append("=")
                .append(if (value != null) URLEncoder.encode(value, "UTF-8") else "")
            while (iterator.hasNext()) {
                val keyValue = iterator.next()
                val value1 = keyValue.value
                sb.append("&")
                    .append(keyValue.key)
                    .append("=")
                    .append(if (value1 != null) URLEncoder.encode(value1, "UTF-8") else "")
            }
            val paramsString = sb.toString()
            // Joins the pairs onto the URL: with no "?" it appends "?" and the pairs; with "?" it
            // appends "&" and the pairs, or just the pairs when the URL already ends in "&". For
            // example, "a?b=1" with k="v w" gives "a?b=1&k=v+w".
            return if (paramsString.isEmpty()) {
                url
            } else {
                var newUrl = url
                if (newUrl.contains("?")) {
                    newUrl += if (!newUrl.endsWith("&")) {
                        "&$paramsString"
                    } else {
                        paramsString
                    }
                    newUrl
                } else {
                    "$newUrl?$paramsString"
                }
            }
        }
    }
}
