/*
 * Shows the contact-us screen and binds it to a `ContactUsModel`. `onCreate` inflates the layout
 * into the base activity's container and fills the subject spinner from a fixed list. It then
 * creates and binds the model and sets up the toolbar. Moving to the foreground or background is
 * reported to Analytics, and each resume logs a screen view.
 */
package com.velneren.login;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityContactusBinding;

public class Contactus extends BaseActivity {
    private ActivityContactusBinding activitycontactusBinding;
    private ContactUsModel contactUsModel;
    String issuename;
    private String[] values;
    /**
     * The first entry is the placeholder that `ContactUsModel.onVerifyClick` treats as "no
     * subject", so it must stay at index 0 with exactly this text.
     */
    String[] items = {"Subject...", "Issues","Suggestions","Comments"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is attached to `baseFragment` from the base layout rather than set as the
        // whole content view.
        activitycontactusBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_contactus,
                activityBaseBinding.baseFragment, true);


        values = getIntent().getStringArrayExtra("values");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.layout_spinner_contactus, items);
        activitycontactusBinding.dynamicSpinner.setAdapter(adapter);

        activitycontactusBinding.dynamicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection is only logged; the model reads the selected item itself when the
                // button is tapped.
                Log.v("item",(String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        contactUsModel = new ContactUsModel(Contactus.this, activitycontactusBinding,values[0],"0");
        activitycontactusBinding.setContactUsViewModel(contactUsModel);
        // Applies the binding at once, so the layout's click handlers reach the model before the
        // first frame.
        activitycontactusBinding.executePendingBindings();



        setToolBarIcon(R.drawable.back);
        loadItemNavigationOptions("కాంటాక్ట్ అజ్");
        setToolBarIconClick(0);



    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with `notifyEnterForeground` in `onResume`.
        Analytics.notifyExitForeground();

    }
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("ContactusActivity");

    }
}
