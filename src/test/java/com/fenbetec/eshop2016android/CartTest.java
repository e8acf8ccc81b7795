package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.ShoppingCartPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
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

    /** The product page of a style, loaded, with the size at the given index picked. */
    private ProductPageActivity product(String styleID, int size) {
        Intent intent = new Intent(home, ProductPageActivity.class).putExtra("styleid", styleID);
        ProductPageActivity page = AppRun.open(ProductPageActivity.class, intent);
        AppRun.waitFor("sizes", () -> page.findViewById(R.id.product_grdSize) != null
                && ((GridView) page.findViewById(R.id.product_grdSize)).getAdapter() != null
                && ((GridView) page.findViewById(R.id.product_grdSize)).getAdapter().getCount() > size);
        GridView sizes = page.findViewById(R.id.product_grdSize);
        if (size >= 0) {
            sizes.performItemClick(sizes.getAdapter().getView(size, null, sizes), size, size);
        }
        return page;
    }

    /** The product page's bottom bar (Add to cart, Buy now). */
    private static View bar(ProductPageActivity page) {
        return (View) page.findViewById(R.id.btnBuyNow).getParent();
    }

    @Test
    public void addToCartOpensTheCartWithTheNewLine() {
        ProductPageActivity page = product("01040101000", 1);
        bar(page).findViewById(R.id.product_btnAddCart).performClick();
        Intent next = AppRun.nextStarted(page);
        System.out.println("NEXT " + next);
        ShoppingCartPageActivity cart = AppRun.open(ShoppingCartPageActivity.class, next);
        RecyclerView list = cart.findViewById(R.id.recyclerview);
        AppRun.waitFor("cart lines", () -> list.getAdapter().getItemCount() > 0);
        System.out.println("SHOWN " + AppRun.shown(cart.getWindow().getDecorView()));
    }
}
