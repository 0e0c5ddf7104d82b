// Stand-in for the customer-service SDK's toast helper
package com.qiyukf.unicorn.n;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.k.d_2;

public final class p_2 {
    /** Shows the text with the app's context, once the SDK is set up. */
    public static void b(int resId) {
        if (d_2.b() != null) {
            a(d_2.b().context, resId);
        }
    }

    public static void a(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
