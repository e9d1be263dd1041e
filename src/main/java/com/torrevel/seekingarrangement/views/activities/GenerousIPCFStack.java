/*
 * Runs a multi-step profile setup screen: six step fragments are added once to one container and
 * then shown one at a time, while a row of seven numbered indicators and six connector lines shows
 * progress. Indicator one opens a separate photo picker, and indicator k+1 stands for fragment
 * step k, so indicator keys run one ahead of the fragment tags. Two pieces of state drive the row:
 * the local hashMap of unlocked steps colours the lines and gates indicator taps, and the shared
 * hashMapVistingStatus in the cache manager holds each indicator's Completed, Visited, Current or
 * None label, which updateSteps draws. Steps change through indicator taps, the skip button and
 * EventBus results from the fragments, which popToNext turns into the next step; count records the
 * shown fragment so skip knows where to go.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityBaseProfilemainsdBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepFiveFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepFourFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepOneFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepThreeFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepTwoFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFTagSelectionStepFrag;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class GenerousIPCFStack extends Hilt_GenerousIPCFStack implements View.OnClickListener {

    /**
     * The six step fragments are created once in callWeb and kept for the activity's life;
     * popfromStack only hides and shows them and never re-creates them.
     */
    private IPCFStepOneFrag initialProfileStepOneFragment;
    private IPCFStepTwoFrag initialProfileStepTwoFragment;
    private IPCFTagSelectionStepFrag initialProfileStepSixFragment;
    private IPCFStepThreeFrag initialProfileStepThreeFragment;
    private IPCFStepFourFrag initialProfileStepFourFragment;
    private IPCFStepFiveFrag initialProfileStepFiveFragment;
    /**
     * Indicators tv_one to tv_seven match status keys "1" to "7" in the shared map; tv_skip moves
     * one step on from count.
     */
    private TextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six, tv_skip, tv_seven;
    /**
     * line_one to line_six follow hashMap keys "1" to "6": solid theme colour when true, dotted
     * when false.
     */
    private ImageView line_one, line_two, line_three, line_four, line_five, line_six;
    private RelativeLayout parent;
    private ActivityBaseProfilemainsdBinding _binding;
    /**
     * Number of the fragment being shown, 1 for "one" through 6 for "six"; skip reads it to pick
     * the next fragment and then adds one, and popToNext("six") sets it to 7.
     */
    private int count = 1;
    /**
     * Keys "1" to "6", filled by addAr; key k true means indicator k+1 may be tapped and line k is
     * drawn solid. Values here only ever change from false to true.
     */
    private HashMap<String, Boolean> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate is inside the try as well, so a failure there also logs and closes the
        // screen rather than leaving it half built.
        try {
            super.onCreate(savedInstanceState);
            _binding = ActivityBaseProfilemainsdBinding.inflate(getLayoutInflater());
            setContentView(_binding.getRoot());
            init();
        } catch (Exception e) {
            Timber.e(e);
            finish();
        }
    }

    private void init() {
        // Keeps the step-row views from the binding in fields so the other methods can restyle
        // them directly.
        parent = _binding.parent;
        tv_one = _binding.laySteps.tvOne;
        tv_two = _binding.laySteps.tvTwo;
        tv_three = _binding.laySteps.tvThree;
        tv_skip = _binding.laySteps.tvSkip;
        tv_four = _binding.laySteps.tvFour;
        tv_five = _binding.laySteps.tvFive;
        tv_six = _binding.laySteps.tvSix;
        tv_seven = _binding.laySteps.tvSeven;


        line_one = _binding.laySteps.lineOne;
        line_two = _binding.laySteps.lineTwo;
        line_three = _binding.laySteps.lineThree;
        line_four = _binding.laySteps.lineFour;
        line_five = _binding.laySteps.lineFive;
        line_six = _binding.laySteps.lineSix;

        // Order matters. updateForLines in setUIFirstTime reads the map that addAr fills. callWeb
        // must add the fragments before anything hides or shows them. Listeners are attached last.
        // An exception anywhere here is logged by onCreate, which closes the screen, and the
        // remaining calls do not run.
        addAr();
        callWeb();
        setUIFirstTime();
        onClicks();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void fetchLatLngFromStepOne() {
        if (initialProfileStepOneFragment != null) {
            initialProfileStepOneFragment.getLatLng();
        }
    }


    /**
     * Draws only indicator one from the shared status before any tap; the other indicators keep
     * their layout look until updateSteps runs. "Completed" shows the tick and clears the number,
     * "Visited" restores the plain style and the digit 1, and any other value leaves it untouched.
     */
    private void setUIFirstTime() {
        if (ModelManager.getInstance().getCacheManager().hashMapVistingStatus != null) {
            // requireNonNull throws when key "1" is absent. onCreate then logs the exception and
            // closes the screen, so onClicks never runs.
            String s = Objects.requireNonNull(ModelManager.getInstance().getCacheManager().hashMapVistingStatus.get("1"));
            switch (s) {
                case "Completed":
                    tv_one.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                    tv_one.setText("");
                    break;
                case "Visited":
                    tv_one.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                    tv_one.setTextColor(getResources().getColor(R.color.normal_state_color));
                    tv_one.setText("1");
                    break;
            }
            updateForLines();
        }
    }

    /**
     * Restyles all six lines from hashMap on each call; iteration order does not matter because
     * each key affects only its own line. Right after addAr only line_one is solid.
     */
    private void updateForLines() {
        for (String key : hashMap.keySet()) {
            boolean b = hashMap.get(key);
            switch (key) {
                case "1":
                    if (b) {
                        line_one.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    } else {
                        line_one.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "2":
                    if (b) {
                        line_two.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    } else {
                        line_two.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "3":
                    if (b) {
                        line_three.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    } else {
                        line_three.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "4":
                    if (b) {
                        line_four.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    } else {
                        line_four.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "5":
                    if (b) {
                        line_five.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    } else {
                        line_five.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "6":
                    if (b) {
                        line_six.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    } else {
                        line_six.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
            }
        }
    }

    /**
     * Step one of the fragments is unlocked from the start, so indicator two can always be tapped;
     * keys "2" to "6" turn true as steps are completed or skipped.
     */
    private void addAr() {
        hashMap.put("1", true);
        hashMap.put("2", false);
        hashMap.put("3", false);
        hashMap.put("4", false);
        hashMap.put("5", false);
        hashMap.put("6", false);

    }

    /**
     * Each fragment gets its own add transaction and back stack entry, so six entries exist
     * afterwards. Transactions run in commit order, so the hide and show from popfromStack("one")
     * applies after all six adds and leaves only step one visible.
     */
    private void callWeb() {
        initialProfileStepOneFragment = new IPCFStepOneFrag();
        initialProfileStepTwoFragment = new IPCFStepTwoFrag();
        initialProfileStepThreeFragment = new IPCFStepThreeFrag();
        initialProfileStepFourFragment = new IPCFStepFourFrag();
        initialProfileStepFiveFragment = new IPCFStepFiveFrag();
        initialProfileStepSixFragment = new IPCFTagSelectionStepFrag();

        onClickFragment(initialProfileStepOneFragment, "one");
        onClickFragment(initialProfileStepTwoFragment, "two");
        onClickFragment(initialProfileStepThreeFragment, "three");
        onClickFragment(initialProfileStepFourFragment, "four");
        onClickFragment(initialProfileStepFiveFragment, "five");
        onClickFragment(initialProfileStepSixFragment, "six");
        popfromStack("one");
        // Marks indicator two as visited because it stands for the location fragment just shown.
        // This writes into the shared status map, so that map must already exist; if it is null
        // this throws and onCreate closes the screen.
        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");

    }

    /**
     * One listener, this activity, serves every indicator and the skip button; onClick tells them
     * apart by view id.
     */
    private void onClicks() {
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        tv_six.setOnClickListener(this);
        tv_seven.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
    }

    // Shows the fragment for the given step and hides the others; "five" shows the tag selection
    // step and "six" shows the finish step.
    public void popfromStack(String s) {
        // Each call builds one transaction that hides five fragments and shows one, so exactly one
        // step is visible after it runs; a tag that matches no branch commits an empty transaction
        // and logs no event.
        FragmentTransaction transcation = getSupportFragmentManager().beginTransaction();
        if (s.equalsIgnoreCase("one")) {
            transcation.hide(initialProfileStepTwoFragment);
            transcation.hide(initialProfileStepThreeFragment);
            transcation.hide(initialProfileStepFourFragment);
            transcation.hide(initialProfileStepFiveFragment);
            transcation.show(initialProfileStepOneFragment);
            transcation.hide(initialProfileStepSixFragment);
            logVysionEvent("ipcfLocation", "ipcf Location", "ipcf Location", "view", "");

        } else if (s.equalsIgnoreCase("two")) {
            transcation.hide(initialProfileStepFiveFragment);
            transcation.hide(initialProfileStepFourFragment);
            transcation.hide(initialProfileStepThreeFragment);
            transcation.hide(initialProfileStepOneFragment);
            transcation.show(initialProfileStepTwoFragment);
            transcation.hide(initialProfileStepSixFragment);
            logVysionEvent("ipcfBody", "ipcf Body", "ipcf Body", "view", "");
        } else if (s.equalsIgnoreCase("three")) {

            transcation.hide(initialProfileStepFiveFragment);
            transcation.hide(initialProfileStepFourFragment);
            transcation.hide(initialProfileStepOneFragment);
            transcation.hide(initialProfileStepTwoFragment);
            transcation.show(initialProfileStepThreeFragment);
            transcation.hide(initialProfileStepSixFragment);
            logVysionEvent(" ipcfAboutMe", "ipcf About Me", "ipcf About Me", "view", "");

        } else if (s.equalsIgnoreCase("four")) {

            transcation.hide(initialProfileStepFiveFragment);
            transcation.hide(initialProfileStepOneFragment);
            transcation.hide(initialProfileStepTwoFragment);
            transcation.hide(initialProfileStepThreeFragment);
            transcation.show(initialProfileStepFourFragment);
            transcation.hide(initialProfileStepSixFragment);
            // Refreshes the finance step's net worth and income before it is seen; any exception
            // from that refresh is dropped so the step still switches.
            try {
                if (initialProfileStepFourFragment != null) {
                    initialProfileStepFourFragment.updateNetWorthIncomeOnstep();
                }
            } catch (Exception e) {
            }
            logVysionEvent(" ipcfFinance", "ipcf Finance", "ipcf Finance", "view", "");

        } else if (s.equalsIgnoreCase("six")) {

            transcation.hide(initialProfileStepOneFragment);
            transcation.hide(initialProfileStepTwoFragment);
            transcation.hide(initialProfileStepThreeFragment);
            transcation.hide(initialProfileStepFourFragment);
            transcation.show(initialProfileStepFiveFragment);
            transcation.hide(initialProfileStepSixFragment);
            logVysionEvent(" ipcfFinish", "ipcf Finish", "ipcf Finish", "view", "");

        } else if (s.equalsIgnoreCase("five")) {
            transcation.hide(initialProfileStepOneFragment);
            transcation.hide(initialProfileStepTwoFragment);
            transcation.hide(initialProfileStepThreeFragment);
            transcation.hide(initialProfileStepFourFragment);
            transcation.hide(initialProfileStepFiveFragment);
            transcation.show(initialProfileStepSixFragment);
            logVysionEvent(" ipcfSeekingTags", "ipcf Seeking Tags", "ipcf Seeking Tags", "view", "");

        }
        transcation.commit();

    }

    /**
     * Indicator taps jump back or forward to any unlocked step: tapping indicator k+1 needs
     * hashMap key k to be true, then shows fragment k, sets count to k and makes indicator k+1
     * Current. For example tapping tv_four with key "3" true shows fragment "three", sets count to
     * 3 and makes "4" Current, while "2", "3", "5", "6" and "7" become Visited unless Completed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one:
                // Indicator one leaves this flow for the photo picker and tells the cache manager
                // the request comes from the step row; count and the shown fragment stay as they
                // are.
                ModelManager.getInstance().getCacheManager().setFromWhich("step");
                startActivity(new Intent(this, ProfileImagePickerActivity.class));
                break;
            case R.id.tv_two:
                // hashMap.get unboxes the Boolean; addAr puts all six keys and later puts only
                // store true, so these checks do not meet a null.
                if (hashMap.get("1")) {
                    popfromStack("one");
                    count = 1;
                    updateForCurrentOnly("2");
                }
                break;
            case R.id.tv_three:
                if (hashMap.get("2")) {

                    popfromStack("two");
                    count = 2;
                    updateForCurrentOnly("3");

                }
                break;
            case R.id.tv_four:

                if (hashMap.get("3")) {
                    popfromStack("three");
                    count = 3;
                    updateForCurrentOnly("4");
                }

                break;
            case R.id.tv_five:


                if (hashMap.get("4")) {
                    count = 4;
                    popfromStack("four");
                    updateForCurrentOnly("5");
                }
                break;

            case R.id.tv_six:
                if (hashMap.get("5")) {
                    count = 5;
                    popfromStack("five");
                    updateForCurrentOnly("6");
                }
                break;
            case R.id.tv_seven:
                if (hashMap.get("6")) {
                    count = 6;
                    popfromStack("six");
                    updateForCurrentOnly("7");
                }
                break;
            // Skip moves from the fragment at count to the next one: it unlocks the next hashMap
            // key, marks the next indicator Visited and then Current unless Completed, logs a skip
            // for the step being left, and always adds one to count at the end. With count 2,
            // fragment "three" is shown, key "3" turns true, indicator "4" becomes Current and
            // count ends at 3.
            case R.id.tv_skip:
                if (count == 1) {
                    popfromStack("two");
                    hashMap.put("2", true);
                    // A Completed mark is kept, so skipping past a step that was saved earlier
                    // does not turn its tick back into a plain circle.
                    if (!isUpdateIfNotDone("3")) {
                        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                    }
                    updateForCurrentOnly("3");
                    logVysionEvent("ipcfLocation-skip", "Skip", "ipcf Location", "click", "");


                } else if (count == 2) {
                    popfromStack("three");
                    hashMap.put("3", true);
                    if (!isUpdateIfNotDone("4")) {
                        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                    }
                    updateForCurrentOnly("4");
                    logVysionEvent("ipcfBody-skip", "Skip", "ipcf Body", "click", "");

                } else if (count == 3) {
                    hashMap.put("4", true);
                    popfromStack("four");
                    if (!isUpdateIfNotDone("5")) {
                        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                    }
                    updateForCurrentOnly("5");
                    logVysionEvent("ipcfAboutMe-skip", "Skip", "ipcf AboutMe", "click", "");

                } else if (count == 4) {
                    hashMap.put("5", true);
                    popfromStack("five");
                    if (!isUpdateIfNotDone("6")) {
                        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                    }
                    updateForCurrentOnly("6");
                    logVysionEvent("ipcfFinances-skip", "Skip", "ipcf Finances", "click", "");

                } else if (count == 5) {
                    hashMap.put("6", true);
                    popfromStack("six");
                    if (!isUpdateIfNotDone("7")) {
                        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Visited");
                    }
                    updateForCurrentOnly("7");
                    logVysionEvent("ipcfSeekingTags-skip", "Skip", "ipcf Seeking Tags", "click", "");

                } else {
                    logVysionEvent("ipcfFinish-skip", "Skip", "ipcf Finish", "click", "");

                    startActivity(new Intent(this, AfterCompletionIPCFActivity.class));
                }
                updateForLines();
                count++;
                break;

        }
    }

    // Returns true when the given step is already marked "Completed".
    private boolean isUpdateIfNotDone(String s) {
        boolean ret = false;
        // A linear scan with a case-insensitive key match; a key that is absent, or holds any
        // other value, gives false. Callers therefore overwrite every status except Completed.
        for (Map.Entry entry : ModelManager.getInstance().getCacheManager().hashMapVistingStatus.entrySet()) {
            if (entry.getKey().toString().equalsIgnoreCase(s)) {
                if (entry.getValue().toString().equalsIgnoreCase("Completed")) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Makes indicator s the single Current one among keys "2" to "7": each other key in that range
     * is set to Visited unless already Completed, even if it was absent, then s is set to Current
     * unless Completed, and updateSteps redraws. Key "1" is never touched. For s "3" with "2"
     * Completed, "3" Visited and "4" Current, the result is "2" Completed, "3" Current and "4" to
     * "7" Visited.
     */
    private void updateForCurrentOnly(String s) {
        switch (s) {
            case "2":
                if (!isUpdateIfNotDone("3")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                }
                if (!isUpdateIfNotDone("4")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                }
                if (!isUpdateIfNotDone("5")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                }
                if (!isUpdateIfNotDone("6")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                }
                if (!isUpdateIfNotDone("7")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Visited");
                }
                break;
            case "3":
                if (!isUpdateIfNotDone("2")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                }
                if (!isUpdateIfNotDone("4")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                }
                if (!isUpdateIfNotDone("5")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                }
                if (!isUpdateIfNotDone("6")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                }
                if (!isUpdateIfNotDone("7")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Visited");
                }
                break;
            case "4":
                if (!isUpdateIfNotDone("3")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                }
                if (!isUpdateIfNotDone("2")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                }
                if (!isUpdateIfNotDone("5")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                }
                if (!isUpdateIfNotDone("6")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                }
                if (!isUpdateIfNotDone("7")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Visited");
                }
                break;
            case "5":
                if (!isUpdateIfNotDone("3")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                }
                if (!isUpdateIfNotDone("4")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                }
                if (!isUpdateIfNotDone("2")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                }
                if (!isUpdateIfNotDone("6")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                }
                if (!isUpdateIfNotDone("7")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Visited");
                }
                break;

            case "6":
                if (!isUpdateIfNotDone("3")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                }
                if (!isUpdateIfNotDone("4")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                }
                if (!isUpdateIfNotDone("5")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                }
                if (!isUpdateIfNotDone("2")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                }
                if (!isUpdateIfNotDone("7")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Visited");
                }
                break;
            case "7":
                if (!isUpdateIfNotDone("3")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                }
                if (!isUpdateIfNotDone("4")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                }
                if (!isUpdateIfNotDone("5")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                }
                if (!isUpdateIfNotDone("2")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                }
                if (!isUpdateIfNotDone("6")) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                }
                break;

        }
        // Done after the other keys so s ends as the Current indicator; a Completed step keeps its
        // tick, and the Visited value skip writes just before this call is replaced here.
        if (!isUpdateIfNotDone(s)) {
            ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put(s, "Current");
        }
        // Redraws every indicator because the switch may have changed up to six statuses at once.
        updateSteps();
    }


    /**
     * Redraws each indicator whose key is in the shared map: Current gets the highlighted shape in
     * theme colour, Visited and None the normal shape, Completed the tick. Only the Completed case
     * changes the text, clearing the number, and no case here sets it back. Keys or values other
     * than those listed leave the views untouched.
     */
    public void updateSteps() {

        for (Map.Entry entry : ModelManager.getInstance().getCacheManager().hashMapVistingStatus.entrySet()) {
            switch (entry.getKey().toString()) {
                case "1":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_one.setText("");
                            break;
                    }

                    break;
                case "2":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_two.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_two.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_two.setText("");
                            break;
                    }
                    break;
                case "3":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_three.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_three.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_three.setText("");
                            break;
                    }
                    break;
                case "4":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_four.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_four.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_four.setText("");
                            break;
                    }
                    break;
                case "5":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_five.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_five.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_five.setText("");
                            break;
                    }
                    break;
                case "6":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_six.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_six.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_six.setText("");
                            break;
                    }

                    break;
                case "7":
                    switch (entry.getValue().toString()) {
                        case "Current":
                            tv_seven.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_seven.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;

                        case "Visited":
                        case "None":
                            tv_seven.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_seven.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_seven.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_seven.setText("");
                            break;
                    }

                    break;
            }
        }


    }

    /**
     * Adds rather than replaces, so all step fragments sit in the container together and keep
     * their state while hidden. The commit is scheduled, so the count logged just after may not
     * yet include this entry.
     */
    public void onClickFragment(Fragment fragment, String Tag) {
        FragmentTransaction transcation = getSupportFragmentManager().beginTransaction();
        transcation.add(R.id.fr_Container, fragment);
        transcation.addToBackStack(Tag).commit();
        Timber.e("bsCount==>" + getFragmentCount());
    }

    /**
     * After callWeb's transactions run this is six, and nothing on this screen pops them because
     * back presses are ignored.
     */
    protected int getFragmentCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }


    /**
     * Receives fragment and network results on the main thread while the activity is registered,
     * between onStart and onStop. Every event first dismisses the progress dialog. Key 102 reports
     * a saved step whose tag names the fragment; tags other than "one" move straight on, for
     * example "three" goes to popToNext("three"), which completes indicator "4" and shows fragment
     * "four".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 102:
                CommonUtility.dismissProgressDialog();
                // After the location step the profile attributes are fetched first. The move to
                // step two waits for event 708907 or 704907, and both of them call
                // popToNext("one"). callAttr does the same when no request is made.
                if (event.getTagFragment().toLowerCase().equalsIgnoreCase("one")) {
                    // The dialog opened here is closed by onEvent when the attribute result
                    // arrives, or by callAttr when no request is sent.
                    CommonUtility.showProgressDialog(this, true, "Fetching attributes based on location..");
                    callAttr();
                } else {
                    popToNext(event.getTagFragment().toLowerCase());
                }
                break;

            // The attribute fetch succeeded, so step two's pickers are filled before that fragment
            // is shown.
            case 708907:
                Timber.e("successAttributes");
                if (initialProfileStepTwoFragment != null) {
                    initialProfileStepTwoFragment.setSpinnerData();
                }
                popToNext("one");
                break;
            // A failed save keeps the current step. For the location step the response picks the
            // alert: Constants.MUSTEIGHTEEN gives the under-eighteen message, anything else is
            // shown as the reason the location was not saved; other steps get a generic snackbar
            // on the root layout.
            case 103:
                CommonUtility.dismissProgressDialog();
                if (event.getTagFragment().equalsIgnoreCase("one")) {

                    if (event.getResponse().equalsIgnoreCase(Constants.MUSTEIGHTEEN)) {
                        CommonUtility.showalert(GenerousIPCFStack.this, getString(R.string.age_lessthaneighteen_title), getString(R.string.age_lessthaneighteen_details));

                    } else {
                        CommonUtility.showalert(GenerousIPCFStack.this, getString(R.string.loc_not_saved), event.getResponse());

                    }


                } else {
                    CommonUtility.showSnackBar(parent, getString(R.string.general_ipcf_update_error));
                }


                break;

            // A failed attribute fetch still advances, so the location step is never held up by
            // it.
            case 704907:
                Timber.e("failedAttributes");
                popToNext("one");
                break;

            // A general failure shows an alert only; the shown step and count do not change.
            case 8113:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(GenerousIPCFStack.this, getString(R.string.some_went_wrong), getString(R.string.try_again));

        }
    }


    /**
     * Starts the attribute request for the user id read from preferences; an empty id is passed on
     * as an empty string. The outcome comes back to onEvent as 708907 on success or 704907 on
     * failure.
     */
    private void callAttr() {
        try {
            IPCFManager ipcfManager = ModelManager.getInstance().getIpcfManager();
            // With no network nothing is requested and no attribute event follows, so the dialog
            // is dismissed and the flow moves on as when the fetch fails. Exceptions are handled
            // the same way.
            if (CommonUtility.isNetworkAvailable(this)) {
                String uid = SAPreferences.readString(this, "uid");
                if (uid.isEmpty()) {
                    ipcfManager.getUserProfileAttributesDataWithUserId(this, "", true);
                } else {
                    ipcfManager.getUserProfileAttributesDataWithUserId(this, uid, true);
                }
            } else {
                CommonUtility.dismissProgressDialog();
                popToNext("one");
            }
        } catch (Exception e) {
            Timber.e(e);
            CommonUtility.dismissProgressDialog();
            popToNext("one");
        }
    }

    /**
     * Finishing the fragment named mTag completes the next indicator: for tag word k it sets
     * status k+1 to Completed, unlocks hashMap key k+1, shows the next fragment, makes indicator
     * k+2 Current and sets count to k+1. With "one": "2" Completed, key "2" true so tv_three
     * responds and line_two turns solid, fragment "two" shown, "3" Current, count 2. A tag
     * matching no case only redraws the lines.
     */
    private void popToNext(String mTag) {
        Timber.e("mTag==>" + mTag);
        switch (mTag) {
            case "one":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Completed");
                hashMap.put("2", true);
                popfromStack("two");
                updateForCurrentOnly("3");
                count = 2;
                break;
            case "two":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Completed");
                hashMap.put("3", true);
                popfromStack("three");
                updateForCurrentOnly("4");
                count = 3;
                break;
            case "three":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Completed");
                hashMap.put("4", true);
                popfromStack("four");
                updateForCurrentOnly("5");
                count = 4;
                break;
            case "four":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Completed");
                hashMap.put("5", true);
                popfromStack("five");
                updateForCurrentOnly("6");
                count = 5;
                break;

            // Tag "five" belongs to the tag selection step; completing it shows the finish
            // fragment through popfromStack("six").
            case "five":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Completed");
                hashMap.put("6", true);
                popfromStack("six");
                updateForCurrentOnly("7");
                count = 6;
                break;

            // The last step marks "7" Completed without touching hashMap, which has no key "7",
            // and opens the completion screen; count 7 sends a later skip into its final branch,
            // which opens that screen again.
            case "six":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("7", "Completed");
                updateSteps();
                startActivity(new Intent(GenerousIPCFStack.this, AfterCompletionIPCFActivity.class));

                count = 7;
                break;

        }

        updateForLines();
    }


    /**
     * Registration is checked first because EventBus throws when a subscriber registers twice.
     * Events posted while the activity is stopped are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onStop() {
        // super.onStop runs on both paths, since the activity must call it even when unregistering
        // throws.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            super.onStop();
        } catch (Exception e) {
            super.onStop();
        }
    }

    /**
     * Reusing this activity with a new intent restarts at the location step: redraw from the
     * stored status, make indicator two Current, show fragment "one" and set count to 1. hashMap
     * is not reset, so steps unlocked earlier stay tappable and their lines stay solid.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // updateSteps runs again inside updateForCurrentOnly; this first call draws the status as
        // stored before indicator two is made Current.
        updateSteps();
        updateForLines();
        updateForCurrentOnly("2");
        popfromStack("one");
        count = 1;
    }


    /**
     * Adds the current session id and passes the fields on in the order vysionEventLog takes them,
     * with screenName before elementName; every call here passes an empty object.
     */
    private void logVysionEvent(String elementId, String elementName, String screenName, String interaction, String object) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, elementId, sessionId, screenName, interaction, elementName, object);
    }
}
