package app.drawer.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import app.ui.drawer2.StateCollectors;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer's sticky footer (StateCollectors.addStickyFooter) gets one row per sticky item, each
 * clicked through DrawerItemClickListener into StateCollectors.handleStickyItemClick: the clicked row
 * becomes the selected one and the drawer's item listener gets its item at position -1.
 */
@RunWith(RobolectricTestRunner.class)
public class StickyFooterClickTest {
    @Test
    public void aStickyFooterRowClickSelectsItAndTellsTheDrawerListener() {
        MaterialDrawerSliderView slider = new MaterialDrawerSliderView(RuntimeEnvironment.getApplication());
        IDrawerItem<Object> first = new IDrawerItem<Object>() { };
        IDrawerItem<Object> second = new IDrawerItem<Object>() { };
        slider.stickyDrawerItems.add(first);
        slider.stickyDrawerItems.add(second);
        List<Object> clicked = new ArrayList<>();
        slider.onDrawerItemClickListener = (view, item, position) -> {
            clicked.add(item);
            clicked.add(position);
            return true;
        };
        StateCollectors.addStickyFooter(slider, new DrawerItemClickListener(slider, 0));

        ViewGroup footer = slider.getStickyFooterView();
        assertEquals(2, footer.getChildCount());
        footer.getChildAt(0).performClick();
        footer.getChildAt(1).performClick();

        assertEquals(1, slider.getCurrentStickyFooterSelection());
        assertTrue(footer.getChildAt(1).isSelected());
        assertFalse(footer.getChildAt(0).isSelected());
        assertEquals(4, clicked.size());
        assertSame(second, clicked.get(2));
        assertEquals(-1, clicked.get(3));
    }
}
