/*
 * Inflates the fourth tutorial page and chooses its picture by default locale: the simplified
 * drawable for any locale string containing zh_CN, zh_HK or zh_TW, and the standard one otherwise.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.torrevel.seekingarrangement.R;

import java.util.Locale;

public class WalkThroughStepFourFrag extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walkthroughfour, container, false);
        AppCompatImageView imageView = view.findViewById(R.id.imageView15);
        // Locale.toString gives forms such as zh_TW or zh_CN_#Hans, which contains still matches;
        // a bare zh does not.
        String locale  = Locale.getDefault().toString();
        if( (locale.contains("zh_CN") || locale.contains("zh_HK") || locale.contains("zh_TW")) ){
            imageView.setImageResource(R.drawable.walk_four_simplified);
        }else{
            imageView.setImageResource(R.drawable.walkthroughfour_des);
        }

        return view;
    }
}
