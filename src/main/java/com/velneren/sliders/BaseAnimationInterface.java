/*
 * Hooks for slide-change animations, each taking either the outgoing or the incoming view to
 * prepare or to react to as it disappears or appears.
 */
package com.velneren.sliders;

import android.view.View;

public interface BaseAnimationInterface {
    void onPrepareCurrentItemLeaveScreen(View current);
    void onPrepareNextItemShowInScreen(View next);
    void onCurrentItemDisappear(View view);
    void onNextItemAppear(View view);
}
