/*
 * Holds one market's settings as plain mutable fields: market ID, application service address,
 * language ID, domain ID and name. Each getter returns its field as stored and each setter
 * overwrites it without any check.
 */
package com.fenbetec.eshop2016android.Bean;

//市场配置信息
public class MarketConfig {
	//市场ID
	private String _marketID;
	//市场应用接口地址
	private String _appSvcUrl;
	//语言ID
	private String _langID;
	//域ID
	private int _domainID;
	//市场名称
	private String _name;
	public String get_marketID() {
		return _marketID;
	}
	public void set_marketID(String marketID) {
		this._marketID = marketID;
	}
	public String get_appSvcUrl() {
		return _appSvcUrl;
	}
	public void set_appSvcUrl(String appSvcUrl) {
		this._appSvcUrl = appSvcUrl;
	}
	public String get_langID() {
		return _langID;
	}
	public void set_langID(String langID) {
		this._langID = langID;
	}
	/**
	 * _domainID is a primitive int, so an instance whose setter was never called reports 0 rather
	 * than null.
	 */
	public int get_domainID() {
		return _domainID;
	}
	public void set_domainID(int domainID) {
		this._domainID = domainID;
	}
	public String get_name() {
		return _name;
	}
	public void set_name(String name) {
		this._name = name;
	}
	
	
	
	
}
