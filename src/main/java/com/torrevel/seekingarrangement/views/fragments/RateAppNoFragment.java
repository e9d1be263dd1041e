package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;

public class RateAppNoFragment extends DialogFragment implements View.OnClickListener {
  private RateAppNoListener listener;
  Button sendFeedbackButton;
  Button notRightNowButton;

  public RateAppNoFragment() {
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
    View view = inflater.inflate(R.layout.fragment_rate_app_no, container, false);
    this.sendFeedbackButton = view.findViewById(R.id.button_send_feedback);
    this.notRightNowButton = view.findViewById(R.id.button_not_right_now);
    this.sendFeedbackButton.setOnClickListener(this);
    this.notRightNowButton.setOnClickListener(this);
    this.getDialog();
    return view;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_not_right_now:
        SAPreferences.putInteger(getActivity(),"askMeRemind",0);
        this.dismiss();
        break;

      case R.id.button_send_feedback:
        if (this.listener != null) {
          this.listener.rateAppNoTouchSendFeedback();
        }
        this.dismiss();
        break;

      default:
    }
  }

  public void addListener(RateAppNoListener listener) {
    this.listener = listener;
  }

  public interface RateAppNoListener {
    void rateAppNoTouchSendFeedback();
  }

}
