/*
 * Runs a three-page onboarding tour in a ViewPager with a dot indicator, where Skip, Next and a
 * final login button lead onward. Page changes, whether from swiping or from Next, swap the
 * controls: the last page hides Skip and Next and shows the login button, and earlier pages bring
 * them back. Leaving the tour through either button clears the first-launch flag, opens login and
 * finishes this screen.
 */
package com.raldemex.techfiles.screeens.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.TourActivityBinding;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;

public class WelcomeActivity extends AppCompatActivity {

    private TourActivityBinding binding;
    /**
     * Index of the page seen last. It starts at 1, not 0, and getItem also writes to it, so a
     * selection equal to it skips the control toggle.
     */
    private int lastPosition = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tour_activity);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new TourSlidingFragment_1(), "");
        adapter.addFrag(new TourSlidingFragment_2(), "");
        adapter.addFrag(new TourSlidingFragment_3(), "");
        binding.viewpagerImgHomeDetail.setAdapter(adapter);
        binding.wormDotsIndicator.setViewPager(binding.viewpagerImgHomeDetail);

        binding.btnSkip.setOnClickListener(view -> navigateToLogin());

        binding.llNext.setOnClickListener(view -> moveToNext());

        binding.moveToLogin.setOnClickListener(view -> navigateToLogin());

        binding.viewpagerImgHomeDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a real change of page toggles the controls: index 2, the last page, shows
                // the login button, while 0 or 1 shows Skip and Next.
                if (lastPosition > position || lastPosition < position) {
                    if (position >= 2) {
                        changeViewCondition();
                    } else {
                        reverseViewCondition();
                    }
                }
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void moveToNext() {
        binding.viewpagerImgHomeDetail.setCurrentItem(getItem(+1), true);
        binding.wormDotsIndicator.setViewPager(binding.viewpagerImgHomeDetail);
    }

    private void navigateToLogin() {
        AppPrefHelper.setFirstTimeLaunch(false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Returns the target page for Next. From page 0 the sum is 1, which is returned and stored in
     * lastPosition. From page 1 the sum is 2, so it switches to the last-page controls and returns
     * 3, which ViewPager clamps to the last index, 2.
     */
    private int getItem(int amount) {
        int item = binding.viewpagerImgHomeDetail.getCurrentItem() + amount;
        if (item < 2) {
            lastPosition = item;
            return item;
        } else {
            changeViewCondition();
            return 3;
        }
    }

    private void changeViewCondition() {
        binding.btnSkip.setVisibility(View.GONE);
        binding.llNext.setVisibility(View.GONE);
        binding.moveToLogin.setVisibility(View.VISIBLE);
    }

    private void reverseViewCondition() {
        binding.btnSkip.setVisibility(View.VISIBLE);
        binding.llNext.setVisibility(View.VISIBLE);
        binding.moveToLogin.setVisibility(View.GONE);
    }
}
