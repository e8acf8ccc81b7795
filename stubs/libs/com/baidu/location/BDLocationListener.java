// Stand-in for the Baidu location SDK (no Baidu location here): only the members this app calls.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
