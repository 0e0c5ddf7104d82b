// Stand-in for GSYVideoPlayer's GSYSampleCallBack: the player's event callback; each event does nothing until overridden.
package com.shuyu.gsyvideoplayer.listener;

/**
 * GSYVideoPlayer's callback has more events, such as onAutoComplete and onPlayError; this one has
 * three.
 */
public class GSYSampleCallBack {

    /** objects[0] is the video title, objects[1] the player. */
    public void onPrepared(String url, Object... objects) {
    }

    /** objects[0] is the video title, objects[1] the fullscreen player. */
    public void onEnterFullscreen(String url, Object... objects) {
    }

    /** objects[0] is the video title, objects[1] the player shown again. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
