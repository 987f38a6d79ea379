/*
 * Text helpers for the detail screens: descriptions are flattened to plain text, and skin and
 * texture category keys both become titles through one shared private helper.
 */
package common.util

/**
 * Turns a catalogue description into the plain text the detail screens show: line breaks written
 * as <br> or \r\n become \n, other markup tags are dropped, and runs of blank lines shrink to one.
 */
fun String.formatDescription(): String =
    replace("\r\n", "\n")
        .replace(Regex("(?i)<br\\s*/?>"), "\n")
        .replace(Regex("<[^>]+>"), "")
        .replace(Regex("\n{3,}"), "\n\n")
        .trim()

/** The skin category key as the title its tab and row show: "girls_and_boys" → "Girls and boys". */
fun String.formatSkinCategory(): String = formatCategoryTitle()

/** The texture category key as the title its tab and row show: "realistic" → "Realistic". */
fun String.formatTextureCategory(): String = formatCategoryTitle()

/**
 * Trims, turns underscores into spaces and uppercases only the first character, so "  dark_elf "
 * gives "Dark elf"; an empty or blank key gives an empty string.
 */
private fun String.formatCategoryTitle(): String =
    trim().replace('_', ' ').replaceFirstChar { it.uppercaseChar() }
