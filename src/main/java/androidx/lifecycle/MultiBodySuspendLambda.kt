/*
 * Packs about two dozen suspend lambda bodies into one two-argument suspending function class.
 * caseId chooses which body runs, and four untyped fields hold captured values and values spilled
 * across suspension points. A caller invokes it with a value and a continuation. invoke calls
 * create, which builds a fresh instance for the same caseId with the captured fields put back in
 * place and the value stored in flow__ or thisRef, then starts invokeSuspend on it with Unit. Each
 * body is a state machine keyed by label: label 0 starts it, each suspension stores the next label
 * and returns the suspension marker, and a resume re-enters with the result and jumps by label.
 */
// Reaches SuspendLambda and the other coroutine internals R8 built these bodies on.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package androidx.lifecycle

import android.content.Context
import app.core.submit
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.work.Worker
import androidx.work.impl.WorkDatabase_Impl
import com.google.firebase.firestore.FirebaseFirestore
import app.ledger.SwitchingTask
import app.ledger.UserMapper
import app.loans.ui.ResultCallback
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import u.PressScope
import u.TapGestures
import u.TapHandler
import v0.Dimensions
import pc.coroutineContext
import kotlin.jvm.internal.a
import y0.awaitFrame
import n2.key
import sc.collect
import sc.subscriptionCount
import sc.updateState
import yc.lock
import pc.join
import app.ledger.uiState
import app.ledger.reloadData
import app.core.id
import app.core.lookup
import t8.profile
import androidx.work.a
import androidx.work.b
import l6.serialExecutor
import l6.taskExecutor
import q.currentValue
import q.targetState
import r0.classifier
import r0.lock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import androidx.work.DirectExecutor
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.SerialExecutorImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import app.core.AuthRepository
import app.core.Downloading
import app.core.Membership
import app.core.ServerApi
import app.core.SyncException
import app.core.UpdateInfo
import app.core.UpdateState
import app.ledger.AppState
import app.ledger.LoanViewModel
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One class carries many coroutine bodies; caseId picks the body, the other fields hold captured and spilled values.
class MultiBodySuspendLambda : SuspendLambda, app.lambda.TwoArgFunction {
  /**
   * Resume point of the state machine. 0 means not yet started. Each suspending call sets the
   * label first so a later resume knows where to continue, and any label a body does not expect
   * makes it throw.
   */
  @JvmField var label: Int = 0
  /**
   * Selects the body in both create and invokeSuspend; it is fixed at construction, so the copy
   * made by create always keeps the same body.
   */
  @JvmField val caseId: Int
  /**
   * First captured value; its type differs per case (a lock, a view model, a callback, a holder)
   * and is read back only through unchecked casts.
   */
  @JvmField val suspendValue__: Any?
  @JvmField val suspendValue2__: Any?
  @JvmField var thisRef: Any? = null
  /**
   * Holds either the invoke argument (for cases whose create stores value here) or a value spilled
   * before suspension, such as a lock, a view model or a session; bodies overwrite it freely.
   */
  @JvmField var flow__: Any? = null

