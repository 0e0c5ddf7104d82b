/*
 * Turns a config object into a shown AlertDialog whose title, message and both buttons come from
 * its fields, with listeners that read the config's h object when fired. Cancel-on-outside-touch,
 * the cancel listener and an optional icon are applied after show. The other method shows a short
 * toast of the message and ignores type, model, icon and duration.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import ac.c;

import cc.b;

import yb.g_2;

public class DialogFactory implements g_2 {
    @Override
    public Dialog b(b config) {
        AlertDialog dialog = new AlertDialog.Builder(config.a)
                .setTitle(config.b)
                .setMessage(config.c)
                .setPositiveButton(config.d, new PositiveButtonListener(config))
                .setNegativeButton(config.e, new NegativeButtonListener(config))
                .show();
        dialog.setCanceledOnTouchOutside(config.f);
        dialog.setOnCancelListener(new CancelListener(config));
        if (null != config.g) {
            dialog.setIcon(config.g);
        }
        return dialog;
    }

    @Override
    public void a(int type, Context context, c model, String message, Drawable icon, int duration) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
