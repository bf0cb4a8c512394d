package presenter;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.PresenterCallback;

/** Shows a menu; its callback hears of closes and submenus. */
public class MenuPresenter {
    /**
     * Both are null until assigned; nothing here sets them.
     */
    public MenuBuilder menu;
    public PresenterCallback callback;
}
