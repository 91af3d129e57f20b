package app.ui.view.event.input;

/**
 * A type that EventHandler names; nothing in this app implements it.
 */
public interface PointerEvent {
}
