package widget;

import menu.MenuCallback;
import menu.MenuModel;

/** Presents a root menu; its callback is optional. */
public class ActionPresenter {
    /**
     * May be null; closing still works then, and submenus are not opened.
     */
    public MenuCallback callback;
    public MenuModel menu;

    public ActionPresenter(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
