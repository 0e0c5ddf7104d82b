// Stand-in for the customer-service SDK's evaluation-message attachment
package com.qiyukf.unicorn.h.a.f;

public class t_2 {
    public String remark;
    public String source;
    public long sessionId;

    public String e() {
        return remark;
    }

    public String c() {
        return source;
    }

    public long d() {
        return sessionId;
    }
}
