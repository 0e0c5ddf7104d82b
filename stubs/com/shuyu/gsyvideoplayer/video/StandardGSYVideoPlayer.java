// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a player view (thumb, title, back, start and fullscreen buttons) on the shared MediaPlayer; the picture itself is not drawn.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    protected final FrameLayout thumbContainer;
    protected final TextView titleTextView;
    protected final TextView backButton;
    protected final TextView startButton;
    protected final TextView fullscreenButton;

    protected String url;
    protected String title = "";
    protected boolean cacheWithPlay;
    protected boolean looping;
    protected String playTag = "";
    protected int playPosition = -1;
    protected GSYSampleCallBack callBack;
    /** The fullscreen copy of this player while it is shown. */
    protected StandardGSYVideoPlayer fullPlayer;
    /** For a fullscreen copy: the player it was opened from. */
    protected StandardGSYVideoPlayer sourcePlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = addButton("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        backButton = addButton("返回", Gravity.TOP | Gravity.START);
        startButton = addButton("播放", Gravity.CENTER);
        fullscreenButton = addButton("全屏", Gravity.BOTTOM | Gravity.END);
        startButton.setOnClickListener(v -> GSYVideoManager.getInstance().play(this));
        fullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        backButton.setOnClickListener(v -> {
            if (sourcePlayer != null) {
                quitFullscreen();
            }
        });
    }

    private TextView addButton(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        // cacheWithPlay is only kept and handed on to a fullscreen copy: play() streams the video
        // straight from url, while GSYVideoPlayer caches the video as it plays when cacheWithPlay
        // is true.
        this.cacheWithPlay = cacheWithPlay;
        this.title = title == null ? "" : title;
        titleTextView.setText(this.title);
        return url != null && !url.isEmpty();
    }

    public String getUrl() {
        return url;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setThumbImageView(View thumb) {
        if (thumb.getParent() instanceof ViewGroup) {
            ((ViewGroup) thumb.getParent()).removeView(thumb);
        }
        thumbContainer.removeAllViews();
        thumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return sourcePlayer != null;
    }

    /** The fullscreen copy while one is shown, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    /** Called by the manager when this player's video starts. */
    public void onPrepared() {
        thumbContainer.setVisibility(GONE);
        startButton.setText("暂停");
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
    }

    /** Called by the manager when this player's video is released. */
    public void onReleased() {
        thumbContainer.setVisibility(VISIBLE);
        startButton.setText("播放");
    }

    /** Shows a copy of this player over the whole window; the video plays on in it. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, so both bars stay shown, while GSYVideoPlayer
        // hides the action bar and the status bar when they are true.
        Activity activity = findActivity(context);
        if (activity == null || fullPlayer != null) {
            return fullPlayer;
        }
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.sourcePlayer = this;
        full.looping = looping;
        full.callBack = callBack;
        full.setUp(url, cacheWithPlay, title);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        GSYVideoManager.getInstance().switchPlayer(this, full);
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    protected void quitFullscreen() {
        StandardGSYVideoPlayer source = sourcePlayer;
        ((ViewGroup) getParent()).removeView(this);
        source.fullPlayer = null;
        sourcePlayer = null;
        GSYVideoManager.getInstance().switchPlayer(this, source);
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, source);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
