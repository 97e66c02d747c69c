/*
 * What a recorded payment pays (FormActionLambda's payment mode): the one loan, or the client's
 * whole debt, split over the client's loans with a balance.
 */
package app.ledger

enum class PaymentOption { PRESTAMO, DEUDA_CLIENTE }
