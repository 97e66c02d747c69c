/*
 * Shrunk names of package bb (app-own classes R8 renamed; only the members the callers read).
 */
package bb

/** (identity unknown: an app holder whose field b a zero-argument task returns, app.query.MultiTask kind 5) */
class c1_2(@JvmField val b: Any?)

/**
 * (identity unknown: an app progress state; app.query.MultiTask kind 9 reads g done out of f total
 * and turns it into a fraction in 0..1)
 */
class i0_2(@JvmField val f: Long, @JvmField val g: Long)
