// Stand-in for the customer-service SDK's core: its sessions and its evaluation service
package com.qiyukf.unicorn.k;

import android.app.Activity;
import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.d.c;
import com.qiyukf.unicorn.g.l_2;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d_2 {
    private static d_2 core;

    public final Context context;
    /** Sessions by id. */
    public final Map<String, l_2> sessions = new HashMap<>();
    private final Evaluator evaluator = new Evaluator();

    private d_2(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        core = new d_2(context.getApplicationContext());
    }

    /** Null until init. */
    public static d_2 b() {
        return core;
    }

    public Evaluator e() {
        return evaluator;
    }

    public l_2 d(String sessionId) {
        return sessions.get(sessionId);
    }

    public l_2 b(String sessionId) {
        return sessions.get(sessionId);
    }

    public l_2 j(String sessionId) {
        return sessions.get(sessionId);
    }

    /** Whether the session has ended. */
    public boolean k(String sessionId) {
        l_2 session = sessions.get(sessionId);
        return session == null || session.g != 1;
    }

    public static class Evaluator {
        /** Opens the built-in dialog again for an evaluation message. */
        public void b(Activity activity, IMMessage message) {
            new b(activity, message.getSessionId(), 1).show();
        }

        /** Sends an evaluation: here it is kept as the session's state, evaluated. */
        public void a(String sessionId, int level, String remark, List<String> tags, int resolved, b.c callback) {
            c.states.put(sessionId, 2);
            callback.onSuccess();
        }
    }
}
