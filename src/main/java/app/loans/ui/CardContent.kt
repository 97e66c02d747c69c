/*
 * Draws one of two card bodies; kind, fixed by the constructor used, decides how every shared
 * field is read. The ten-state constructor stores form states. From them b reads mode, name,
 * email, password, error, status and busy to choose fields and buttons and to decide whether
 * submitting is allowed, and it hands the same t0 holders to SubmitAuthAction, ModeAction and
 * SignInAction. The other constructor stores account data, sync status, callbacks and three dialog
 * states, which b turns into identity text, sign-in method buttons and sync and subscription
 * lines. b casts each field on every call, so a field holding the other kind's type fails the
 * cast.
 */
package app.loans.ui

import android.content.Context
import android.text.format.DateUtils
import app.ledger.alias
import app.ledger.lastSyncTime
import app.ledger.pendingChanges
import app.ledger.subscription
import app.ledger.syncing
import app.ledger.teamMember
import theme.AppColors
import v0.f6_2
import v0.g8_2
import v0.p7_2
import v0.a
import v0.q
import v0.s
import v0.g
import v0.h
import v0.k
import v0.l
import y0.O
import y0.h
import y0.f
import y0.j
import y0.l
import y0.T
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ledger.AppState
import app.ledger.LoanViewModel
import app.ledger.UserAccount
import kotlin.reflect.KFunction
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

/**
 * Card bodies: kind 0 draws the sign-in / sign-up / password-reset form,
 * kind 1 draws the account section.
 */
class CardContent : fc.f {
    /**
     * b takes the form branch only for 0; any other value, including the 1 set by the account
     * constructor, takes the account branch.
     */
    @JvmField val kind: Int
    /**
     * Under kind 0 this is the password t0; under kind 1 it is the UserAccount shown at
     * the top of the account body.
     */
    @JvmField val passwordOrAccount: Any?
    @JvmField val repeatPasswordOrAccountState: Any?
    @JvmField val repository: LoanViewModel
    /**
     * Under kind 0 this is the error t0, whose non-null value is drawn in AppColors.error; under
     * kind 1 it is the (Any?)->Any? handed to AccountAction and ContextAction.
     */
    @JvmField val errorOrCallback: Any?
    @JvmField val context: Context
    /**
     * Under kind 0 this is the status text t0; under kind 1 it is the app.ledger.SyncStatus whose
     * syncing flag, error, pending count and last sync time drive the sync line.
     */
    @JvmField val statusOrSync: Any?
    @JvmField val busyOrSubscriptionAction: Any?
    @JvmField val modeOrNameDialog: MutableState<Any?>
    /**
     * Under kind 0 this is the name state, shown only in AuthMode.CREAR; under kind 1 it is the
     * password dialog state, toggled by StateToggle with 14 when the account has no password.
     */
    @JvmField val nameOrPasswordDialog: MutableState<Any?>
    /**
     * Under kind 0 this is the email state; under kind 1 it is the state that the last button
     * toggles through StateToggle with 15.
     */
    @JvmField val emailOrBottomDialog: MutableState<Any?>

    /**
     * Sets kind 1 and packs the account inputs into the shared fields; nameDialog, passwordDialog
     * and bottomDialog go into the fields that kind 0 uses for mode, name and email.
     */
    constructor(
        account: UserAccount,
        accountState: AppState,
        repository: LoanViewModel,
        onResult: (Any?)->Any?,
        context: Context,
        syncStatus: app.ledger.SyncStatus,
        onSubscription: ()->Any?,
        nameDialog: MutableState<Any?>,
        passwordDialog: MutableState<Any?>,
        bottomDialog: MutableState<Any?>,
    ) {
        kind = 1
        passwordOrAccount = account
        repeatPasswordOrAccountState = accountState
        this.repository = repository
        errorOrCallback = onResult
        this.context = context
        statusOrSync = syncStatus
        busyOrSubscriptionAction = onSubscription
        modeOrNameDialog = nameDialog
        nameOrPasswordDialog = passwordDialog
        emailOrBottomDialog = bottomDialog
    }

