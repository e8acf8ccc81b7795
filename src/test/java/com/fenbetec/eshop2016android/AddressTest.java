package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ReceiverActivity;
import com.fenbetec.eshop2016android.Activity.ReceiverEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addsAnAddressFromTheProfileAndListsIt() {
        MainPage home = AppRun.start();
        AppRun.signIn("13700000601", "pass601");
        home.findViewById(R.id.viewReceiver).performClick();
        ReceiverActivity list = AppRun.open(ReceiverActivity.class, AppRun.nextStarted(home));
        RecyclerView rows = list.findViewById(R.id.ryReceivers);
        list.findViewById(R.id.btnAddReceiver).performClick();
        ReceiverEditorActivity editor = AppRun.open(ReceiverEditorActivity.class, AppRun.nextStarted(list));
        Spinner prov = editor.findViewById(R.id.drpProv), city = editor.findViewById(R.id.drpCity), dist = editor.findViewById(R.id.drpDist);
        AppRun.waitFor("the provinces", () -> dist.getAdapter() != null && prov.getAdapter().getCount() == 2);
        AppRun.waitFor("a district", () -> dist.getAdapter().getCount() == 2);
        city.setSelection(1);
        AppRun.waitFor("Shenzhen's districts", () -> "南山区".equals(AppRun.shown(dist).get(0)));
        ((EditText) editor.findViewById(R.id.txtLastName)).setText("Wang Li");
        ((EditText) editor.findViewById(R.id.txtMobile)).setText("13700000601");
        ((EditText) editor.findViewById(R.id.txtAddr)).setText("1 Keyuan Road");
        editor.findViewById(R.id.btnSave).performClick();
        AppRun.waitFor("the new row", () -> rows.getAdapter().getItemCount() == 1);
        System.out.println(AppRun.shown(rows));
    }
}
