/*
 * Declares a handler that receives a pointer event with its target and a chain callback, and can
 * be reset using an event state.
 */
package app.ui.view.event.input.touch;

import app.ui.view.event.model.EventTarget;
import app.ui.view.event.input.PointerEvent;
import app.ui.view.event.model.EventState;

public interface EventHandler {
    void handle(EventTarget eventTarget, PointerEvent pointerEvent,
                PinDialogClickListener.Chain chainFunction);

    void reset(EventState state);
}
