// Stand-in for the web bridge's call failure, with its error code
package com.bytedance.sdk.component.a;

public class r_2 extends RuntimeException {
    public int a;
}
