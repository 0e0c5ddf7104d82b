// Stand-in for the download library's permission checker interface
package yb;

import android.app.Activity;
import android.content.Context;

public interface e_2 {
    boolean a(Context context, String permission);

    void a(Activity activity, String[] permissions, m_2 callback);

    void a(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
