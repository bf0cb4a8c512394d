package account

/** App-wide message display settings that the message view reads. */
object GlobalSettings {
  /** Show plain-text messages in a fixed-width font. */
  @JvmStatic var useFixedWidthFont: Boolean = false
}
