// Stand-in for the customer-service SDK's view helper
package com.qiyukf.unicorn.n;

import android.view.View;

public final class u_2 {
    public static void a(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
