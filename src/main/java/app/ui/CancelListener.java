/*
 * Passes a cancelled dialog to a on the config's h object, and does nothing when h is null.
 */
package app.ui;

import android.content.DialogInterface;

import cc.b;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final b config;

    public CancelListener(b config) {
        this.config = config;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        b.c callback = config.h;
        if (null != callback) {
            callback.a(dialog);
        }
    }
}
