/*
 * Playback control is made observable here: start and pause run the base VideoView behaviour
 * first, then call whichever listener is set.
 */
package com.fenbetec.eshop2016android.Control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that also tells a listener when playback is started or paused, whether from the app
 * or from its MediaController.
 */
public class GioVideoView extends VideoView {

    /**
     * There is at most one listener of each kind, and a setter replaces the previous one, while
     * null turns that callback off.
     */
    private OnStartedListener onStartedListener;
    private OnPausedListener onPausedListener;

    public GioVideoView(Context context) {
        super(context);
    }

    public GioVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GioVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStartedListener(OnStartedListener listener) {
        this.onStartedListener = listener;
    }

    public void setOnPauseListener(OnPausedListener listener) {
        this.onPausedListener = listener;
    }

    @Override
    public void start() {
        super.start();
        // The listener fires on every call after the base start, with no check of whether the
        // video was already playing.
        if (onStartedListener != null) {
            onStartedListener.onStart();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (onPausedListener != null) {
            onPausedListener.onPause();
        }
    }

    public interface OnStartedListener {
        void onStart();
    }

    public interface OnPausedListener {
        void onPause();
    }
}
