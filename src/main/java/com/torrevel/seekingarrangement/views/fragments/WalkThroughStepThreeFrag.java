/*
 * Inflates the third tutorial page and sets its picture by default locale, using the simplified
 * drawable when the locale string contains zh_CN, zh_HK or zh_TW, and the standard one otherwise.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.torrevel.seekingarrangement.R;

import java.util.Locale;

public class WalkThroughStepThreeFrag extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walkthrough_three, container, false);

        AppCompatImageView imageView = view.findViewById(R.id.imageView13);

        // contains lets longer forms such as zh_TW_#Hant match, while a bare zh or any other
        // language falls through to the default.
        String locale  = Locale.getDefault().toString();
        if( (locale.contains("zh_CN") || locale.contains("zh_HK") || locale.contains("zh_TW")) ){
            imageView.setImageResource(R.drawable.walk_three_simplified);
        }else{
            imageView.setImageResource(R.drawable.walkthrough3_des);
        }

        return view;
    }
}
