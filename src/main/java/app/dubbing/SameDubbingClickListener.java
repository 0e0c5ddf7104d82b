/*
 * Forwards a click to the adapter's item listener with action code 2; VideoAdapter attaches it to
 * the pulsing same-dubbing text.
 */
package app.dubbing;

import android.view.View;

import com.norbevex.basal.model.bean.DubberVideoBean;

public final class SameDubbingClickListener implements View.OnClickListener {
    public final VideoAdapter.OnItemClickListener listener;
    public final int position;
    public final DubberVideoBean bean;

    @Override
    public final void onClick(View v) {
        // No listener set means no call.
        if (listener != null) {
            listener.onItemClick(position, bean, 2);
        }

    }

    public SameDubbingClickListener(VideoAdapter.OnItemClickListener listener, int position, DubberVideoBean bean) {
        this.listener = listener;
        this.position = position;
        this.bean = bean;
    }
}
