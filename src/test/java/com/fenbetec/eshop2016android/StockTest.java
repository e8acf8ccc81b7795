package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.fenbetec.eshop2016android.Activity.InputSkuToqueryActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ScannerBarcodeActivity;
import com.fenbetec.eshop2016android.Activity.StoresInvetoryActivity;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /** The app started, switched to a market (as the language screen switches it) and started again. */
    static MainPage startIn(String market) {
        AppRun.start();
        for (MarketConfig config : FenbetecApp.getFenbetecApp().getMarketConfigList()) {
            if (config.get_marketID().equals(market)) {
                AppController.SetCurrentMarket(config, RuntimeEnvironment.getApplication());
                break;
            }
        }
        return AppRun.start();
    }

    @Test
    public void theHongKongShortcutLooksUpATypedBarCodesStock() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainPage home = startIn("HK");
        View shortcut = home.findViewById(R.id.rbSkuInventory);
        assertEquals(View.VISIBLE, shortcut.getVisibility());
        shortcut.performClick();
        ScannerBarcodeActivity scanner = AppRun.open(ScannerBarcodeActivity.class, AppRun.nextStarted(home));
        scanner.findViewById(R.id.btnInputSku).performClick();
        InputSkuToqueryActivity input = AppRun.open(InputSkuToqueryActivity.class, AppRun.nextStarted(scanner));
        ((EditText) input.findViewById(R.id.et_inputsku)).setText("0104010108M");
        input.findViewById(R.id.btn_certain_query).performClick();
        StoresInvetoryActivity stock = AppRun.open(StoresInvetoryActivity.class, AppRun.nextStarted(input));
        View list = stock.findViewById(R.id.recyclerView);
        try { AppRun.waitFor("the stores", () -> AppRun.shown(list).contains("Mong Kok")); } finally {
            System.out.println("DBG " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); System.out.println("DBG " + ((android.support.v7.widget.RecyclerView) list).getAdapter().getItemCount() + " " + ((android.support.v7.widget.RecyclerView) list).getChildCount() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + AppRun.shown(stock.getWindow().getDecorView()));
        }
        System.out.println(AppRun.shown(list));
    }
}
