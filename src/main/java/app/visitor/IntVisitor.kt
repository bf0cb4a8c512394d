package app.visitor

import app.model.Element

/** Is handed the numbers of an element one by one. */
interface IntVisitor {
    /**
     * element may be null; i is the one number handed over.
     */
    fun appendInt(element: Element?, i: Int)
}
