/*
 * Describes one tab: an ID, a name, an image string and a menu group object, plus a public list of
 * categories. The four private fields have get/set pairs, while the category list has none and is
 * read or replaced directly.
 */
package com.fenbetec.eshop2016android.Bean;

import com.FensaLio.WebServices.AppsFunc.Category;
import com.FensaLio.WebServices.AppsFunc.VectorMenuGroup;

import java.util.List;

public class TabItem {
	/**
	 * 标签ID
	 */
	private String _tabID;
	/**
	 * 标签名称
	 */
	private String _tabName;
	/**
	 * 标签图片
	 */
	private String _tabImage;
	/**
	 * 定义标签的菜单项
	 */
	private VectorMenuGroup _menuGroup;


	/**
	 * Public and without an initializer, so it is null until some code assigns it.
	 */
	public List<Category> AllCateList;



	public String get_tabID() {
		return _tabID;
	}
	public void set_tabID(String tabID) {
		this._tabID = tabID;
	}
	public String get_tabName() {
		return _tabName;
	}
	public void set_tabName(String tabName) {
		this._tabName = tabName;
	}
	public String get_tabImage() {
		return _tabImage;
	}
	public void set_tabImage(String tabImage) {
		this._tabImage = tabImage;
	}
	public VectorMenuGroup get_menuGroup() {
		return _menuGroup;
	}
	public void set_menuGroup(VectorMenuGroup menuGroup) {
		this._menuGroup = menuGroup;
	}
	
	
	
	
	
	
}
