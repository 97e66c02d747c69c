/*
 * Names of package app.bridge: the three-capture click lambdas of the app, and the holder that
 * R8 merged from Compose UI's paragraph font resolver.
 */
package app.bridge

/**
 * (identity unknown: the captured resolveTypeface lambda of Compose UI's
 * AndroidParagraphIntrinsics, which R8 inlined into ComposeLambda kind 15; `value` is the
 * paragraph intrinsics whose font resolver and typeface tracker it uses.)
 */
class Holder(@JvmField val value: Any?)
