/*
 * Stand-in (not Firebase's code): a firebase-auth call that waits for a reCAPTCHA token
 * (RecaptchaCallWrapper's continuation, shrunk to recaptcha.RecaptchaTokenCall).
 * continueWithToken(token) makes the call with the token and gives its task.
 */
package recaptcha

import com.google.android.gms.tasks.Task

fun interface RecaptchaTokenCall {
    fun continueWithToken(token: String?): Task<*>
}
