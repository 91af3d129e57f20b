package app.startup.cookies;

/**
 * Where the screen lays out its tabs.
 */
public enum LayoutMode {
    NONE,
    SIDEBAR,
    DRAWER
}
