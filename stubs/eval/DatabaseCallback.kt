/*
 * Stand-in (not Firestore's code; guess: the R8-merged Firestore lambda, case 27, that a decoded
 * pipeline keeps to check the instance it runs on): kind 27 rejects a FirebaseFirestore of another
 * database than [databaseId].
 */
package eval

import com.google.firebase.firestore.FirebaseFirestore

class DatabaseCallback(val databaseId: model.DatabaseId, val kind: Int) : (FirebaseFirestore) -> Unit {
    override fun invoke(firestore: FirebaseFirestore) {
        check(kind == 27) { "DatabaseCallback kind $kind: identity unknown" }
        require(firestore.c == databaseId) {
            "Pipeline was created for database $databaseId and cannot be executed against ${firestore.c}"
        }
    }
}
