// Stand-in for the customer-service SDK's built-in evaluation dialog (no rating form of its own)
package com.qiyukf.unicorn.ui.evaluate;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

public class b extends Dialog {
    public final String sessionId;
    public final int scenes;
    public a listener;
    public boolean submitEnabled = true;
    public boolean submitting;

    public b(Context context, String sessionId, int scenes) {
        super(context);
        this.sessionId = sessionId;
        this.scenes = scenes;
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void a(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
    }

    public void b(boolean submitting) {
        this.submitting = submitting;
    }

    public interface a {
        void onPositiveClick(int level, List<String> selectedTags, String remark, int resolved);

        void onNegativeClick();

        void onDismiss();
    }

    public interface c {
        void onSuccess();

        void onFailed(int errorCode);
    }
}
