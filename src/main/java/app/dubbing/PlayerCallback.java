/*
 * Player event callback, one per bound row, that keeps the shared GSYVideoManager unmuted and
 * labels the fullscreen player with the title passed in the event's extra arguments.
 */
package app.dubbing;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class PlayerCallback extends GSYSampleCallBack {
    public final VideoViewHolder holder;

    public PlayerCallback(VideoViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Unmutes on prepare only when the row's player is not already fullscreen.
        if (!holder.player.isIfCurrentIsFullscreen()) {
            GSYVideoManager.getInstance().setMuted(false);
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        GSYVideoManager.getInstance().setMuted(false);
    }


    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        GSYVideoManager.getInstance().setMuted(false);
        // Takes the first extra argument as the title string; a non-String value would throw
        // ClassCastException.
        holder.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
    }
}
