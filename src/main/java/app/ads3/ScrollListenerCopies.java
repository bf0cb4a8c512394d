package app.ads3;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 2 of the first commit's app.ads3.ScrollListener, moved here unchanged: a copy of RecyclerView's
 * FastScroller scroll listener over its renamed private fields (the library's FastScroller keeps its
 * own). Left out of the build as a copy of a served library class.
 */
final class ScrollListenerCopies {
  /**
   * Only kind 2 does anything; it recomputes FastScroller's thumb visibility, positions and
   * lengths on each scroll. Other kinds return at once.
   */
  static void onScrolled(Object target, RecyclerView recyclerView, int kind) {
    switch (kind) {
      case 2: {
        FastScroller scroller = ((FastScroller) target);
        int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int verticalScrollRange = scroller.B8bB888b.computeVerticalScrollRange();
        int verticalScrollExtent = scroller.bbBB8Bbbb;
        int min = scroller.B88b8bB8bBbb;
        // The vertical thumb is needed only when the content is longer than the extent and the
        // extent is at least min.
        boolean z = (verticalScrollRange - verticalScrollExtent) > 0 && verticalScrollExtent >= min;
        scroller.BbbbbBb = z;
        int horizontalScrollRange = scroller.B8bB888b.computeHorizontalScrollRange();
        int i3 = scroller.B8bb8888888;
        // The horizontal thumb follows the vertical rule: content longer than the extent, and an
        // extent of at least min.
        boolean z2 = (horizontalScrollRange - i3) > 0 && i3 >= min;
        scroller.B8b8b8bb8B = z2;
        if (z || z2) {
          // The divisions below run only when a thumb is shown, so the range is then larger than
          // the extent.
          if (z) {
            float f = verticalScrollExtent;
            // Thumb centre position. Extent 100, offset 50, range 400 gives ((50 + 50) * 100) /
            // 400 = 25.
            scroller.Bb = (int) ((((f / 2.0f) + verticalScrollOffset) * f) / verticalScrollRange);
            // Thumb length is extent² / range, capped at the extent. For example, 100 * 100 / 400
            // = 25.
            scroller.bBBbbBBB8B888 = Math.min(verticalScrollExtent, (verticalScrollExtent * verticalScrollExtent) / verticalScrollRange);
          }
          if (scroller.B8b8b8bb8B) {
            float f2 = i3;
            // This is the same centre formula as the vertical thumb, applied to the horizontal
            // axis.
            scroller.bbBB8BBBb = (int) ((((f2 / 2.0f) + horizontalScrollOffset) * f2) / horizontalScrollRange);
            scroller.b8BbB8B8b = Math.min(i3, (i3 * i3) / horizontalScrollRange);
          }
          int i4 = scroller.BbB8b8;
          // Only states 0 and 1 are moved to 1. Any other state is left as it is.
          if (i4 == 0 || i4 == 1) {
            scroller.bBBbbBBB8B888(1);
            break;
          }
        } else if (scroller.BbB8b8 != 0) {
          scroller.bBBbbBBB8B888(0);
          break;
        }
        break;
      }
      default:
        break;
    }
  }
}
