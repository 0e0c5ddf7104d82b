/*
 * Passes the dialog from a positive-button click to c on the config's h object; the button index
 * is ignored, and a null h does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import cc.b;

public final class PositiveButtonListener implements DialogInterface.OnClickListener{
    public final b config;

    public PositiveButtonListener(b config) {
        this.config = config;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        b.c callback = config.h;
        if (null != callback) {
            callback.c(dialog);
        }
    }
}
