/*
 * Inflates the first tutorial page, picks its locale-specific picture like the other steps, and
 * fills the description with three strings on separate lines, the middle one tinted.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.torrevel.seekingarrangement.R;

import java.util.Locale;

public class WalkThroughStepOneFrag extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walkthrough_one, container, false);
        TextView textView = view.findViewById(R.id.text_description);
        AppCompatImageView imageView = view.findViewById(R.id.imageView11);

        // Matching uses contains on Locale.toString, so zh_HK_#Hant still counts as Chinese, while
        // en_US or a bare zh gets the default picture.
        String locale  = Locale.getDefault().toString();
        if( (locale.contains("zh_CN") || locale.contains("zh_HK") || locale.contains("zh_TW")) ){
            imageView.setImageResource(R.drawable.walk_one_simplified);
        }else{
            imageView.setImageResource(R.drawable.walkthrough1_des);
        }

        // Only the middle string carries the color span, over its full length; the first and third
        // strings are appended as plain text around it with newlines, giving plain line, tinted
        // line, plain line.
        SpannableString spannable = new SpannableString(getString(R.string.seek_tutorial_one_sec));
        spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.textViewWalkthrough)), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.seek_tutorial_one)+"\n");
        builder.append(spannable);
        builder.append("\n"+getString(R.string.seek_tutorial_one_third));

        textView.setText(builder);

        return view;
    }
}
