/*
 * Forwards a click to the adapter's item listener with action code 0, plus the row index and bean
 * captured when the row was bound.
 */
package app.dubbing;

import android.view.View;

import com.norbevex.basal.model.bean.DubberVideoBean;

public final class AvatarClickListener implements View.OnClickListener {
    public final VideoAdapter.OnItemClickListener listener;
    public final int position;
    public final DubberVideoBean bean;

    @Override
    public final void onClick(View v) {
        // Skips silently when the adapter had no listener set at bind time.
        if (listener != null) {
            listener.onItemClick(position, bean, 0);
        }

    }

    public AvatarClickListener(VideoAdapter.OnItemClickListener listener, int position, DubberVideoBean bean) {
        this.listener = listener;
        this.position = position;
        this.bean = bean;
    }
}
