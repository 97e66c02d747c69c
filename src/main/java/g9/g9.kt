/*
 * Members of g9.d_2 (the stand-in's Firestore client type, stubs/g9/d_2.java) under other uses
 * R8 gave the same name.
 */
package g9

/**
 * get() (identity unknown: R8 merged the Firestore client type with datatransport's Uploader
 * provider, which is not in this build). The stand-in never creates a d_2, so no caller reaches
 * this.
 */
fun d_2.get(): Any? = throw UnsupportedOperationException("g9.d_2.get: datatransport is not in this build")
