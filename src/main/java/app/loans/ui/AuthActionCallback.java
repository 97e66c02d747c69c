/*
 * Switches the login screen to another mode when a button is pressed. Each instance holds the five
 * state holders of the form and a variant, and invoke passes all of them to
 * ScreensKt.resetLoginFields together with the target mode the variant picks. It always returns
 * Unit.
 */
package app.loans.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * The same five states must be passed to every instance on a screen so that each mode switch
 * resets the same form.
 */
public final class AuthActionCallback implements Function0 {
    /**
     * 0 selects RECUPERAR, 1 INGRESAR, 2 CREAR, and any other value also INGRESAR.
     */
    public final int variant;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState repeatState;
    public final MutableState submitState;
    public final MutableState usernameState;

    /**
     * The parameter order is username, email, password, repeat, submit, and the fields are handed
     * to resetLoginFields in that same order.
     */
    public AuthActionCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.variant = i;
        this.usernameState = mutableState;
        this.emailState = mutableState2;
        this.passwordState = mutableState3;
        this.repeatState = mutableState4;
        this.submitState = mutableState5;
    }

    @Override // app.lambda.Action0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AuthMode mode = AuthMode.RECUPERAR;
                ScreensKt.resetLoginFields(this.usernameState, this.emailState, this.passwordState, this.repeatState, this.submitState, mode);
                return Unit.INSTANCE;
            case 1:
                AuthMode mode2 = AuthMode.INGRESAR;
                ScreensKt.resetLoginFields(this.usernameState, this.emailState, this.passwordState, this.repeatState, this.submitState, mode2);
                return Unit.INSTANCE;
            case 2:
                AuthMode mode3 = AuthMode.CREAR;
                ScreensKt.resetLoginFields(this.usernameState, this.emailState, this.passwordState, this.repeatState, this.submitState, mode3);
                return Unit.INSTANCE;
            // Values outside 0 to 2 fall back to INGRESAR, so for example 3 or -1 behaves like
            // variant 1.
            default:
                AuthMode mode4 = AuthMode.INGRESAR;
                ScreensKt.resetLoginFields(this.usernameState, this.emailState, this.passwordState, this.repeatState, this.submitState, mode4);
                return Unit.INSTANCE;
        }
    }
}
