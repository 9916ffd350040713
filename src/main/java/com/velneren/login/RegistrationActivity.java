/*
 * Hosts the registration form. onCreate inflates the registration layout into the base activity's
 * container and attaches a RegisterViewModel, which handles input and the server reply. It also
 * sets up the toolbar with a back icon and the login heading and hides the other toolbar icons.
 * The pause and resume hooks report foreground changes to the analytics library and log a screen
 * view.
 */
package com.velneren.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityRegisterBinding;
import com.velneren.utils.Helper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class RegistrationActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener
{
	private ActivityRegisterBinding activityRegisterBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Inflating with attachToRoot true adds the form to baseFragment; executePendingBindings
		// applies the view model binding at once.
		activityRegisterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_register, activityBaseBinding.baseFragment, true);
		activityRegisterBinding.setRegisterViewModel(new RegisterViewModel(this,activityRegisterBinding));
		activityRegisterBinding.executePendingBindings();

		// Stretches the container to the full display height, as the login screen does.
		activityBaseBinding.baseFragment.getLayoutParams().height = Helper.getDisplayheight(this);

		setToolBarIcon(R.drawable.back);
		setToolBarIconClick(0);
		activityBaseBinding.mytoolbar.txtHeading.setVisibility(View.VISIBLE);
		activityBaseBinding.mytoolbar.imgLogo.setVisibility(View.GONE);
		activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
		activityBaseBinding.mytoolbar.txtHeading.setText(getString(R.string.login));
		activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.GONE);
		activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{

	}
	@Override
	protected void onPause() {
		super.onPause();
		Analytics.notifyExitForeground();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.notifyEnterForeground();
		AppController.getInstance().trackScreenView("RegistrationActivity");
	}
}
