/*
 * Stand-ins (not Firebase's code): com.google.firebase.firestore.Blob, GeoPoint and VectorValue,
 * the public value types a decoded document field can hold, and Pipeline, a list of stages.
 */
package com.google.firebase.firestore

class Blob(bytes: ByteArray) : Comparable<Blob> {
    private val bytes = bytes.copyOf()

    fun toBytes(): ByteArray = bytes.copyOf()

    override fun compareTo(other: Blob): Int {
        for (i in 0 until minOf(bytes.size, other.bytes.size)) {
            val c = (bytes[i].toInt() and 0xff).compareTo(other.bytes[i].toInt() and 0xff)
            if (c != 0) return c
        }
        return bytes.size.compareTo(other.bytes.size)
    }

    override fun equals(other: Any?): Boolean = other is Blob && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = "Blob { bytes=" + bytes.joinToString("") { "%02x".format(it) } + " }"
}

class GeoPoint(val latitude: Double, val longitude: Double) : Comparable<GeoPoint> {
    init {
        require(latitude.isFinite() && latitude >= -90 && latitude <= 90) { "Latitude must be in the range of [-90, 90]" }
        require(longitude.isFinite() && longitude >= -180 && longitude <= 180) { "Longitude must be in the range of [-180, 180]" }
    }

    override fun compareTo(other: GeoPoint): Int =
        latitude.compareTo(other.latitude).takeIf { it != 0 } ?: longitude.compareTo(other.longitude)

    override fun equals(other: Any?): Boolean = other is GeoPoint && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()

    override fun toString(): String = "GeoPoint { latitude=$latitude, longitude=$longitude }"
}

class VectorValue(values: DoubleArray) {
    private val values = values.copyOf()

    fun toArray(): DoubleArray = values.copyOf()

    override fun equals(other: Any?): Boolean = other is VectorValue && other.values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()
}

/**
 * A pipeline: the serializer it was decoded with, a check of the Firestore instance it may run
 * on, its stages in order, and options (null for none).
 */
class Pipeline(val serializer: Any?, val databaseCheck: ((FirebaseFirestore) -> Unit)?, val stages: List<pipeline.Stage>, val options: Any?) {
    /** Checks that the pipeline may run on [firestore]. */
    fun checkDatabase(firestore: FirebaseFirestore) {
        databaseCheck?.invoke(firestore)
    }

    override fun equals(other: Any?): Boolean = other is Pipeline && other.stages == stages

    override fun hashCode(): Int = stages.hashCode()

    override fun toString(): String = "Pipeline(" + stages.joinToString() + ")"
}