    /**
     * Both branches return Unit. changedArg must be an Int and composerArg a Composer, and every
     * field cast assumes the constructor that set kind.
     */
    override fun b(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val password = passwordOrAccount as MutableState<Any?>
                val repeatPassword = repeatPasswordOrAccountState as MutableState<Any?>
                val error = errorOrCallback as MutableState<Any?>
                val status = statusOrSync as MutableState<Any?>
                val busy = busyOrSubscriptionAction as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val centerHorizontally = Alignment.CenterHorizontally
                // Drawing happens only when composer.O returns true; otherwise composer.skipToGroupEnd() runs.
                // Its arguments come from two bits of changed: for changed 16, changed and 1 is 0
                // and (16 and 0x11) == 16 gives false; for changed 17 they are 1 and true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    // paddedModifier feeds only the column; the divider row and the submit and
                    // sign-in buttons build on the plain modifier instead.
                    val paddedModifier = y.c_2.m(modifier, 20f)
                    // The column's policy is built from y.i_2.g(10f) and Alignment.Start and is set on
                    // the column below through setMeasurePolicy.
                    val columnPolicy = y.r_2.a(y.i_2.g(10f), Alignment.Start, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = m1.a_2.c(paddedModifier, composer)
                    val constructor = m2.e_2.b
                    // The column is set up in a fixed order: composer.startReusableNode, then
                    // composer.createNode(constructor) when composer.inserting is true or composer.useNode otherwise,
                    // then measure policy, local map, composite key, attributes and modifier. The
                    // divider row repeats this order with the setter values taken here, so both
                    // must change together.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.e_2.e
                    y0.q_2.A(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = m2.e_2.d
                    y0.q_2.A(setLocalMap, localMap, composer)
                    val setCompositeKey = m2.e_2.f
                    y0.q_2.s(composer, compositeKey, setCompositeKey)
                    val applyAttributes = m2.e_2.g
                    y0.q_2.w(composer, applyAttributes)
                    val setModifier = m2.e_2.c
                    y0.q_2.A(setModifier, columnModifier, composer)
                    val mode = modeOrNameDialog
                    // Ordinals map to headings as follows: 0 gives "Ingresar", 1 gives "Crear
                    // cuenta", and 2 gives the password-reset title. Any other ordinal throws
                    // NoWhenBranchMatchedException. The same three-way ordinal split recurs in the enabled rule and the
                    // secondary actions, so an added AuthMode constant needs all three updated.
                    val title = when ((mode.value as AuthMode).ordinal) {
                        0 -> "Ingresar"
                        1 -> "Crear cuenta"
                        2 -> "Restablecer contrase\u00f1a"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val typography = g8_2.a
                    p7_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as Typography).g,
                        composer, 0, 0, 131070)
                    val create = AuthMode.CREAR
                    val name = nameOrPasswordDialog
                    val empty = Composer.Empty
                    // The name field appears only in AuthMode.CREAR. Both branches call composer.startReplaceGroup
                    // with distinct integers, and the same composer.endReplaceGroup() follows either one.
                    if (mode.value as AuthMode == create) {
                        composer.startReplaceGroup(382402065)
                        val nameValue = name.value as String
                        // A StateSetter is created and passed to composer.updateRememberedValue only when
                        // composer.rememberedValue() yields the sentinel Composer.Empty; otherwise whatever
                        // composer.rememberedValue() yielded serves as the change handler. The same pattern
                        // guards the email, password and repeat handlers.
                        var onNameChange: Any? = composer.rememberedValue()
                        if (onNameChange === empty) {
                            // Each field's StateSetter gets the t0 it displays plus its own
                            // integer: 2 for name, 3 for email, 4 for password and 5 for the
                            // repeat field.
                            onNameChange = StateUpdater(name, 2)
                            composer.updateRememberedValue(onNameChange)
                        }
                        AccountComponents.LabeledTextField("Nombre y apellido", nameValue, onNameChange as (Any?)->Any?, 0,
                            composer, 390, 8)
                    } else {
                        composer.startReplaceGroup(-1035491584)
                    }
                    composer.endReplaceGroup()
                    val email = emailOrBottomDialog
                    val emailValue = email.value as String
                    var onEmailChange: Any? = composer.rememberedValue()
                    if (onEmailChange === empty) {
                        onEmailChange = StateUpdater(email, 3)
                        composer.updateRememberedValue(onEmailChange)
                    }
                    // Email is shown in every mode, unlike the name and password fields around it.
                    AccountComponents.LabeledTextField("Email", emailValue, onEmailChange as (Any?)->Any?, 6, composer, 3462, 0)
                    val recover = AuthMode.RECUPERAR
                    // The password field is left out only in AuthMode.RECUPERAR.
                    if (mode.value as AuthMode != recover) {
                        composer.startReplaceGroup(382407769)
                        val passwordValue = password.value as String
                        var onPasswordChange: Any? = composer.rememberedValue()
                        if (onPasswordChange === empty) {
                            onPasswordChange = StateUpdater(password, 4)
                            composer.updateRememberedValue(onPasswordChange)
                        }
                        AccountComponents.PasswordField(390, onPasswordChange as (Any?)->Any?, "Contrase\u00f1a", passwordValue,
                            composer)
                    } else {
                        composer.startReplaceGroup(-1035491584)
                    }
                    composer.endReplaceGroup()
                    // The repeat field shows under the same AuthMode.CREAR condition as the name
                    // field.
                    if (mode.value as AuthMode == create) {
                        composer.startReplaceGroup(382411011)
                        val repeatValue = repeatPassword.value as String
                        var onRepeatChange: Any? = composer.rememberedValue()
                        if (onRepeatChange === empty) {
                            onRepeatChange = StateUpdater(repeatPassword, 5)
                            composer.updateRememberedValue(onRepeatChange)
                        }
                        AccountComponents.PasswordField(390, onRepeatChange as (Any?)->Any?, "Repetir contrase\u00f1a",
                            repeatValue, composer)
                    } else {
                        composer.startReplaceGroup(-1035491584)
                    }
                    composer.endReplaceGroup()
                    // A null error skips the text entirely; a non-null one is drawn in
                    // AppColors.error with style k.
                    val errorText = error.value as String?
                    if (errorText == null) {
                        composer.startReplaceGroup(-1030070987)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1030070986)
                        p7_2.b(errorText, null, AppColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(typography) as Typography).k, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                    // Status text follows the same null rule but uses the a colour from ColorScheme
                    // instead of AppColors.error.
                    val statusText = status.value as String?
                    if (statusText == null) {
                        composer.startReplaceGroup(-1029973833)
                    } else {
                        composer.startReplaceGroup(-1029973832)
                        p7_2.b(statusText, null, (composer.j(v0.w0_2.a) as ColorScheme).a, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, (composer.j(typography) as Typography).k, composer, 0, 0, 131066)
                    }
                    composer.endReplaceGroup()
                    // The form can be sent only while idle and with an email containing '@'.
                    val enabled: Boolean
                    if (!(busy.value as Boolean) && nc.f.T(email.value as String, "@", false)) {
                        // Within that gate, ordinal 0 needs any non-empty password, ordinal 1
                        // needs nc.f.d0(name) false and a password of at least 6 characters, and
                        // ordinal 2 needs nothing more. For example, ordinal 1 with a 5-character
                        // password makes length < 6 true, so enabled is false.
                        enabled = when ((mode.value as AuthMode).ordinal) {
                            0 -> (password.value as String).length > 0
                            1 -> !(nc.f.d0(name.value as String) || (password.value as String).length < 6)
                            2 -> true
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        enabled = false
                    }
                    val fullWidth = y.f1_2.c(modifier, 1.0f)
                    // The same value goes to y.f1_2.d for both the submit button and the sign-in
                    // button below.
                    val buttonHeight = 48f
                    val submitModifier = y.f1_2.d(fullWidth, buttonHeight)
                    // onSubmit is rebuilt when composer.changedInstance(repository) is true or composer.rememberedValue()
                    // yields the sentinel. It captures the t0 holders themselves rather than their
                    // current values, so only a reported repository change, besides the sentinel,
                    // forces a new one.
                    val repositoryChanged = composer.changedInstance(repository)
                    var onSubmit: Any? = composer.rememberedValue()
                    if (repositoryChanged || onSubmit === empty) {
                        onSubmit = FormActionLambda(mode, email, password, repository, busy, error, status,
                            repeatPassword, name)
                        composer.updateRememberedValue(onSubmit)
                    }
                    // The enabled value from the rule above goes to the submit button. Its content
                    // is common.ButtonContent(4, busy, mode), passed through g1.j_2.c with a fixed
                    // integer.
                    f6_2.b(onSubmit as ()->Any?, submitModifier, enabled, null, null, null, null, null,
                        g1.j_2.c(417593074, app.compose.ComposeLambda(4, busy, mode), composer), composer, 805306416, 504)
                    // Ordinal 0 adds a ModeAction with selector 0 and loginSecondaryContent.
                    // Ordinal 1 adds only a hint text. Ordinal 2 adds a ModeAction with selector 1
                    // and recoverSecondaryContent. Each ModeAction receives mode, error, status,
                    // password and repeatPassword, and it is built only on the sentinel, with no
                    // other rebuild condition.
                    when ((mode.value as AuthMode).ordinal) {
                        0 -> {
                            composer.startReplaceGroup(382474105)
                            var onSecondary: Any? = composer.rememberedValue()
                            if (onSecondary === empty) {
                                val action = AuthActionCallback(mode, error, status, password, repeatPassword, 0)
                                composer.updateRememberedValue(action)
                                onSecondary = action
                            }
                            f6_2.k(onSecondary as ()->Any?, y.c0_2(centerHorizontally), false, null, null, null,
                                AccountComponents.loginSecondaryContent, composer, 805306374, 508)
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(-1027981462)
                            val hintStyle = (composer.j(typography) as Typography).l
                            // The stated minimum of 6 characters matches the length < 6 test that
                            // disables submitting in ordinal 1, so the two must change together.
                            p7_2.b("M\u00ednimo 6 caracteres. Te vamos a mandar un mail para confirmar tu email.",
                                null, (composer.j(v0.w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 6, 0, 131066)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(382490512)
                            var onSecondary: Any? = composer.rememberedValue()
                            if (onSecondary === empty) {
                                onSecondary = AuthActionCallback(mode, error, status, password, repeatPassword, 1)
                                composer.updateRememberedValue(onSecondary)
                            }
                            f6_2.k(onSecondary as ()->Any?, y.c0_2(centerHorizontally), false, null, null, null,
                                AccountComponents.recoverSecondaryContent, composer, 805306374, 508)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // composer.startReplaceGroup and composer.endReplaceGroup() are both called before NoWhenBranchMatchedException is
                            // thrown, matching the pair that every other branch calls.
                            composer.startReplaceGroup(382472891)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Except in AuthMode.RECUPERAR, a row with the "  o  " text between two f6_2.f
                    // calls is drawn, followed by the SignInAction button.
                    if (mode.value as AuthMode != recover) {
                        composer.startReplaceGroup(-1027435986)
                        val centerVertically = Alignment.CenterVertically
                        // The row's policy comes from Arrangement.Start, Alignment.CenterVertically and 48; its setup reuses
                        // constructor and the setters captured for the column.
                        val rowPolicy = y.b1_2.a(Arrangement.Start, centerVertically, composer, 48)
                        val rowKey = composer.T.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowModifier = m1.a_2.c(modifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        y0.q_2.A(setMeasurePolicy, rowPolicy, composer)
                        y0.q_2.A(setLocalMap, rowLocalMap, composer)
                        // One call to kotlin.jvm.internal.l_2.r replaces the column's separate
                        // composite key and attributes steps and receives the same rowKey,
                        // setCompositeKey and applyAttributes.
                        kotlin.jvm.internal.l_2.r(rowKey, composer, setCompositeKey, composer, applyAttributes)
                        y0.q_2.A(setModifier, rowModifier, composer)
                        val rowScope = y.d1_2.a
                        // The two f6_2.f calls on either side of the text receive identical
                        // arguments built by y.d1_2.a with 1.0f.
                        f6_2.f(y.d1_2.a(rowScope, modifier, 1.0f), 0.0f, 0L, composer, 0, 6)
                        p7_2.b("  o  ", null, (composer.j(v0.w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262138)
                        f6_2.f(y.d1_2.a(rowScope, modifier, 1.0f), 0.0f, 0L, composer, 0, 6)
                        // A composer.endNode() follows each composer.startReusableNode: this one comes after the
                        // row's children, and the last one in the branch comes after the column's.
                        composer.endNode()
                        // Unlike the submit button, the sign-in button depends only on busy, not
                        // on mode or the email check.
                        val notBusy = !(busy.value as Boolean)
                        val signInModifier = y.f1_2.d(y.f1_2.c(modifier, 1.0f), buttonHeight)
                        // onSignIn is rebuilt when composer.changedInstance reports true for repository or for
                        // context, or on the sentinel. The non-short-circuit or evaluates both
                        // checks every time.
                        val signInChanged = composer.changedInstance(repository) or composer.changedInstance(context)
                        var onSignIn: Any? = composer.rememberedValue()
                        if (signInChanged || onSignIn === empty) {
                            // SignInAction receives busy and error but not status, mode or the
                            // text fields, and its last argument is 0.
                            val action = SignInAction(repository, context, busy, error, 0)
                            composer.updateRememberedValue(action)
                            onSignIn = action
                        }
                        f6_2.i(onSignIn as ()->Any?, signInModifier, notBusy, null, null, null, null,
                            AccountComponents.signInAlternativeContent, composer, 805306416, 504)
                    } else {
                        composer.startReplaceGroup(-1035491584)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Each field is cast here to the account-side type stored by the first
                // constructor.
                val account = passwordOrAccount as UserAccount
                val accountState = repeatPasswordOrAccountState as AppState
                val onResult = errorOrCallback as (Any?)->Any?
                val syncStatus = statusOrSync as app.ledger.SyncStatus
                // syncing is read once and used both to pick the sync text and to disable the sync
                // button.
                val syncing = syncStatus.syncing
                val onSubscription = busyOrSubscriptionAction as ()->Any?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val displayName = account.displayName
                    val email = account.email
                    val hasGoogle = account.hasGoogle
                    val hasPassword = account.hasPassword
                    // The heading is the email when nc.f.d0(displayName) is true and the display
                    // name otherwise. The next block adds the email as a second line only in the
                    // latter case, so the email appears exactly once.
                    p7_2.b(if (nc.f.d0(displayName)) email else displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, f6_2.p(composer).h, composer, 0, 0, 131070)
                    if (!nc.f.d0(account.displayName)) {
                        composer.startReplaceGroup(-1299812063)
                        p7_2.b(email, null, f6_2.o(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262138)
                    } else {
                        composer.startReplaceGroup(-1650825912)
                    }
                    composer.endReplaceGroup()
                    val teamMember = accountState.teamMember
                    val subscription = accountState.subscription
                    val modifier = Modifier
                    val empty = Composer.Empty
                    // A non-null team member gets a note quoting teamMember.alias and no edit-name
                    // button. Without one, the button toggles modeOrNameDialog through StateToggle
                    // with 13, and that toggle is created only on the sentinel.
                    if (teamMember != null) {
                        composer.startReplaceGroup(-1639340412)
                        val aliasText = xa.k_2.b("En el equipo aparec\u00e9s como \"", teamMember.alias,
                            "\" (lo define el due\u00f1o).")
                        val hintStyle = f6_2.p(composer).l
                        p7_2.b(aliasText, null, f6_2.o(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                            composer, 0, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1639101495)
                        var onEditName: Any? = composer.rememberedValue()
                        if (onEditName === empty) {
                            onEditName = actions.StateToggle(modeOrNameDialog, 13)
                            composer.updateRememberedValue(onEditName)
                        }
                        f6_2.i(onEditName as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                            AccountComponents.nameButtonContent, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    }
                    // Each sign-in method contributes a label or null, depending on hasPassword
                    // and hasGoogle. The two-entry array goes through tb.k_2.n0 and then tb.l_2.d0
                    // with " y " as the separator before being appended to the prefix.
                    p7_2.b(kotlin.jvm.internal.l_2.u("Ingres\u00e1s con: ",
                        tb.l_2.d0(tb.k_2.n0(arrayOf(if (hasPassword) "email y contrase\u00f1a" else null,
                            if (hasGoogle) "Google" else null)), " y ", null, null, null, 62)), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, f6_2.p(composer).l, composer, 0, 0, 131070)
                    // The unconfirmed warning and resend button need both a password sign-in and
                    // emailConfirmed false, so an account without a password never sees them.
                    if (hasPassword && !account.emailConfirmed) {
                        composer.startReplaceGroup(-1638681538)
                        p7_2.b("Tu email todav\u00eda no est\u00e1 confirmado.", null, AppColors.error, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, f6_2.p(composer).k, composer, 390, 0, 131066)
                        // repository is checked with composer.changedInstance and onResult with composer.changed; if
                        // either reports true, or on the sentinel, a new AccountAction with
                        // selector 1 is built.
                        val resendChanged = composer.changedInstance(repository) or composer.changed(onResult)
                        var onResend: Any? = composer.rememberedValue()
                        if (resendChanged || onResend === empty) {
                            onResend = AccountAction(repository, onResult, 1)
                            composer.updateRememberedValue(onResend)
                        }
                        f6_2.i(onResend as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                            AccountComponents.resendButtonContent, composer, 805306416, 508)
                    } else {
                        composer.startReplaceGroup(-1650825912)
                    }
                    composer.endReplaceGroup()
                    // The Google link button shows only while hasGoogle is false. Its
                    // ContextAction is rebuilt when repository, context or onResult is reported
                    // changed.
                    if (!hasGoogle) {
                        composer.startReplaceGroup(-1638262480)
                        val linkChanged = composer.changedInstance(repository) or composer.changedInstance(context) or composer.changed(onResult)
                        var onLinkGoogle: Any? = composer.rememberedValue()
                        if (linkChanged || onLinkGoogle === empty) {
                            onLinkGoogle = actions.ContextAction(repository, context, onResult, 4)
                            composer.updateRememberedValue(onLinkGoogle)
                        }
                        f6_2.i(onLinkGoogle as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                            AccountComponents.linkGoogleContent, composer, 805306416, 508)
                    } else {
                        composer.startReplaceGroup(-1650825912)
                    }
                    composer.endReplaceGroup()
                    // The add-password button shows only while hasPassword is false and toggles
                    // nameOrPasswordDialog through StateToggle with 14.
                    if (!hasPassword) {
                        composer.startReplaceGroup(-1637985371)
                        var onAddPassword: Any? = composer.rememberedValue()
                        if (onAddPassword === empty) {
                            onAddPassword = actions.StateToggle(nameOrPasswordDialog, 14)
                            composer.updateRememberedValue(onAddPassword)
                        }
                        f6_2.i(onAddPassword as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                            AccountComponents.passwordButtonContent, composer, 805306422, 508)
                    } else {
                        composer.startReplaceGroup(-1650825912)
                    }
                    composer.endReplaceGroup()
                    f6_2.f(y.c_2.o(modifier, 0.0f, 4f, 1), 0.0f, 0L, composer, 6, 6)
                    val syncError = syncStatus.error
                    val syncText: String
                    // The sync line uses the first matching case: syncing, then a non-null error,
                    // then pending changes, then lastSyncTime. For example, not syncing with no
                    // error and pendingChanges 3 gives "3 cambio(s) pendientes de subir"; with 0
                    // pending and lastSyncTime 0 it reports that no sync has happened yet.
                    if (syncing) {
                        syncText = "Sincronizando\u2026"
                    } else if (syncError != null) {
                        syncText = syncError
                    } else {
                        val pending = syncStatus.pendingChanges
                        if (pending > 0) {
                            syncText = "$pending cambio(s) pendientes de subir"
                        } else {
                            val lastSync = syncStatus.lastSyncTime
                            // DateUtils.getRelativeTimeSpanString formats lastSync, in
                            // milliseconds, relative to the current time.
                            syncText = if (lastSync > 0L) "Todo sincronizado \u00b7 " +
                                DateUtils.getRelativeTimeSpanString(lastSync)
                            else "Todav\u00eda no se sincroniz\u00f3"
                        }
                    }
                    val syncColor: Long
                    // The colour depends only on syncError, not on syncing: while syncing with a
                    // non-null error, the text reads "Sincronizando…" but is drawn in
                    // AppColors.error.
                    if (syncError != null) {
                        composer.startReplaceGroup(-1299744675)
                        composer.endReplaceGroup()
                        syncColor = AppColors.error
                    } else {
                        composer.startReplaceGroup(-1299743551)
                        syncColor = f6_2.o(composer).a
                        composer.endReplaceGroup()
                    }
                    p7_2.b(syncText, null, syncColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, f6_2.p(composer).k,
                        composer, 0, 0, 131066)
                    val subscriptionText = kotlin.jvm.internal.l_2.u("Suscripci\u00f3n: ",
                        AccountComponents.subscriptionLabel(subscription))
                    val subscriptionColor: Long
                    // AppColors.error applies only to a non-null subscription that
                    // model.Subscription.isActive rejects; a null subscription keeps the q colour
                    // from f6_2.o.
                    if (subscription != null && !subscription.isActive()) {
                        composer.startReplaceGroup(-1299737603)
                        composer.endReplaceGroup()
                        subscriptionColor = AppColors.error
                    } else {
                        composer.startReplaceGroup(-1299736477)
                        subscriptionColor = f6_2.o(composer).q
                        composer.endReplaceGroup()
                    }
                    p7_2.b(subscriptionText, null, subscriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        f6_2.p(composer).k, composer, 0, 0, 131066)
                    // onSubscription is passed straight to the button, with no sentinel check or
                    // rebuild.
                    f6_2.i(onSubscription, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                        AccountComponents.subscriptionButtonContent, composer, 805306416, 508)
                    val syncChanged = composer.changedInstance(repository)
                    var syncNow: Any? = composer.rememberedValue()
                    // The MethodReference binds repository's syncNow with signature syncNow()V and
                    // is rebuilt whenever composer.changedInstance(repository) is true or on the sentinel.
                    if (syncChanged || syncNow === empty) {
                        val reference = app.compose.FunctionRefAdapter(0, repository, LoanViewModel::class.java, "syncNow",
                            "syncNow()V", 0, 6)
                        composer.updateRememberedValue(reference)
                        syncNow = reference
                    }
                    val syncFunction = syncNow as KFunction<*>
                    val syncModifier = y.f1_2.c(modifier, 1.0f)
                    // The sync button is disabled while syncing; its content is
                    // app.ledger.SyncButtonContent(syncStatus, 2), passed through g1.j_2.c.
                    f6_2.b(syncFunction as ()->Any?, syncModifier, !syncing, null, null, null, null, null,
                        g1.j_2.c(359985610, app.ledger.ComposeLambda(syncStatus, 2), composer), composer, 805306416, 504)
                    var onBottom: Any? = composer.rememberedValue()
                    if (onBottom === empty) {
                        // The last button toggles emailOrBottomDialog through StateToggle with 15,
                        // built only on the sentinel.
                        onBottom = actions.StateToggle(emailOrBottomDialog, 15)
                        composer.updateRememberedValue(onBottom)
                    }
                    f6_2.i(onBottom as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                        AccountComponents.bottomButtonContent, composer, 805306422, 508)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Sets kind 0 and stores the ten form inputs. Password, repeat password, error, status and
     * busy land in fields that the account body uses for account data, callbacks and sync status.
     */
    constructor(
        repository: LoanViewModel,
        context: Context,
        modeState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        emailState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        repeatPasswordState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        busyState: MutableState<Any?>,
    ) {
        kind = 0
        this.repository = repository
        this.context = context
        modeOrNameDialog = modeState
        nameOrPasswordDialog = nameState
        emailOrBottomDialog = emailState
        passwordOrAccount = passwordState
        repeatPasswordOrAccountState = repeatPasswordState
        errorOrCallback = errorState
        statusOrSync = statusState
        busyOrSubscriptionAction = busyState
    }
}
