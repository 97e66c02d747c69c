/*
 * Shrunk names of package components: firebase-common's component classes.
 */
package components

import com.google.firebase.components.Qualified

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>

typealias QualifiedKey = Qualified<*>
