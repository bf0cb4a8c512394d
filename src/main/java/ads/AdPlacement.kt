package ads

/** Where a list shows native ads: the row positions of its ad slots and each slot's ad unit. */
class AdPlacement(val maxAds: Int) {
    val positions = ArrayList<Int>()
    var adUnits: Map<Int, String> = emptyMap()

    fun addPosition(position: Int) {
        if (positions.size < maxAds && position !in positions) positions.add(position)
    }
}
