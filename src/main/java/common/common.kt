/*
 * Names of package common that stand for library classes.
 */
package common

import androidx.emoji2.text.EmojiCompat

/** EmojiCompat.MetadataRepoLoaderCallback, handed to a MetadataRepoLoader's load. */
typealias LoaderCallback = EmojiCompat.MetadataRepoLoaderCallback
