/*
 * Shrinks a page about its center and slides it sideways as it moves, never scaling it below half
 * size.
 */
package com.velneren.sliders;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class BackgroundToForegroundTransformer extends BaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        float height = view.getHeight();
        float width = view.getWidth();
        // Pages left of center keep full size, while right pages use |1 - position| with a floor
        // of 0.5, so position 0.8 gives 0.2, which is raised to 0.5.
        float scale = min(position < 0 ? 1f : Math.abs(1f - position), 0.5f);

        ViewHelper.setScaleX(view, scale);
        ViewHelper.setScaleY(view, scale);
        ViewHelper.setPivotX(view, width * 0.5f);
        ViewHelper.setPivotY(view, height * 0.5f);
        ViewHelper.setTranslationX(view, position < 0 ? width * position : -width * position * 0.25f);
    }

    private static final float min(float val, float min) {
        return val < min ? min : val;
    }
}
