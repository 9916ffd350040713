/*
 * Turns the slider list passed in the launching intent into the pages of a ViewPager. The
 * constructor reads the intent's values array and builds everything at once. In that array, index
 * 0 holds a JSON array of slider objects and index 1 holds the starting page. Each object becomes
 * a SlidersModel, and the list goes to a SliderItemAdapter that resumes only the visible fragment.
 * Finally the page indicator is tied to the pager.
 */
package com.velneren.sliders;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivitySlidersItemBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SliderItemViewModel extends BaseObservable {
    private ActivitySlidersItemBinding _activitySlidersItemBinding;
    private Context _context;
    private ActivityBaseBinding _activityBaseBinding;
    private String[] values;
    private ArrayList<SlidersModel> slidersModelArrayList;
    private SliderItemAdapter sliderItemAdapter;
    public SliderItemViewModel(Context context, ActivitySlidersItemBinding activitySlidersItemBinding, ActivityBaseBinding activityBaseBinding){

        _context=context;
        _activitySlidersItemBinding=activitySlidersItemBinding;
        _activityBaseBinding=activityBaseBinding;
        // The context must be an Activity, and below an AppCompatActivity, because both the intent
        // and the support fragment manager come from it.
        values=((Activity)_context).getIntent().getStringArrayExtra("values");
        setUpViewPager();
    }

    private void setUpViewPager() {
        // With no values extra nothing is set up, not even the indicator.
        if (values != null) {
            try {
                JSONArray jsonArray = new JSONArray(values[0]);
                if (jsonArray.length() != 0) {
                    // One slide hides the indicator row and two or more show it; an empty array
                    // skips the adapter but still reaches setViewPager.
                    if (jsonArray.length() == 1) {
                        _activitySlidersItemBinding.rlIndicator.setVisibility(View.GONE);
                    } else {
                        _activitySlidersItemBinding.rlIndicator.setVisibility(View.VISIBLE);
                    }
                    slidersModelArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject sliderObject = jsonArray.getJSONObject(i);
                        // getString throws if any key is missing, which abandons the whole list
                        // and ends in the catch below.
                        String slider_id = sliderObject.getString("slider_id");
                        String slider_page_id = sliderObject.getString("slider_page_id");
                        String sliderthumb = sliderObject.getString("sliderthumb");
                        String slider_title = sliderObject.getString("slider_title");
                        String slider_news_title = sliderObject.getString("slider_news_title");
                        String slider_image = sliderObject.getString("slider_image");
                        String slider_link = sliderObject.getString("slider_link");
                        String sharelink = sliderObject.getString("sharelink");
                        String slider_from = sliderObject.getString("slider_from");
                        String slider_news_id = sliderObject.getString("slider_news_id");
                        String googlead = sliderObject.getString("googlead");
                        String facebookad = sliderObject.getString("facebookad");
                        String nativebann = sliderObject.getString("nativebann");
                        String native_app = sliderObject.getString("native");
                        // slider_news_title is read fifth but passed last, matching the
                        // SlidersModel constructor order.
                        SlidersModel slidersModel = new SlidersModel(slider_id, slider_page_id, sliderthumb, slider_title, slider_image, slider_link, sharelink, slider_from, slider_news_id, googlead, facebookad, nativebann, native_app,slider_news_title);
                        slidersModelArrayList.add(slidersModel);
                    }
                    sliderItemAdapter = new SliderItemAdapter(((AppCompatActivity) _context).getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, slidersModelArrayList);
                    _activitySlidersItemBinding.pager.setAdapter(sliderItemAdapter);
                    // values[1] is the page index as text, so "2" opens the third slide; a value
                    // that is not a number throws into the catch.
                    _activitySlidersItemBinding.pager.setCurrentItem(Integer.parseInt(values[1]));
                }
            } catch (Exception e) {
                // Any JSON or number error is shown to the user as the exception text instead of
                // closing the screen.
                Helper.showMessage(_context, "" + e, AppConstants.HOLD);
            }
            _activitySlidersItemBinding.indicator.setViewPager(_activitySlidersItemBinding.pager);
        }
    }
}
