package app.startup.cookies.browser.listener;

import android.content.DialogInterface;

/**
 * Runs the stored action on any click of the dialog. The dialog and the button index are ignored,
 * and a null action throws here.
 */
public final class InvokeOnClickListener implements DialogInterface.OnClickListener {
    public final fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tXtdI5kqvqQmh2adThI6WQFXX.SUx1A56EV action;

    public InvokeOnClickListener(fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tXtdI5kqvqQmh2adThI6WQFXX.SUx1A56EV action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tXtdI5kqvqQmh2adThI6WQFXX.SUx1A56EV action = this.action;
        action.invoke();
    }
}
