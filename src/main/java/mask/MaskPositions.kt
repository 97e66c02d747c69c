package mask

/**
 * Where a masked text input inserts its two separators: the masked text shows a separator before
 * raw offset [firstSeparator] and another before raw offset [secondSeparator]; [length] is the
 * length of the raw text. Used by the offset mapping of firestore.serializer.RemoteSerializer.
 */
class MaskPositions(val firstSeparator: Int, val secondSeparator: Int, val length: Int)
