// Stand-in for mmin18's RealtimeBlurView: a plain translucent veil over what lies beneath; it blurs nothing.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike mmin18's view, which reads its blur radius and overlay colour from the layout's
        // attributes, this one ignores them.
        if (getBackground() == null) {
            setBackgroundColor(0xE6FFFFFF);
        }
    }
}
