// Stand-in for the customer-service SDK's per-session evaluation records
package com.qiyukf.unicorn.d;

import java.util.HashMap;
import java.util.Map;

public final class c {
    /** Evaluation state by session: 0 (or none) cannot be evaluated, 2 evaluated, other values can be. */
    public static final Map<String, Integer> states = new HashMap<>();
    /** Uuid of the session's evaluation message. */
    public static final Map<String, String> messageUuids = new HashMap<>();
    /** The server's id of the session. */
    public static final Map<String, Long> serverIds = new HashMap<>();

    public static int n(String sessionId) {
        Integer state = states.get(sessionId);
        return state != null ? state : 0;
    }

    public static String o(String sessionId) {
        return messageUuids.get(sessionId);
    }

    public static long j(String sessionId) {
        Long id = serverIds.get(sessionId);
        return id != null ? id : 0L;
    }
}
