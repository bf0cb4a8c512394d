package app.render

/** What a dispatch renders with; passed along unchanged to each handle. */
class Renderer(@JvmField val value: Any?)
