/*
 * Binds the sub_security_questions_answers layout, a ConstraintLayout tree holding a submit
 * button, two EditText answer fields, a scroll view, several labels and an included header.
 * inflate creates the tree detached, optionally adds it to parent, and then calls bind. bind
 * resolves sixteen views by id in a fixed order, wraps the included header in its own
 * HeaderLeftAlignedBinding, and builds the holder only when every lookup succeeds. Callers then
 * work through the public final fields, which are set once by the private constructor and are
 * non-null on any constructed instance.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SubSecurityQuestionsAnswersBinding implements ViewBinding {
  /**
   * This is the same object as the public parent field, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmitanswers;

  @NonNull
  public final EditText etAnswerQuesOne;

  @NonNull
  public final EditText etAnswerQuesTwo;

  /**
   * This field holds a nested binding rather than a raw View, so views inside the included header
   * are reached as headerLay's own fields.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLay;

  @NonNull
  public final RelativeLayout layQuesOne;

  @NonNull
  public final RelativeLayout layQuesTwo;

  @NonNull
  public final RelativeLayout laySectionOne;

  /**
   * This field is not found by id: bind fills it by casting the root, so it and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView tvErrorOne;

  @NonNull
  public final TextView tvErrorTwo;

  @NonNull
  public final TextView tvLabelQOne;

  @NonNull
  public final TextView tvLabelQTwo;

  @NonNull
  public final TextView tvQOne;

  @NonNull
  public final TextView tvQTwo;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTwo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the return call in bind.
   */
  private SubSecurityQuestionsAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmitanswers, @NonNull EditText etAnswerQuesOne,
      @NonNull EditText etAnswerQuesTwo, @NonNull HeaderLeftAlignedBinding headerLay,
      @NonNull RelativeLayout layQuesOne, @NonNull RelativeLayout layQuesTwo,
      @NonNull RelativeLayout laySectionOne, @NonNull ConstraintLayout parent,
      @NonNull ScrollView svDesc, @NonNull TextView tvErrorOne, @NonNull TextView tvErrorTwo,
      @NonNull TextView tvLabelQOne, @NonNull TextView tvLabelQTwo, @NonNull TextView tvQOne,
      @NonNull TextView tvQTwo, @NonNull TextView tvTop, @NonNull TextView tvTopTwo) {
    this.rootView = rootView;
    this.buttonSubmitanswers = buttonSubmitanswers;
    this.etAnswerQuesOne = etAnswerQuesOne;
    this.etAnswerQuesTwo = etAnswerQuesTwo;
    this.headerLay = headerLay;
    this.layQuesOne = layQuesOne;
    this.layQuesTwo = layQuesTwo;
    this.laySectionOne = laySectionOne;
    this.parent = parent;
    this.svDesc = svDesc;
    this.tvErrorOne = tvErrorOne;
    this.tvErrorTwo = tvErrorTwo;
    this.tvLabelQOne = tvLabelQOne;
    this.tvLabelQTwo = tvLabelQTwo;
    this.tvQOne = tvQOne;
    this.tvQTwo = tvQTwo;
    this.tvTop = tvTop;
    this.tvTopTwo = tvTopTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSecurityQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSecurityQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take layout params from parent,
    // while the returned view is the root itself. If attachToParent is true and bind then throws,
    // the root has already been added to parent.
    View root = inflater.inflate(R.layout.sub_security_questions_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSecurityQuestionsAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Later lookups are skipped once one fails, so only the first missing view in this order is
      // ever reported, even when several are absent.
      id = R.id.button_submitanswers;
      Button buttonSubmitanswers = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitanswers == null) {
        break missingId;
      }

      id = R.id.et_answer_ques_one;
      EditText etAnswerQuesOne = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerQuesOne == null) {
        break missingId;
      }

      id = R.id.et_answer_ques_two;
      EditText etAnswerQuesTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerQuesTwo == null) {
        break missingId;
      }

      id = R.id.header_lay;
      // The header is fetched as a plain View because only its presence is checked here; the next
      // step turns it into the header's own binding.
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      HeaderLeftAlignedBinding binding_headerLay = HeaderLeftAlignedBinding.bind(headerLay);

      id = R.id.lay_ques_one;
      RelativeLayout layQuesOne = ViewBindings.findChildViewById(rootView, id);
      if (layQuesOne == null) {
        break missingId;
      }

      id = R.id.lay_ques_two;
      RelativeLayout layQuesTwo = ViewBindings.findChildViewById(rootView, id);
      if (layQuesTwo == null) {
        break missingId;
      }

      id = R.id.lay_section_one;
      RelativeLayout laySectionOne = ViewBindings.findChildViewById(rootView, id);
      if (laySectionOne == null) {
        break missingId;
      }

      // There is no id check here: the root itself serves as parent, so this cast and the one in
      // the return call must both agree on ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.sv_desc;
      // The generic return type is inferred from the local variable. A view with this id but a
      // different class therefore fails with ClassCastException rather than the missing-view
      // exception.
      ScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_one;
      TextView tvErrorOne = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOne == null) {
        break missingId;
      }

      id = R.id.tv_error_two;
      TextView tvErrorTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTwo == null) {
        break missingId;
      }

      id = R.id.tv_label_q_one;
      TextView tvLabelQOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQOne == null) {
        break missingId;
      }

      id = R.id.tv_label_q_two;
      TextView tvLabelQTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQTwo == null) {
        break missingId;
      }

      id = R.id.tv_q_one;
      TextView tvQOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQOne == null) {
        break missingId;
      }

      id = R.id.tv_q_two;
      TextView tvQTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvQTwo == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_two;
      TextView tvTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTwo == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups found a view, so the constructor receives no
      // null.
      return new SubSecurityQuestionsAnswersBinding((ConstraintLayout) rootView,
          buttonSubmitanswers, etAnswerQuesOne, etAnswerQuesTwo, binding_headerLay, layQuesOne,
          layQuesTwo, laySectionOne, parent, svDesc, tvErrorOne, tvErrorTwo, tvLabelQOne,
          tvLabelQTwo, tvQOne, tvQTwo, tvTop, tvTopTwo);
    }
    // Example: if tv_label_q_two is absent, id still holds R.id.tv_label_q_two after the break,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
