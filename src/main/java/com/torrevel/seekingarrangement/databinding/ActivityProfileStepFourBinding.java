/*
 * Binds the views of the activity_profile_step_four layout to typed, final fields so that callers
 * can reach them without calling findViewById themselves. A caller gets an instance in one of two
 * ways: from one of the two inflate methods, which inflate the layout and pass the root to bind,
 * or by calling bind on a view tree already inflated from that layout. bind looks up each required
 * id under the root in a fixed order. It stops at the first id that is missing and throws with
 * that id's resource name; only when every id is found does it call the private constructor, which
 * just stores the references. The root LinearLayout is held privately and returned by getRoot, and
 * it is also exposed as the public field parent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. An instance holds nothing but view
 * references taken from one tree, so every newly inflated tree needs its own binding from bind or
 * inflate.
 */
public final class ActivityProfileStepFourBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. It stays private, reaches callers only
   * through getRoot, and is the same object as the public field parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.after_selection_children. Like every field the constructor sets, it is
   * non-null once bind returns, because bind throws before construction if any lookup yields null.
   */
  @NonNull
  public final RelativeLayout afterSelectionChildren;

  @NonNull
  public final RelativeLayout afterSelectionDrink;

  @NonNull
  public final RelativeLayout afterSelectionEducation;

  @NonNull
  public final RelativeLayout afterSelectionOccupation;

  @NonNull
  public final RelativeLayout afterSelectionRelationship;

  @NonNull
  public final RelativeLayout afterSelectionSmoke;

  /**
   * Typed as Button. The element at R.id.bt_continue must therefore be a Button or a subclass, or
   * bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final Button btContinue;

  /**
   * Found at R.id.lay_attributes. The lay_ fields here are all RelativeLayout except layHowmany,
   * and each field's declared type must match the class of the element with that id.
   */
  @NonNull
  public final RelativeLayout layAttributes;

  /**
   * First of the lay_*_parent RelativeLayouts, one each for children, drink, education,
   * occupation, relationship and smoke, which bind looks up in that order.
   */
  @NonNull
  public final RelativeLayout layChildrenParent;

  @NonNull
  public final RelativeLayout layDrinkParent;

  @NonNull
  public final RelativeLayout layEducationParent;

  /**
   * Unlike the other lay_ fields, this one is a LinearLayout, matching the type bind requests for
   * R.id.lay_howmany.
   */
  @NonNull
  public final LinearLayout layHowmany;

  @NonNull
  public final RelativeLayout layOccupationParent;

  @NonNull
  public final RelativeLayout layRelationshipParent;

  @NonNull
  public final RelativeLayout laySmokeParent;

  /**
   * Found at R.id.layout_choose_one, the only id here that begins with layout_ rather than lay_.
   * bind checks it right after lay_smoke_parent.
   */
  @NonNull
  public final RelativeLayout layoutChooseOne;

  /**
   * First of the lv_ LinearLayouts. bind looks up every id in the same order as the fields are
   * declared, so these are checked after all the lay_ ids.
   */
  @NonNull
  public final LinearLayout lvBodytype;

  @NonNull
  public final LinearLayout lvDrinkoptions;

  @NonNull
  public final LinearLayout lvHaveChildren;

  @NonNull
  public final LinearLayout lvRelationshipStatus;

  @NonNull
  public final LinearLayout lvSmoke;

  /**
   * Not looked up by id: bind assigns it the root itself. parent and getRoot() therefore return
   * the same LinearLayout, and changes made through either affect the same view.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Found at R.id.selection_children. There is a selection_ view for children, drink, education,
   * relationship and smoke but none for occupation, while the after_selection_ and lay_*_parent
   * groups each include occupation.
   */
  @NonNull
  public final RelativeLayout selectionChildren;

  @NonNull
  public final RelativeLayout selectionDrink;

  @NonNull
  public final RelativeLayout selectionEducation;

  @NonNull
  public final RelativeLayout selectionRelationship;

  @NonNull
  public final RelativeLayout selectionSmoke;

  /**
   * Start of the TextView fields. bind checks them in this declared order, and that order decides
   * which id appears in the error when several are missing.
   */
  @NonNull
  public final TextView tvAssociates;

  @NonNull
  public final TextView tvBechelors;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvChildrenStatus;

  @NonNull
  public final TextView tvDivorced;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvDrinkStatus;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFivec;

  @NonNull
  public final TextView tvFourc;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvGraduate;

  @NonNull
  public final TextView tvHeavydrinker;

  @NonNull
  public final TextView tvHeavysmoker;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHowmany;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvLevelEducation;

  @NonNull
  public final TextView tvLightSmoker;

  @NonNull
  public final TextView tvMarriedbutlook;

  @NonNull
  public final TextView tvMd;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNonDrinker;

  @NonNull
  public final TextView tvNonSmoker;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOnec;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhd;

  @NonNull
  public final TextView tvPrefer;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationshipStatus;

  /**
   * There is a tv_selected_ TextView for each of children, drink, education, occupation,
   * relationship and smoke. The binding only stores them and never writes their text.
   */
  @NonNull
  public final TextView tvSelectedChildren;

  @NonNull
  public final TextView tvSelectedDrink;

  @NonNull
  public final TextView tvSelectedEducation;

  @NonNull
  public final TextView tvSelectedOccupation;

  @NonNull
  public final TextView tvSelectedRelationship;

  @NonNull
  public final TextView tvSelectedSmoke;

  @NonNull
  public final TextView tvSeparated;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSixc;

  @NonNull
  public final TextView tvSmoke;

  @NonNull
  public final TextView tvSmokeStatus;

  @NonNull
  public final TextView tvSocialDriker;

  @NonNull
  public final TextView tvSomecollege;

  @NonNull
  public final TextView tvThreec;

  @NonNull
  public final TextView tvTwoc;

  @NonNull
  public final TextView tvWidowed;

  @NonNull
  public final TextView tvYes;

  /**
   * Declared as plain View, so bind accepts a view of any class at R.id.view and the other view_
   * ids; no narrower type is checked for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewSec;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewThree;

  private ActivityProfileStepFourBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout afterSelectionChildren, @NonNull RelativeLayout afterSelectionDrink,
      @NonNull RelativeLayout afterSelectionEducation,
      @NonNull RelativeLayout afterSelectionOccupation,
      @NonNull RelativeLayout afterSelectionRelationship,
      @NonNull RelativeLayout afterSelectionSmoke, @NonNull Button btContinue,
      @NonNull RelativeLayout layAttributes, @NonNull RelativeLayout layChildrenParent,
      @NonNull RelativeLayout layDrinkParent, @NonNull RelativeLayout layEducationParent,
      @NonNull LinearLayout layHowmany, @NonNull RelativeLayout layOccupationParent,
      @NonNull RelativeLayout layRelationshipParent, @NonNull RelativeLayout laySmokeParent,
      @NonNull RelativeLayout layoutChooseOne, @NonNull LinearLayout lvBodytype,
      @NonNull LinearLayout lvDrinkoptions, @NonNull LinearLayout lvHaveChildren,
      @NonNull LinearLayout lvRelationshipStatus, @NonNull LinearLayout lvSmoke,
      @NonNull LinearLayout parent, @NonNull RelativeLayout selectionChildren,
      @NonNull RelativeLayout selectionDrink, @NonNull RelativeLayout selectionEducation,
      @NonNull RelativeLayout selectionRelationship, @NonNull RelativeLayout selectionSmoke,
      @NonNull TextView tvAssociates, @NonNull TextView tvBechelors, @NonNull TextView tvChildren,
      @NonNull TextView tvChildrenStatus, @NonNull TextView tvDivorced, @NonNull TextView tvDrink,
      @NonNull TextView tvDrinkStatus, @NonNull TextView tvEducation, @NonNull TextView tvFivec,
      @NonNull TextView tvFourc, @NonNull TextView tvGetstarted, @NonNull TextView tvGraduate,
      @NonNull TextView tvHeavydrinker, @NonNull TextView tvHeavysmoker, @NonNull TextView tvHigh,
      @NonNull TextView tvHowmany, @NonNull TextView tvJd, @NonNull TextView tvLevelEducation,
      @NonNull TextView tvLightSmoker, @NonNull TextView tvMarriedbutlook, @NonNull TextView tvMd,
      @NonNull TextView tvNo, @NonNull TextView tvNonDrinker, @NonNull TextView tvNonSmoker,
      @NonNull TextView tvOccupation, @NonNull TextView tvOnec, @NonNull TextView tvOpen,
      @NonNull TextView tvPhd, @NonNull TextView tvPrefer, @NonNull TextView tvRelation,
      @NonNull TextView tvRelationshipStatus, @NonNull TextView tvSelectedChildren,
      @NonNull TextView tvSelectedDrink, @NonNull TextView tvSelectedEducation,
      @NonNull TextView tvSelectedOccupation, @NonNull TextView tvSelectedRelationship,
      @NonNull TextView tvSelectedSmoke, @NonNull TextView tvSeparated, @NonNull TextView tvSingle,
      @NonNull TextView tvSixc, @NonNull TextView tvSmoke, @NonNull TextView tvSmokeStatus,
      @NonNull TextView tvSocialDriker, @NonNull TextView tvSomecollege, @NonNull TextView tvThreec,
      @NonNull TextView tvTwoc, @NonNull TextView tvWidowed, @NonNull TextView tvYes,
      @NonNull View view, @NonNull View viewEight, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewSec, @NonNull View viewSeven, @NonNull View viewThree) {
    // Stores references only and checks nothing itself; it relies on bind having verified each
    // value before the call.
    this.rootView = rootView;
    this.afterSelectionChildren = afterSelectionChildren;
    this.afterSelectionDrink = afterSelectionDrink;
    this.afterSelectionEducation = afterSelectionEducation;
    this.afterSelectionOccupation = afterSelectionOccupation;
    this.afterSelectionRelationship = afterSelectionRelationship;
    this.afterSelectionSmoke = afterSelectionSmoke;
    this.btContinue = btContinue;
    this.layAttributes = layAttributes;
    this.layChildrenParent = layChildrenParent;
    this.layDrinkParent = layDrinkParent;
    this.layEducationParent = layEducationParent;
    this.layHowmany = layHowmany;
    this.layOccupationParent = layOccupationParent;
    this.layRelationshipParent = layRelationshipParent;
    this.laySmokeParent = laySmokeParent;
    this.layoutChooseOne = layoutChooseOne;
    this.lvBodytype = lvBodytype;
    this.lvDrinkoptions = lvDrinkoptions;
    this.lvHaveChildren = lvHaveChildren;
    this.lvRelationshipStatus = lvRelationshipStatus;
    this.lvSmoke = lvSmoke;
    this.parent = parent;
    this.selectionChildren = selectionChildren;
    this.selectionDrink = selectionDrink;
    this.selectionEducation = selectionEducation;
    this.selectionRelationship = selectionRelationship;
    this.selectionSmoke = selectionSmoke;
    this.tvAssociates = tvAssociates;
    this.tvBechelors = tvBechelors;
    this.tvChildren = tvChildren;
    this.tvChildrenStatus = tvChildrenStatus;
    this.tvDivorced = tvDivorced;
    this.tvDrink = tvDrink;
    this.tvDrinkStatus = tvDrinkStatus;
    this.tvEducation = tvEducation;
    this.tvFivec = tvFivec;
    this.tvFourc = tvFourc;
    this.tvGetstarted = tvGetstarted;
    this.tvGraduate = tvGraduate;
    this.tvHeavydrinker = tvHeavydrinker;
    this.tvHeavysmoker = tvHeavysmoker;
    this.tvHigh = tvHigh;
    this.tvHowmany = tvHowmany;
    this.tvJd = tvJd;
    this.tvLevelEducation = tvLevelEducation;
    this.tvLightSmoker = tvLightSmoker;
    this.tvMarriedbutlook = tvMarriedbutlook;
    this.tvMd = tvMd;
    this.tvNo = tvNo;
    this.tvNonDrinker = tvNonDrinker;
    this.tvNonSmoker = tvNonSmoker;
    this.tvOccupation = tvOccupation;
    this.tvOnec = tvOnec;
    this.tvOpen = tvOpen;
    this.tvPhd = tvPhd;
    this.tvPrefer = tvPrefer;
    this.tvRelation = tvRelation;
    this.tvRelationshipStatus = tvRelationshipStatus;
    this.tvSelectedChildren = tvSelectedChildren;
    this.tvSelectedDrink = tvSelectedDrink;
    this.tvSelectedEducation = tvSelectedEducation;
    this.tvSelectedOccupation = tvSelectedOccupation;
    this.tvSelectedRelationship = tvSelectedRelationship;
    this.tvSelectedSmoke = tvSelectedSmoke;
    this.tvSeparated = tvSeparated;
    this.tvSingle = tvSingle;
    this.tvSixc = tvSixc;
    this.tvSmoke = tvSmoke;
    this.tvSmokeStatus = tvSmokeStatus;
    this.tvSocialDriker = tvSocialDriker;
    this.tvSomecollege = tvSomecollege;
    this.tvThreec = tvThreec;
    this.tvTwoc = tvTwoc;
    this.tvWidowed = tvWidowed;
    this.tvYes = tvYes;
    this.view = view;
    this.viewEight = viewEight;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewSec = viewSec;
    this.viewSeven = viewSeven;
    this.viewThree = viewThree;
  }

  /**
   * Returns the root LinearLayout for a caller to pass to setContentView or add to a container. It
   * is the same object as parent and as the view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a window or
   * container itself. With no parent the inflater has no container to build LayoutParams for the
   * root, so the root's layout_ attributes are not turned into LayoutParams here.
   */
  @NonNull
  public static ActivityProfileStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. That pairing is required, since passing
    // true with a null parent would reach addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater even when not attaching, so the root gets LayoutParams built by
   * that parent from its layout_ attributes. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityProfileStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches separately below, so root is the layout's own
    // root view. Inflating with true would return parent instead, and bind would then cast parent
    // to LinearLayout and search it rather than the inflated layout.
    View root = inflater.inflate(R.layout.activity_profile_step_four, parent, false);
    // addView appends the root as the last child of parent and keeps the LayoutParams that
    // inflation gave it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks happen in bind, so a layout missing any required id fails here with the
    // NullPointerException thrown there, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root was inflated from this layout. rootView must be non-null, and
   * a root that is not a LinearLayout fails with ClassCastException at the cast that sets parent,
   * unless a missing id stops bind earlier.
   */
  @NonNull
  public static ActivityProfileStepFourBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a break
    // left the block, and then it names the first id that was not found.
    int id;
    // The labeled block acts as a forward jump. Any null lookup breaks out to the error path
    // below, while full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Every lookup follows the same pattern: set id first, then search, so that a break always
      // leaves id naming the view just searched for.
      id = R.id.after_selection_children;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The assignment to the typed local fails with ClassCastException if the view found
      // is of another class.
      RelativeLayout afterSelectionChildren = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionChildren == null) {
        break missingId;
      }

      id = R.id.after_selection_drink;
      RelativeLayout afterSelectionDrink = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionDrink == null) {
        break missingId;
      }

      id = R.id.after_selection_education;
      RelativeLayout afterSelectionEducation = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionEducation == null) {
        break missingId;
      }

      id = R.id.after_selection_occupation;
      RelativeLayout afterSelectionOccupation = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionOccupation == null) {
        break missingId;
      }

      id = R.id.after_selection_relationship;
      RelativeLayout afterSelectionRelationship = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionRelationship == null) {
        break missingId;
      }

      id = R.id.after_selection_smoke;
      RelativeLayout afterSelectionSmoke = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionSmoke == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.lay_attributes;
      RelativeLayout layAttributes = ViewBindings.findChildViewById(rootView, id);
      if (layAttributes == null) {
        break missingId;
      }

      id = R.id.lay_children_parent;
      RelativeLayout layChildrenParent = ViewBindings.findChildViewById(rootView, id);
      if (layChildrenParent == null) {
        break missingId;
      }

      id = R.id.lay_drink_parent;
      RelativeLayout layDrinkParent = ViewBindings.findChildViewById(rootView, id);
      if (layDrinkParent == null) {
        break missingId;
      }

      id = R.id.lay_education_parent;
      RelativeLayout layEducationParent = ViewBindings.findChildViewById(rootView, id);
      if (layEducationParent == null) {
        break missingId;
      }

      id = R.id.lay_howmany;
      LinearLayout layHowmany = ViewBindings.findChildViewById(rootView, id);
      if (layHowmany == null) {
        break missingId;
      }

      id = R.id.lay_occupation_parent;
      RelativeLayout layOccupationParent = ViewBindings.findChildViewById(rootView, id);
      if (layOccupationParent == null) {
        break missingId;
      }

      id = R.id.lay_relationship_parent;
      RelativeLayout layRelationshipParent = ViewBindings.findChildViewById(rootView, id);
      if (layRelationshipParent == null) {
        break missingId;
      }

      id = R.id.lay_smoke_parent;
      RelativeLayout laySmokeParent = ViewBindings.findChildViewById(rootView, id);
      if (laySmokeParent == null) {
        break missingId;
      }

      id = R.id.layout_choose_one;
      RelativeLayout layoutChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseOne == null) {
        break missingId;
      }

      id = R.id.lv_bodytype;
      LinearLayout lvBodytype = ViewBindings.findChildViewById(rootView, id);
      if (lvBodytype == null) {
        break missingId;
      }

      id = R.id.lv_drinkoptions;
      LinearLayout lvDrinkoptions = ViewBindings.findChildViewById(rootView, id);
      if (lvDrinkoptions == null) {
        break missingId;
      }

      id = R.id.lv_have_children;
      LinearLayout lvHaveChildren = ViewBindings.findChildViewById(rootView, id);
      if (lvHaveChildren == null) {
        break missingId;
      }

      id = R.id.lv_relationship_status;
      LinearLayout lvRelationshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvRelationshipStatus == null) {
        break missingId;
      }

      id = R.id.lv_smoke;
      LinearLayout lvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (lvSmoke == null) {
        break missingId;
      }

      // Uses the root itself for parent instead of a lookup, so no id is set here. This cast runs
      // only after every earlier lookup has passed, so for a root of another class a missing
      // earlier id is reported first as a NullPointerException.
      LinearLayout parent = (LinearLayout) rootView;

      // Lookups resume with the selection_ ids. id is reassigned before each call, so the failure
      // path reports the id of the failing lookup and never a stale one from an earlier step.
      id = R.id.selection_children;
      RelativeLayout selectionChildren = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildren == null) {
        break missingId;
      }

      id = R.id.selection_drink;
      RelativeLayout selectionDrink = ViewBindings.findChildViewById(rootView, id);
      if (selectionDrink == null) {
        break missingId;
      }

      id = R.id.selection_education;
      RelativeLayout selectionEducation = ViewBindings.findChildViewById(rootView, id);
      if (selectionEducation == null) {
        break missingId;
      }

      id = R.id.selection_relationship;
      RelativeLayout selectionRelationship = ViewBindings.findChildViewById(rootView, id);
      if (selectionRelationship == null) {
        break missingId;
      }

      id = R.id.selection_smoke;
      RelativeLayout selectionSmoke = ViewBindings.findChildViewById(rootView, id);
      if (selectionSmoke == null) {
        break missingId;
      }

      id = R.id.tv_associates;
      TextView tvAssociates = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociates == null) {
        break missingId;
      }

      id = R.id.tv_bechelors;
      TextView tvBechelors = ViewBindings.findChildViewById(rootView, id);
      if (tvBechelors == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_children_status;
      TextView tvChildrenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenStatus == null) {
        break missingId;
      }

      id = R.id.tv_divorced;
      TextView tvDivorced = ViewBindings.findChildViewById(rootView, id);
      if (tvDivorced == null) {
        break missingId;
      }

      id = R.id.tv_drink;
      TextView tvDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvDrink == null) {
        break missingId;
      }

      id = R.id.tv_drink_status;
      TextView tvDrinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkStatus == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_fivec;
      TextView tvFivec = ViewBindings.findChildViewById(rootView, id);
      if (tvFivec == null) {
        break missingId;
      }

      id = R.id.tv_fourc;
      TextView tvFourc = ViewBindings.findChildViewById(rootView, id);
      if (tvFourc == null) {
        break missingId;
      }

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.tv_graduate;
      TextView tvGraduate = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduate == null) {
        break missingId;
      }

      id = R.id.tv_heavydrinker;
      TextView tvHeavydrinker = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavydrinker == null) {
        break missingId;
      }

      id = R.id.tv_heavysmoker;
      TextView tvHeavysmoker = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavysmoker == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_howmany;
      TextView tvHowmany = ViewBindings.findChildViewById(rootView, id);
      if (tvHowmany == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_level_education;
      TextView tvLevelEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEducation == null) {
        break missingId;
      }

      id = R.id.tv_light_smoker;
      TextView tvLightSmoker = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSmoker == null) {
        break missingId;
      }

      id = R.id.tv_marriedbutlook;
      TextView tvMarriedbutlook = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriedbutlook == null) {
        break missingId;
      }

      id = R.id.tv_md;
      TextView tvMd = ViewBindings.findChildViewById(rootView, id);
      if (tvMd == null) {
        break missingId;
      }

      // Worked example of the ordering: if both tv_no and tv_yes are absent, this lookup fails
      // first, id holds R.id.tv_no, and the message names tv_no; tv_yes is never checked.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_non_drinker;
      TextView tvNonDrinker = ViewBindings.findChildViewById(rootView, id);
      if (tvNonDrinker == null) {
        break missingId;
      }

      id = R.id.tv_non_smoker;
      TextView tvNonSmoker = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSmoker == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_onec;
      TextView tvOnec = ViewBindings.findChildViewById(rootView, id);
      if (tvOnec == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_phd;
      TextView tvPhd = ViewBindings.findChildViewById(rootView, id);
      if (tvPhd == null) {
        break missingId;
      }

      id = R.id.tv_prefer;
      TextView tvPrefer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefer == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relationship_status;
      TextView tvRelationshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipStatus == null) {
        break missingId;
      }

      id = R.id.tv_selected_children;
      TextView tvSelectedChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedChildren == null) {
        break missingId;
      }

      id = R.id.tv_selected_drink;
      TextView tvSelectedDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDrink == null) {
        break missingId;
      }

      id = R.id.tv_selected_education;
      TextView tvSelectedEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEducation == null) {
        break missingId;
      }

      id = R.id.tv_selected_occupation;
      TextView tvSelectedOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOccupation == null) {
        break missingId;
      }

      id = R.id.tv_selected_relationship;
      TextView tvSelectedRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRelationship == null) {
        break missingId;
      }

      id = R.id.tv_selected_smoke;
      TextView tvSelectedSmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSmoke == null) {
        break missingId;
      }

      id = R.id.tv_separated;
      TextView tvSeparated = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparated == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_sixc;
      TextView tvSixc = ViewBindings.findChildViewById(rootView, id);
      if (tvSixc == null) {
        break missingId;
      }

      id = R.id.tv_smoke;
      TextView tvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoke == null) {
        break missingId;
      }

      id = R.id.tv_smoke_status;
      TextView tvSmokeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeStatus == null) {
        break missingId;
      }

      id = R.id.tv_social_driker;
      TextView tvSocialDriker = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialDriker == null) {
        break missingId;
      }

      id = R.id.tv_somecollege;
      TextView tvSomecollege = ViewBindings.findChildViewById(rootView, id);
      if (tvSomecollege == null) {
        break missingId;
      }

      id = R.id.tv_threec;
      TextView tvThreec = ViewBindings.findChildViewById(rootView, id);
      if (tvThreec == null) {
        break missingId;
      }

      id = R.id.tv_twoc;
      TextView tvTwoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoc == null) {
        break missingId;
      }

      id = R.id.tv_widowed;
      TextView tvWidowed = ViewBindings.findChildViewById(rootView, id);
      if (tvWidowed == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // R.id.view is looked up like any other id. The generic call infers View here, so any class
      // of view found at this id or at the six view_ ids that follow is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = ViewBindings.findChildViewById(rootView, id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_sec;
      View viewSec = ViewBindings.findChildViewById(rootView, id);
      if (viewSec == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Arguments are positional and must follow
      // the constructor's parameter order exactly. rootView is cast again to LinearLayout for the
      // first argument and is also passed as parent, so both refer to the same view.
      return new ActivityProfileStepFourBinding((LinearLayout) rootView, afterSelectionChildren,
          afterSelectionDrink, afterSelectionEducation, afterSelectionOccupation,
          afterSelectionRelationship, afterSelectionSmoke, btContinue, layAttributes,
          layChildrenParent, layDrinkParent, layEducationParent, layHowmany, layOccupationParent,
          layRelationshipParent, laySmokeParent, layoutChooseOne, lvBodytype, lvDrinkoptions,
          lvHaveChildren, lvRelationshipStatus, lvSmoke, parent, selectionChildren, selectionDrink,
          selectionEducation, selectionRelationship, selectionSmoke, tvAssociates, tvBechelors,
          tvChildren, tvChildrenStatus, tvDivorced, tvDrink, tvDrinkStatus, tvEducation, tvFivec,
          tvFourc, tvGetstarted, tvGraduate, tvHeavydrinker, tvHeavysmoker, tvHigh, tvHowmany, tvJd,
          tvLevelEducation, tvLightSmoker, tvMarriedbutlook, tvMd, tvNo, tvNonDrinker, tvNonSmoker,
          tvOccupation, tvOnec, tvOpen, tvPhd, tvPrefer, tvRelation, tvRelationshipStatus,
          tvSelectedChildren, tvSelectedDrink, tvSelectedEducation, tvSelectedOccupation,
          tvSelectedRelationship, tvSelectedSmoke, tvSeparated, tvSingle, tvSixc, tvSmoke,
          tvSmokeStatus, tvSocialDriker, tvSomecollege, tvThreec, tvTwoc, tvWidowed, tvYes, view,
          viewEight, viewFive, viewFour, viewSec, viewSeven, viewThree);
    }
    // getResourceName gives the full "package:type/entry" form of the id. For example, a missing
    // tv_yes produces "com.torrevel.seekingarrangement:id/tv_yes". Because id always comes from
    // R.id, the name resolves against this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing required view as a NullPointerException carrying its resource name, and
    // no binding object is created, so the caller never receives a partly filled binding. For
    // example, with tv_yes missing the message is the fixed prefix followed by the name built
    // above for tv_yes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
