// Stand-in for GSYVideoPlayer's GSYVideoManager: one shared MediaPlayer for whichever player view plays.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private StandardGSYVideoPlayer player;
    private boolean muted;

    public static synchronized GSYVideoManager getInstance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public static void pauseVideos() {
        MediaPlayer mp = getInstance().mediaPlayer;
        if (mp != null && mp.isPlaying()) {
            mp.pause();
        }
    }

    public static void releaseVideos() {
        getInstance().release();
    }

    /** The player view that plays now (the fullscreen copy while one is shown), or null. */
    public StandardGSYVideoPlayer getPlayer() {
        return player;
    }

    /** Starts the player's video, or pauses / resumes it when it is already the one playing. */
    public void play(StandardGSYVideoPlayer target) {
        if (target == player && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            return;
        }
        release();
        player = target;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setDataSource(target.getUrl());
        } catch (Exception e) {
            release();
            return;
        }
        mp.setLooping(target.isLooping());
        setMuted(muted);
        mp.setOnPreparedListener(prepared -> {
            prepared.start();
            if (player != null) {
                player.onPrepared();
            }
        });
        // A playback error only releases the player here, while GSYVideoPlayer also reports it to
        // the player's callback through onPlayError.
        mp.setOnErrorListener((failed, what, extra) -> {
            release();
            return true;
        });
        mp.prepareAsync();
    }

    /** Hands the playing video over to another view of it (entering or leaving fullscreen). */
    public void switchPlayer(StandardGSYVideoPlayer from, StandardGSYVideoPlayer to) {
        if (player == from) {
            player = to;
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (player != null) {
            player.onReleased();
            player = null;
        }
    }
}
