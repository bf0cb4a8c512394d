package app.collection

/** What a dispatch is rendered in; passed along unchanged to each handle. */
class RenderContext(@JvmField val value: Any?)
