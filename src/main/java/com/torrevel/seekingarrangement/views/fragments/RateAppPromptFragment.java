package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;

public class RateAppPromptFragment extends DialogFragment implements View.OnClickListener {
  ConstraintLayout yesView;
  ConstraintLayout noView;
  Button icantDecideButton;
  private RateAppPromptListener listener;

  public RateAppPromptFragment() {
  }

  public void onResume() {
    ViewGroup.LayoutParams params = this.getDialog().getWindow().getAttributes();
    params.width = -1;
    params.height = -1;
    this.getDialog().getWindow().setAttributes((WindowManager.LayoutParams)params);
    super.onResume();
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_rate_app_prompt, container, false);
    this.yesView = view.findViewById(R.id.view_yes);
    this.noView = view.findViewById(R.id.view_no);
    this.icantDecideButton = view.findViewById(R.id.button_i_cant_decide);
    this.yesView.setOnClickListener(this);
    this.noView.setOnClickListener(this);
    this.icantDecideButton.setOnClickListener(this);
    this.getDialog();
    return view;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_i_cant_decide:
        SAPreferences.putInteger(getActivity(),"askMeRemind",0);
        this.dismiss();
        break;

      case R.id.view_no:
        if (this.listener != null) {
          this.listener.rateAppPromptTouchNo();
        }
        this.dismiss();
        break;

      case R.id.view_yes:
        if (this.listener != null) {
          this.listener.rateAppPromptTouchYes();
        }
        this.dismiss();
        break;

      default:
    }
  }

  public void addListener(RateAppPromptListener listener) {
    this.listener = listener;
  }

  public interface RateAppPromptListener {
    void rateAppPromptTouchNo();

    void rateAppPromptTouchYes();
  }

}
