package app.ui.view.event.input.touch;

/**
 * Holds the Chain type that EventHandler names; nothing in this app implements it.
 */
public interface PinDialogClickListener {

    interface Chain {
    }
}
