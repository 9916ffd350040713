/*
 * Signs a user in through a Facebook button, a Google sign-in button or the email form handled by
 * LoginViewModel, and posts each social login to the GET_LOGIN service. onCreate builds the layout
 * and both provider clients. If preferences say a user is already logged in, it signs out of the
 * stored provider and clears back to LauncherActivity; a live Facebook token starts an immediate
 * profile fetch. Facebook results reach GraphLoginRequest through the callback manager, and Google
 * results reach handleSignInResult from onActivityResult or from silent sign-in in onStart. Both
 * paths store login preferences, keep the email and post with request code 3, whose reply
 * jsonObjectResponse turns into a move to TabsPagerActivity.
 */
package com.velneren.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityLoginBinding;
import com.velneren.launch.LauncherActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for replies to its own social-login posts and for Google client connection failures; the
 * email form's post is answered by LoginViewModel instead.
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ServiceAsyncResponse
{
    private ActivityLoginBinding activityLoginBinding;
    /**
     * Holds this activity so Volley replies to the social-login posts come back to
     * jsonObjectResponse here.
     */
    private ServiceAsyncResponse serviceAsyncResponse;

    CallbackManager callbackManager;

    TextView FacebookDataTextView ;

    AccessTokenTracker accessTokenTracker ;
    /**
     * Email from the last Facebook or Google sign-in; jsonObjectResponse saves it as the user name
     * when the server replies, so it is set before the post goes out.
     */
    String email;

    private SignInButton btnSignIn;
    /**
     * Request code that onActivityResult matches to route the Google picker result to
     * handleSignInResult.
     */
    private static final int RC_SIGN_IN = 7;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before any Facebook object, including the callback manager and
        // the login button's callback, is created.
        FacebookSdk.sdkInitialize(LoginActivity.this);
        callbackManager = CallbackManager.Factory.create();

        // Inflates the login layout into the base activity's container and attaches
        // LoginViewModel, which handles the email form and its own server reply.
        activityLoginBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_login,activityBaseBinding.baseFragment,true);
        serviceAsyncResponse = this;
        activityLoginBinding.setLoginViewModel(new LoginViewModel(this,activityLoginBinding));
        activityLoginBinding.executePendingBindings();

        // Stretches the base container to the full display height.
        activityBaseBinding.baseFragment.getLayoutParams().height = Helper.getDisplayheight(this);

        setToolBarIcon(R.drawable.back);
        setToolBarIconClick1(1);
        loadItemNavigationOptions("Login");
        activityBaseBinding.mytoolbar.txtHeading.setVisibility(View.VISIBLE);
        activityBaseBinding.mytoolbar.imgLogo.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.txtHeading.setText(getString(R.string.login));
        activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);

        Helper.setTypeFace(this, getString(R.string.headerfontname), activityLoginBinding.btnLogin);

        // The Google button starts the account picker; its result comes back through
        // onActivityResult.
        activityLoginBinding.signInButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                signIn();

            }
        });
        /* facebook login */
        activityLoginBinding.signInFb.setReadPermissions("email", "public_profile","user_friends");

        callbackManager = CallbackManager.Factory.create();

        // This callback fires after the Facebook dialog closes only because onActivityResult
        // forwards each result to callbackManager.
        activityLoginBinding.signInFb.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphLoginRequest(loginResult.getAccessToken());
            }
            @Override
            public void onCancel() {
                Toast.makeText(LoginActivity.this, "Login Canceled", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(LoginActivity.this, "Login Failed" + exception, Toast.LENGTH_SHORT).show();
            }
        });
        // The change handler is empty, so token changes are not acted on here.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {

            }
        };
        /* google login */
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // failures to onConnectionFailed; onDestroy undoes it.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        activityLoginBinding.signInButton.setSize(SignInButton.SIZE_STANDARD);
        activityLoginBinding.signInButton.setColorScheme(SignInButton.COLOR_DARK);
        // Gives the button the same scopes the options request: the default sign-in plus email.
        activityLoginBinding.signInButton.setScopes(gso.getScopeArray());

        /*if Already login then signout & clear activity */
        if (ASPManager.getKey(this, AppConstants.IS_LOGGED, false))
        {
            // The type is one of the strings Facebook, Google or Login, written by the sign-in
            // paths here and by LoginViewModel.
            String Type = ASPManager.getKey(this, AppConstants.LOGINTYPE, null);

            if (Type.equals("Facebook"))
            {
                // Logging out of the SDK also clears the current access token, so the token check
                // at the end of onCreate does not fetch the profile again.
                LoginManager.getInstance().logOut();

                ASPManager.setKey(this, AppConstants.IS_LOGGED, false);
                AppConstants.clearAllActivities(this, LauncherActivity.class);
            }
            else if (Type.equals("Google"))
            {
                // A client built from the same sign-in options is used to sign out of the Google
                // account.
                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                mGoogleSignInClient.signOut();
                ASPManager.setKey(this, AppConstants.IS_LOGGED, false);
                AppConstants.clearAllActivities(this, LauncherActivity.class);
            }
            else if (Type.equals("Login"))
            {
                ASPManager.setKey(this, AppConstants.IS_LOGGED, false);
                AppConstants.clearAllActivities(this, LauncherActivity.class);
            }
        }
        /* Check facebook login is alreadty login or not*/
       if (AccessToken.getCurrentAccessToken() != null) { GraphLoginRequest(AccessToken.getCurrentAccessToken()); }
    }

    /*Fetches the Facebook profile and logs in with its email*/

    protected void GraphLoginRequest(AccessToken accessToken) {

        // The profile arrives asynchronously and only its email is used; a missing email throws
        // JSONException, which is logged, and no login is posted.
        GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(final JSONObject object, GraphResponse response) {
                try {

                    final String Email = object.getString("email");
                    email = Email;

                    // Login preferences are written here, before the server confirms; on success
                    // jsonObjectResponse writes IS_LOGGED and USER_NAME again.
                    ASPManager.setKey(LoginActivity.this, AppConstants.IS_LOGGED, true);
                    ASPManager.setKey(LoginActivity.this, AppConstants.LOGINTYPE, "Facebook");
                    ASPManager.setKey(LoginActivity.this, AppConstants.IS_REGISTERED, true);
                    ASPManager.setKey(LoginActivity.this, AppConstants.USER_NAME, Email);

                    // Same parameter set as the email form in LoginViewModel, with type Facebook
                    // and empty name, profile path and password.
                    HashMap params = new HashMap();
                    params.put("type", "Facebook");
                    params.put("name", "");
                    params.put("profilepath", "");
                    params.put("deviceid", Helper.getUniqId(LoginActivity.this));
                    params.put("email", Email);
                    params.put("password", "");

                    // Request code 3 is what jsonObjectResponse checks for; the reply goes to
                    // serviceAsyncResponse, which is this activity.
                    VolleyService.volleyservicePostRequest(LoginActivity.this, getString(R.string.jsonobjectrequest), ServiceConstants.GET_LOGIN, params, Helper.headerParams(LoginActivity.this), serviceAsyncResponse, 3, true);



                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        // Fields requested for the signed-in user; the email comes back only with the email read
        // permission asked for on the button.
        parameters.putString("fields", "id,name,link,email,gender,last_name,first_name,locale,timezone,updated_time,verified");

        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    private void updateUI(boolean isSignedIn)
    {
        if (isSignedIn)
        {
            btnSignIn.setVisibility(View.GONE);

        }
        else
        {
            btnSignIn.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Launches the Google account picker for the client built in onCreate, tagged with RC_SIGN_IN.
     */
    private void signIn()
    {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Does nothing when sign-in failed or was cancelled. On success it follows the Facebook path,
     * writing Google login preferences and posting the account email with request code 3.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess())
        {
            GoogleSignInAccount acct = result.getSignInAccount();
             String personName = acct.getDisplayName();
             email = acct.getEmail();


            ASPManager.setKey(LoginActivity.this, AppConstants.IS_LOGGED, true);
            ASPManager.setKey(LoginActivity.this, AppConstants.LOGINTYPE, "Google");
            ASPManager.setKey(LoginActivity.this, AppConstants.IS_REGISTERED, true);
            ASPManager.setKey(LoginActivity.this, AppConstants.USER_NAME, email);

            HashMap params = new HashMap();
            params.put("type", "Google");
            params.put("name", "");
            params.put("profilepath", "");
            params.put("deviceid", Helper.getUniqId(this));
            params.put("email", email);
            params.put("password", "");

            VolleyService.volleyservicePostRequest(this, getString(R.string.jsonobjectrequest), ServiceConstants.GET_LOGIN, params, Helper.headerParams(this), serviceAsyncResponse, 3, true);


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Each result goes to the Facebook callback manager first; after that, only RC_SIGN_IN
        // results are passed to the Google handler.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN)
        {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Tries to restore a signed-in Google account on each start. A ready result is handled at
        // once, otherwise when it arrives, and a success posts the login again.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone())
        {

            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        }
        else
            {
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>()
            {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult)
                {
                    handleSignInResult(googleSignInResult);
                }
            });
        }
    }

    @Override
    public void stringResponse(String requestTag, String response, int requestCode) {

    }

    @Override
    public void jsonObjectResponse(String requestTag, JSONObject response, int requestCode)
    {
        // Only request code 3, the social-login post, is handled; replies with other codes are
        // ignored.
        if (requestCode == 3)
        {
            try
            {
                // status, statusmsg and response must all be present, or getString throws and the
                // catch shows an error message.
                String _status = response.getString("status");
                String _statusmsg = response.getString("statusmsg");
                String _response = response.getString("response");

                // Success is matched case-insensitively, so SUCCESS or Success also pass; any
                // other status shows the server's statusmsg.
                if (_status.equalsIgnoreCase("success"))
                {

                    Toast.makeText(this, "Login success", Toast.LENGTH_SHORT).show();

                    ASPManager.setKey(this, AppConstants.IS_LOGGED, true);
                    ASPManager.setKey(this, AppConstants.USER_NAME, email);

                    // Opens the tabs screen with the FINISH mode, passing the stored STATES value
                    // in a one-element array.
                    AppConstants.putIntent(this, TabsPagerActivity.class, AppConstants.FINISH, new String[]{ASPManager.getKey(this, AppConstants.STATES, null)});
                }
                else
                {
                    Helper.showMessage(this, "" + _statusmsg, AppConstants.HOLD);
                }
            }
            catch (Exception e)
            {
                Helper.showMessage(this, "Invalid Mobile Number" + e, AppConstants.HOLD);
            }
        }
    }

    @Override
    public void jsonArrayResponse(String requestTag, JSONArray response, int requestCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client that enableAutoManage bound to this activity, then disconnects it.
        mGoogleApiClient.stopAutoManage(this);
        mGoogleApiClient.disconnect();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Tells the analytics library the app left the foreground; onResume reports the return and
        // logs a screen view.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("LoginActivity");
    }
}
