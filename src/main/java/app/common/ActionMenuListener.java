package app.common;

/** An action menu's item listener (app.ui.ToolbarMenuListener is the toolbar's). */
public interface ActionMenuListener {
}
