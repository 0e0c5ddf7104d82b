// Stand-in for the customer-service SDK's dp-to-pixel helper
package com.qiyukf.unicorn.n;

import android.content.res.Resources;

public final class m_2 {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
