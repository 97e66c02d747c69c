/*
 * Shrunk names of package ea: Firestore's util classes (the stand-in Firestore has no AsyncQueue).
 */
package ea

/**
 * (guess: com.google.firebase.firestore.util.AsyncQueue): b = its delayed tasks; d() =
 * verifyIsCurrentThread, true once a worker thread has been bound through [thread].
 */
class f {
    @JvmField
    val b: MutableList<Any?> = ArrayList()

    @Volatile
    @JvmField
    var thread: Thread? = null

    fun d() {
        val worker = thread
        check(worker == null || worker === Thread.currentThread()) {
            "We are running on the wrong thread. Expected to be on the AsyncQueue thread " + worker?.name +
                " but was " + Thread.currentThread().name
        }
    }
}
