/*
 * Runs a profile-completion wizard: five step fragments share one container, and a row of six
 * numbered circles with five connector lines shows progress. callWeb adds all five fragments once,
 * and popfromStack then shows one of them and hides the rest. Two maps hold the progress. The
 * local hashMap decides which circles can be tapped and whether each line is solid or dotted. The
 * shared cache map hashMapVistingStatus holds "None", "Visited", "Current" or "Completed" for keys
 * "1" to "6", and updateSteps paints the circles from it. Fragments report through EventBus
 * events, which popToNext turns into "mark completed, show the next fragment", while count tracks
 * the shown fragment for the skip button.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityBaseProfilemainsbBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepFiveFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepOneFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepThreeFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFStepTwoFrag;
import com.torrevel.seekingarrangement.views.fragments.IPCFTagSelectionStepFrag;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class AttractiveIPCFStack extends Hilt_AttractiveIPCFStack implements View.OnClickListener {
    private ActivityBaseProfilemainsbBinding _binding;
    private RelativeLayout parent;
    private TextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six;
    /**
     * Position of the shown fragment, from 1 (fragment one) to 5 (fragment five). The skip button
     * branches on it and adds one after every skip, so once it passes 4 every further skip takes
     * the final branch. Circle taps and popToNext set it directly, so it stays in step with what
     * popfromStack showed.
     */
    private int count = 1;
    /**
     * Keys "1" to "5" each match a connector line and act as a gate: circle n+1 responds to taps
     * only while key n is true. Entries are only ever set to true after addAr, so an opened gate
     * stays open for the life of the activity.
     */
    private HashMap<String, Boolean> hashMap = new HashMap<>();
    private ImageView line_one,line_two,line_three,line_four,line_five;
    private TextView tv_skip;
    /**
     * These five fields are created once in callWeb and never replaced; popfromStack hides and
     * shows them, so it must not run before callWeb.
     */
    private IPCFStepOneFrag initialProfileStepOneFragment;
    private IPCFStepTwoFrag initialProfileStepTwoFragment;
    private IPCFStepThreeFrag initialProfileStepThreeFragment;
    private IPCFTagSelectionStepFrag initialProfileStepFourFragment;
    private IPCFStepFiveFrag initialProfileStepFiveFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If inflation or setup throws, the error is logged and the activity closes instead of
        // showing a half-built wizard.
        try {
            super.onCreate(savedInstanceState);
            _binding = ActivityBaseProfilemainsbBinding.inflate(getLayoutInflater());
            setContentView(_binding.getRoot());
            init();
        } catch (Exception e) {
            Timber.e(e);
            finish();
        }
    }

    private void init() {
        parent = _binding.parent;
        //steps
        tv_one = _binding.laySteps.tvOne;
        tv_two = _binding.laySteps.tvTwo;
        tv_three = _binding.laySteps.tvThree;
        tv_skip = _binding.laySteps.tvSkip;
        tv_four = _binding.laySteps.tvFour;
        tv_five = _binding.laySteps.tvFive;
        tv_six = _binding.laySteps.tvSix;
        //lines
        line_one= _binding.laySteps.lineOne;
        line_two= _binding.laySteps.lineTwo;
        line_three= _binding.laySteps.lineThree;
        line_four= _binding.laySteps.lineFour;
        line_five= _binding.laySteps.lineFive;
        // addAr must run before setUIFirstTime, because updateForLines reads hashMap. callWeb must
        // run before onClicks, because the click handlers use the fragment fields.
        addAr();
        callWeb();
        setUIFirstTime();
        onClicks();

    }

    /**
     * Reads only the cached status of key "1", the image circle. "Completed" shows the tick and
     * clears the digit, "Visited" shows the digit 1 in the normal style, and any other value
     * leaves the circle as laid out. With addAr's initial values, the line repaint that follows
     * makes line_one solid and lines two to five dotted.
     */
    private void setUIFirstTime() {
        if (ModelManager.getInstance().getCacheManager().hashMapVistingStatus != null) {
            var st = ModelManager.getInstance().getCacheManager().hashMapVistingStatus.get("1");
            switch (st) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, so the location step keeps its current values.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // For request code 1, step one is asked to read its location again after 1500 ms. The
        // Handler is created on the calling thread, so the callback runs on the main thread, and
        // the null check covers a result that arrives before callWeb has run.
        if (requestCode == 1) {
            new Handler().postDelayed(() -> {
                if (initialProfileStepOneFragment != null) {
                    initialProfileStepOneFragment.getLatLng();
                }
            },1500);
        }
    }

    /**
     * Repaints each line from its hashMap flag: true gives a solid theme-coloured background and
     * false gives the dotted drawable. Keys outside "1" to "5" match no case and are skipped. For
     * example, after popToNext("one") sets "2" true, line_two turns solid.
     */
    private void updateForLines(){
        var setOfKeys=hashMap.keySet();
        for (String s:setOfKeys){
            boolean bool= hashMap.get(s);
            switch (s){
                case "1":
                    if(bool) {
                        line_one.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    }else{
                        line_one.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "2":
                    if(bool) {
                        line_two.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    }else{
                        line_two.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "3":
                    if(bool) {
                        line_three.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    }else{
                        line_three.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "4":
                    if(bool) {
                        line_four.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    }else{
                        line_four.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;
                case "5":
                    if(bool) {
                        line_five.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    }else{
                        line_five.setBackground(getResources().getDrawable(R.drawable.dotted_line_shape));
                    }
                    break;

            }
        }
    }

    /**
     * Starting state: only key "1" is open, so circle two (fragment one) is the only fragment
     * circle that can be reached by tapping until later steps are completed or skipped.
     */
    private void addAr() {
        hashMap.put("1", true);
        hashMap.put("2", false);
        hashMap.put("3", false);
        hashMap.put("4", false);
        hashMap.put("5", false);
    }

    /**
     * Each fragment is added in its own transaction with its own back-stack tag, so all five live
     * in fr_Container at once. Transactions run in commit order, so the final popfromStack("one")
     * runs after all five adds and leaves only fragment one visible. Fragment one is shown under
     * circle two, which is why key "2" is marked Visited here.
     */
    private void callWeb() {
        //0
        initialProfileStepOneFragment = new IPCFStepOneFrag();
        //1
        initialProfileStepTwoFragment = new IPCFStepTwoFrag();
        //2
        initialProfileStepThreeFragment = new IPCFStepThreeFrag();
        //3
        initialProfileStepFourFragment = new IPCFTagSelectionStepFrag();
        //4
        initialProfileStepFiveFragment = new IPCFStepFiveFrag();

        onClickFragment(initialProfileStepOneFragment, "one");
        onClickFragment(initialProfileStepTwoFragment, "two");
        onClickFragment(initialProfileStepThreeFragment, "three");
        onClickFragment(initialProfileStepFourFragment, "four");
        onClickFragment(initialProfileStepFiveFragment, "five");
        popfromStack("one");
        ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
    }

    /**
     * All seven views share onClick, which switches on the view id.
     */
    private void onClicks() {
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        tv_six.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
    }

    /**
     * Builds one transaction that hides four fragments, shows the one named by the tag (matched
     * case-insensitively), and logs a view event for it. An unknown tag commits an empty
     * transaction and logs nothing. Nothing here touches count or the status maps, so callers must
     * update them themselves.
     */
    public void popfromStack(String tagss) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tagss.equalsIgnoreCase("one")) {
            transaction.hide(initialProfileStepTwoFragment);
            transaction.hide(initialProfileStepThreeFragment);
            transaction.hide(initialProfileStepFourFragment);
            transaction.hide(initialProfileStepFiveFragment);
            transaction.show(initialProfileStepOneFragment);
            logVysionEvent("ipcfLocation","ipcf Location","ipcf Location","view","");

        } else if (tagss.equalsIgnoreCase("two")) {
            transaction.hide(initialProfileStepFiveFragment);
            transaction.hide(initialProfileStepFourFragment);
            transaction.hide(initialProfileStepThreeFragment);
            transaction.hide(initialProfileStepOneFragment);
            transaction.show(initialProfileStepTwoFragment);
            logVysionEvent("ipcfBodyType","ipcf Body Type","ipcf Body Type","view","");
        } else if (tagss.equalsIgnoreCase("three")) {
            transaction.hide(initialProfileStepFiveFragment);
            transaction.hide(initialProfileStepFourFragment);
            transaction.hide(initialProfileStepOneFragment);
            transaction.hide(initialProfileStepTwoFragment);
            transaction.show(initialProfileStepThreeFragment);
            logVysionEvent(" ipcfAboutMe","ipcf About Me","ipcf About Me","view","");
        } else if (tagss.equalsIgnoreCase("four")) {
            transaction.hide(initialProfileStepFiveFragment);
            transaction.hide(initialProfileStepOneFragment);
            transaction.hide(initialProfileStepTwoFragment);
            transaction.hide(initialProfileStepThreeFragment);
            transaction.show(initialProfileStepFourFragment);
            logVysionEvent(" ipcfSeekingTags","ipcf Seeking Tags","ipcf Seeking Tags","view","");
        } else if (tagss.equalsIgnoreCase("five")) {
            transaction.hide(initialProfileStepOneFragment);
            transaction.hide(initialProfileStepTwoFragment);
            transaction.hide(initialProfileStepThreeFragment);
            transaction.hide(initialProfileStepFourFragment);
            transaction.show(initialProfileStepFiveFragment);
            logVysionEvent(" ipcfFinish","ipcf Finish","ipcf Finish","view","");
        }
        // commit is asynchronous: the visibility change runs on a later main-thread pass, not
        // before this method returns.
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Skip moves to the next fragment without marking the current step Completed. It opens
            // the next gate in hashMap, marks the next circle Visited unless it is already
            // Completed, and makes that circle Current. For example, with count 1, fragment two is
            // shown, "2" becomes true (line_two turns solid and circle three can be tapped),
            // circle "3" becomes Current, and count becomes 2.
            case R.id.tv_skip:
                if (count == 1) {
                    popfromStack("two");
                    hashMap.put("2", true);
                    if(!isUpdateIfNotDone("3"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                    updateForCurrentOnly("3");
                    logVysionEvent("ipcfLocation-skip","Skip","ipcf Location","click","");
                } else if (count == 2) {
                    popfromStack("three");
                    hashMap.put("3", true);
                    if(!isUpdateIfNotDone("4"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                    updateForCurrentOnly("4");
                    logVysionEvent("ipcfBody-skip","Skip","ipcf Body","click","");
                } else if (count == 3) {
                    hashMap.put("4", true);
                    popfromStack("four");
                    if(!isUpdateIfNotDone("5"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                    updateForCurrentOnly("5");
                    logVysionEvent("ipcfAboutMe-skip","Skip","ipcf AboutMe","click","");
                } else if (count == 4) {
                    hashMap.put("5", true);
                    popfromStack("five");
                    if(!isUpdateIfNotDone("6"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                    updateForCurrentOnly("6");
                    logVysionEvent("ipcfSeekingTags-skip","Skip","ipcf Seeking Tags","click","");
                } else {
                    logVysionEvent("ipcfFinish-skip","Skip","ipcf Finish","click","");
                    startActivity(new Intent(this, AfterCompletionIPCFActivity.class));
                }
                // Runs after every skip branch, so the newly opened gate appears as a solid line
                // at once.
                updateForLines();
                count++;
                break;

            // The image circle opens a separate picker activity instead of a fragment; the cache
            // flag is set first so it is already in place when that activity starts.
            case R.id.tv_one:
                ModelManager.getInstance().getCacheManager().setFromWhich("step");
                startActivity(new Intent(this,ProfileImagePickerActivity.class));
                break;
            // Key "1" is set true in addAr and never cleared, so this circle always responds. Each
            // circle case shows its fragment and resets count to that fragment's position, so a
            // later skip continues from what is on screen.
            case R.id.tv_two:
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
        }

    }

    /**
     * Returns true only when strKey is present in the cache map with the value "Completed"
     * (matched case-insensitively); a missing key or any other value gives false. Callers use it
     * as a guard so a completed step is never downgraded to Visited or Current.
     */
    private boolean isUpdateIfNotDone(String strKey){
        var hash=ModelManager.getInstance().getCacheManager().hashMapVistingStatus;
        var ent=hash.entrySet();
        for (Map.Entry<String,String> entry: ent){
            var keyer=entry.getKey().toString();
            var valuer=entry.getValue().toString();
            if(keyer.equalsIgnoreCase(strKey)){
                if(valuer.equalsIgnoreCase("Completed")){
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * For key "2" to "6", every other key in that range that is not Completed becomes Visited. The
     * given key then becomes Current unless it is Completed, and the circles are repainted. Key
     * "1" is never changed here. Example: key "4" with "2" Completed and "3" Current gives "2"
     * unchanged, "3" Visited, "5" and "6" Visited, and "4" Current. Any other key skips the switch
     * and only runs the final two steps.
     */
    private void updateForCurrentOnly(String key) {
        switch (key) {
            case "6":
                if(!isUpdateIfNotDone("3")) ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                if(!isUpdateIfNotDone("4")) ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                if(!isUpdateIfNotDone("5")) ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                if(!isUpdateIfNotDone("2")) ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                break;
            case "5":
                if(!isUpdateIfNotDone("3"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                if(!isUpdateIfNotDone("4"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                if(!isUpdateIfNotDone("2"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                if(!isUpdateIfNotDone("6"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                break;
            case "4":
                if(!isUpdateIfNotDone("3"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                if(!isUpdateIfNotDone("2"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                if(!isUpdateIfNotDone("5"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                if(!isUpdateIfNotDone("6"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                break;

            case "3":
                if(!isUpdateIfNotDone("2"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("2", "Visited");
                if(!isUpdateIfNotDone("4"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                if(!isUpdateIfNotDone("5"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                if(!isUpdateIfNotDone("6"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                break;

            case "2":
                if(!isUpdateIfNotDone("3"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("3", "Visited");
                if(!isUpdateIfNotDone("4"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("4", "Visited");
                if(!isUpdateIfNotDone("5"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("5", "Visited");
                if(!isUpdateIfNotDone("6"))ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Visited");
                break;

        }
        // A completed step keeps its tick even while its fragment is the one shown.
        if(!isUpdateIfNotDone(key)) ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put(key, "Current");
        updateSteps();
    }


    /**
     * Paints every circle whose key is in the cache map. "None" and "Visited" give the normal
     * shape and colour, "Current" gives the highlighted shape and theme colour, and "Completed"
     * gives the tick drawable and clears the text. The other branches change only background and
     * text colour. Each key paints its own view, so the iteration order of the map does not change
     * the result. Unknown keys or values leave circles untouched.
     */
    public void updateSteps() {
        var ent = ModelManager.getInstance().getCacheManager().hashMapVistingStatus.entrySet();
        for (Map.Entry<String, String> entry : ent) {
            switch (entry.getKey()) {
                case "1":
                    switch (entry.getValue()) {
                        case "None":
                        case "Visited":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Current":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "Completed":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_one.setText("");
                            break;
                    }
                    break;
                case "2":
                    switch (entry.getValue()) {
                        case "None":
                        case "Visited":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_two.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Current":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_two.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "Completed":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_two.setText("");
                            break;

                    }
                    break;
                case "3":
                    switch (entry.getValue()) {
                        case "None":
                        case "Visited":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_three.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Current":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_three.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "Completed":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_three.setText("");
                            break;
                    }
                    break;
                case "4":
                    switch (entry.getValue()) {
                        case "None":
                        case "Visited":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_four.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Current":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_four.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "Completed":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_four.setText("");
                            break;
                    }
                    break;
                case "5":
                    switch (entry.getValue()) {
                        case "None":
                        case "Visited":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_five.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Current":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_five.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "Completed":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_five.setText("");
                            break;
                    }
                    break;
                case "6":
                    switch (entry.getValue()) {
                        case "None":
                        case "Visited":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_six.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Current":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_six.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "Completed":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_six.setText("");
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * Adds the fragment to fr_Container and records the transaction on the back stack under
     * tag_back. Because commit is asynchronous, the logged back-stack count can lag behind this
     * add.
     */
    public void onClickFragment(Fragment fragment, String tag_back) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fr_Container, fragment);
        transaction.addToBackStack(tag_back).commit();
        Timber.e("backstackCount" + getFragmentCount());

    }

    protected int getFragmentCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * The empty override makes the back key do nothing, so the back-stack entries from
     * onClickFragment are never popped that way. The user moves between steps only with the
     * circles and the skip button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Delivered on the main thread. Any progress dialog is dismissed first for every event,
     * whatever its key, so the dialog from the attribute fetch closes as soon as any event
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        CommonUtility.dismissProgressDialog();
        switch (bean.getKey()) {
            // Key 704907 logs the failure and still moves on from fragment one, marking circle two
            // Completed.
            case 704907:
                Timber.e("failedAttributes");
                popToNext("one");
                break;
            // Key 708907 fills the spinners of fragment two before it is shown, then moves on in
            // the same way as the failure case.
            case 708907:
                Timber.e("successAttributes");
                if (initialProfileStepTwoFragment != null) {
                    initialProfileStepTwoFragment.setSpinnerData();
                }
                popToNext("one");
                break;
            // Key 102 means a fragment reported its step as done; its tag is lowercased before
            // matching.
            case 102:
                String tag = bean.getTagFragment().toLowerCase();
                // Finishing fragment one does not move on at once: a dialog is shown and
                // attributes are fetched, and the move happens when the result event arrives or
                // when callAttr falls back.
                if (tag.equalsIgnoreCase("one")) {
                    CommonUtility.showProgressDialog(this, true,"Fetching attributes based on location..");
                    callAttr();
                } else {
                    // The tag is mapped before popToNext: "five" becomes "four", "six" becomes
                    // "five", and other tags pass through. For example, tag "two" marks circle
                    // three Completed and shows fragment three, while tag "six" marks circle six
                    // Completed and opens the completion screen.
                    popToNext(tag.equalsIgnoreCase("five") ? "four" : tag.equalsIgnoreCase("six") ? "five" : tag);
                }
                break;
            // Key 103 reports a save error. For fragment one, a response equal to
            // Constants.MUSTEIGHTEEN shows the age alert, and any other response is shown as the
            // message of the location alert. Errors from other fragments show a generic snackbar
            // on parent.
            case 103:
                if (bean.getTagFragment().equalsIgnoreCase("one")) {
                    if (bean.getResponse().equalsIgnoreCase(Constants.MUSTEIGHTEEN)) {
                        CommonUtility.showalert(this, getString(R.string.age_lessthaneighteen_title), getString(R.string.age_lessthaneighteen_details));
                    } else {
                        CommonUtility.showalert(this, getString(R.string.loc_not_saved_err_msg), bean.getResponse());
                    }

                } else {
                    CommonUtility.showSnackBar(parent, getString(R.string.general_ipcf_update_error));
                }
                break;
            case 8113:
                CommonUtility.showalert(this, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;

        }
    }

    /**
     * Nothing is requested without a network, and an exception stops the request; in both cases
     * the dialog is dismissed and the flow moves on as when the fetch fails.
     */
    private void callAttr() {
        try {
            // On the request path no dialog is dismissed here, so the one opened in onEvent stays
            // up until the next event reaches onEvent.
            IPCFManager ipcfManager = ModelManager.getInstance().getIpcfManager();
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
     * The key names the fragment just finished. Its circle (one number higher) is marked
     * Completed, its gate opens, the next fragment is shown, the circle after that becomes
     * Current, and count is set to match. Example "two": "3" becomes Completed, hashMap "3"
     * becomes true, fragment three is shown, "4" becomes Current, and count becomes 3. Completed
     * is written before updateForCurrentOnly so the guard keeps it from being reset to Visited.
     */
    private void popToNext(String key) {
        switch (key) {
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
            // The last step changes no fragment: it marks circle six Completed, repaints, and
            // opens the completion screen. An unknown key matches no case and only repaints the
            // lines.
            case "five":
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("6", "Completed");
                updateSteps();
                startActivity(new Intent(this, AfterCompletionIPCFActivity.class));
                count = 6;
                break;
        }
        updateForLines();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to the started state, and the isRegistered check stops a second
        // onStart from registering the activity twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here mirrors onStart, so events posted while the activity is stopped are
        // not handled by it.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            super.onStop();
        }
    }

    /**
     * When an existing instance receives a new intent, the wizard returns to fragment one: it
     * repaints from the cached statuses, makes circle two Current and resets count to 1. hashMap
     * is not reset, so gates opened earlier stay tappable.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateSteps();
        updateForLines();
        updateForCurrentOnly("2");
        popfromStack("one");
        count = 1;
    }

    //key=one:ipcfLocation,two:ipcfBodyType,three: ipcfAboutMe,four:ipcfSeekingTags,five:ipcfFinish
    //template=view||click
    private void logVysionEvent(String pageType,String pageTitle,String category,String eventTemplate,String extra){
        String vysionSessionId= GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this,pageType,vysionSessionId,category,eventTemplate,pageTitle,extra);
    }
}
