/*
 * Shrunk names of package shared: firebase-common's ComponentContainer (PayloadTransformer, a
 * datatransport class, is a stand-in in stubs/shared).
 */
package shared

import com.google.firebase.components.ComponentContainer

typealias ComponentLookup = ComponentContainer
