/*
 * Names of package emoji: androidx.emoji2 (EmojiCompat) under the names the decompiled code
 * gives it.
 */
package emoji

import androidx.emoji2.text.EmojiCompat

typealias MetadataRepoLoader = EmojiCompat.MetadataRepoLoader
