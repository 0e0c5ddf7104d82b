// Stand-in for the customer-service SDK's session record
package com.qiyukf.unicorn.g;

public class l_2 {
    /** 1 while the session is open. */
    public int g;
    /** Lets the session be evaluated whatever g says. */
    public boolean f;
}
