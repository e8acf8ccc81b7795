/*
 * Member profile screen. onCreate hides the optional panels and the edit button. GetProfileTask
 * then fetches the Customer for the stored token and language off the main thread. LoadData fills
 * the text views and reveals panels according to the customer's membership flags and the market.
 * Tapping the avatar opens the image selector, and onActivityResult decodes the chosen file and
 * shows it in the avatar view.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Customer;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.ConvertTool;
import com.fenbetec.eshop2016android.R;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class
ProfileActivity extends BaseActivity {
    private static final String TAG = ProfileActivity.class.getSimpleName();

    private TextView nickName;
    private TextView birthday;
    private TextView normalDiscount;
    private TextView priceDownDiscount;
    private TextView preSellDisount;
    private TextView birthdayDiscount;
    private TextView cashBalance;
    private TextView totalPoints;
    private TextView WWSCardNoTextView;
    private Button btnEditProfileInfo;

    private LinearLayout panelIsWebSiteMenmber;
    private LinearLayout panelIsWWSMember;
    private LinearLayout panelIsWeixinMember;

    private ImageView ivMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_profile);

        initToolbar();
        setToolbarTitleText(R.string.MyProfile_title);

        bindView();

        String token = AppController.GetToken();
        String lang = AppController.GetCurrentLangID();
        // Parameter order matters: GetProfileTask reads the token as params[0] and the language as
        // params[1].
        new GetProfileTask().execute(token, lang);
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * Runs on the main thread from onPostExecute. A null customer, as after an offline fetch,
     * leaves the screen as bindView set it.
     */
    public void LoadData(Customer customer) {
        if (customer == null) {
            return;
        }

        nickName.setText(customer.nickName);
        // Needs a birthday string of at least 10 characters; for example, "yyyy-MM-ddThh:mm:ss"
        // becomes "yyyy/MM/dd".
        birthday.setText(customer.birthday.substring(0, 10).replace("-", "/"));

        // Discounts are shown as the raw value with a percent sign; for example, 85 becomes "85%".
        normalDiscount.setText(customer.discount + "%");
        priceDownDiscount.setText(customer.markDownDiscount + "%");
        preSellDisount.setText(customer.backOrderDiscount + "%");
        birthdayDiscount.setText(customer.birthdayDiscount + "%");

        AQuery aQuery = new AQuery(this);
        aQuery.id(R.id.ivMember).image(customer.smallIcon);
        cashBalance.setText(ConvertTool.ConvertInt(customer.balance));
        totalPoints.setText(ConvertTool.ConvertInt(customer.point));

        boolean isWebCommerceMember = customer.isStaff;
        // Each panel stays hidden from bindView unless its flag is set; the WeChat panel also
        // needs the CN market.
        if (customer.isWWS) {
            panelIsWWSMember.setVisibility(View.VISIBLE);
            WWSCardNoTextView.setText(customer.wWSCard);
        }

        if (customer.isWeChat) {
            if ("CN".equals(AppController.GetMarketID())) {
                panelIsWeixinMember.setVisibility(View.VISIBLE);
            }
        }
        // The edit button is offered only to WWS members in the TW market and opens
        // FillInWWSInfoActivity.
        if (customer.isWWS && TextUtils.equals("TW", AppController.getMarketID())) {
            btnEditProfileInfo.setVisibility(View.VISIBLE);
            btnEditProfileInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProfileActivity.this, FillInWWSInfoActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Inner class, so each run holds the activity. It fetches in doInBackground and updates views
     * in onPostExecute on the main thread.
     */
    public class GetProfileTask extends
            AsyncTask<String, Void, Customer> {

        @Override
        protected Customer doInBackground(String... params) {
            // Returns null without calling the web service when there is no network. onPostExecute
            // turns any null into the disconnected toast.
            boolean isNetAvailable = isNetAvailable();
            if (!isNetAvailable) {
                return null;
            }

            Customer customer = AppController.GetAppFuncClient()
                    .GetProfile(params[0], params[1]);
            return customer;

        }

        @Override
        protected void onPostExecute(Customer customer) {
            if (null == customer) {
                ShowToastMsgByID(R.string.error_network_disconnect);
            }
            LoadData(customer);
        }

    }

    private void bindView() {
        panelIsWebSiteMenmber = (LinearLayout) findViewById(R.id.MyProfile_panelIsWebSiteMember);
        panelIsWWSMember = (LinearLayout) findViewById(R.id.MyProfile_panelIsWWSMember);
        panelIsWeixinMember = (LinearLayout) findViewById(R.id.MyProfile_panelIsWeixinMember);
        WWSCardNoTextView = (TextView) findViewById(R.id.MyProfile_WWSCarNoTextView);
        nickName = (TextView) findViewById(R.id.MyProfile_nickName);
        birthday = (TextView) findViewById(R.id.MyProfile_birthday);
        normalDiscount = (TextView) findViewById(R.id.MyProfile_normalDiscount);
        priceDownDiscount = (TextView) findViewById(R.id.MyProfile_priceDownDiscount);
        preSellDisount = (TextView) findViewById(R.id.MyProfile_preSellDiscount);
        birthdayDiscount = (TextView) findViewById(R.id.MyProfile_birthdayDiscount);
        cashBalance = (TextView) findViewById(R.id.MyProfile_cashBalance);
        totalPoints = (TextView) findViewById(R.id.MyProfile_totalPoints);
        btnEditProfileInfo = (Button) findViewById(R.id.btnEditProfileInfo);

        // Hidden until LoadData finds the matching flag, so a failed load shows none of them.
        panelIsWWSMember.setVisibility(View.GONE);
        panelIsWWSMember.setVisibility(View.GONE);
        btnEditProfileInfo.setVisibility(View.GONE);

        ivMember = (ImageView) findViewById(R.id.ivMember);

        panelIsWeixinMember.setVisibility(View.GONE);

        // Only the selector is launched here; the picked image comes back through
        // onActivityResult.
        ivMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single image selection with preview and crop enabled
                ImageSelectorActivity.start(ProfileActivity.this, 1, 2, true, true, true);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Result from the image selector
            if (requestCode == 66) {
                // The selector returns its paths as a serializable list under outputList; only the
                // first path is used.
                ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra("outputList");
                if (images != null && images.size() > 0) {
                    String path = images.get(0);
                    if (path != null) {
                        FileInputStream in = null;
                        try {
                            in = new FileInputStream(path);
                            // decodeStream yields null for a file it cannot decode, which clears
                            // the avatar image. The stream is closed in finally on every path.
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            ivMember.setImageBitmap(bitmap);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // This return skips super.onActivityResult when the file is missing;
                            // finally still closes the stream first.
                            return;
                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