  /**
   * Runs case 19, which starts sharing an upstream flow into a shared state according to the start
   * policy in flow__. Eagerly collects at once (label 1). Lazily waits for the first subscription
   * count that passes the check (label 2) and then collects (label 3). Any other policy turns
   * subscription counts into commands and hands each distinct command to a case-18 instance
   * through collectLatest (label 4). A resume at 1, 3 or 4 means the collection finished, so Unit
   * is returned.
   */
  private fun startSharing(result: Any?): Any? {
    // upstream and state are read before the label switch because every path uses them and they
    // are never reassigned.
    val upstream = thisRef as Flow<Any?>
    val state = suspendValue__ as MutableSharedFlow<Any?>
    val suspended = COROUTINE_SUSPENDED
    val step = label
    if (step != 0) {
      if (step == 1) {
        va.ResultSupport.throwOnFailure(result)
        return Unit
      }
      if (step != 2) {
        // Labels 3 and 4 both mark a finished terminal collection, so both only rethrow a failure
        // and return Unit.
        if (step != 3 && step != 4) {
          // Any label a body does not expect means a resume arrived without invoke; every body
          // raises this same error for that.
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        va.ResultSupport.throwOnFailure(result)
        return Unit
      }
      // Label 2 means the wait for a subscriber completed; execution leaves the if and reaches the
      // collect at the end.
      va.ResultSupport.throwOnFailure(result)
    } else {
      va.ResultSupport.throwOnFailure(result)
      val started = flow__ as SharingStarted
      // Identity comparison against the shared policy instances decides the path; any other policy
      // object falls to the command branch.
      if (started === SharingStarted.Eagerly) {
        label = 1
        // collect returns the marker when it suspends; the body then returns it so the caller
        // waits for the resume at label 1.
        if (upstream.collect(state, this) === suspended) {
          return suspended
        }
        return Unit
      }
      if (started !== SharingStarted.Lazily) {
        val subscriptionCount = state.subscriptionCount()
        val commands = started.command(subscriptionCount)
        val bufferCapacity = Channel.BUFFERED
        val overflow = BufferOverflow.SUSPEND
        val emptyContext = EmptyCoroutineContext
        // The command flow wraps the start policy's command lambda over the subscription count
        // flow, with the buffer capacity, overflow policy and empty context shown.
        // The filtered command flow passes through distinctUntilChanged twice, so consecutive
        // equal commands reach the collector only once.
        val distinctCommands =
          sc.Flows.distinctUntilChanged(commands)
        val initialValue = suspendValue2__ as Float?
        val applyCommand = MultiBodySuspendLambda(upstream, state, initialValue, null, 18)
        label = 4
        if (sc.Flows.collectLatest(distinctCommands, applyCommand, this) === suspended) {
          return suspended
        }
        return Unit
      }
      // Lazy start: suspend until the first subscription count accepted by the check, then fall
      // through to the collect.
      val subscriptionCount = state.subscriptionCount()
      val hasSubscribers: suspend (Any?) -> Boolean = { (it as Int) > 0 }
      label = 2
      if (sc.Flows.first(subscriptionCount, hasSubscribers, this) === suspended) {
        return suspended
      }
    }
    // Reached from label 0 in lazy mode when first did not suspend, or on resume at label 2.
    label = 3
    if (upstream.collect(state, this) === suspended) {
      return suspended
    }
    return Unit
  }

  /**
   * Runs case 18 for one sharing command held in flow__. Ordinal 0 collects the upstream into the
   * state and suspends at label 1. Ordinal 1 does nothing and returns Unit. Ordinal 2 resets the
   * state to the stored initial value, and any other ordinal throws. A resume can only come from
   * the ordinal 0 collect, so label 1 just rethrows a failure and returns Unit.
   */
  private fun applySharingCommand(result: Any?): Any? {
    val state = suspendValue__ as MutableSharedFlow<Any?>
    val suspended = COROUTINE_SUSPENDED
    val step = label
    if (step != 0) {
      if (step != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      va.ResultSupport.throwOnFailure(result)
    } else {
      va.ResultSupport.throwOnFailure(result)
      // The command kind is read from flow__, where create stored the value passed in by
      // collectLatest.
      val ordinal = (flow__ as SharingCommand).ordinal
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            throw NoWhenBranchMatchedException()
          }
          val initialValue: Any? = suspendValue2__ as Float?
          if (initialValue === sc.Flows.noValue) {
            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
          }
          state.updateState(null, initialValue)
        }
      } else {
        val upstream = thisRef as Flow<Any?>
        label = 1
        if (upstream.collect(state, this) === suspended) {
          return suspended
        }
      }
    }
    return Unit
  }

  /**
   * Runs case 20. It converts the Android Rect into IntBounds and suspends at label 1 while the
   * scroll capture requests an image for that area. It then converts the returned bounds back to
   * an Android Rect and hands it to the Consumer. On resume the awaited bounds arrive as the
   * result, which is why outcome starts as result and is cast only after both paths meet.
   */
  private fun emitScrollCaptureRect(result: Any?): Any? {
    var outcome = result
    val suspended = COROUTINE_SUSPENDED
    val step = label
    if (step != 0) {
      if (step != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      va.ResultSupport.throwOnFailure(outcome)
    } else {
      va.ResultSupport.throwOnFailure(outcome)
      val capture = flow__ as ComposeScrollCaptureCallback
      val session = thisRef as ScrollCaptureSession
      val rect = suspendValue__ as Rect
      val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
      label = 1
      outcome = t2.requestImage(capture, session, bounds, this)
      if (outcome === suspended) {
        return suspended
      }
    }
    val captured = outcome as IntRect
    (suspendValue2__ as Consumer<Any?>).accept(t1.RectConversions.toAndroidRect(captured))
    return Unit
  }

  /**
   * Builds the instance that actually runs: a new MultiBodySuspendLambda with the same caseId, the captured fields
   * passed into the constructor slots each case expects, and completion as its continuation. Cases
   * whose body reads the invoke argument store value into flow__ or thisRef on the copy; the
   * others drop it. Because the constructors map parameters to fields in different orders, each
   * branch passes the fields in the order that puts them back where they were.
   */
  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = create(value, completion as Continuation<Any?>); @JvmName("createRaw") fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    when (caseId) {
      // Case 0 uses the dedicated lock constructor, which swaps the two arguments back into
      // suspendValue2__ and suspendValue__.
      0 -> return MultiBodySuspendLambda(suspendValue2__ as Mutex?, suspendValue__ as app.export.ScopeBlock?, completion)
      1 -> {
        val copy = MultiBodySuspendLambda(suspendValue__ as LifecycleRegistry?, suspendValue2__ as Lifecycle.State?, thisRef as app.export.ScopeBlock?, completion)
        copy.flow__ = value
        return copy
      }
      // The six-argument constructor maps first to flow__, second to thisRef, and third and fourth
      // to the two captured slots, so this copy matches the original field for field.
      2 -> return MultiBodySuspendLambda(
        flow__ as LoanViewModel?,
        thisRef as String?,
        suspendValue__ as Membership?,
        suspendValue2__ as String?,
        completion,
        2,
      )
      3 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as LoanViewModel?,
          suspendValue__ as UpdateInfo?,
          suspendValue2__ as Context?,
          completion,
          3,
        )
        copy.flow__ = value
        return copy
      }
      4 -> return MultiBodySuspendLambda(
        thisRef as LoanViewModel?,
        suspendValue__ as app.lambda.OneArgFunction?,
        suspendValue2__ as Uri?,
        completion,
        4,
      )
      5 -> return MultiBodySuspendLambda(suspendValue__ as LoanViewModel?, suspendValue2__ as FirebaseUser?, completion, 5)
      6 -> {
        val copy = MultiBodySuspendLambda(suspendValue__ as ResultCallback?, suspendValue2__ as String?, completion, 6)
        copy.thisRef = value
        return copy
      }
      7 -> {
        val copy = MultiBodySuspendLambda(suspendValue__ as app.lambda.OneArgFunction?, suspendValue2__ as app.lambda.OneArgFunction?, completion)
        copy.thisRef = value
        return copy
      }
      8 -> return MultiBodySuspendLambda(
        thisRef as LoanViewModel?,
        suspendValue__ as app.lambda.OneArgFunction?,
        suspendValue2__ as app.lambda.OneArgFunction?,
        completion,
        8,
      )
      9 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as MutableState<Any?>?,
          suspendValue__ as MutableState<Any?>?,
          suspendValue2__ as MutableState<Any?>?,
          completion,
          9,
        )
        copy.flow__ = value
        return copy
      }
      10 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as WorkDatabase_Impl?,
          suspendValue__ as Array<String>?,
          suspendValue2__ as Callable<Any?>?,
          completion,
          10,
        )
        copy.flow__ = value
        return copy
      }
      11 -> return MultiBodySuspendLambda(
        flow__ as Worker?,
        thisRef as WorkSpec?,
        suspendValue__ as WorkForegroundUpdater?,
        suspendValue2__ as Context?,
        completion,
        11,
      )
      12 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as app.lambda.OneArgFunction?,
          suspendValue__ as AtomicReference<*>?,
          suspendValue2__ as app.lambda.TwoArgFunction?,
          completion,
        )
        copy.flow__ = value
        return copy
      }
      13 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as app.lambda.OneArgFunction?,
          suspendValue__ as Any?,
          suspendValue2__ as Any?,
          completion,
          13,
        )
        copy.flow__ = value
        return copy
      }
      // Case 14 passes the old flow__, the animation target, through unchanged and ignores value.
      14 -> return MultiBodySuspendLambda(
        flow__,
        thisRef as Animatable<Any?, AnimationVector>?,
        suspendValue__ as MutableState<Any?>?,
        suspendValue2__ as MutableState<Any?>?,
        completion,
        14,
      )
      15 -> {
        val copy = MultiBodySuspendLambda(suspendValue__ as MutableState<Any?>?, suspendValue2__ as InfiniteTransition?, completion, 15)
        copy.thisRef = value
        return copy
      }
      16 -> return MultiBodySuspendLambda(suspendValue__ as PlatformSelectionBehaviorsImpl?, suspendValue2__ as app.lambda.TwoArgFunction?, completion)
      17 -> return MultiBodySuspendLambda(
        flow__ as sa.ApiEndpoint?,
        thisRef,
        suspendValue__ as (Any?, Any?)->Any??,
        suspendValue2__ as s4.SuspendCallback?,
        completion,
        17,
      )
      18 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as Flow<Any?>?,
          suspendValue__ as MutableSharedFlow<Any?>?,
          suspendValue2__ as Float?,
          completion,
          18,
        )
        copy.flow__ = value
        return copy
      }
      19 -> return MultiBodySuspendLambda(
        flow__ as SharingStarted?,
        thisRef as Flow<Any?>?,
        suspendValue__ as MutableSharedFlow<Any?>?,
        suspendValue2__ as Float?,
        completion,
        19,
      )
      20 -> return MultiBodySuspendLambda(
        flow__ as ComposeScrollCaptureCallback?,
        thisRef as ScrollCaptureSession?,
        suspendValue__ as Rect?,
        suspendValue2__ as Consumer<*>?,
        completion,
        20,
      )
      21 -> {
        val copy = MultiBodySuspendLambda(
          thisRef as g2.InputNode?,
          suspendValue__ as app.lambda.ThreeArgFunction?,
          suspendValue2__ as app.lambda.OneArgFunction?,
          completion,
          21,
        )
        copy.flow__ = value
        return copy
      }
      else -> return MultiBodySuspendLambda(
        flow__ as LazyListState?,
        thisRef as app.lambda.OneArgFunction?,
        suspendValue__ as CalendarModel?,
        suspendValue2__ as IntRange?,
        completion,
        22,
      )
    }
  }

  /**
   * Entry point for callers. It creates a fresh running instance and starts it with Unit. For
   * cases 13 and 15 the body's own return value is discarded and the suspension marker is returned
   * instead, so the caller always waits for a later resume. Both of those bodies end only by
   * suspending or throwing.
   */
  override fun invoke(value: Any?, completion: Any?): Any? {
    when (caseId) {
      13, 15 -> {
        (create(value, completion as Continuation<Any?>) as MultiBodySuspendLambda).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
      }
      else -> return (create(value, completion as Continuation<Any?>) as MultiBodySuspendLambda).invokeSuspend(Unit)
    }
  }

  /**
   * Dispatches on caseId to the body's state machine. Each branch checks label, rethrows a failed
   * result on resume, and spills what it needs into flow__ and thisRef before a suspending call.
   * It then returns either the suspension marker or its final value. The locals declared first are
   * shared defaults for branches that build error messages, pass a profile flag or return Unit.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value); @JvmName("invokeSuspendRaw") fun invokeSuspend(result: Any?): Any? {
    // Default message for failures in cases 6 and 7 that are neither ApiException nor IOException;
    // those two kinds overwrite it.
    var fallbackMessage = "No se pudo completar. Prob\u00e1 de nuevo en unos minutos."
    val noProfile = false
    var done: Any? = Unit
    val captured2 = suspendValue2__
    val captured1 = suspendValue__
    when (caseId) {
      // Case 0 runs a block while holding a suspending lock. It locks at label 1, runs the block
      // inside coroutineScope at label 2, and unlocks on every exit path, including failures
      // thrown while resuming.
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        var lock: Mutex? = null
        run l1@{
          val block: app.export.ScopeBlock
          if (step != 0) {
            if (step != 1) {
              if (step != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
              // Label 2: the scoped block finished and the lock is still held; leaving the run
              // block reaches the unlock after it.
              lock = flow__ as Mutex
              try {
                va.ResultSupport.throwOnFailure(result)
                return@l1
              } catch (t: Throwable) {
                (lock as Mutex).unlock(null)
                throw t
              }
            }
            block = thisRef as app.export.ScopeBlock
            lock = flow__ as Mutex
            va.ResultSupport.throwOnFailure(result)
          } else {
            va.ResultSupport.throwOnFailure(result)
            val mutex = captured2 as Mutex
            block = captured1 as app.export.ScopeBlock
            // Lock and block are spilled before locking so a resume at label 1 can restore both.
            flow__ = mutex
            thisRef = block
            label = 1
            if (mutex.lock(null, this) === suspended) {
              return suspended
            }
            lock = mutex
          }
          val scoped = try {
            val body = i0_2(block, null, 0)
            // Only the lock needs to survive the second suspension; thisRef is cleared so the
            // block is no longer held by this instance.
            flow__ = lock
            thisRef = null
            label = 2
            pc.Coroutines.coroutineScope(body, this)
          } catch (t: Throwable) {
            (lock as Mutex).unlock(null)
            throw t
          }
          if (scoped === suspended) {
            return suspended
          }
        }
        (lock as Mutex).unlock(null)
        return done
      }
      // Case 1 switches to the immediate main dispatcher and runs the l0_2 body there with the
      // captured v_2 and o_2, the scope from the invoke argument and the block. The result of
      // withContext is dropped and Unit returned.
      1 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          val scope = flow__ as CoroutineScope
          val defaultDispatcher = Dispatchers.Default
          val mainDispatcher = uc.MainDispatcherLoader.dispatcher.immediate
          val body = l0_2(captured1 as LifecycleRegistry, captured2 as Lifecycle.State, scope, thisRef as app.export.ScopeBlock, null, 0)
          label = 1
          if (pc.Coroutines.withContext(mainDispatcher, body, this) === suspended) {
            done = suspended
          }
        }
        return done
      }
      // Case 2 saves a profile for a user key on the IO dispatcher (label 1). It then records the
      // key on the view model, stores the profile in the UI state, and reports a user change only
      // when the key differs from the previous one. Finally it reloads data (label 2) and
      // publishes state.
      2 -> {
        val userKey = thisRef as String?
        val viewModel = flow__ as LoanViewModel
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            va.ResultSupport.throwOnFailure(result)
            viewModel.publishState()
            return done
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          val defaultDispatcher = Dispatchers.Default
          val ioDispatcher = Dispatchers.IO
          val saveTask = app.ledger.SaveProfileTask(
            flow__ as LoanViewModel,
            thisRef as String?,
            captured2 as String?,
            captured1 as Membership?,
            null,
            0,
          )
          label = 1
          if (pc.Coroutines.withContext(ioDispatcher, saveTask, this) === suspended) {
            return suspended
          }
        }
        // Compared before overwriting, so onUserChanged fires only on an actual switch; a previous
        // id equal to userKey skips it.
        val sameUser = viewModel.currentUserId == userKey
        viewModel.currentUserId = userKey
        val state = viewModel.uiState
        val profile = captured1 as Membership?
        do {
          val current = state.value
        } while (!state.compareAndSet(
            current,
            app.ledger.copyMasked(
              current as AppState, null, null, null, null, null, null, null, false, null, profile, 2047,
            ),
          ))
        if (!sameUser) {
          // The flag tells whether a profile was given; noProfile is always false.
          viewModel.onUserChanged(userKey, if (captured1 as Membership? != null) true else noProfile)
        }
        label = 2
        if (LoanViewModel.reloadData(viewModel, this) === suspended) {
          return suspended
        }
        viewModel.publishState()
        return done
      }
      // Case 3 downloads an attachment. It marks progress 0 in the UI state, downloads on the IO
      // dispatcher with a progress callback (label 1), and then replaces the status with a done or
      // failed entry. Download failures are caught into a failure value rather than thrown, so the
      // final status update always runs.
      3 -> {
        val attachment = captured1 as UpdateInfo
        val viewModel = thisRef as LoanViewModel
        val state = viewModel.uiState
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val outcome: Any?
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // On resume, a failed result is turned into a failure value by the same kind of catch
          // used on the first pass.
          outcome = try {
            va.ResultSupport.throwOnFailure(result)
            result as File?
          } catch (t: Throwable) {
            va.ResultSupport.createFailure(t)
          }
        } else {
          va.ResultSupport.throwOnFailure(result)
          do {
            val current = state.value
          } while (!state.compareAndSet(
              current,
              app.ledger.copyMasked(
                current as AppState, null, null, null, null, null, null, null, false,
                Downloading(attachment, 0.0f), null, 3071,
              ),
            ))
          val androidContext = captured2 as Context
          outcome = try {
            val applicationContext = androidContext.applicationContext
            val onProgress = app.coroutines.ArgLambda(11, viewModel, attachment)
            flow__ = null
            label = 1
            val defaultDispatcher = Dispatchers.Default
            val fetched = pc.Coroutines.withContext(
              Dispatchers.IO,
              app.compose.DownloadTask(applicationContext, attachment, onProgress, null, 1),
              this,
            )
            if (fetched === suspended) {
              return suspended
            }
            fetched as File?
          } catch (t: Throwable) {
            va.ResultSupport.createFailure(t)
          }
        }
        do {
          val current = state.value
          // outcome does not change between retries, so a retry only rereads current and rebuilds
          // the same status.
          val failure = sb.ResultBox.exceptionOrNull(outcome)
          val status: UpdateState = if (failure == null) {
            app.core.DownloadDone(attachment, outcome as File?)
          } else {
            // IOException gets a fixed offline message; other failures show their own message, or
            // Error when it is null.
            val message = if (failure is IOException) {
              "Sin conexi\u00f3n. Prob\u00e1 de nuevo."
            } else {
              failure.message ?: "Error"
            }
            app.core.DownloadFailed(attachment, message)
          }
        } while (!state.compareAndSet(
            current,
            app.ledger.copyMasked(
              current as AppState, null, null, null, null, null, null, null, false, status, null, 3071,
            ),
          ))
        return done
      }
      // Case 4 uploads a Uri on the IO dispatcher (label 1) and keeps the returned string in
      // flow__. After reloading data (label 2) it ends loading and passes the string to the
      // captured callback. Label 2 reads the string back from flow__ because locals do not survive
      // the suspension.
      4 -> {
        val viewModel = thisRef as LoanViewModel
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val fetched: Any?
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val uploaded = flow__ as String?
            va.ResultSupport.throwOnFailure(result)
            LoanViewModel.finishLoading(viewModel)
            (captured1 as app.lambda.OneArgFunction).invoke(uploaded)
            return done
          }
          va.ResultSupport.throwOnFailure(result)
          fetched = result
        } else {
          va.ResultSupport.throwOnFailure(result)
          val defaultDispatcher = Dispatchers.Default
          val ioDispatcher = Dispatchers.IO
          val uploadTask = app.ledger.UploadUriTask(viewModel, captured2 as Uri?, null, 1)
          label = 1
          fetched = pc.Coroutines.withContext(ioDispatcher, uploadTask, this)
          if (fetched === suspended) {
            return suspended
          }
        }
        val uploaded = fetched as String?
        flow__ = uploaded
        label = 2
        if (LoanViewModel.reloadData(viewModel, this) === suspended) {
          return suspended
        }
        LoanViewModel.finishLoading(viewModel)
        (captured1 as app.lambda.OneArgFunction).invoke(uploaded)
        return done
      }
      // Case 5 reacts to an auth user change and first stores the mapped user, or null, in the UI
      // state. With no user it clears the current id and profile, reports the change and launches
      // a reset. Otherwise it fetches the profile on the IO dispatcher (label 1) and launches a
      // case-2 instance to save it. It then attaches a Firestore listener on the user's
      // memberships document.
      5 -> {
        val user = captured2 as FirebaseUser?
        val viewModel = captured1 as LoanViewModel
        val state = viewModel.uiState
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val fetched: Any?
        val owner: LoanViewModel
        val uid: String?
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          uid = thisRef as String?
          owner = flow__ as LoanViewModel
          va.ResultSupport.throwOnFailure(result)
          fetched = result
        } else {
          va.ResultSupport.throwOnFailure(result)
          do {
            val current = state.value
          } while (!state.compareAndSet(
              current,
              app.ledger.copyMasked(
                current as AppState, if (user != null) UserMapper.fromAuthUser(user) else null,
                null, null, null, null, null, null, false, null, null, 4089,
              ),
            ))
          if (user == null) {
            viewModel.currentUserId = null
            do {
              val current = state.value
            } while (!state.compareAndSet(
                current,
                app.ledger.copyMasked(
                  current as AppState, null, null, null, null, null, null, null, false, null, null, 2047,
                ),
              ))
            viewModel.onUserChanged(null, false)
            // The reset is launched as a separate coroutine, so this body returns Unit without
            // waiting for it.
            pc.Coroutines.launch(s0.h(viewModel), null, null, app.ledger.ResetTask(viewModel, null, 1), 3)
            return done
          }
          uid = user.profile.uid
          val defaultDispatcher = Dispatchers.Default
          val ioDispatcher = Dispatchers.IO
          val profileTask = app.ledger.BackgroundTask(viewModel, user, null, 0)
          flow__ = viewModel
          thisRef = uid
          label = 1
          fetched = pc.Coroutines.withContext(ioDispatcher, profileTask, this)
          if (fetched === suspended) {
            return suspended
          }
          owner = viewModel
        }
        val profile = fetched as Membership?
        val userKey = if (profile != null) profile.id else uid
        // The launched case-2 instance receives owner as flow__, the key as thisRef, and profile
        // and uid as captured values, which is exactly what case 2 reads.
        pc.Coroutines.launch(s0.h(owner), null, null, MultiBodySuspendLambda(owner, userKey, profile, uid, null, 2), 3)
        // The listener registration is kept on the view model; the document path is memberships/
        // followed by the uid.
        viewModel.membershipListener = (app.ledger.FirestoreHolder.instance.value as FirebaseFirestore)
          .document("memberships/" + user!!.profile.uid)
          .addSnapshotListener(app.ledger.MembershipListener(0, viewModel, user))
        return done
      }
      // Case 6 calls the remote lookup with the query (label 1) and delivers the outcome to the
      // callback wrapped in a result box. A number becomes a Long, and any failure is replaced by
      // an IllegalStateException carrying a user-facing message.
      6 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val callback: app.lambda.OneArgFunction
        var outcome: Any?
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          callback = flow__ as ResultCallback
          outcome = try {
            va.ResultSupport.throwOnFailure(result)
            (result as Number).toLong()
          } catch (t: Throwable) {
            va.ResultSupport.createFailure(t)
          }
        } else {
          va.ResultSupport.throwOnFailure(result)
          callback = captured1 as ResultCallback
          val query = captured2 as String?
          outcome = try {
            val service = ServerApi.instance
            thisRef = null
            flow__ = callback
            label = 1
            val fetched = service.lookup(query, this)
            if (fetched === suspended) {
              return suspended
            }
            (fetched as Number).toLong()
          } catch (t: Throwable) {
            va.ResultSupport.createFailure(t)
          }
        }
        val failure = sb.ResultBox.exceptionOrNull(outcome)
        if (failure != null) {
          // The throw-and-catch turns the message into a failure value. ApiException keeps its own
          // message, or Error when it has none; IOException gets the offline text; anything else
          // gets the default retry text.
          try {
            if (failure is SyncException) {
              fallbackMessage = failure.message ?: "Error"
            } else if (failure is IOException) {
              fallbackMessage = "Sin conexi\u00f3n. Prob\u00e1 de nuevo."
            }
            throw IllegalStateException(fallbackMessage)
          } catch (t: Throwable) {
            outcome = va.ResultSupport.createFailure(t)
          }
        }
        callback.invoke(sb.ResultBox(outcome))
        return done
      }
      // Case 7 is the general form of case 6: it runs the captured suspending block instead of the
      // lookup and maps failures to the same messages before calling back.
      7 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val callback: app.lambda.OneArgFunction
        var outcome: Any?
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          callback = flow__ as app.lambda.OneArgFunction
          outcome = try {
            va.ResultSupport.throwOnFailure(result)
            result
          } catch (t: Throwable) {
            va.ResultSupport.createFailure(t)
          }
        } else {
          va.ResultSupport.throwOnFailure(result)
          callback = captured1 as app.lambda.OneArgFunction
          val block = captured2 as SuspendLambda
          outcome = try {
            thisRef = null
            flow__ = callback
            label = 1
            // The block is invoked with this as its continuation, so when it suspends it later
            // resumes this instance at label 1.
            val produced = (block as app.lambda.OneArgFunction).invoke(this)
            if (produced === suspended) {
              return suspended
            }
            produced
          } catch (t: Throwable) {
            va.ResultSupport.createFailure(t)
          }
        }
        val failure = sb.ResultBox.exceptionOrNull(outcome)
        if (failure != null) {
          try {
            if (failure is SyncException) {
              fallbackMessage = failure.message ?: "Error"
            } else if (failure is IOException) {
              fallbackMessage = "Sin conexi\u00f3n. Prob\u00e1 de nuevo."
            }
            throw IllegalStateException(fallbackMessage)
          } catch (t: Throwable) {
            outcome = va.ResultSupport.createFailure(t)
          }
        }
        callback.invoke(sb.ResultBox(outcome))
        return done
      }
      // Case 8 runs a background task built from the captured function on the IO dispatcher. It
      // keeps the task's result in flow__ across the reload (label 2), then ends loading and hands
      // the result to the callback, following the same steps as case 4.
      8 -> {
        val viewModel = thisRef as LoanViewModel
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val fetched: Any?
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val saved = flow__
            va.ResultSupport.throwOnFailure(result)
            LoanViewModel.finishLoading(viewModel)
            (captured1 as app.lambda.OneArgFunction).invoke(saved)
            return done
          }
          va.ResultSupport.throwOnFailure(result)
          fetched = result
        } else {
          va.ResultSupport.throwOnFailure(result)
          val defaultDispatcher = Dispatchers.Default
          val ioDispatcher = Dispatchers.IO
          val task = app.ledger.BackgroundTask(captured2 as app.lambda.OneArgFunction, viewModel, null)
          label = 1
          fetched = pc.Coroutines.withContext(ioDispatcher, task, this)
          if (fetched === suspended) {
            return suspended
          }
        }
        flow__ = fetched
        label = 2
        if (LoanViewModel.reloadData(viewModel, this) === suspended) {
          return suspended
        }
        LoanViewModel.finishLoading(viewModel)
        (captured1 as app.lambda.OneArgFunction).invoke(fetched)
        return done
      }
      // Case 9 reads three mutable values and submits a request built from them to the repository
      // taken from the invoke argument. The submit result, including the suspension marker, is
      // returned as is, so a resume at label 1 simply returns the value it was given.
      9 -> {
        val repository = flow__ as AuthRepository
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val response: Any?
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
          response = result
        } else {
          va.ResultSupport.throwOnFailure(result)
          val first = (thisRef as MutableState<Any?>).value as String?
          val second = (captured1 as MutableState<Any?>).value as String?
          val third = (captured2 as MutableState<Any?>).value as String?
          flow__ = null
          label = 1
          // The request takes the value from suspendValue__, then suspendValue2__, then thisRef,
          // not the order in which they were read.
          response = repository.submit(app.core.SignUpCoroutine(second, third, first, 0), this)
        }
        return response
      }
      // Case 10 runs a ScopedTask inside coroutineScope with the database, the collector from the
      // invoke argument, the table names and the query callable; its result is not used.
      10 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          val collector = flow__ as FlowCollector<Any?>
          val task = d5.ScopedTask(
            thisRef as WorkDatabase_Impl,
            collector,
            captured1 as Array<String>,
            captured2 as Callable<Any?>,
            null,
            4,
          )
          label = 1
          if (pc.Coroutines.coroutineScope(task, this) === suspended) {
            done = suspended
          }
        }
        return done
      }
      // Case 11 prepares a worker's foreground notification. It awaits the worker's foreground
      // info from a future run on the background executor (label 1) and throws if none is given.
      // It then posts an update on the updater's serial executor and awaits that future (label 2),
      // returning its value.
      11 -> {
        val workerClassName = (thisRef as WorkSpec).workerClassName
        val worker = flow__ as Worker
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val fetched: Any?
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            va.ResultSupport.throwOnFailure(result)
            return result
          }
          va.ResultSupport.throwOnFailure(result)
          fetched = result
        } else {
          va.ResultSupport.throwOnFailure(result)
          val backgroundExecutor = worker.b.b
          val infoTask = app.export.WorkerCallable(worker, 0)
          val infoFuture = app.export.Futures.getFuture(app.export.FutureResolver(backgroundExecutor, infoTask))
          label = 1
          fetched = c6.FutureAwait.await(infoFuture, worker, this)
          if (fetched === suspended) {
            return suspended
          }
        }
        val foregroundInfo = fetched as ForegroundInfo?
        if (foregroundInfo == null) {
          // The message names the worker class between the two fixed fragments.
          val message = xa.StringUtil.join(
            "Worker was marked important (",
            workerClassName,
            ") but did not provide ForegroundInfo",
          )
          throw IllegalStateException(message)
        }
        val tag = l6.ForegroundTags.tag
        Logger.get().debug(tag, "Updating notification for " + workerClassName)
        val updater = captured1 as WorkForegroundUpdater
        val androidContext = captured2 as Context
        val workId = worker.b.a
        val serialExecutor = updater.taskExecutor.serialExecutor as SerialExecutorImpl
        val updateTask = app.loans.ui.SwitchRunnable(updater, workId, foregroundInfo, androidContext, 5, false)
        val updateFuture = app.export.Futures.getFuture(app.export.FutureResolver(0, serialExecutor, updateTask))
        label = 2
        var awaited: Any? = null
        run l7@{
          // A future that is already done is read without suspending; an ExecutionException is
          // unwrapped so the caller sees its cause.
          try {
            if (updateFuture.isDone()) {
              awaited = n3.FutureUtils.getDone(updateFuture)
              return@l7
            }
          } catch (e: ExecutionException) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw NullPointerException()
          }
          // Otherwise a cancellable continuation is resumed by a listener on the future, run on
          // the same thread that completes it, and a cancellation handler tied to the future is
          // registered.
          val continuation = pc.CancellableCont(1, app.export.Futures.intercepted(this))
          updateFuture.addListener(
            c6.ResumeListener(updateFuture, continuation, 1),
            DirectExecutor.INSTANCE,
          )
          continuation.invokeOnCancellation(g2.CancelHandler(updateFuture, 15))
          awaited = continuation.getResult()
        }
        if (awaited !== suspended) {
          return awaited
        }
        return suspended
      }
      // Case 12 keeps at most one active session in the AtomicReference. It creates a job and a
      // value from the scope, swaps the new session in, and cancels and joins any previous session
      // (label 1). It then runs the block with the session value (label 2). Afterwards it clears
      // the reference only if it still holds this session, and rethrows a block failure or returns
      // the block result.
      12 -> {
        val reference = captured1 as AtomicReference<Any?>
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val session: m1.ActiveSession
        var produced: Any? = null
        var failure: Throwable? = null
        var blockDone = false
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            session = flow__ as m1.ActiveSession
            try {
              va.ResultSupport.throwOnFailure(result)
              produced = result
            } catch (t: Throwable) {
              failure = t
            }
            blockDone = true
          } else {
            session = flow__ as m1.ActiveSession
            va.ResultSupport.throwOnFailure(result)
          }
        } else {
          va.ResultSupport.throwOnFailure(result)
          val scope = flow__ as CoroutineScope
          session = m1.ActiveSession(
            pc.Coroutines.newJob(scope.coroutineContext()),
            (thisRef as app.lambda.OneArgFunction).invoke(scope),
          )
          // getAndSet publishes the new session before the old one is cancelled, so a later caller
          // finds and cancels this newest session.
          val previous = reference.getAndSet(session) as m1.ActiveSession?
          if (previous != null) {
            val job = previous.job
            flow__ = session
            label = 1
            job.cancel(null)
            val joined = job.join(this)
            if ((if (joined === suspended) joined else done) === suspended) {
              return suspended
            }
          }
        }
        // blockDone is true only on resume at label 2, where the block has already produced a
        // value or failed.
        if (!blockDone) {
          try {
            val block = captured2 as app.lambda.TwoArgFunction
            val value = session.value
            flow__ = session
            label = 2
            produced = block.invoke(value, this)
            if (produced === suspended) {
              return suspended
            }
          } catch (t: Throwable) {
            failure = t
          }
        }
        // Clear the slot only if it still holds this session.
        while (!reference.compareAndSet(session, null) && reference.get() === session) {}
        // A block failure is thrown only after the reference is cleared, so a failed session does
        // not stay in the slot.
        if (failure != null) {
          throw failure
        }
        return produced
      }
      // Case 13 runs a ScopedTask over the pointer scope from the invoke argument with the
      // captured function, gesture state and config. A return from coroutineScope, direct or on
      // resume, ends in UnexpectedStateException, so this body has no normal completion.
      13 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          val pointerScope = flow__ as PointerInputScope
          val task = d5.ScopedTask(
            pointerScope,
            thisRef as app.lambda.OneArgFunction,
            captured1 as Any,
            captured2 as Any,
            null,
            5,
          )
          label = 1
          if (pc.Coroutines.coroutineScope(task, this) === suspended) {
            return suspended
          }
        }
        throw NoWhenBranchMatchedException()
      }
      // Case 14 animates toward the target in flow__, using the spec from the first mutable value
      // (label 1). It then calls the optional listener from the second mutable value with the
      // current value.
      14 -> {
        val animatable = thisRef as Animatable<Any?, AnimationVector>
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          // Equality, not identity: a target equal to the current target state skips both the
          // animation and the listener.
          if (flow__ == animatable.targetState.value) {
            return done
          }
          val target = flow__
          val specState = captured1 as MutableState<Any?>
          val defaultSpring = q.AnimationDefaults.spring
          val spec = specState.value as AnimationSpec<Any?>?
          label = 1
          if (q.animateToDefault(animatable, target, spec, null, this, 12) === suspended) {
            return suspended
          }
        }
        val listenerState = captured2 as MutableState<Any?>
        val defaultSpring = q.AnimationDefaults.spring
        val listener = listenerState.value as app.lambda.OneArgFunction?
        if (listener != null) {
          listener.invoke(animatable.currentValue())
        }
        return done
      }
      // Case 15 loops over frames. Velocity starts at 1.0 in a fresh w_2 holder, and each
      // iteration awaits a frame with FrameLambda (label 1). Whenever velocity.a is 0.0 it waits
      // on a snapshot flow until the predicate passes (label 2) before the next frame. scope and
      // velocity are spilled before each wait so a resume at either label can continue the loop.
      15 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        var scope: CoroutineScope
        val velocity: Ref.FloatRef
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            velocity = flow__ as Ref.FloatRef
            scope = thisRef as CoroutineScope
            va.ResultSupport.throwOnFailure(result)
          } else {
            velocity = flow__ as Ref.FloatRef
            scope = thisRef as CoroutineScope
            va.ResultSupport.throwOnFailure(result)
            // Resume after a frame: a velocity of exactly 0.0 means it first waits on the snapshot
            // flow before requesting more frames.
            if (velocity.a == 0.0f) {
              val stopped = y0.ComposeRuntime.snapshotFlow(app.query.ScopeLambda(scope, 25))
              val predicate = q.SuspendPredicate(2, null)
              thisRef = scope
              flow__ = velocity
              label = 2
              if (sc.Flows.first(stopped, predicate, this) === suspended) {
                return suspended
              }
            }
          }
        } else {
          va.ResultSupport.throwOnFailure(result)
          scope = thisRef as CoroutineScope
          velocity = Ref.FloatRef()
          // A nonzero starting velocity makes the first iteration request a frame without waiting
          // on the snapshot flow.
          velocity.a = 1.0f
        }
        while (true) {
          val state = captured1 as MutableState<Any?>
          val frameState = captured2 as InfiniteTransition
          val onFrame = app.coroutines.FrameLambda(state, frameState, velocity, scope, 4)
          thisRef = scope
          flow__ = velocity
          label = 1
          // A duration scale element in the context is rejected.
          if (context.get(MotionDurationScale.key) != null) {
            throw ClassCastException()
          }
          if (y0.ComposeRuntime.frameClock(context).awaitFrame(onFrame, this) === suspended) {
            break
          }
          if (velocity.a == 0.0f) {
            val stopped = y0.ComposeRuntime.snapshotFlow(app.query.ScopeLambda(scope, 25))
            val predicate = q.SuspendPredicate(2, null)
            thisRef = scope
            flow__ = velocity
            label = 2
            if (sc.Flows.first(stopped, predicate, this) === suspended) {
              break
            }
          }
        }
        return suspended
      }
      // Case 16 gets a text classifier under the holder's lock. It reuses the cached one unless it
      // is null or destroyed, and otherwise loads one under runWithTimeout with 300 (label 2).
      // After unlocking, it runs the captured block with the classifier under runWithTimeout with
      // 200 (label 3) and returns that result.
      16 -> {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        var lock: Mutex? = null
        var classifier: TextClassifier? = null
        run l11@{
          val holder: PlatformSelectionBehaviorsImpl
          if (step != 0) {
            if (step != 1) {
              if (step != 2) {
                if (step != 3) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                va.ResultSupport.throwOnFailure(result)
                return result
              }
              lock = flow__ as Mutex
              try {
                va.ResultSupport.throwOnFailure(result)
                classifier = result as TextClassifier?
              } catch (t: Throwable) {
                (lock as Mutex).unlock(null)
                throw t
              }
              return@l11
            }
            holder = thisRef as PlatformSelectionBehaviorsImpl
            lock = flow__ as Mutex
            va.ResultSupport.throwOnFailure(result)
          } else {
            va.ResultSupport.throwOnFailure(result)
            holder = captured1 as PlatformSelectionBehaviorsImpl
            val holderLock = holder.lock
            lock = holderLock
            flow__ = holderLock
            thisRef = holder
            label = 1
            if (holderLock.lock(null, this) === suspended) {
              return suspended
            }
          }
          try {
            val current = holder.classifier
            classifier = current
            // A cached classifier that is destroyed is treated like none and reloaded.
            if (current != null && !current.isDestroyed) {
              return@l11
            }
            val loader = SwitchingTask(holder, null, 1)
            flow__ = lock
            thisRef = null
            label = 2
            val loaded = pc.Coroutines.runWithTimeout(300L, loader, this)
            if (loaded === suspended) {
              return suspended
            }
            classifier = loaded as TextClassifier?
          } catch (t: Throwable) {
            (lock as Mutex).unlock(null)
            throw t
          }
        }
        (lock as Mutex).unlock(null)
        // The block runs after the lock is released, so its run time does not hold the holder's
        // lock.
        val task = i0_2(classifier, captured2 as app.lambda.TwoArgFunction, null)
        flow__ = null
        thisRef = null
        label = 3
        val timed = pc.Coroutines.runWithTimeout(200L, task, this)
        return if (timed !== suspended) timed else suspended
      }
      // Case 17 performs an HTTPS GET on the endpoint URL with a JSON Accept header plus every
      // header from the map in thisRef. A 200 response is read line by line, parsed as a
      // JSONObject and passed to the handler (label 1). Any other code reports Bad response code
      // followed by the number to onError (label 2). An exception thrown there, or while
      // rethrowing a result at label 1 or 2, is reported to onError with its message or toString
      // (label 3).
      17 -> {
        val onError = captured2 as s4.SuspendCallback
        val suspended = COROUTINE_SUSPENDED
        val step = label
        // failure holds an exception caught on the first pass or while rethrowing a resumed
        // result; every normal path returns before the report below.
        val failure: Exception = if (step != 0) {
          if (step != 1 && step != 2) {
            if (step != 3) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            va.ResultSupport.throwOnFailure(result)
            return done
          }
          try {
            va.ResultSupport.throwOnFailure(result)
            return done
          } catch (e: Exception) {
            e
          }
        } else {
          va.ResultSupport.throwOnFailure(result)
          try {
            val connection = sa.ApiEndpoint.urlOf(flow__ as sa.ApiEndpoint).openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // Keys and values are cast to String; a non-string entry throws and is reported
            // through onError like any other failure.
            for ((key, value) in thisRef as Map<*, *>) {
              connection.setRequestProperty(key as String?, value as String?)
            }
            val responseCode = connection.responseCode
            if (responseCode == 200) {
              val inputStream = connection.inputStream
              val reader = BufferedReader(InputStreamReader(inputStream))
              val builder = StringBuilder()
              while (true) {
                // readLine strips line breaks, so the body is joined without them before JSON
                // parsing.
                val line = reader.readLine() ?: break
                builder.append(line)
              }
              reader.close()
              inputStream.close()
              val json = JSONObject(builder.toString())
              val handler = captured1 as (Any?, Any?)->Any?
              label = 1
              if (handler.invoke(json, this) === suspended) {
                return suspended
              }
              return done
            }
            val message = "Bad response code: " + responseCode
            label = 2
            if (onError.invoke(message, this) === suspended) {
              return suspended
            }
            return done
          } catch (e: Exception) {
            e
          }
        }
        // An exception with a null message is reported by its toString instead.
        val message = failure.message ?: failure.toString()
        label = 3
        if (onError.invoke(message, this) !== suspended) {
          return done
        }
        return suspended
      }
      18 -> return applySharingCommand(result)
      19 -> return startSharing(result)
      20 -> return emitScrollCaptureRect(result)
      // Case 21 detects taps on the input node with a TapHandler built from the scope in the
      // invoke argument, the two captured callbacks and a PressScope on the node.
      21 -> {
        val node = thisRef as g2.InputNode
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          val scope = flow__ as CoroutineScope
          val pressScope = PressScope(node)
          val handler = TapHandler(scope, captured1 as app.lambda.ThreeArgFunction, captured2 as app.lambda.OneArgFunction, pressScope, null)
          label = 1
          if (TapGestures.detect(node, handler, this) === suspended) {
            done = suspended
          }
        }
        return done
      }
      else -> {
        // Case 22 collects a snapshot flow of the list state and hands each value to a
        // StateCollector with the callback, controller and range; it returns only when that
        // collection ends.
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          va.ResultSupport.throwOnFailure(result)
        } else {
          va.ResultSupport.throwOnFailure(result)
          val listState = flow__ as LazyListState
          val callback = thisRef as app.lambda.OneArgFunction
          val controller = captured1 as CalendarModel
          val range = captured2 as IntRange
          label = 1
          val minimumSize = Dimensions.minimumSize
          val collected = y0.ComposeRuntime.snapshotFlow(app.loans.StateReader(listState, 1))
            .collect(g0.StateCollector(listState, callback, controller, range, 3), this)
          if ((if (collected !== suspended) done else collected) === suspended) {
            done = suspended
          }
        }
        return done
      }
    }
  }

  /**
   * Case 1: the block is kept in thisRef; create stores the invoke argument, a scope, in flow__.
   */
  constructor(
    owner: LifecycleRegistry?,
    observer: Lifecycle.State?,
    block: app.export.ScopeBlock?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 1
    suspendValue__ = owner
    suspendValue2__ = observer
    thisRef = block
  }

  /**
   * Case 7: the callback and the suspending block become the two captured values; the block is
   * cast to SuspendingLambda here.
   */
  constructor(
    callback: app.lambda.OneArgFunction?,
    block: app.lambda.OneArgFunction?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 7
    suspendValue__ = callback
    suspendValue2__ = block as SuspendLambda?
  }

  /**
   * Case 12: the session factory goes in thisRef, and the reference and the block go in the
   * captured slots.
   */
  constructor(
    factory: app.lambda.OneArgFunction?,
    reference: AtomicReference<*>?,
    block: app.lambda.TwoArgFunction?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 12
    thisRef = factory as (Any?)->Any??
    suspendValue__ = reference
    suspendValue2__ = block
  }

  /**
   * General four-value constructor: the values land in flow__, thisRef, suspendValue__ and
   * suspendValue2__ in that order, and caseId is the caller's choice.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    completion: Continuation<Any?>?,
    caseId: Int,
  ) : super(2, completion) {
    this.caseId = caseId
    flow__ = first
    thisRef = second
    suspendValue__ = third
    suspendValue2__ = fourth
  }

  /**
   * Three-value form: the values land in thisRef and the two captured slots; flow__ stays null
   * until create or the body sets it.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    completion: Continuation<Any?>?,
    caseId: Int,
  ) : super(2, completion) {
    this.caseId = caseId
    thisRef = first
    suspendValue__ = second
    suspendValue2__ = third
  }

  /**
   * Two-value form: only the captured slots are set, leaving flow__ and thisRef null.
   */
  constructor(
    first: Any?,
    second: Any?,
    completion: Continuation<Any?>?,
    caseId: Int,
  ) : super(2, completion) {
    this.caseId = caseId
    suspendValue__ = first
    suspendValue2__ = second
  }

  /**
   * Case 16: holder first and block second, as invokeSuspend reads them.
   */
  constructor(
    holder: PlatformSelectionBehaviorsImpl?,
    block: app.lambda.TwoArgFunction?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 16
    suspendValue__ = holder
    suspendValue2__ = block as SuspendLambda?
  }

  /**
   * Case 0: the lock goes in suspendValue2__ and the block in suspendValue__, the reverse of the
   * parameter order.
   */
  constructor(
    lock: Mutex?,
    block: app.export.ScopeBlock?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 0
    suspendValue2__ = lock
    suspendValue__ = block
  }
}
