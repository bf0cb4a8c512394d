package app.model

/** A node of a parsed structure that a visitor is handed along with its values. */
interface Element
