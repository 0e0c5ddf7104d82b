// Stand-in for the customer-service SDK's message store
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    /** Messages by uuid. */
    public static final Map<String, IMMessage> messages = new HashMap<>();

    public static IMMessage a(String uuid) {
        return messages.get(uuid);
    }
}
