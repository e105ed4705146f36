package menu;

/** Hears when a menu closes or a submenu is about to open. */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    /**
     * True means the submenu was handled by the callback.
     */
    boolean onOpenSubMenu(MenuModel menu);
}
