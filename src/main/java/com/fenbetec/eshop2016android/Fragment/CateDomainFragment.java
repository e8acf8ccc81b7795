package com.fenbetec.eshop2016android.Fragment;

import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;

/**
 * The promo tiles of a category page: a DomainFragment over that category's domain groups
 * ("app_" + category id), without the home page's shortcut row.
 */
public class CateDomainFragment extends DomainFragment {

    public static CateDomainFragment Instance(VectorDomainGroup DomainGroups) {
        CateDomainFragment fragmentNext = new CateDomainFragment();
        fragmentNext.DomainGroups = DomainGroups;
        return fragmentNext;
    }
}
