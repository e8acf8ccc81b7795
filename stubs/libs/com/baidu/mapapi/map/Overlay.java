// Stand-in for the Baidu map SDK (no Baidu map here): only the members this app calls.
package com.baidu.mapapi.map;

/** Something added to a BaiduMap with addOverlay. */
public abstract class Overlay {
}
