/*
 * Control runs from onCreateView, which builds the CallbackManager and registers the login
 * callback, to onActivityResult, which relays Facebook's result into that manager so the callback
 * can fire. Cancel and error only log, leaving the screen open for another try.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.fenbetec.eshop2016android.Activity.BindFacebookIDActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

/**
 * The Facebook login button of BindFacebookActivity. Once Facebook has logged the user in, the
 * Facebook user ID and the logged-in customer's token go to BindFacebookIDActivity, which links
 * them, and the host screen closes.
 */
public class BindFaceBookFragment extends Fragment {

    private static final String TAG = BindFaceBookFragment.class.getSimpleName();
    private CallbackManager callbackManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_face_book, container, false);
        LoginButton loginButton = (LoginButton) view.findViewById(R.id.bindFacebookLoginBtn);
        // The manager is created before registerCallback and kept in a field, because
        // onActivityResult must forward to this same manager.
        callbackManager = CallbackManager.Factory.create();
        // The login result comes back to this fragment's onActivityResult.
        loginButton.setFragment(this);
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String facebookId = loginResult.getAccessToken().getUserId();
                // The token is read at the moment of success, so the session current at that point
                // is what gets linked.
                BindFacebookIDActivity.startBindFacebookIDActivity(getActivity(), facebookId, AppController.GetToken());
                // Finishing the host removes the bind screen from the back stack, so Back from the
                // next screen does not return to it.
                getActivity().finish();
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "FacebookCallback onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "FacebookCallback onError " + exception.getMessage());
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the login result never reaches the callback registered above, and
        // onSuccess would not run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
