// Stand-in for the customer-service SDK's evaluation settings store
package com.qiyukf.unicorn.k;

import com.qiyukf.unicorn.h.a.c.e_2;

import java.util.HashMap;
import java.util.Map;

public final class a {
    /** Evaluation settings by session. */
    public static final Map<String, e_2> settings = new HashMap<>();

    public static e_2 b(String sessionId) {
        return settings.get(sessionId);
    }
}
