/*
 * Forwards a click to the adapter's item listener with action code 0, so the listener cannot tell
 * it apart from the upper avatar or name clicks.
 */
package app.dubbing;

import android.view.View;

import com.norbevex.basal.model.bean.DubberVideoBean;

public final class FootAvatarClickListener implements View.OnClickListener {
    public final VideoAdapter.OnItemClickListener listener;
    public final int position;
    public final DubberVideoBean bean;

    @Override
    public final void onClick(View v) {
        // Null-checked because the adapter's listener field may never be set.
        if (listener != null) {
            listener.onItemClick(position, bean, 0);
        }

    }

    public FootAvatarClickListener(VideoAdapter.OnItemClickListener listener, int position, DubberVideoBean bean) {
        this.listener = listener;
        this.position = position;
        this.bean = bean;
    }
}
