/*
 * Stand-in (not Firestore's code): the pipeline EvaluationContext (shrunk to ba.j_2) that stages and
 * expressions evaluate in. The stand-in stages need nothing from it.
 */
package ba

class j_2
