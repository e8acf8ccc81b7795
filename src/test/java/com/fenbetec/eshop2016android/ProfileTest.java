/*
 * Covers the member area of the app with Robolectric: the summary on the profile tab and the
 * screens its rows open, profile details with an avatar picked through the image selector, and the
 * daily store sign-in for points. Each test starts logged out, because the login lives in
 * AppController across tests. startAsMember starts the app, signs in, and starts home again, so
 * the profile tab loads for the member. openRow taps a row, checks which screen the row started,
 * and opens that screen.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import com.fenbetec.eshop2016android.Activity.ContactUsActivity;
import com.fenbetec.eshop2016android.Activity.CouponActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.PointsActivity;
import com.fenbetec.eshop2016android.Activity.ProfileActivity;
import com.fenbetec.eshop2016android.Activity.SignInActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.yongchun.library.view.ImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set by startAsMember or directly by a test; openRow and the sign-in steps start screens from
     * it.
     */
    private MainPage home;

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void loggedOut() {
        AppController.Logout(); // the app's state lives on between tests in one JVM
    }

    /** Starts the app with a member of the given mobile logged in (the login at start), on the profile tab. */
    private void startAsMember(String mobile) {
        // The first start sets the app up for signIn; the second start builds a home screen that
        // is already logged in.
        AppRun.start();
        AppRun.signIn(mobile, "pw" + mobile);
        home = AppRun.start();
        home.findViewById(R.id.profileLayout).performClick();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fails at the assertion if the row starts a different screen than the expected class.
     */
    private <T extends Activity> T openRow(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        Intent next = AppRun.nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AppRun.open(screen, next);
    }

    @Test
    public void memberSummaryShowsTheServersFiguresAndOpensItsRows() {
        startAsMember("13834000034");
        // Waits for both the nickname and the coupon count, so all the summary figures have
        // arrived before they are read.
        AppRun.waitFor("the member summary", () -> "13834000034".equals(text(home, R.id.tvMemberNickName))
                && "1".equals(text(home, R.id.couponBalance)));
        assertEquals("100", text(home, R.id.MyProfile_totalPoints));
        assertEquals("0.0", text(home, R.id.MyProfile_cashBalance));

        assertNotNull(openRow(home, R.id.viewContact, ContactUsActivity.class));
        openRow(home, R.id.viewProfile, ProfileActivity.class);
        openRow(home, R.id.viewPoints, PointsActivity.class);
        CouponActivity coupons = openRow(home, R.id.llCoupon, CouponActivity.class);
        // The coupon list fills asynchronously, so it is read only once it shows something.
        AppRun.waitFor("the coupon list", () -> AppRun.shown(coupons.findViewById(R.id.Coupun_ListView)).size() > 0);
        List<String> coupon = AppRun.shown(coupons.findViewById(R.id.Coupun_ListView));
        assertTrue(coupon.toString(), coupon.contains("￥50"));
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.Coupon_alluseLinear).getVisibility());
    }


    @Test
    public void profileDetailsAndAPickedAvatar() throws Exception {
        startAsMember("13835000035");
        ProfileActivity profile = openRow(home, R.id.viewProfile, ProfileActivity.class);
        AppRun.waitFor("the details", () -> "13835000035".equals(text(profile, R.id.MyProfile_nickName)));
        assertEquals("1990/01/01", text(profile, R.id.MyProfile_birthday));
        assertEquals("100", text(profile, R.id.MyProfile_totalPoints));

        profile.findViewById(R.id.ivMember).performClick();
        Intent pick = AppRun.nextStarted(profile);
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // Writes a real 8 by 8 PNG to a temp file, so the screen has an image it can decode.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        // Answers the selector's request with the chosen paths in the "outputList" extra, as a
        // finished pick would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("outputList", chosen));
        assertTrue(((ImageView) profile.findViewById(R.id.ivMember)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void signsInAtTheStoreOnceADayForPoints() {
        home = AppRun.start();
        // Tapping this tab while logged out opens the sign-in screen and shows the login tip
        // toast.
        home.findViewById(R.id.rbItem4).performClick();
        SignInActivity anon = AppRun.open(SignInActivity.class, AppRun.nextStarted(home));
        assertEquals(anon.getString(R.string.logintTip), ShadowToast.getTextOfLatestToast());

        startAsMember("13837000037");
        home.findViewById(R.id.homeLayout).performClick();
        // Earlier background work finishes first, so none of it is answered inside the unanswered
        // block.
        AppRun.finishBackgroundWork();
        // With the service not answering, the screen still shows its button, so the member can try
        // again.
        AppRun.withTheServiceUnanswered(() -> {
            SignInActivity unanswered = AppRun.open(SignInActivity.class, new Intent(home, SignInActivity.class));
            AppRun.waitFor("the button to try again", () -> unanswered.findViewById(R.id.btnSignIn).getVisibility() == View.VISIBLE);
        });
        home.findViewById(R.id.rbItem4).performClick();
        SignInActivity sign = AppRun.open(SignInActivity.class, AppRun.nextStarted(home));
        Button button = sign.findViewById(R.id.btnSignIn);
        AppRun.waitFor("the sign-in counts", () -> button.getVisibility() == View.VISIBLE);
        assertEquals(sign.getString(R.string.signIn), button.getText().toString());
        // A member who has not signed in yet has counts of 0 and 0.
        assertEquals(String.format(sign.getString(R.string.signInCount), 0, 0), text(sign, R.id.signInCount));

        // Cleared, so that only a dialog opened by this click counts.
        ShadowAlertDialog.reset();
        button.performClick();
        // Any progress dialog shown while waiting is skipped; the wait ends on the points dialog.
        AppRun.waitFor("the points dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog got = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) got.findViewById(R.id.tvSignInInfo)).getText().toString()
                .endsWith(String.format(sign.getString(R.string.getMorePoint), 10)));
        // After one sign-in both counts read 1.
        AppRun.waitFor("the new counts", () -> text(sign, R.id.signInCount)
                .equals(String.format(sign.getString(R.string.signInCount), 1, 1)));
        // The dialog's button opens the points list, which has to show the sign-in entry and its
        // 10 points.
        got.findViewById(R.id.btnCheckPoint).performClick();
        PointsActivity points = AppRun.open(PointsActivity.class, AppRun.nextStarted(sign));
        AppRun.waitFor("the sign-in points", () -> AppRun.shown(points.findViewById(R.id.pointRecyclerView)).contains("Store sign-in CA138"));
        assertTrue(AppRun.shown(points.findViewById(R.id.pointRecyclerView)).contains("10.0"));

        // A sign-in screen opened again the same day shows the success text on its button.
        SignInActivity again = AppRun.open(SignInActivity.class, new Intent(home, SignInActivity.class));
        Button signed = again.findViewById(R.id.btnSignIn);
        AppRun.waitFor("signed today", () -> signed.getVisibility() == View.VISIBLE);
        assertEquals(again.getString(R.string.signInSuccess), signed.getText().toString());
    }
}
