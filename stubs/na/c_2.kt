/*
 * Stand-in (not Firestore's code): the serializer (shrunk to na.c_2) that pipeline stages and
 * expressions encode their protocol values with. The stand-in values need nothing from it.
 */
package na

class c_2
