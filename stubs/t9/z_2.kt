/*
 * Stand-in (not Firestore's code): a Firestore pipeline (shrunk to t9.z_2) and its stages (c).
 */
package t9

class z_2(@JvmField val c: List<app.query.Clause>)
