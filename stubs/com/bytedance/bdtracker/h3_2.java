// Stand-in for the analytics SDK's network types
package com.bytedance.bdtracker;

public class h3_2 {
    /** Network type; the known ones carry AppUtils.getNetworkType's codes 0-6. */
    public enum a {
        UNKNOWN(-1);

        public final int a;

        a(int code) {
            this.a = code;
        }
    }
}
