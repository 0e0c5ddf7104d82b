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
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
