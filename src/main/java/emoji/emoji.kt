/*
 * Names of package emoji: androidx.emoji2 (EmojiCompat) under the names the decompiled code
 * gives it.
 */
package emoji

import androidx.emoji2.text.EmojiCompat

/**
 * The thread factory of emoji2's ConcurrencyHelpers.createBackgroundPriorityExecutor (a private
 * lambda, called reflectively): a thread named [name] at background priority.
 */
class NamedThreadFactory(private val name: String) : java.util.concurrent.ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val factory = Class.forName("androidx.emoji2.text.ConcurrencyHelpers")
            .getDeclaredMethod("lambda\$createBackgroundPriorityExecutor\$0", String::class.java, Runnable::class.java)
            .apply { isAccessible = true }
        return factory.invoke(null, name, runnable) as Thread
    }
}
