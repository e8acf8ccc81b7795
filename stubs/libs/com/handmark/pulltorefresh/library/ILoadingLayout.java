// Replacement of the handmark pull-to-refresh library: only the members this app calls.
package com.handmark.pulltorefresh.library;

/**
 * The texts a pull indicator shows while pulled, once past the release point, and while refreshing.
 */
public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
