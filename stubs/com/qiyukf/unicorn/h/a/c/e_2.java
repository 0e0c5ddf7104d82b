// Stand-in for the customer-service SDK's evaluation settings of a session
package com.qiyukf.unicorn.h.a.c;

import java.util.List;

public class e_2 {
    public boolean reopenable;
    /** 2: the app's own evaluation page; other values: the built-in dialog. */
    public int mode;
    public List<?> entries;
    public String title;
    public int type;
    public int resolvedEnabled;
    public int resolvedRequired;

    public boolean i() {
        return reopenable;
    }

    public int c() {
        return mode;
    }

    public List<?> k() {
        return entries;
    }

    public String e() {
        return title;
    }

    public int d() {
        return type;
    }

    public int f() {
        return resolvedEnabled;
    }

    public int g() {
        return resolvedRequired;
    }
}
