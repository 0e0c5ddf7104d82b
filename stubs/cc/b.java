// Stand-in for the download library's alert-dialog settings (DownloadAlertDialogInfo)
package cc;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class b {
    public Context a;
    public String b;
    public String c;
    public String d;
    public String e;
    public boolean f;
    public Drawable g;
    public c h;

    /** Told of the dialog's cancel (a), negative (b) and positive (c) button. */
    public interface c {
        void a(DialogInterface dialog);

        void b(DialogInterface dialog);

        void c(DialogInterface dialog);
    }
}
