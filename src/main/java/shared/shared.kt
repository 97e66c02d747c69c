/*
 * Shrunk names of package shared: firebase-common's ComponentContainer (and a holder for
 * datatransport's Transformer, PayloadTransformer).
 */
package shared

import com.google.firebase.components.ComponentContainer

/**
 * (guess: com.google.android.datatransport.Transformer, an R8 group told apart by `kind`; kind 11
 * encodes a Crashlytics report; datatransport is not in this build)
 */
class PayloadTransformer(@JvmField val kind: Int)
