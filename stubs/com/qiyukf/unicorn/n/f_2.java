// Stand-in for the customer-service SDK's fragment helper, called before an evaluation opens
package com.qiyukf.unicorn.n;

import androidx.fragment.app.Fragment;

public final class f_2 {
    public static void a(Fragment fragment) {
    }
}
