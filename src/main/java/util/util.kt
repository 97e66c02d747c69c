/*
 * Names in package util that stand for library code.
 */
package util

/**
 * TaskRunnable, an R8 Runnable group of the libraries. Kind 8 is emoji2's
 * EmojiCompatInitializer.BackgroundDefaultLoader.load body, run on the loader's executor: doLoad
 * (package-private, called reflectively) with the context the loader [target] holds
 * (firestore.serializer.RemoteSerializer type 10). Other kinds: identity unknown.
 */
fun TaskRunnable(target: Any?, first: Any?, second: Any?, kind: Int): Runnable = Runnable {
    check(kind == 8) { "TaskRunnable kind $kind: identity unknown" }
    val context = (target as firestore.serializer.RemoteSerializer).payload as android.content.Context
    val loaderClass = Class.forName("androidx.emoji2.text.EmojiCompatInitializer\$BackgroundDefaultLoader")
    val loader = loaderClass.getDeclaredConstructor(android.content.Context::class.java).apply { isAccessible = true }.newInstance(context)
    loaderClass.getDeclaredMethod(
        "doLoad",
        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback::class.java,
        java.util.concurrent.ThreadPoolExecutor::class.java,
    ).apply { isAccessible = true }.invoke(loader, first, second)
}
