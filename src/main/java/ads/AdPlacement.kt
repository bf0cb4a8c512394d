package ads

/** Where a list shows native ads: the row positions of its ad slots and each slot's ad unit. */
class AdPlacement(val maxAds: Int) {
    /** A native ad of [adUnitId] (no list slots). */
    constructor(context: android.content.Context, adUnitId: String) : this(0) {
        this.adUnitId = adUnitId
    }

    var adUnitId: String? = null
    var viewBinder: ViewBinder? = null
    @JvmField var listener: AdListener2? = null

    /** Asks the ad network for the native ad at [placement]; no ad network runs here, so none loads. */
    fun load(placement: String) {
    }

    val positions = ArrayList<Int>()
    var adUnits: Map<Int, String> = emptyMap()

    fun addPosition(position: Int) {
        // Repeats are dropped, and so is any position past maxAds. With maxAds 0 (the context
        // constructor), no position is ever added.
        if (positions.size < maxAds && position !in positions) positions.add(position)
    }
}
