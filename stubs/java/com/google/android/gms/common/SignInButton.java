// Stand-in for Google Sign-In's button (no Play services here): a plain Button labelled for Google
// sign-in; the app's click listener starts the sign-in. Inflates from XML.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    public static final int SIZE_STANDARD = 0;
    public static final int COLOR_DARK = 0;

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Sign in with Google");
        }
    }

    public void setSize(int buttonSize) {
    }

    public void setColorScheme(int colorScheme) {
    }

    public void setScopes(String[] scopes) {
    }
}
