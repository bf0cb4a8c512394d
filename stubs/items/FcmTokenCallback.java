package items;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MaterialDrawer's (not served) drawer item as app.drawer.click.DrawerItemHandler
 * names it: a drawer row and the sub items under it (EmailSource; a row with sub items expands
 * instead of closing the drawer).
 */
public abstract class FcmTokenCallback implements IDrawerItem<Object> {
    public final List<IDrawerItem<?>> EmailSource = new ArrayList<>();
}
