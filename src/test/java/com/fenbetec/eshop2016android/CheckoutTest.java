package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ShoppingCartPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private MainPage home;

    @Before
    public void freshDevice() throws Exception {
        java.lang.reflect.Field guid = AppController.class.getDeclaredField("_machineGuid");
        guid.setAccessible(true);
        guid.set(null, "00000000-0000-0000-0000-000000000000");
        AppController.Logout();
        AppController.setShoppingCartItem(null);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        home = AppRun.start();
    }

    /** A member with a delivery address and the given skus in the device's cart; the checkout screen opened from the cart. */
    private CheckOutActivity checkout(String mobile, String... skus) {
        AppRun.signIn(mobile, "pw" + mobile);
        AppController.GetAppFuncClient().SubmitAddressBookII(AppController.GetToken(), UUID.randomUUID().toString(), "", "",
                "Li Lei", mobile, "", "", "510000", 4401, false, 440106, false, "1 Tianhe Road", true, false, true, false, "");
        for (String sku : skus) {
            assertEquals(0, (int) AppController.GetAppFuncClient().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), sku, 1, true, "G"));
        }
        ShoppingCartPageActivity cart = AppRun.open(ShoppingCartPageActivity.class, new Intent(home, ShoppingCartPageActivity.class));
        AppRun.waitFor("the cart", () -> cart.findViewById(R.id.panelShoppingCartSummary).isShown());
        cart.findViewById(R.id.btnCheckout).performClick();
        CheckOutActivity page = AppRun.open(CheckOutActivity.class, AppRun.nextStarted(cart));
        AppRun.waitFor("the order", () -> page.findViewById(R.id.checkout_listview) != null);
        return page;
    }

    @Test
    public void explore() {
        CheckOutActivity page = checkout("13900050001", "0104010100008M", "0104010200002L");
        AppRun.waitFor("idle", () -> true);
        System.out.println("SHOWN " + AppRun.shown(page.getWindow().getDecorView()));
        page.findViewById(R.id.btnCheckOut).performClick();
        Intent next = AppRun.nextStarted(page);
        System.out.println("NEXT " + next + " " + next.getExtras());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
