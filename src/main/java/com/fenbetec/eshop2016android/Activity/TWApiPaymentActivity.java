/*
 * Collects credit card details for one order, showing the order ID and amount it received from the
 * caller, which starts it for a result. The activity watches its own card-number field. On every
 * edit, afterTextChanged reformats the digits into groups of four with handleCardNumber and then
 * puts the cursor back after the same character. The listener is detached while the text is
 * replaced, so that the reformat does not trigger itself again.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbetec.eshop2016android.R;

public class TWApiPaymentActivity extends BaseActivity implements TextWatcher {

    private static final String ORDERID = "orderid";
    private static final String AMOUNT = "AMOUNT";
    EditText cardNum, cardCVV;
    EditText cardMonth, cardYear;
    TextView tvOrderid, tvOrderAmount;
    String orderid;
    double amount;
    Button btnYes;

    /**
     * The caller gets the outcome in onActivityResult, under requestCode.
     */
    public static void startTWApiPaymentActivity(Activity activity, int requestCode, String orderId, double orderTotal) {
        Intent intent = new Intent(activity, TWApiPaymentActivity.class);
        intent.putExtra(ORDERID, orderId);
        intent.putExtra(AMOUNT, orderTotal);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twapi_payment);

        initToolbar();
        setToolbarTitleText(R.string.creditCardTitle);

        orderid = this.getIntent().getStringExtra(ORDERID);
        // A missing amount shows as 0. The double is concatenated as is, so 100 displays as
        // "100.0".
        amount = this.getIntent().getDoubleExtra(AMOUNT, 0);

        cardNum = (EditText) findViewById(R.id.cardNum);
        cardMonth = (EditText) findViewById(R.id.cardMonth);
        cardYear = (EditText) findViewById(R.id.cardYear);
        cardCVV = (EditText) findViewById(R.id.cardCVV);

        tvOrderid = (TextView) findViewById(R.id.tvOrderid);
        tvOrderAmount = (TextView) findViewById(R.id.tvOrderAmount);

        btnYes = (Button) findViewById(R.id.btnYes);

        tvOrderid.setText(orderid);
        // Only the card number field is reformatted; the month, year and CVV fields are not
        // watched.
        cardNum.addTextChangedListener(this);
        tvOrderAmount.setText("(NT$) " + amount + getString(R.string.creditCardYuan));



    }

    /**
     * 信用卡 卡號 的格式
     */
    public static final char CHAR_X = 'X'; //定義char常數
    public static final String SPACE_SEPERATOR = " "; //定義空格
    public static final String CARD_NUMBER_FORMAT = "XXXX XXXX XXXX XXXX"; //卡號格式, X 代表一位數字

    @Override
    public void afterTextChanged(Editable s) {

        int cursorPosition = cardNum.getSelectionEnd(); //格式化前的游標位置

        int oldStringLength = cardNum.getText().length(); //格式化前的長度

        // 游標前的字元數（不含空格）
        int charsBeforeCursor = s.toString().substring(0, Math.max(cursorPosition, 0)).replace(SPACE_SEPERATOR, "").length();

        String formattedStr = handleCardNumber(s.toString());

        int newStringLength = formattedStr.length();

        // 暫時移除監聽，避免 setText 再次觸發 afterTextChanged
        cardNum.removeTextChangedListener(this);

        cardNum.setText(formattedStr);

        String strCardnumSpaceless = formattedStr.replace(SPACE_SEPERATOR, "");

        int cardLength = CARD_NUMBER_FORMAT.length();

        // 游標移到文字尾端，但不超過卡號格式長度
        cardNum.setSelection((formattedStr.length() <= cardLength) ? formattedStr.length() : cardLength);

        cardNum.addTextChangedListener(this);

        // 游標不在尾端時，表示用戶在中間插入或刪除，游標維持在原本的字元之後
        if (cursorPosition < oldStringLength) {
            int newCursor = 0;
            for (int n = 0; newCursor < newStringLength && n < charsBeforeCursor; newCursor++) {
                if (!formattedStr.startsWith(SPACE_SEPERATOR, newCursor)) {
                    n++;
                }
            }
            cardNum.setSelection(newCursor);
        }

    }

    /**
     * 移除空格後依 CARD_NUMBER_FORMAT 重新插入空格
     *
     * @param aNumber
     * @return
     */
    public static String handleCardNumber(String aNumber) {
        return handleCardNumber(aNumber, SPACE_SEPERATOR);
    }

    /**
     * 移除分隔字串後依 CARD_NUMBER_FORMAT 重新排列，超過格式長度的部分捨去
     *
     * @param aNumber
     * @param anSeprStr
     * @return
     */
    public static String handleCardNumber(String aNumber, String anSeprStr) {
        // Strips every separator before re-spacing. With 17 digits, for example, the result is
        // "1234 5678 9012 3456": the loop ends when the format runs out, so the 17th digit is
        // dropped. An empty input returns "".
        aNumber = aNumber.replace(anSeprStr, "");

        StringBuilder outStrSB = new StringBuilder();
        for (int i = 0, j = 0; i < CARD_NUMBER_FORMAT.length() && aNumber.length() > j; i++) {
            if (CARD_NUMBER_FORMAT.charAt(i) == CHAR_X) {
                outStrSB.append(aNumber.charAt(j)); //來源
                j++;
            } else {
                outStrSB.append(CARD_NUMBER_FORMAT.charAt(i)); //format格式
            }
        }
        return outStrSB.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


}
