package app.menu;

/** The menu a menu callback is told about. */
public class MenuModel {
}
