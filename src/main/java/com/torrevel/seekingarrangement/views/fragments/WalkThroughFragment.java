/*
 * Shows a four-step tutorial as a full-screen dialog, with a ViewPager2 paging through the step
 * fragments and a TabLayout tracking the current page. A title line holds a tutorial label
 * followed by an underlined, tinted link that dismisses the dialog. The link uses the skip wording
 * until the pager settles on the last page, where it switches to the done wording and the OK
 * button also dismisses. The titleText field is set in onCreateView and rewritten by setTitleText,
 * so setTitleText can only run after inflation.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WalkThroughFragment extends DialogFragment {


    private TextView titleText;

    public static WalkThroughFragment newInstance() {
        return new WalkThroughFragment();
    }
    public static WalkThroughFragment newInstance(String title) {
        return new WalkThroughFragment();
    }

    @Override
    public void onResume() {
        // getDialog() is null when the fragment is not shown as a dialog, so requireNonNull throws
        // there; otherwise the window is stretched to fill the screen both ways.
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Call super onResume after sizing
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_walkthrough, container, false);
        titleText = view.findViewById(R.id.text_title);
        // The pager opens on the first page, so the title starts with the skip wording.
        setTitleText(false);
        return view;
    }

    /**
     * Rebuilds the whole title on each call and replaces the TextView text, so repeated calls from
     * the scroll callback never stack links; true picks the done wording.
     */
    private void setTitleText(Boolean isFinalStep) {
        String text = getString(R.string.skip_single);
        if(isFinalStep)
            text = getString(R.string.done);
        SpannableString spannable = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dismiss();
            }
        };
        // The spans cover only the link word, so the tutorial label appended before it stays plain
        // and ignores taps.
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.saLineNomarl)), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.seek_quick_tutorila));
        builder.append(spannable);
        titleText.setText(builder);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, and
        // the link would not dismiss.
        titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // List order is page order, so index 3 is the fourth step, which the scroll callback
        // treats as final.
        ArrayList<Fragment> steps = new ArrayList<>();
        steps.add(new WalkThroughStepOneFrag());
        steps.add(new WalkThroughStepTwoFrag());
        steps.add(new WalkThroughStepThreeFrag());
        steps.add(new WalkThroughStepFourFrag());

        ViewPager2 walkthroughViewpager = view.findViewById(R.id.viewpager_walkthrough);

        ViewPager2Adapter customViewPagerAdapter = new ViewPager2Adapter(this, steps);
        walkthroughViewpager.setAdapter(customViewPagerAdapter);
        TabLayout tabLayout = view.findViewById(R.id.indicator_walkthrough);
        // Keeps up to two pages alive on each side of the current one, so from the second or third
        // page all four stay built.
        walkthroughViewpager.setOffscreenPageLimit(2);
        // The tab callback is empty, so tabs get no text and serve only as position markers that
        // the mediator keeps in sync.
        new TabLayoutMediator(tabLayout, walkthroughViewpager,
                (tab, position) -> {}).attach();
        walkthroughViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The position is the leftmost visible page, so it is 3 only once the last page
                // fills the view; dragging back drops it to 2 at once and restores skip.
                if(position == 3) {
                    setTitleText(true);
                    // The OK button is looked up from this dialog's root view, and its listener is
                    // reassigned on every scroll callback at the last page.
                    Button okButton = view.findViewById(R.id.button_ok);
                    okButton.setOnClickListener(v->dismiss());
                } else {
                    setTitleText(false);
                }
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }
}
