/*
 * Shrunk names of package qa (a Firebase region of the shrunk build; the library is not served).
 */
package qa

/**
 * (guess: a holder whose field a is a latch a background task waits on; app.query.MultiTask
 * kind 27 blocks in a.await() outside any coroutine, so it is a blocking wait, not Deferred's)
 */
class a_2(@JvmField val a: java.util.concurrent.CountDownLatch)
