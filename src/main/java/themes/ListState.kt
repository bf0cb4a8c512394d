package themes

/** The drawer's theme state. */
class ListState(val theme: Theme) {
    /**
     * SYSTEM_DEFAULT is a third choice beside the two fixed themes.
     */
    enum class Theme { LIGHT, DARK, SYSTEM_DEFAULT }
}
