package menu;

import androidx.appcompat.view.menu.MenuPresenter;

/** appcompat's menu presenter callback: told when a presented menu closes or opens a submenu. */
public interface PresenterCallback extends MenuPresenter.Callback {
}
