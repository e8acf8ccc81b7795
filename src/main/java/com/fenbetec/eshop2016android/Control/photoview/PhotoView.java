/*
 * One zoom factor is kept in scale and applied as the view's own scaleX and scaleY, so the whole
 * view grows about its pivot. Both gesture detectors feed setScale, which is the one place the
 * factor is clamped.
 */
package com.fenbetec.eshop2016android.Control.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms its picture: pinch to scale between 1x and 3x, double tap to switch
 * between 1x and 2x. Panning a zoomed picture is not supported; it zooms about its centre.
 */
public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float scale = MIN_SCALE;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous step, so it multiplies the running scale:
                // 2.0 times 1.2 gives 2.4.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any scale below 2x jumps to 2x, and 2x or more, such as 2.6 after a pinch,
                // returns to 1x.
                setScale(scale < MID_SCALE ? MID_SCALE : MIN_SCALE);
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    /**
     * Clamped to 1x..3x.
     */
    public void setScale(float newScale) {
        // For example, 0.5 becomes 1.0 and 4.2 becomes 3.0.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // gestureDetector is called before the || so that it sees every event even when the scale
        // detector already handled it, and super gets an event only when neither detector used it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }
}
