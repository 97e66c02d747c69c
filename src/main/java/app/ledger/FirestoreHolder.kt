/*
 * The app's default Firestore, built once on first use by ThemeDefaults' lazy (AppFactory
 * variant 5).
 */
package app.ledger

import com.google.firebase.firestore.FirebaseFirestore

object FirestoreHolder {
    val instance: Lazy<Any?> get() = ThemeDefaults.defaults
}

val firestore: FirebaseFirestore get() = FirestoreHolder.instance.value as FirebaseFirestore
