/*
 * Switches the row's player to a fullscreen window using the holder's context; both true flags go
 * straight to startWindowFullscreen.
 */
package app.dubbing;

import android.view.View;

public class FullscreenClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;

    public FullscreenClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.player.startWindowFullscreen(holder.context, true, true);
    }
}
