/*
 * Forwards a click to the adapter's item listener with action code 1, which VideoAdapter attaches
 * to the collect button; index and bean are fixed at bind time.
 */
package app.dubbing;

import android.view.View;

import com.norbevex.basal.model.bean.DubberVideoBean;

public final class CollectClickListener implements View.OnClickListener {
    public final VideoAdapter.OnItemClickListener listener;
    public final int position;
    public final DubberVideoBean bean;

    @Override
    public final void onClick(View v) {
        // No call is made when no listener was set.
        if (listener != null) {
            listener.onItemClick(position, bean, 1);
        }

    }

    public CollectClickListener(VideoAdapter.OnItemClickListener listener, int position, DubberVideoBean bean) {
        this.listener = listener;
        this.position = position;
        this.bean = bean;
    }
}
