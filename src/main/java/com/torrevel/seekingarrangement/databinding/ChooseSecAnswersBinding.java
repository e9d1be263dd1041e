/*
 * Gives typed access to the views of the choose_sec_answers layout, so callers need no id lookups
 * of their own. Either call inflate, which builds the layout and passes the new root to bind, or
 * call bind on a root that is already inflated. bind looks up each required child by id in a fixed
 * order and builds the object only if every lookup succeeds; otherwise it throws, naming the first
 * id that was missing. The root must be a RelativeLayout and also serves as the parent field.
 * Every reference is final and set once, so a binding stays tied to the view tree it was created
 * from.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, since the constructor is private; once constructed, every public
 * field is non-null.
 */
public final class ChooseSecAnswersBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as the public parent
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final Button buttonSaveQues;

  @NonNull
  public final EditText etCustomQuesOne;

  @NonNull
  public final EditText etCustomQuesTwo;

  @NonNull
  public final EditText etFirstAnswer;

  @NonNull
  public final EditText etSecAnswer;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final ImageView ivDropic;

  @NonNull
  public final ImageView ivDropictwo;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final RelativeLayout layEnableDisable;

  @NonNull
  public final LinearLayout layIc;

  @NonNull
  public final LinearLayout layIcOne;

  @NonNull
  public final LinearLayout layOneCustomQuest;

  @NonNull
  public final LinearLayout layQOne;

  @NonNull
  public final LinearLayout laySecQuest;

  @NonNull
  public final LinearLayout layTwoCustomQuest;

  /**
   * Not looked up by id: bind assigns the root itself here, so parent and getRoot() refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView spQOne;

  @NonNull
  public final TextView spQuestTwo;

  @NonNull
  public final NestedScrollView svDesc;

  @NonNull
  public final SwitchMaterial swEnableDisable;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerTwo;

  @NonNull
  public final TextView tvEnabledDisabled;

  @NonNull
  public final TextView tvErrorAnsOne;

  @NonNull
  public final TextView tvErrorAnsTwo;

  @NonNull
  public final TextView tvErrorCusomQuesOne;

  @NonNull
  public final TextView tvErrorCusomQuesTwo;

  @NonNull
  public final TextView tvQuestOne;

  @NonNull
  public final TextView tvQuestTwo;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vTwo;

  @NonNull
  public final View viewSpinnerSection;

  @NonNull
  public final View viewSpinnerSectionTwo;

  private ChooseSecAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull Button buttonSaveQues,
      @NonNull EditText etCustomQuesOne, @NonNull EditText etCustomQuesTwo,
      @NonNull EditText etFirstAnswer, @NonNull EditText etSecAnswer,
      @NonNull RelativeLayout headerFrameLayout, @NonNull ImageView ivDropic,
      @NonNull ImageView ivDropictwo, @NonNull RelativeLayout layBottom,
      @NonNull RelativeLayout layEnableDisable, @NonNull LinearLayout layIc,
      @NonNull LinearLayout layIcOne, @NonNull LinearLayout layOneCustomQuest,
      @NonNull LinearLayout layQOne, @NonNull LinearLayout laySecQuest,
      @NonNull LinearLayout layTwoCustomQuest, @NonNull RelativeLayout parent,
      @NonNull TextView spQOne, @NonNull TextView spQuestTwo, @NonNull NestedScrollView svDesc,
      @NonNull SwitchMaterial swEnableDisable, @NonNull TextView textForgotPassword,
      @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTwo,
      @NonNull TextView tvEnabledDisabled, @NonNull TextView tvErrorAnsOne,
      @NonNull TextView tvErrorAnsTwo, @NonNull TextView tvErrorCusomQuesOne,
      @NonNull TextView tvErrorCusomQuesTwo, @NonNull TextView tvQuestOne,
      @NonNull TextView tvQuestTwo, @NonNull TextView tvTop, @NonNull View vOne,
      @NonNull View vTwo, @NonNull View viewSpinnerSection,
      @NonNull View viewSpinnerSectionTwo) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSaveQues = buttonSaveQues;
    this.etCustomQuesOne = etCustomQuesOne;
    this.etCustomQuesTwo = etCustomQuesTwo;
    this.etFirstAnswer = etFirstAnswer;
    this.etSecAnswer = etSecAnswer;
    this.headerFrameLayout = headerFrameLayout;
    this.ivDropic = ivDropic;
    this.ivDropictwo = ivDropictwo;
    this.layBottom = layBottom;
    this.layEnableDisable = layEnableDisable;
    this.layIc = layIc;
    this.layIcOne = layIcOne;
    this.layOneCustomQuest = layOneCustomQuest;
    this.layQOne = layQOne;
    this.laySecQuest = laySecQuest;
    this.layTwoCustomQuest = layTwoCustomQuest;
    this.parent = parent;
    this.spQOne = spQOne;
    this.spQuestTwo = spQuestTwo;
    this.svDesc = svDesc;
    this.swEnableDisable = swEnableDisable;
    this.textForgotPassword = textForgotPassword;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvEnabledDisabled = tvEnabledDisabled;
    this.tvErrorAnsOne = tvErrorAnsOne;
    this.tvErrorAnsTwo = tvErrorAnsTwo;
    this.tvErrorCusomQuesOne = tvErrorCusomQuesOne;
    this.tvErrorCusomQuesTwo = tvErrorCusomQuesTwo;
    this.tvQuestOne = tvQuestOne;
    this.tvQuestTwo = tvQuestTwo;
    this.tvTop = tvTop;
    this.vOne = vOne;
    this.vTwo = vTwo;
    this.viewSpinnerSection = viewSpinnerSection;
    this.viewSpinnerSectionTwo = viewSpinnerSectionTwo;
  }

  /**
   * Narrows ViewBinding's getRoot return type to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the inflater has no parent to build the root's layout params
   * against; use the three-argument form when a container is known.
   */
  @NonNull
  public static ChooseSecAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot as false, so the inflater returns the layout's own root
   * rather than parent; attaching happens afterwards through addView. Passing parent still lets
   * the inflater build layout params suited to that container. When attachToParent is true, parent
   * has to be non-null, because addView is called on it.
   */
  @NonNull
  public static ChooseSecAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_sec_answers, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so root, not parent, is the view passed on to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds every required id; the root must itself be a
   * RelativeLayout, or the casts throw ClassCastException. Lookups run in field-name order, so
   * when several views are missing, only the first in that order is reported. The message ends
   * with the name from getResourceName, of the form package:id/et_first_answer when that EditText
   * is absent.
   */
  @NonNull
  public static ChooseSecAnswersBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The block ends in a return, so the code after it can be reached only through a break.
    missingId: {
      // id is set before each lookup, so at any break it holds the id that just failed. For
      // example, if button_back is found but button_save_ques is not, id equals
      // R.id.button_save_ques at the break.
      id = R.id.button_back;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but of another class throws
      // ClassCastException here.
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_save_ques;
      Button buttonSaveQues = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveQues == null) {
        break missingId;
      }

      id = R.id.et_custom_ques_one;
      EditText etCustomQuesOne = ViewBindings.findChildViewById(rootView, id);
      if (etCustomQuesOne == null) {
        break missingId;
      }

      id = R.id.et_custom_ques_two;
      EditText etCustomQuesTwo = ViewBindings.findChildViewById(rootView, id);
      if (etCustomQuesTwo == null) {
        break missingId;
      }

      id = R.id.et_first_answer;
      EditText etFirstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etFirstAnswer == null) {
        break missingId;
      }

      id = R.id.et_sec_answer;
      EditText etSecAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etSecAnswer == null) {
        break missingId;
      }

      // Here header_frameLayout is a plain RelativeLayout, unlike ConfirmDobBinding, where the
      // same id is an included layout wrapped in a nested binding.
      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_dropic;
      ImageView ivDropic = ViewBindings.findChildViewById(rootView, id);
      if (ivDropic == null) {
        break missingId;
      }

      id = R.id.iv_dropictwo;
      ImageView ivDropictwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDropictwo == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_enable_disable;
      RelativeLayout layEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (layEnableDisable == null) {
        break missingId;
      }

      id = R.id.lay_ic;
      LinearLayout layIc = ViewBindings.findChildViewById(rootView, id);
      if (layIc == null) {
        break missingId;
      }

      id = R.id.lay_ic_one;
      LinearLayout layIcOne = ViewBindings.findChildViewById(rootView, id);
      if (layIcOne == null) {
        break missingId;
      }

      id = R.id.lay_one_custom_quest;
      LinearLayout layOneCustomQuest = ViewBindings.findChildViewById(rootView, id);
      if (layOneCustomQuest == null) {
        break missingId;
      }

      id = R.id.lay_q_one;
      LinearLayout layQOne = ViewBindings.findChildViewById(rootView, id);
      if (layQOne == null) {
        break missingId;
      }

      id = R.id.lay_sec_quest;
      LinearLayout laySecQuest = ViewBindings.findChildViewById(rootView, id);
      if (laySecQuest == null) {
        break missingId;
      }

      id = R.id.lay_two_custom_quest;
      LinearLayout layTwoCustomQuest = ViewBindings.findChildViewById(rootView, id);
      if (layTwoCustomQuest == null) {
        break missingId;
      }

      // No lookup for parent: the root is cast instead. If the root is some other kind of view,
      // this throws ClassCastException after the seventeen lookups above have succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sp_q_one;
      TextView spQOne = ViewBindings.findChildViewById(rootView, id);
      if (spQOne == null) {
        break missingId;
      }

      id = R.id.sp_quest_two;
      TextView spQuestTwo = ViewBindings.findChildViewById(rootView, id);
      if (spQuestTwo == null) {
        break missingId;
      }

      id = R.id.sv_desc;
      NestedScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.sw_enable_disable;
      SwitchMaterial swEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (swEnableDisable == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_answer_one;
      TextView tvAnswerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_two;
      TextView tvAnswerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.tv_enabled_disabled;
      TextView tvEnabledDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledDisabled == null) {
        break missingId;
      }

      id = R.id.tv_error_ans_one;
      TextView tvErrorAnsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnsOne == null) {
        break missingId;
      }

      id = R.id.tv_error_ans_two;
      TextView tvErrorAnsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnsTwo == null) {
        break missingId;
      }

      id = R.id.tv_error_cusom_ques_one;
      TextView tvErrorCusomQuesOne = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCusomQuesOne == null) {
        break missingId;
      }

      id = R.id.tv_error_cusom_ques_two;
      TextView tvErrorCusomQuesTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCusomQuesTwo == null) {
        break missingId;
      }

      id = R.id.tv_quest_one;
      TextView tvQuestOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestOne == null) {
        break missingId;
      }

      id = R.id.tv_quest_two;
      TextView tvQuestTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTwo == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      id = R.id.view_spinner_section;
      View viewSpinnerSection = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerSection == null) {
        break missingId;
      }

      id = R.id.view_spinner_section_two;
      View viewSpinnerSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerSectionTwo == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; rootView is cast again for the root field, the
      // same object already stored as parent.
      return new ChooseSecAnswersBinding((RelativeLayout) rootView, buttonBack, buttonSaveQues,
          etCustomQuesOne, etCustomQuesTwo, etFirstAnswer, etSecAnswer, headerFrameLayout, ivDropic,
          ivDropictwo, layBottom, layEnableDisable, layIc, layIcOne, layOneCustomQuest, layQOne,
          laySecQuest, layTwoCustomQuest, parent, spQOne, spQuestTwo, svDesc, swEnableDisable,
          textForgotPassword, tvAnswerOne, tvAnswerTwo, tvEnabledDisabled, tvErrorAnsOne,
          tvErrorAnsTwo, tvErrorCusomQuesOne, tvErrorCusomQuesTwo, tvQuestOne, tvQuestTwo, tvTop,
          vOne, vTwo, viewSpinnerSection, viewSpinnerSectionTwo);
    }
    // Reached only by a break, so id holds the id whose lookup returned null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract, and a missing view
    // shows up at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
