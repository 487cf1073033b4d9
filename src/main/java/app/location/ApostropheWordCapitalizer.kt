/*
 * Capitalizes each apostrophe-separated part of a word after turning curly apostrophes into
 * straight ones, so o’neil becomes O'Neil.
 */
package app.location

object ApostropheWordCapitalizer {
    object ApostropheSegmentCapitalizer {
        operator fun invoke(segment: String): CharSequence = segment.capitalizeFirstLetter()
    }

    operator fun invoke(word: String): CharSequence {
        val normalized = word.replace(Regex("['’]"), "'")
        return normalized
            .split("'")
            .joinToString("'", transform = ApostropheSegmentCapitalizer::invoke)
    }
}
