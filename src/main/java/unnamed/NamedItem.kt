package unnamed

interface NamedItem : Comparable<NamedItem> {
    // First word of the name, followed by the last word's initial and a dot when there are several words
    fun getInitials(): String {
        val names = getName().split(" ")

        val firstName = names.firstOrNull()
        val last = names.lastOrNull()
        val lastName = if (names.size <= 1) null else last

        // Example: for the words Ada, Mary, Lovelace the result is "Ada L."; a one-letter last
        // word gets no dot.
        return listOfNotNull(firstName, lastName?.let { if (it.length > 1) it.take(1) + "." else it })
            .joinToString(" ")
    }

    fun getName(): String

    fun getFirstName(): String {
        return getName().split(" ").let { it.firstOrNull() } ?: ""
    }

    fun compareIgnoreCase(other: NamedItem): Int {
        val thisLowerCase = getName().lowercase()
        val otherLowerCase = other.getName().lowercase()
        return thisLowerCase.compareTo(otherLowerCase)
    }
}
