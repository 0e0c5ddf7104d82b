/*
 * Each instance holds a callback and a sourceId, both fixed in the constructor. onClick passes
 * that pair and the clicked view through, so the callback alone decides what a click means, and
 * two views given the same sourceId behave the same.
 */
package callback;

import android.view.View;

/**
 * The click listener a binding puts on its clickable views: it hands the click back to the binding
 * with the number of the view it was made for, so one method serves all of them.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.handleClick(mSourceId, view);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }
}
