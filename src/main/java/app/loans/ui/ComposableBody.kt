/*
 * Runs the Compose source that some classes of app.loans.ui hold in the invoke of an
 * app.lambda.LambdaN (PaymentDetailLabel, TitledValueCard, InstallmentSummaryCard): the body is a
 * composable lambda, invoked with the composer and change flags that arrive as invoke's last two
 * arguments.
 */
package app.loans.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer] (invoke's next-to-last argument) with the flags [changed] (its
 * last), the force bit set: the lambda's captured values are not compared, so it must not skip.
 */
@Suppress("UNCHECKED_CAST")
internal fun composableBody(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit)(composer as Composer, (changed as Int) or 1)
}
