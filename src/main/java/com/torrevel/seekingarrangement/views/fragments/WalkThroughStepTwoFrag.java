/*
 * Inflates the second tutorial page, fills its text view with two strings on separate lines, and
 * picks its picture by default locale, using the simplified drawable for zh_CN, zh_HK or zh_TW.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.torrevel.seekingarrangement.R;

import java.util.Locale;

public class WalkThroughStepTwoFrag extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walkthrough_two, container, false);

        TextView textView = view.findViewById(R.id.textView18);
        // The two strings are joined with a newline into one plain text with no spans or styling.
        textView.setText(getString(R.string.works_like_normal)+"\n"+getString(R.string.works_like_normal_sec));

        AppCompatImageView imageView = view.findViewById(R.id.imageView12);

        // Matched with contains, so a locale string such as zh_CN_#Hans still selects the
        // simplified picture, and a bare zh does not.
        String locale  = Locale.getDefault().toString();
        if( (locale.contains("zh_CN") || locale.contains("zh_HK") || locale.contains("zh_TW")) ){
            imageView.setImageResource(R.drawable.walk_two_simplified);
        }else{
            imageView.setImageResource(R.drawable.walkthrough2_des);
        }

        return view;
    }
}
