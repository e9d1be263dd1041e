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
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;

public class RateAppYesFragment extends DialogFragment implements View.OnClickListener {
  Button rateNowButton;
  Button askMeLaterButton;
  Button noThanksButton;

  public RateAppYesFragment() {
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
    View view = inflater.inflate(R.layout.fragment_rate_app_yes, container, false);
    this.rateNowButton = view.findViewById(R.id.button_rate_now);
    this.askMeLaterButton = view.findViewById(R.id.button_ask_me_later);
    this.noThanksButton = view.findViewById(R.id.button_no_thanks);
    this.rateNowButton.setOnClickListener(this);
    this.askMeLaterButton.setOnClickListener(this);
    this.noThanksButton.setOnClickListener(this);
    this.getDialog();
    return view;
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_ask_me_later:
        this.saveAskMeLaterCount();
        SAPreferences.putInteger(getActivity(), "askMeRemind",0);
        this.dismiss();
        break;

      case R.id.button_no_thanks:
        SAPreferences.putInteger(getActivity(), "askMeRemind",0);
        this.dismiss();
        break;

      case R.id.button_rate_now:
        SAPreferences.putInteger(getActivity(), "askMeRemind",1);
        if(!ModelManager.getInstance().getCacheManager().getMetaDataModel().getIp_country().equalsIgnoreCase("china")){
          CommonUtility.redirectToGooglePlay(getActivity());
        }
        this.dismiss();
        break;

      default:
    }
  }

  private void saveAskMeLaterCount() {
    try {
      int count = SAPreferences.readInt(getActivity(), "askMeLaterCount");
      SAPreferences.putInteger(getActivity(), "askMeLaterCount", count + 1);
    } catch (Exception e) {
    }

  }

}
