// Replacement of the handmark pull-to-refresh library: only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical LinearLayout holding a header indicator, the refreshable view and a footer indicator.
 * Dragging the refreshable view down from its top (or up from its bottom) shows the indicator; released
 * past the release distance it stays as "refreshing" and the listener is called, until
 * onRefreshComplete(). The mode comes from the layout attribute ptrMode (app namespace) or setMode.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }

        /** The values of the ptrMode attribute: disabled 0, pullFromStart 1, pullFromEnd 2, both 3. */
        static Mode mapIntToValue(int value) {
            switch (value) {
                case 0:
                    return DISABLED;
                case 2:
                    return PULL_FROM_END;
                case 3:
                    return BOTH;
                // Value 4 also lands here as pull from start, since this stub has no
                // MANUAL_REFRESH_ONLY mode; the library maps 4 to MANUAL_REFRESH_ONLY.
                default:
                    return PULL_FROM_START;
            }
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_START = 1;
    private static final int PULL_END = 2;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final int mTouchSlop;
    private final int mReleaseDistance;
    private Mode mMode;
    private OnRefreshListener2<T> mOnRefreshListener;
    private float mDownY;
    private int mPulling = PULL_NONE;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mReleaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mMode = readMode(context, attrs);
        mHeaderLayout = new LoadingLayout(context, "Pull down to refresh");
        mFooterLayout = new LoadingLayout(context, "Pull up to load more");
        mRefreshableView = createRefreshableView(context);
        addInternal(mHeaderLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addInternal(mRefreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addInternal(mFooterLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Mode readMode(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("ptrMode", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return Mode.PULL_FROM_START;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        Mode mode = Mode.mapIntToValue(a.getInt(0, 1));
        a.recycle();
        return mode;
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void onRefreshComplete() {
        // Both indicators hide at once here, unlike the library, which scrolls the content back
        // with an animation.
        mRefreshing = false;
        mHeaderLayout.setVisibility(GONE);
        mFooterLayout.setVisibility(GONE);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) mHeaderLayout.mPullLabel = pullLabel;
                if (includeEnd) mFooterLayout.mPullLabel = pullLabel;
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) mHeaderLayout.mRefreshingLabel = refreshingLabel;
                if (includeEnd) mFooterLayout.mRefreshingLabel = refreshingLabel;
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) mHeaderLayout.mReleaseLabel = releaseLabel;
                if (includeEnd) mFooterLayout.mReleaseLabel = releaseLabel;
            }
        };
    }

    /** Children declared inside this view in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            // In this stub a child goes beside a refreshable view that is not a ViewGroup, unlike
            // the library, which throws UnsupportedOperationException.
            super.addView(child, index, params);
        }
    }

    private void addInternal(View child, ViewGroup.LayoutParams params) {
        super.addView(child, -1, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == PULL_NONE) {
                    startPullIfAllowed(event.getY() - mDownY);
                }
                break;
            default:
                break;
        }
        return mPulling != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the refreshable view did not take the gesture (e.g. an empty list).
                mDownY = event.getY();
                mPulling = PULL_NONE;
                return mMode != Mode.DISABLED && !mRefreshing;
            case MotionEvent.ACTION_MOVE: {
                float distance = event.getY() - mDownY;
                if (mPulling == PULL_NONE) {
                    startPullIfAllowed(distance);
                }
                if (mPulling != PULL_NONE) {
                    // Only the indicator's text changes in this stub; the library also scrolls the
                    // content with the finger.
                    pullingLayout().showPull(Math.abs(distance) >= mReleaseDistance);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mPulling != PULL_NONE) {
                    release(Math.abs(event.getY() - mDownY) >= mReleaseDistance);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mPulling != PULL_NONE) {
                    release(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void startPullIfAllowed(float distance) {
        if (mRefreshing) {
            return;
        }
        if (distance > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
            mPulling = PULL_START;
        } else if (distance < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
            mPulling = PULL_END;
        }
        if (mPulling != PULL_NONE) {
            pullingLayout().showPull(false);
        }
    }

    private LoadingLayout pullingLayout() {
        return mPulling == PULL_START ? mHeaderLayout : mFooterLayout;
    }

    private void release(boolean pastReleasePoint) {
        LoadingLayout layout = pullingLayout();
        boolean fromStart = mPulling == PULL_START;
        mPulling = PULL_NONE;
        if (!pastReleasePoint || mOnRefreshListener == null) {
            layout.setVisibility(GONE);
            return;
        }
        mRefreshing = true;
        layout.setText(layout.mRefreshingLabel);
        if (fromStart) {
            mOnRefreshListener.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
    }

    /** The text indicator above or below the refreshable view. */
    static class LoadingLayout extends TextView {
        CharSequence mPullLabel;
        CharSequence mReleaseLabel = "Release to refresh";
        CharSequence mRefreshingLabel = "Loading...";

        LoadingLayout(Context context, CharSequence pullLabel) {
            super(context);
            mPullLabel = pullLabel;
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        void showPull(boolean pastReleasePoint) {
            setText(pastReleasePoint ? mReleaseLabel : mPullLabel);
            setVisibility(VISIBLE);
        }
    }
}
