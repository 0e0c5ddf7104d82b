/*
 * Forwards a click on the dubber name to the adapter's item listener with action code 0, the same
 * code the two avatar listeners send.
 */
package app.dubbing;

import android.view.View;

import com.norbevex.basal.model.bean.DubberVideoBean;

public final class DubberNameClickListener implements View.OnClickListener {
    public final VideoAdapter.OnItemClickListener listener;
    public final int position;
    public final DubberVideoBean bean;

    @Override
    public final void onClick(View v) {
        // Dropped when the adapter had no listener at bind time.
        if (listener != null) {
            listener.onItemClick(position, bean, 0);
        }

    }

    public DubberNameClickListener(VideoAdapter.OnItemClickListener listener, int position, DubberVideoBean bean) {
        this.listener = listener;
        this.position = position;
        this.bean = bean;
    }
}
