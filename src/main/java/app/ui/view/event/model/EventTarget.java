package app.ui.view.event.model;

/**
 * A type that EventHandler names; nothing in this app implements it.
 */
public interface EventTarget {
}
