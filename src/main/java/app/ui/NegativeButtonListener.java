/*
 * Passes the dialog from a negative-button click to b on the config's h object; the button index
 * is ignored, and a null h does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import cc.b;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final b config;

    public NegativeButtonListener(b config) {
        this.config = config;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        b.c callback = config.h;
        if (null != callback) {
            callback.b(dialogInterface);
        }
    }
}
