/*
 * Builds the rows of the side drawer from a string array. Each row has a label, an icon-font dot
 * and a theme switch. The switch shows the stored APP_THEME value, and flipping it saves the new
 * value and relaunches the app through LauncherActivity so the theme applies everywhere.
 */
package com.velneren.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.velneren.R;
import com.velneren.launch.LauncherActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

public class DrawerAdapter extends ArrayAdapter {
    private final Activity context;
    private final String[] elements;
    private SharedPreferences mSharedPref;
    private static final String NIGHT_MODE = "night_mode";

    public DrawerAdapter(Activity context, String[] elements) {
        super(context, R.layout.layout_customdrawer, elements);
        this.context = context;
        this.elements = elements;
    }

    /**
     * Inflates a new row on every call and sets the label from the element at the same position.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.layout_customdrawer, null, true);
        mSharedPref = context.getPreferences(Activity.MODE_PRIVATE);
        TextView txtdot = rowView.findViewById(R.id.txt_dot);
        TextView txt = rowView.findViewById(R.id.item);
        Switch mySwitch = rowView.findViewById(R.id.mySwitch);
        // The checked state is set before the listener is attached, so restoring the saved theme
        // here does not trigger a restart.
        if (ASPManager.getKey(context, AppConstants.APP_THEME, false)) {
            mySwitch.setChecked(true);
        }else{
            mySwitch.setChecked(false);
        }

        // The night mode switch is shown only on the second row
        if (position == 1) {
            mySwitch.setVisibility(View.VISIBLE);
        }
        // Both branches save the new theme value first and then restart. The order matters because
        // the relaunched screens read APP_THEME on start.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ASPManager.setKey(context, AppConstants.APP_THEME, true);
                    restartApp();
                } else {
                    ASPManager.setKey(context, AppConstants.APP_THEME, false);
                    restartApp();
                }
            }
        });
        txt.setText(elements[position]);
        // The dot uses the icon font, while the label uses the content font.
        Helper.setTypeFace(context, context.getString(R.string.fontawsome), txtdot);
        Helper.setTypeFace(context, context.getString(R.string.contentfont), txt);
        return rowView;
    }

    private void restartApp(){
        AppConstants.clearAllActivities(context, LauncherActivity.class);
    }
}
