package app.prediction

/** A clicked view's suggested-event listener: the screen it is on. */
class PredictionClickListener(val screenName: String)
