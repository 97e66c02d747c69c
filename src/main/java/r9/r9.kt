/*
 * Shrunk names of package r9: firebase-encoders-proto (not in this build).
 */
package r9

/**
 * (guess: com.google.firebase.encoders.proto.ProtobufDataEncoderContext(output, objectEncoders,
 * valueEncoders, fallbackEncoder)) holds the stream and encoders an ObjectEncoder writes with.
 */
class e_2(
    @JvmField val output: java.io.OutputStream,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallbackEncoder: o9.d_2<Any?>,
)
