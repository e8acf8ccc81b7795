// Stand-in for the Baidu util SDK (no Baidu map app here): only the members this app calls.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {

    public enum EBusStrategyType {
        bus_recommend_way
    }

    /**
     * Unread: this openBaiduMapTransitRoute just throws, while the SDK's passes these to the Baidu
     * map app.
     */
    LatLng startPoint;
    String startName;
    LatLng endPoint;
    String endName;
    EBusStrategyType busStrategyType;

    public RouteParaOption() {
    }

    public RouteParaOption startPoint(LatLng startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public RouteParaOption startName(String startName) {
        this.startName = startName;
        return this;
    }

    public RouteParaOption endPoint(LatLng endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public RouteParaOption endName(String endName) {
        this.endName = endName;
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType type) {
        this.busStrategyType = type;
        return this;
    }
}
