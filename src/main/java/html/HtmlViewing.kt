package html

/** How a message's HTML is shown: dark or light, and plain text in a fixed-width font or not. */
data class EmailHtmlAttachmentBinder(val useDarkMode: Boolean, val useFixedWidthFont: Boolean)

/** Sets up a message web view after [htmlSettings]. */
class HTMLWebViewController(val htmlSettings: EmailHtmlAttachmentBinder) {
  fun configure(webView: android.webkit.WebView) {
    // Scripts stay off whatever the settings say; only the font and background follow them.
    webView.settings.javaScriptEnabled = false
    webView.settings.standardFontFamily = if (htmlSettings.useFixedWidthFont) "monospace" else "sans-serif"
    // Fully opaque ARGB black or white.
    webView.setBackgroundColor(if (htmlSettings.useDarkMode) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
  }
}
