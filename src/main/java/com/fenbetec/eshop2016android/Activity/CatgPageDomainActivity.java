/*
 * Shows a product-list screen whose content is a DomainFragment built from domain groups passed in
 * the launching intent under DOMAIN_GROUPS. onCreate reads that list, appends one group built
 * locally, copies everything into a VectorDomainGroup and hands that to a new DomainFragment
 * placed in frameLayout.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.FensaLio.WebServices.AppsFunc.DomainGroup;
import com.FensaLio.WebServices.AppsFunc.DomainItemData;
import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.FensaLio.WebServices.AppsFunc.VectorDomainItemData;
import com.FensaLio.WebServices.AppsFunc.WS_Enums;
import com.fenbetec.eshop2016android.Fragment.DomainFragment;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;

/**
 * Hosts a DomainFragment showing the given domain groups.
 */
public class CatgPageDomainActivity extends BaseActivity {
	
	public static final String DOMAIN_GROUPS = "DomainGroups";

	private FrameLayout frameLayout;
	DomainFragment domainFragment;
	VectorDomainGroup domainGroups_data = new VectorDomainGroup();
	
	ArrayList<DomainGroup> domainGroups;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_catg_page_domain);

		initToolbar();
		setToolbarTitleText(R.string.productList);
		
		// The intent must carry this extra as a serializable ArrayList, because the list is
		// appended to below with no null check.
		domainGroups = (ArrayList<DomainGroup>) getIntent().getSerializableExtra(DOMAIN_GROUPS);
		// Extra group appended after the passed-in groups
		DomainGroup _domainGroup = new DomainGroup();
		_domainGroup.index = 2;
		_domainGroup.pageID = "-9999";
		DomainItemData rowItems = new DomainItemData();
		rowItems.col = 1;
		rowItems.imagePath = "";
		rowItems.linkTo = WS_Enums.LinktoType.CatePage;
		VectorDomainItemData vecRowItems = new VectorDomainItemData();
		// Both row entries refer to the same DomainItemData instance, so a change made through one
		// is seen through the other.
		vecRowItems.add(rowItems);
		vecRowItems.add(rowItems);
		_domainGroup.items = vecRowItems;
		domainGroups.add(_domainGroup);
		// The fragment receives this combined copy rather than the intent's list itself.
		domainGroups_data.addAll(domainGroups);
		
		frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
		// After the append above this always holds at least one group, so the fragment is added
		// whenever onCreate reaches here without saved state.
		if (savedInstanceState == null && domainGroups_data != null && domainGroups_data.size() > 0) {
			domainFragment = DomainFragment.newInstance(domainGroups_data, "CatgPageDomainActivity");
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.add(R.id.frameLayout, domainFragment, "");
			transaction.commit();

		}

	}
}
