package draweritems

/** MaterialDrawer's (not served) drawer item under the name app.ui.drawer2.StateCollectors uses: the stand-in IDrawerItem. */
typealias DrawerItem = com.mikepenz.materialdrawer.model.interfaces.IDrawerItem<*>
