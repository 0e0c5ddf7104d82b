// Stand-in for the download library's UI factory interface (dialogs and toasts)
package yb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

public interface g_2 {
    Dialog b(cc.b config);

    void a(int type, Context context, ac.c model, String message, Drawable icon, int duration);
}
