package app.preview

/** A list row's preview: its kind (1 none, 2 text, 3 encrypted, 4 error) and, for text, the text. */
class PreviewResult(val kind: Int, val text: String?)
