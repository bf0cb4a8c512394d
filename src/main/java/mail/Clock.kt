package mail

/** The time source the message list's dates are formatted against. */
open class Clock {
    /**
     * Open, so a subclass can return a fixed time in place of the system clock.
     */
    open fun now(): Long = System.currentTimeMillis()
}
