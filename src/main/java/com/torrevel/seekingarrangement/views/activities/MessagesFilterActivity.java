/*
 * Runs the inbox message-filter screen. It copies the filter map held by the cache manager onto
 * switches, range bars and text fields, lets the user change them, and sends them to the server
 * through MessagesManager. Setup looks up every view, loads fonts, attaches listeners, configures
 * the bars and the income and net-worth labels, applies the cached state, and then records that
 * state as the baseline. After setup, each switch change rebuilds the cached map, and slider and
 * text changes compare the current state with the baseline to show or hide the apply bar. Apply
 * builds a request map and waits for an EventBus event that either closes the screen or shows an
 * alert; back stores the map without sending it.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.MessagesManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

import timber.log.Timber;

/**
*This activity is holds filter screen,user cannot apply filters without passing metadata
*/



public class MessagesFilterActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RangeSeekBar.OnRangeSeekBarChangeListener, TextWatcher {

    /**
     * Three sliders. rb_age holds whole ages from 18 to 60. rb_height holds decimal heights from
     * 137 to 213. rangeSeekbar uses only its maximum, the radius, and its range depends on the
     * unit system. Age and radius selections are cast to Integer when the baseline is recorded, so
     * those two bars must report Integer values.
     */
    private RangeSeekBar rb_age, rb_height, rangeSeekbar;
    /**
     * Every switch here gets this activity as its checked-change listener. The first group drives
     * single filter flags. The ethnicity, body-type, income (sw_two to sw_thirteen), net-worth
     * (sw_nw_*) and verification (swFB to swID) switches each add one entry to a group list when
     * the cached map is rebuilt.
     */
    private SwitchCompat sw_enable_filter_lay, sw_children, sw_smoke, sw_drink, sw_contains, sw_minfirst, sw_age, sw_distance,
            sw_height, sw_slim, sw_athletic, sw_average, sw_curvy, sw_extraponds, sw_overweight, sw_other_bodyType,
            sw_asian, sw_black, sw_latin, sw_eastindian, sw_middle, sw_mixed, sw_native, sw_pacific, sw_white, sw_other,
            sw_one, sw_two, sw_three, sw_four, sw_five, sw_six, sw_seven, sw_eight, sw_nine, sw_ten, sw_eleven, sw_tweleve,
            sw_thirteen, sw_nw_one, sw_nw_two, sw_nw_three, sw_nw_four, sw_nw_five, sw_nw_six, sw_nw_seven, sw_nw_eight, sw_nw_nine,
            sw_nw_ten, sw_nw_eleven, sw_nw_twelve, swFB, swInsta, swLinkedIn, swPV, swBG, swID;
    /**
     * parent anchors the offline snackbar. The two edit layouts hold the text fields and are
     * visible only while their text switch is checked.
     */
    private RelativeLayout parent, edit_lay_min_first, edit_lay_contains, layTwelve;
    /**
     * The income and net-worth rows and their disabled overlays are hidden together for accounts
     * that are not of the attractive type. lay_disabled covers the filter list while the global
     * switch is off.
     */
    private LinearLayout lay_annualincome, lay_networth, lay_disabledincome, lay_disablednetworth,
            lay_disabled;
    /**
     * Container of the apply button. It is shown whenever the current state differs from the
     * opening baseline or the cache says the last edits were left unapplied.
     */
    private RelativeLayout lay_applyfilters;
    private EditText et_minfirst, et_contains;
    private ScrollView sv_lay;
    private View viewTwelve;
    private TextView tv_global_filter, tv_smoke, tv_drink, tv_children, tv_minfirst, tv_contains,
            tv_two, tv_three, tv_four, tv_five, tv_six, tv_seven, tv_eight, tv_nine, tv_ten, tv_eleven, tv_tweleve, tv_thirteen,
            tv_nw_one, tv_nw_two, tv_nw_three, tv_nw_four, tv_nw_five, tv_nw_six, tv_nw_seven, tv_nw_eight, tv_nw_nine,
            tv_nw_ten, tv_nw_eleven, tv_nw_twelve, tv_fewextra, tv_slim, tv_athletic, tv_average, tv_curvy, tv_overweight, tv_other_bodyType,
            tv_asian, tv_black, tv_latin, tv_eastindian, tv_middle, tv_mixed, tv_native, tv_pacific, tv_white, tv_other,
            tv_one, tvBackgroundCheck, tvPhotoVerified, tvInsta, tvLinkedIn, tvIdVerified, tvFacebook;
    private Context mContext;
    /**
     * Cached metadata supplying the unit system, account type and premium flag. init dereferences
     * it at once, so it must be cached before this screen starts.
     */
    private MetaDataModel metaDataModel = null;
    /**
     * Baseline values. setSelectedDataForCompare overwrites these literals from the bars once the
     * cached filters have been applied.
     */
    private int minAgeInitial = 18, maxAgeInitial = 60, radiusInitial = 1000;
    /**
     * Current slider values, refreshed by onRangeSeekBarValuesChanged and compared against the
     * baselines above.
     */
    private int minAge = 18, maxAge = 60, radius = 1000;
    /**
     * Heights are truncated to int for comparison. Moving the height bar within one whole number,
     * for example from 170.2 to 170.8, does not count as a change.
     */
    private int minHeight, maxHeight, minHeightInitial, maxHeightInitial;
    /**
     * Each filter has two flags. The Initial flag is set only by setSelectedDataForCompare, and
     * only to true when its switch starts checked. The Selected flag is set by onCheckedChanged.
     * Listeners are attached before the cached state is applied, so a switch checked during setup
     * fires its handler and both flags start true. A switch left unchecked fires nothing, so both
     * flags stay false.
     */
    private boolean inboxFilterSelected, inboxFilterInitial, ageFilterSelected, ageFilterInitial, heightFilterInitial, heightFilterSelected;
    private boolean childFilterInitial, childFilterSelected, smokeFilterInitial, smokeFilterSelected, drinkFilterInitial, drinkFilterSelected;
    private boolean containsFilterInitial, containsFilterSelected, minfirstFilterInitial, minfirstFilterSelected;
    private boolean distRangeInitial, distRangeSelected;
    /**
     * The Initial texts are the field contents at the end of setup. minFirstText and containsText
     * are re-read from the fields on every comparison.
     */
    private String minFirstTextInitial = "", containsTextInitial = "", minFirstText = "", containsText = "";
    /**
     * Compared case-insensitively with "metric" to choose slider ranges and to decide whether the
     * radius is scaled by 1.6.
     */
    private String unit_measurement;
    private ImageButton backButton;
    private Button bt_applyfilters;
    private TextView tv_reset;
    private Typeface normalFont, semiboldFont;
    private MessagesManager messagesManager;
    /**
     * False while setup applies cached values. Once true, switch changes rebuild the cached map
     * and slider changes rerun the comparison.
     */
    private boolean isInitialdatFulfill;
    /**
     * Holds, at opening, the cached lists for whichever of the five group keys were present:
     * ethnicity, body_type, income, net_worth and verifications. The rebuild creates new lists and
     * swaps the whole cached map rather than editing these lists, so these references keep the
     * opening state for compareAdvanceFilters.
     */
    private HashMap<String, ArrayList<SelectOptionsBean>> hashMapOldStoreLocal = null;
    /**
     * Mirrors the cached "isApplied" entry, where id "0" makes it false. While false, the apply
     * bar stays visible even when nothing differs. Tapping apply sets it true; backing out while
     * the bar is visible sets it false before the map is stored.
     */
    private boolean isApplied = true;
    /**
     * Result of the last compareAdvanceFilters run over the group lists.
     * compareOldVersusNewInfoSection reads it as this.isDifferent, beside its own local flag of
     * the same name.
     */
    boolean isDifferent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init, because init looks up every view with
        // findViewById. mContext serves dialogs, preferences, asset loading and the network check.
        setContentView(R.layout.filter_messages);
        mContext = MessagesFilterActivity.this;
        init();
    }

    private void init() {
        // Reads shared singletons. A missing metadata model would fail on the next line, before
        // any view is touched.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        unit_measurement = metaDataModel.getUnit_measurement();
        // Stores "1" in the cache manager on every setup. Nothing else in this activity reads it
        // back.
        ModelManager.getInstance().getCacheManager().setBlockForceVerFrequecy("1");
        messagesManager = ModelManager.getInstance().getMessagesManager();
        // Starts empty on every setup. setSelectedFilters fills it only for group keys found in
        // the cache. If it stays empty, compareAdvanceFilters reports a difference on every
        // rebuild.
        hashMapOldStoreLocal = new HashMap<>();
        sw_enable_filter_lay = findViewById(R.id.sw_enable_filter_lay);
        backButton = findViewById(R.id.button_back);
        tv_reset = findViewById(R.id.tv_reset);
        lay_disabled = findViewById(R.id.lay_disabled);
        bt_applyfilters = findViewById(R.id.bt_applyfilters);
        parent = findViewById(R.id.parent_filter_msg);
        lay_annualincome = findViewById(R.id.lay_annualincome);
        lay_networth = findViewById(R.id.lay_networth);
        layTwelve = findViewById(R.id.layTwelve);
        lay_applyfilters = findViewById(R.id.lay_applyfilters);
        lay_disabledincome = findViewById(R.id.lay_disabledincome);
        lay_disablednetworth = findViewById(R.id.lay_disablednetworth);
        rb_age = findViewById(R.id.rb_age);
        rb_height = findViewById(R.id.rb_height);
        rangeSeekbar = findViewById(R.id.rangeSeekbar);
        tv_global_filter = findViewById(R.id.tv_global_filter);
        viewTwelve = findViewById(R.id.viewTwelve);
        sw_smoke = findViewById(R.id.sw_smoke);
        sw_drink = findViewById(R.id.sw_drink);
        sw_contains = findViewById(R.id.sw_contains);
        sw_minfirst = findViewById(R.id.sw_minfirst);
        sw_children = findViewById(R.id.sw_children);
        edit_lay_contains = findViewById(R.id.edit_lay_contains);
        edit_lay_min_first = findViewById(R.id.edit_lay_min_first);
        et_contains = findViewById(R.id.et_contains);
        et_minfirst = findViewById(R.id.et_minfirst);
        sv_lay = findViewById(R.id.sv_lay);
        tv_smoke = findViewById(R.id.tv_smoke);
        tv_drink = findViewById(R.id.tv_drink);
        tv_children = findViewById(R.id.tv_children);
        tv_minfirst = findViewById(R.id.tv_minfirst);
        tv_contains = findViewById(R.id.tv_contains);
        sw_age = findViewById(R.id.sw_age);
        sw_height = findViewById(R.id.sw_height);
        sw_distance = findViewById(R.id.sw_distance);
        sw_asian = findViewById(R.id.sw_asian);
        sw_black = findViewById(R.id.sw_black);
        sw_latin = findViewById(R.id.sw_latin);
        sw_eastindian = findViewById(R.id.sw_eastindian);
        sw_middle = findViewById(R.id.sw_middle);
        sw_mixed = findViewById(R.id.sw_mixed);
        sw_native = findViewById(R.id.sw_native);
        sw_pacific = findViewById(R.id.sw_pacific);
        sw_white = findViewById(R.id.sw_white);
        sw_other = findViewById(R.id.sw_other);
        tv_asian = findViewById(R.id.tv_asian);
        tv_black = findViewById(R.id.tv_black);
        tv_latin = findViewById(R.id.tv_latin);
        tv_eastindian = findViewById(R.id.tv_eastindian);
        tv_middle = findViewById(R.id.tv_middle);
        tv_mixed = findViewById(R.id.tv_mixed);
        tv_native = findViewById(R.id.tv_native);
        tv_pacific = findViewById(R.id.tv_pacific);
        tv_white = findViewById(R.id.tv_white);
        tv_other = findViewById(R.id.tv_other);
        sw_slim = findViewById(R.id.sw_slim);
        sw_athletic = findViewById(R.id.sw_athletic);
        sw_average = findViewById(R.id.sw_average);
        sw_curvy = findViewById(R.id.sw_curvy);
        sw_extraponds = findViewById(R.id.sw_extraponds);
        sw_overweight = findViewById(R.id.sw_overweight);
        sw_other_bodyType = findViewById(R.id.sw_other_bt);
        tv_slim = findViewById(R.id.tv_slim);
        tv_athletic = findViewById(R.id.tv_athletic);
        tv_average = findViewById(R.id.tv_average);
        tv_curvy = findViewById(R.id.tv_curvy);
        tv_fewextra = findViewById(R.id.tv_fewextra);
        tv_overweight = findViewById(R.id.tv_overweight);
        tv_other_bodyType = findViewById(R.id.tv_other_bt);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        tv_five = findViewById(R.id.tv_five);
        tv_six = findViewById(R.id.tv_six);
        tv_seven = findViewById(R.id.tv_seven);
        tv_eight = findViewById(R.id.tv_eight);
        tv_nine = findViewById(R.id.tv_nine);
        tv_ten = findViewById(R.id.tv_ten);
        tv_eleven = findViewById(R.id.tv_eleven);
        tv_tweleve = findViewById(R.id.tv_tweleve);
        tv_thirteen = findViewById(R.id.tv_thirteen);
        sw_one = findViewById(R.id.sw_one);
        tv_one = findViewById(R.id.tv_one);
        sw_two = findViewById(R.id.sw_two);
        sw_three = findViewById(R.id.sw_three);
        sw_four = findViewById(R.id.sw_four);
        sw_five = findViewById(R.id.sw_five);
        sw_six = findViewById(R.id.sw_six);
        sw_seven = findViewById(R.id.sw_seven);
        sw_eight = findViewById(R.id.sw_eight);
        sw_nine = findViewById(R.id.sw_nine);
        sw_ten = findViewById(R.id.sw_ten);
        sw_eleven = findViewById(R.id.sw_eleven);
        sw_tweleve = findViewById(R.id.sw_twelve);
        sw_thirteen = findViewById(R.id.sw_thirteen);
        tv_nw_one = findViewById(R.id.tv_nw_one);
        tv_nw_two = findViewById(R.id.tv_nw_two);
        tv_nw_three = findViewById(R.id.tv_nw_three);
        tv_nw_four = findViewById(R.id.tv_nw_four);
        tv_nw_five = findViewById(R.id.tv_nw_five);
        tv_nw_six = findViewById(R.id.tv_nw_six);
        tv_nw_seven = findViewById(R.id.tv_nw_seven);
        tv_nw_eight = findViewById(R.id.tv_nw_eight);
        tv_nw_nine = findViewById(R.id.tv_nw_nine);
        tv_nw_ten = findViewById(R.id.tv_nw_ten);
        tv_nw_eleven = findViewById(R.id.tv_nw_eleven);
        tv_nw_twelve = findViewById(R.id.tv_nw_twelve);
        sw_nw_twelve = findViewById(R.id.sw_nw_twelve);
        sw_nw_one = findViewById(R.id.sw_nw_one);
        sw_nw_two = findViewById(R.id.sw_nw_two);
        sw_nw_three = findViewById(R.id.sw_nw_three);
        sw_nw_four = findViewById(R.id.sw_nw_four);
        sw_nw_five = findViewById(R.id.sw_nw_five);
        sw_nw_six = findViewById(R.id.sw_nw_six);
        sw_nw_seven = findViewById(R.id.sw_nw_seven);
        sw_nw_eight = findViewById(R.id.sw_nw_eight);
        sw_nw_nine = findViewById(R.id.sw_nw_nine);
        sw_nw_ten = findViewById(R.id.sw_nw_ten);
        sw_nw_eleven = findViewById(R.id.sw_nw_eleven);
        swFB = findViewById(R.id.swFB);
        swInsta = findViewById(R.id.swInsta);
        swLinkedIn = findViewById(R.id.swLinkedIn);
        swPV = findViewById(R.id.swPV);
        swBG = findViewById(R.id.swBG);
        swID = findViewById(R.id.swID);
        tvBackgroundCheck = findViewById(R.id.tvBackgroundCheck);
        tvPhotoVerified = findViewById(R.id.tvPhotoVerified);
        tvInsta = findViewById(R.id.tvInsta);
        tvLinkedIn = findViewById(R.id.tvLinkedIn);
        tvLinkedIn = findViewById(R.id.tvLinkedIn);
        tvIdVerified = findViewById(R.id.tvIdVerified);
        tvFacebook = findViewById(R.id.tvFacebook);


        // Order matters. Fonts must exist before any handler can restyle a label. Listeners are
        // attached before the cached state is applied, so setChecked restyles labels and sets the
        // Selected flags. The bars get their ranges before cached values are placed on them.
        // setSelectedFilters runs last because it ends by recording the baseline.
        initFonts();
        onClicks();
        setRangeBars();
        setIncomeNetworthFilters();
        setSelectedFilters();
    }
    /**
     * This method sets income and net-worth currency amount according to user account type(user is able to enter those data for attractive only.
     */
    private void setIncomeNetworthFilters() {
        // Only the attractive account type sees the income and net-worth rows. For every other
        // type all four layouts are GONE. setSelectedFilters can still check those hidden switches
        // from cached ids, and the rebuild still writes them.
        if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
            lay_annualincome.setVisibility(View.VISIBLE);
            lay_networth.setVisibility(View.VISIBLE);
            // The disabled overlays are made INVISIBLE rather than GONE, so they keep their layout
            // space while not drawing.
            lay_disablednetworth.setVisibility(View.INVISIBLE);
            lay_disabledincome.setVisibility(View.INVISIBLE);
            // Labels are filled only when the rows are shown. Hidden rows keep the text from the
            // layout.
            updateTextDataCurrency();
        } else {
            lay_annualincome.setVisibility(View.GONE);
            lay_networth.setVisibility(View.GONE);
            lay_disablednetworth.setVisibility(View.GONE);
            lay_disabledincome.setVisibility(View.GONE);
        }
    }
    /**
     * Use to update income and net worth filters text according to selected currency
     */
    private void updateTextDataCurrency() {
        // Any failure, such as a cached list shorter than twelve entries, is swallowed. Labels
        // filled before the failure keep their new text and the rest keep their layout text.
        try {
            ArrayList<SelectOptionsBean> arrayListAnualIncome;
            // Income labels take list positions 0 to 11 in order: tv_two gets position 0 and
            // tv_thirteen gets position 11. Each value is parsed as HTML, so markup or entities in
            // the cached strings are rendered rather than shown raw.
            arrayListAnualIncome = ModelManager.getInstance().getCacheManager().getSpinnerAnualIncomeArrayList();
            tv_two.setText(Html.fromHtml(arrayListAnualIncome.get(0).getValue()));
            tv_three.setText(Html.fromHtml(arrayListAnualIncome.get(1).getValue()));
            tv_four.setText(Html.fromHtml(arrayListAnualIncome.get(2).getValue()));
            tv_five.setText(Html.fromHtml(arrayListAnualIncome.get(3).getValue()));
            tv_six.setText(Html.fromHtml(arrayListAnualIncome.get(4).getValue()));
            tv_seven.setText(Html.fromHtml(arrayListAnualIncome.get(5).getValue()));
            tv_eight.setText(Html.fromHtml(arrayListAnualIncome.get(6).getValue()));
            tv_nine.setText(Html.fromHtml(arrayListAnualIncome.get(7).getValue()));
            tv_ten.setText(Html.fromHtml(arrayListAnualIncome.get(8).getValue()));
            tv_eleven.setText(Html.fromHtml(arrayListAnualIncome.get(9).getValue()));
            tv_tweleve.setText(Html.fromHtml(arrayListAnualIncome.get(10).getValue()));
            tv_thirteen.setText(Html.fromHtml(arrayListAnualIncome.get(11).getValue()));

            // The same local variable is reused for the net-worth list, and the order shifts.
            // tv_nw_twelve takes position 0, and tv_nw_one to tv_nw_eleven take positions 1 to 11.
            // This matches the rebuild, which writes sw_nw_twelve first.
            arrayListAnualIncome = ModelManager.getInstance().getCacheManager().getSpinnerNetWorthArrayList();

            tv_nw_twelve.setText(Html.fromHtml(arrayListAnualIncome.get(0).getValue()));
            tv_nw_one.setText(Html.fromHtml(arrayListAnualIncome.get(1).getValue()));
            tv_nw_two.setText(Html.fromHtml(arrayListAnualIncome.get(2).getValue()));
            tv_nw_three.setText(Html.fromHtml(arrayListAnualIncome.get(3).getValue()));

            tv_nw_four.setText(Html.fromHtml(arrayListAnualIncome.get(4).getValue()));
            tv_nw_five.setText(Html.fromHtml(arrayListAnualIncome.get(5).getValue()));
            tv_nw_six.setText(Html.fromHtml(arrayListAnualIncome.get(6).getValue()));
            tv_nw_seven.setText(Html.fromHtml(arrayListAnualIncome.get(7).getValue()));
            tv_nw_eight.setText(Html.fromHtml(arrayListAnualIncome.get(8).getValue()));
            tv_nw_nine.setText(Html.fromHtml(arrayListAnualIncome.get(9).getValue()));
            tv_nw_ten.setText(Html.fromHtml(arrayListAnualIncome.get(10).getValue()));
            tv_nw_eleven.setText(Html.fromHtml(arrayListAnualIncome.get(11).getValue()));
        } catch (Exception e) {
        }
    }

    /**
     * Copies the cached filter map onto the controls. With a non-empty map, each key that is
     * present sets its control, and absent keys leave the defaults from setRangeBars and the
     * layout. With an empty map, only premium accounts get the global switch turned on. A value
     * that fails to parse is caught and skips only that key. The method ends by recording the
     * baseline.
     */
    private void setSelectedFilters() {

        HashMap<String, ArrayList<SelectOptionsBean>> hashMapMessagefilters = ModelManager.getInstance().getCacheManager().hashMapMessagefilters;
        if (hashMapMessagefilters.size() > 0) {
            if (hashMapMessagefilters.containsKey("global-filter")) {
                // The global key holds "1" or "0" as the value of its first entry. On "0" the list
                // is dimmed to 0.4 alpha, and the switch is unchecked.
                if (hashMapMessagefilters.get("global-filter").get(0).getValue().equalsIgnoreCase("1")) {
                    sw_enable_filter_lay.setChecked(true);
                    sv_lay.setAlpha(1);
                } else {
                    sw_enable_filter_lay.setChecked(false);
                    sv_lay.setAlpha(0.4f);
                }
            } else {
                // A map without the global key shows the list at full opacity and leaves the
                // switch as the layout set it.
                sv_lay.setAlpha(1);
            }
            if (hashMapMessagefilters.containsKey("age-filter")) {
                ArrayList<SelectOptionsBean> arrayList_age_filter = hashMapMessagefilters.get("age-filter");
                try {
                    // The rebuild writes the age, height and radius switch keys as "1" or "0". Any
                    // value other than "1" unchecks the switch, and an empty list is caught and
                    // ignored.
                    if (arrayList_age_filter.get(0).getValue().equalsIgnoreCase("1")) {
                        sw_age.setChecked(true);
                    } else {
                        sw_age.setChecked(false);
                    }
                } catch (Exception e) {
                }
            }

            if (hashMapMessagefilters.containsKey("height-filter")) {
                ArrayList<SelectOptionsBean> arraylist_height_filter = hashMapMessagefilters.get("height-filter");
                try {
                    if (arraylist_height_filter.get(0).getValue().equalsIgnoreCase("1")) {
                        sw_height.setChecked(true);
                    } else {
                        sw_height.setChecked(false);
                    }
                } catch (Exception e) {
                }
            }

            if (hashMapMessagefilters.containsKey("radius-filter")) {
                ArrayList<SelectOptionsBean> arraylist_radius_filter = hashMapMessagefilters.get("radius-filter");
                try {
                    if (arraylist_radius_filter.get(0).getValue().equalsIgnoreCase("1")) {
                        sw_distance.setChecked(true);
                    } else {
                        sw_distance.setChecked(false);
                    }
                } catch (Exception e) {
                }
            }

            if (hashMapMessagefilters.containsKey("radius")) {
                ArrayList<SelectOptionsBean> arraylist_distance = hashMapMessagefilters.get("radius");
                try {
                    // The cached radius is stored on the non-metric scale, and metric users see it
                    // multiplied by 1.6 and rounded. A stored "100" puts the slider at 160, and a
                    // stored "1000" puts it at 1600, the top of the metric range.
                    if (unit_measurement.equalsIgnoreCase("metric")) {
                        Double km = Double.valueOf(Double.parseDouble(arraylist_distance.get(0).getValue()) * 1.6);
                        int pos = (int) Math.round(km);
                        rangeSeekbar.setSelectedMaxValue(pos);
                    } else {
                        // A non-metric radius is stored as a plain integer string such as "250". A
                        // decimal string would fail parseInt and leave the slider at 0.
                        rangeSeekbar.setSelectedMaxValue(Integer.parseInt(arraylist_distance.get(0).getValue()));
                    }
                } catch (Exception e) {
                }
            }
            if (hashMapMessagefilters.containsKey("min-age")) {
                ArrayList<SelectOptionsBean> arraylist_minage = hashMapMessagefilters.get("min-age");
                try {
                    // Ages are written from Integer values, so a string such as "25" parses here.
                    // The height keys below are parsed as doubles because the rebuild writes them
                    // with a decimal point.
                    rb_age.setSelectedMinValue(Integer.parseInt(arraylist_minage.get(0).getValue()));
                } catch (Exception e) {
                }
            }
            if (hashMapMessagefilters.containsKey("max-age")) {
                ArrayList<SelectOptionsBean> arraylist_maxage = hashMapMessagefilters.get("max-age");
                try {
                    rb_age.setSelectedMaxValue(Integer.parseInt(arraylist_maxage.get(0).getValue()));
                } catch (Exception e) {
                }

            }
            if (hashMapMessagefilters.containsKey("min-height")) {
                ArrayList<SelectOptionsBean> arraylist_minheight = hashMapMessagefilters.get("min-height");
                try {
                    rb_height.setSelectedMinValue(Double.parseDouble(arraylist_minheight.get(0).getValue()));
                } catch (Exception e) {
                }
            }
            if (hashMapMessagefilters.containsKey("max-height")) {
                ArrayList<SelectOptionsBean> arraylist_maxheight = hashMapMessagefilters.get("max-height");
                try {
                    rb_height.setSelectedMaxValue(Double.parseDouble(arraylist_maxheight.get(0).getValue()));
                } catch (Exception e) {
                }
            }
            // These three keys carry no state of their own. Their presence checks the switch, and
            // the rebuild writes them only while the switch is checked.
            if (hashMapMessagefilters.containsKey("no-drink")) {
                sw_drink.setChecked(true);
            }

            if (hashMapMessagefilters.containsKey("no-smoke")) {
                sw_smoke.setChecked(true);
            }

            if (hashMapMessagefilters.containsKey("no-children")) {
                sw_children.setChecked(true);
            }
            // Presence turns the switch on and fills the text. The key is written only while its
            // switch is on and the text is non-empty.
            if (hashMapMessagefilters.containsKey("message_word_size")) {
                ArrayList<SelectOptionsBean> arrayList_msgword = hashMapMessagefilters.get("message_word_size");
                sw_minfirst.setChecked(true);
                et_minfirst.setText(arrayList_msgword.get(0).getValue());
            }

            if (hashMapMessagefilters.containsKey("message_contain_words")) {
                ArrayList<SelectOptionsBean> arrayList_msg_contains = hashMapMessagefilters.get("message_contain_words");
                sw_contains.setChecked(true);
                et_contains.setText(arrayList_msg_contains.get(0).getValue());
            }
            // The applied flag is read from the id of the first entry, not from its value.
            if(hashMapMessagefilters.containsKey("isApplied")){
                if (hashMapMessagefilters.get("isApplied").get(0).getId().equalsIgnoreCase("0")) {
                    isApplied = false;
                }else {
                    isApplied = true;
                }
            }
            if (hashMapMessagefilters.containsKey("ethnicity")) {
                ArrayList<SelectOptionsBean> arrayListEthnicity = hashMapMessagefilters.get("ethnicity");
                // The cached list object itself becomes the baseline for compareAdvanceFilters.
                // The same holds for the other four group keys below.
                hashMapOldStoreLocal.put("ethnicity", arrayListEthnicity);
                if (arrayListEthnicity != null && arrayListEthnicity.size() > 0) {
                    for (int i = 0; i < arrayListEthnicity.size(); i++) {
                        // Ethnicity and body type are matched by display value. Income, net worth
                        // and verifications below are matched by id. A value not listed in a
                        // switch leaves every switch untouched.
                        switch (arrayListEthnicity.get(i).getValue()) {
                            case "Asian":
                                sw_asian.setChecked(true);
                                break;
                            case "Black / African Descent":
                                sw_black.setChecked(true);
                                break;
                            case "Latin / Hispanic":
                                sw_latin.setChecked(true);
                                break;
                            case "East Indian":
                                sw_eastindian.setChecked(true);
                                break;
                            case "Middle Eastern":
                                sw_middle.setChecked(true);
                                break;
                            case "Mixed":
                                sw_mixed.setChecked(true);
                                break;
                            case "Native American":
                                sw_native.setChecked(true);
                                break;
                            case "Pacific Islander":
                                sw_pacific.setChecked(true);
                                break;
                            case "White / Caucasian":
                                sw_white.setChecked(true);
                                break;
                            case "Other":
                                sw_other.setChecked(true);
                                break;

                        }
                    }
                }
            }

            if (hashMapMessagefilters.containsKey("body_type")) {
                ArrayList<SelectOptionsBean> arrayListBodyType = hashMapMessagefilters.get("body_type");
                hashMapOldStoreLocal.put("body_type", arrayListBodyType);

                if (arrayListBodyType != null && arrayListBodyType.size() > 0) {
                    for (int i = 0; i < arrayListBodyType.size(); i++) {
                        switch (arrayListBodyType.get(i).getValue()) {
                            case "A Few Extra Pounds":
                                sw_extraponds.setChecked(true);
                                break;
                            case "Slim":
                                sw_slim.setChecked(true);
                                break;
                            case "Athletic":
                                sw_athletic.setChecked(true);
                                break;
                            case "Curvy":
                                sw_curvy.setChecked(true);
                                break;
                            case "Average":
                                sw_average.setChecked(true);
                                break;
                            case "Full / Overweight":
                                sw_overweight.setChecked(true);
                                break;
                            case "Other":
                                sw_other_bodyType.setChecked(true);
                                break;
                        }
                    }
                }
            }

            if (hashMapMessagefilters.containsKey("income")) {
                ArrayList<SelectOptionsBean> arrayListIncome = hashMapMessagefilters.get("income");
                hashMapOldStoreLocal.put("income", arrayListIncome);
                if (arrayListIncome != null && arrayListIncome.size() > 0) {
                    for (int i = 0; i < arrayListIncome.size(); i++) {
                        // Income ids map to fixed switches. Both "33" and "34" check sw_two,
                        // because the rebuild writes both ids for that one switch.
                        switch (arrayListIncome.get(i).getId()) {
                            case "33":
                            case "34":
                                sw_two.setChecked(true);
                                break;
                            case "35":
                                sw_three.setChecked(true);
                                break;
                            case "263":
                                sw_five.setChecked(true);
                                break;
                            case "264":
                                sw_six.setChecked(true);
                                break;
                            case "39":
                                sw_nine.setChecked(true);
                                break;
                            case "40":
                                sw_ten.setChecked(true);
                                break;
                            case "36":
                                sw_four.setChecked(true);
                                break;
                            case "37":
                                sw_seven.setChecked(true);
                                break;

                            case "41":
                                sw_eleven.setChecked(true);
                                break;

                            case "38":
                                sw_eight.setChecked(true);
                                break;

                            case "42":
                                sw_tweleve.setChecked(true);
                                break;
                            case "43":
                                sw_thirteen.setChecked(true);
                                break;
                        }
                    }
                }
            }

            if (hashMapMessagefilters.containsKey("net_worth")) {
                ArrayList<SelectOptionsBean> arrayListNetworth = hashMapMessagefilters.get("net_worth");
                hashMapOldStoreLocal.put("net_worth", arrayListNetworth);
                if (arrayListNetworth != null && arrayListNetworth.size() > 0) {
                    for (int i = 0; i < arrayListNetworth.size(); i++) {
                        // Net-worth ids map to fixed switches. "605" belongs to sw_nw_twelve,
                        // which the labels and the rebuild treat as the first row.
                        switch (arrayListNetworth.get(i).getId()) {
                            case "605":
                                sw_nw_twelve.setChecked(true);
                                break;
                            case "44":
                                sw_nw_one.setChecked(true);
                                break;
                            case "45":
                                sw_nw_two.setChecked(true);
                                break;
                            case "46":
                                sw_nw_three.setChecked(true);
                                break;

                            case "47":
                                sw_nw_four.setChecked(true);
                                break;

                            case "48":
                                sw_nw_five.setChecked(true);
                                break;

                            case "49":
                                sw_nw_six.setChecked(true);
                                break;

                            case "50":
                                sw_nw_seven.setChecked(true);
                                break;

                            case "51":
                                sw_nw_eight.setChecked(true);
                                break;

                            case "52":
                                sw_nw_nine.setChecked(true);
                                break;

                            case "53":
                                sw_nw_ten.setChecked(true);
                                break;

                            case "54":
                                sw_nw_eleven.setChecked(true);
                                break;
                        }
                    }
                }
            }

            if (hashMapMessagefilters.containsKey("verifications")) {
                ArrayList<SelectOptionsBean> arrayListVerifications = hashMapMessagefilters.get("verifications");
                hashMapOldStoreLocal.put("verifications", arrayListVerifications);
                if (arrayListVerifications != null && arrayListVerifications.size() > 0) {
                    for (int i = 0; i < arrayListVerifications.size(); i++) {
                        // Restoring compares against fixed ids, while the rebuild looks
                        // verification ids up by name in the profile attributes. A switch is
                        // restored only when that lookup returned the same id the last time the
                        // map was built.
                        switch (arrayListVerifications.get(i).getId()) {
                            //ID Verified
                            case "598":
                                swID.setChecked(true);
                                break;
                            //Background Check
                            case "599":
                                swBG.setChecked(true);
                                break;
                            //Photos Verified
                            case "600":
                                swPV.setChecked(true);
                                break;
                            //Facebook
                            case "601":
                                swFB.setChecked(true);
                                break;
                            //Instagram
                            case "602":
                                swInsta.setChecked(true);
                                break;
                            //LinkedIn
                            case "603":
                                swLinkedIn.setChecked(true);
                                break;
                        }
                    }
                }
            }


        } else {
            // No cached filters: premium accounts start with the global switch on, which fires its
            // handler and clears the overlay. Other accounts keep the layout state.
            if (metaDataModel.getIs_premium() == 1) {
                sw_enable_filter_lay.setChecked(true);
            }

        }

        // Runs in both branches, so the baseline reflects whatever setup just applied.
        setSelectedDataForCompare();
    }

    /**
     * Records the state applied during setup as the baseline and sets isInitialdatFulfill so that
     * later handler calls rebuild the cache. It then runs one comparison so the apply bar matches
     * the starting state. For example, the bar is visible at once when the cache says the last
     * edits were not applied.
     */
    private void setSelectedDataForCompare() {
        //inbox message filter switch
        if (sw_enable_filter_lay.isChecked()) {
            inboxFilterInitial = true;
        }
        //age switch
        if (sw_age.isChecked()) {
            ageFilterInitial = true;
        }
        //initial min & max age
        minAgeInitial = (Integer) rb_age.getSelectedMinValue();
        maxAgeInitial = (Integer) rb_age.getSelectedMaxValue();
        minAge = (Integer) rb_age.getSelectedMinValue();
        maxAge = (Integer) rb_age.getSelectedMaxValue();
        //height
        if (sw_height.isChecked()) {
            heightFilterInitial = true;
        }
        // Heights are truncated to whole numbers for the baseline; 170.6 becomes 170.
        minHeightInitial = rb_height.getSelectedMinValue().intValue();
        maxHeightInitial = rb_height.getSelectedMaxValue().intValue();
        minHeight = rb_height.getSelectedMinValue().intValue();
        maxHeight = rb_height.getSelectedMaxValue().intValue();

        //distance slider
        if (sw_distance.isChecked()) {
            distRangeInitial = true;
        }
        // The radius baseline is the slider position, in slider units, before any 1.6 scaling.
        radiusInitial = (Integer) rangeSeekbar.getSelectedMaxValue();
        radius = (Integer) rangeSeekbar.getSelectedMaxValue();

        //switches
        if (sw_children.isChecked()) {
            childFilterInitial = true;
        }
        if (sw_smoke.isChecked()) {
            smokeFilterInitial = true;
        }
        if (sw_drink.isChecked()) {
            drinkFilterInitial = true;
        }
        if (sw_contains.isChecked()) {
            containsFilterInitial = true;
        }
        // Text baselines are read even when their switch is off, so a text restored from the cache
        // becomes the baseline.
        containsTextInitial = et_contains.getEditableText().toString();
        if (sw_minfirst.isChecked()) {
            minfirstFilterInitial = true;
        }
        minFirstTextInitial = et_minfirst.getEditableText().toString();
        isInitialdatFulfill = true;
        // The return value is ignored. The call only sets the apply bar's visibility.
        compareOldVersusNewInfoSection();
    }
    /**
     * Compare old selected filter data with new selected.If any filter is changed then we would show apply button.
     */
    private boolean compareOldVersusNewInfoSection() {
        // The local flag gathers the single-value differences and shadows the field that holds the
        // group result.
        boolean isDifferent = false;
        // Each check compares a baseline with the current state, and any one differing pair is
        // enough. Group switches have no flags here; their changes come in through
        // this.isDifferent.
        if (inboxFilterInitial != inboxFilterSelected) { //inbox message filter switch
            isDifferent = true;
        }
        if (ageFilterInitial != ageFilterSelected) { //inbox age filter switch
            isDifferent = true;
        }
        if (minAgeInitial != minAge) { //inbox min age filter switch
            isDifferent = true;
        }
        if (maxAgeInitial != maxAge) { //inbox max age filter switch
            isDifferent = true;
        }
        if (heightFilterInitial != heightFilterSelected) { //inbox height filter switch
            isDifferent = true;
        }
        if (minHeightInitial != minHeight) { //inbox min height filter switch
            isDifferent = true;
        }
        if (maxHeightInitial != maxHeight) {//inbox max height filter switch
            isDifferent = true;
        }
        if (distRangeInitial != distRangeSelected) {//inbox distance filter switch
            isDifferent = true;
        }
        if (radiusInitial != radius) {//inbox distance slider filter switch
            isDifferent = true;
        }
        if (smokeFilterInitial != smokeFilterSelected) {//inbox smoke filter
            isDifferent = true;
        }
        if (drinkFilterInitial != drinkFilterSelected) {//inbox drink filter
            isDifferent = true;
        }
        if (childFilterInitial != childFilterSelected) {//inbox childfilter
            isDifferent = true;
        }

        if (minfirstFilterInitial != minfirstFilterSelected) {//masg edittext switch
            isDifferent = true;
        }
        if (containsFilterInitial != containsFilterSelected) { //msg contains word switch
            isDifferent = true;
        }
        // Texts are re-read from the fields on every call, so typing counts even though typing
        // does not rebuild the cache.
        minFirstText = et_minfirst.getEditableText().toString();
        containsText = et_contains.getEditableText().toString();
        // A text counts as changed only when CommonUtility.isEmpty rejects it and it either
        // differs from its baseline, ignoring case, or the baseline was empty. A baseline "10" and
        // a text "12" differ, while "abc" against "ABC" does not. Emptying a field changes nothing
        // here; only the switch checks above can.
        if (!CommonUtility.isEmpty(minFirstText)) {
            if (minFirstTextInitial.isEmpty() || !minFirstTextInitial.equalsIgnoreCase(minFirstText)) {
                //message sent within word
                isDifferent = true;
            }
        }
        if (!CommonUtility.isEmpty(containsText)) {
            if (containsTextInitial.isEmpty() || !containsTextInitial.equalsIgnoreCase(containsText)) {
                //message contain word
                isDifferent = true;
            }
        }
        // The bar also shows when the last group comparison found a difference or the last edits
        // were left unapplied.
        if (isDifferent || this.isDifferent||!isApplied) {
            lay_applyfilters.setVisibility(View.VISIBLE);
        } else {
            lay_applyfilters.setVisibility(View.GONE);
        }
        // Returns the same combined result. Callers that only log it still depend on the
        // visibility change made above.
        return isDifferent || this.isDifferent || !isApplied;
    }
    /**
     * *********** click listeners *************
     **/
    private void onClicks() {
        // Listeners are attached here, before setSelectedFilters applies cached values, so its
        // setChecked and setText calls run through the handlers. The age, height and distance bars
        // get their listeners in setRangeBars.
        tv_reset.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bt_applyfilters.setOnClickListener(this);
        sw_enable_filter_lay.setOnCheckedChangeListener(this);
        sw_children.setOnCheckedChangeListener(this);
        sw_smoke.setOnCheckedChangeListener(this);
        sw_drink.setOnCheckedChangeListener(this);
        sw_contains.setOnCheckedChangeListener(this);
        sw_minfirst.setOnCheckedChangeListener(this);
        sw_age.setOnCheckedChangeListener(this);
        sw_height.setOnCheckedChangeListener(this);
        sw_distance.setOnCheckedChangeListener(this);
        sw_slim.setOnCheckedChangeListener(this);
        sw_athletic.setOnCheckedChangeListener(this);
        sw_average.setOnCheckedChangeListener(this);
        sw_curvy.setOnCheckedChangeListener(this);
        sw_extraponds.setOnCheckedChangeListener(this);
        sw_overweight.setOnCheckedChangeListener(this);
        sw_other_bodyType.setOnCheckedChangeListener(this);
        swID.setOnCheckedChangeListener(this);
        swFB.setOnCheckedChangeListener(this);
        swLinkedIn.setOnCheckedChangeListener(this);
        swInsta.setOnCheckedChangeListener(this);
        swPV.setOnCheckedChangeListener(this);
        swBG.setOnCheckedChangeListener(this);
        sw_asian.setOnCheckedChangeListener(this);
        sw_black.setOnCheckedChangeListener(this);
        sw_latin.setOnCheckedChangeListener(this);
        sw_eastindian.setOnCheckedChangeListener(this);
        sw_middle.setOnCheckedChangeListener(this);
        sw_mixed.setOnCheckedChangeListener(this);
        sw_native.setOnCheckedChangeListener(this);
        sw_pacific.setOnCheckedChangeListener(this);
        sw_white.setOnCheckedChangeListener(this);
        sw_other.setOnCheckedChangeListener(this);
        sw_one.setOnCheckedChangeListener(this);
        sw_two.setOnCheckedChangeListener(this);
        sw_three.setOnCheckedChangeListener(this);
        sw_four.setOnCheckedChangeListener(this);
        sw_five.setOnCheckedChangeListener(this);
        sw_six.setOnCheckedChangeListener(this);
        sw_seven.setOnCheckedChangeListener(this);
        sw_eight.setOnCheckedChangeListener(this);
        sw_nine.setOnCheckedChangeListener(this);
        sw_ten.setOnCheckedChangeListener(this);
        sw_eleven.setOnCheckedChangeListener(this);
        sw_tweleve.setOnCheckedChangeListener(this);
        sw_thirteen.setOnCheckedChangeListener(this);
        sw_nw_twelve.setOnCheckedChangeListener(this);
        sw_nw_one.setOnCheckedChangeListener(this);
        sw_nw_two.setOnCheckedChangeListener(this);
        sw_nw_three.setOnCheckedChangeListener(this);
        sw_nw_four.setOnCheckedChangeListener(this);
        sw_nw_five.setOnCheckedChangeListener(this);
        sw_nw_six.setOnCheckedChangeListener(this);
        sw_nw_seven.setOnCheckedChangeListener(this);
        sw_nw_eight.setOnCheckedChangeListener(this);
        sw_nw_nine.setOnCheckedChangeListener(this);
        sw_nw_ten.setOnCheckedChangeListener(this);
        sw_nw_eleven.setOnCheckedChangeListener(this);
        et_contains.addTextChangedListener(this);
        et_minfirst.addTextChangedListener(this);

    }
    /**
     * *********** on click listeners *************
     **/
    @Override
    public void onClick(View v) {
        // Only the back and apply buttons have cases. Back takes the same path as the system back
        // key.
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.bt_applyfilters:
                // Set before the request is built, so the rebuilt cache records the filters as
                // applied.
                isApplied = true;
                makeInputAsJson();
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    CommonUtility.showProgressDialog(mContext);
                    // The user id is read from preferences under "uid" and sent with the request
                    // map. The outcome arrives later as an EventBean handled by onEvent.
                    String strUserId = SAPreferences.readString(mContext, "uid");
                    // makeInputAsJson rebuilds the cache and returns the request map. If
                    // conversion throws, it returns the part built so far.
                    messagesManager.saveMessagesFilter(strUserId, makeInputAsJson());
                } else {
                    // Offline, nothing is sent and the screen stays open, but the cache has
                    // already been rebuilt with isApplied true.
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }
                break;
        }
    }
    /**
     * ********* event bus events **********
     */
    @Subscribe
    public void onEvent(EventBean event) {
        // The progress dialog is dismissed for every event key, including keys that neither case
        // handles.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            // filters saved
            case 901:
                finish();
                break;
            // saving filters failed
            case 902:
                // The alert shows the response and extra message carried by the event. The screen
                // stays open, so the user can try apply again.
                CommonUtility.showalert(mContext, event.getResponse(), event.getAdditionalMessage());
                break;
        }
    }
    /**
     * ********* event bus register or unregister **********
     */
    @Override
    public void onStart() {
        super.onStart();
        // Save results are received only between onStart and onStop, when this subscriber is
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, but the fields stay usable, so the flag and the cache
        // are updated afterwards.
        super.onBackPressed();
        // A visible apply bar means unsent differences. The stored map then gets isApplied "0",
        // and the next opening shows the bar at once.
        if(lay_applyfilters.getVisibility() == View.VISIBLE){
            isApplied = false;
        }
        // Stores the current controls in the cache even though nothing is sent to the server.
        maintainHasMapMessageFilters();
    }

    /**
     * This method make json in key:value form and send to the server via save message filter api.
     */
    private HashMap<String, Object> makeInputAsJson() {
        // Rebuilds the cache first, so the request reflects the controls at this moment.
        maintainHasMapMessageFilters();
        HashMap<String, Object> map = null;
        ArrayList<SelectOptionsBean> arrayList = null;
        try {
            map = new HashMap<String, Object>();
            // Walks the rebuilt cache map. HashMap iteration has no fixed order, so keys are put
            // into the request in no set order.
            for (Map.Entry<String, ArrayList<SelectOptionsBean>> entry : ModelManager.getInstance().getCacheManager().hashMapMessagefilters.entrySet()) {
                arrayList = entry.getValue();
                String mapKey = entry.getKey().toString();
                // The five group keys become String arrays of their entries' ids. With sw_two and
                // sw_three checked, income becomes ["34", "33", "35"]. An empty group gives an
                // empty array.
                if (mapKey.equalsIgnoreCase("verifications") ||
                        mapKey.equalsIgnoreCase("ethnicity") ||
                        mapKey.equalsIgnoreCase("body_type") ||
                        mapKey.equalsIgnoreCase("income") ||
                        mapKey.equalsIgnoreCase("net_worth")
                ) {
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < arrayList.size(); i++) {
                        array.put(arrayList.get(i).getId());
                    }
                    map.put(entry.getKey().toString(), toStringArray(array));
                } else {
                    if (entry.getKey().toString().equalsIgnoreCase("message_word_size")) {
                        // message_word_size is present only while sw_minfirst is on and its text
                        // is non-empty, so "message_word" is "on" only then.
                        // The same holds for message_contain below.
                        map.put("message_word", "on");
                    }
                    if (entry.getKey().toString().equalsIgnoreCase("message_contain_words")) {
                        map.put("message_contain", "on");
                    }
                    // Every other key passes its first entry's value through, for example "radius"
                    // as "100" or a height with a decimal point. The age, height and radius flags
                    // are then put as "on" while their switches are checked.
                    map.put(entry.getKey().toString(), arrayList.get(0).getValue());
                    if (sw_age.isChecked()) {
                        map.put("age-filter", "on");
                    }
                    if (sw_height.isChecked()) {
                        map.put("height-filter", "on");
                    }
                    if (sw_distance.isChecked()) {
                        map.put("radius-filter", "on");
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception the stack trace is printed and whatever was put so far is returned.
        return map;
    }

    /**
     * Copies each JSONArray element as a string through optString, keeping order. A null array
     * gives null.
     */
    private String[] toStringArray(JSONArray array) {
        if (array == null)
            return null;

        String[] arr = new String[array.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = array.optString(i);
        }
        return arr;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case restyles its label and, for the single filters, records the Selected flag used
        // by the comparison. Group switches only restyle; their changes reach the comparison
        // through the rebuild at the end.
        switch (buttonView.getId()) {
            case R.id.sw_enable_filter_lay:
                if (isChecked) {
                    lay_disabled.setVisibility(View.GONE);
                    setSelectedUnselectedFont(true, tv_global_filter);
                    sv_lay.setAlpha(1);
                } else {
                    sv_lay.setAlpha(0.4f);
                    setSelectedUnselectedFont(false, tv_global_filter);
                    lay_disabled.setVisibility(View.VISIBLE);
                    // bringToFront raises the overlay within its parent, so it draws over the
                    // dimmed list.
                    lay_disabled.bringToFront();
                }
                inboxFilterSelected = isChecked;
                break;
            case R.id.sw_smoke:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_smoke);
                } else {
                    setSelectedUnselectedFont(false, tv_smoke);
                }
                smokeFilterSelected = isChecked;
                break;
            case R.id.sw_drink:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_drink);
                } else {
                    setSelectedUnselectedFont(false, tv_drink);
                }
                drinkFilterSelected = isChecked;
                break;
            case R.id.sw_children:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_children);
                } else {
                    setSelectedUnselectedFont(false, tv_children);
                }
                childFilterSelected = isChecked;
                break;
            case R.id.sw_minfirst:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_minfirst);
                    // The text row is visible only while its switch is on. The text is kept while
                    // hidden, but the rebuild drops it while the switch is off.
                    edit_lay_min_first.setVisibility(View.VISIBLE);
                } else {
                    setSelectedUnselectedFont(false, tv_minfirst);
                    edit_lay_min_first.setVisibility(View.GONE);
                }
                minfirstFilterSelected = isChecked;
                break;
            case R.id.sw_contains:
                if (isChecked) {
                    edit_lay_contains.setVisibility(View.VISIBLE);
                    setSelectedUnselectedFont(true, tv_contains);
                    // Scrolls the list to its bottom after showing the contains field.
                    sv_lay.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    setSelectedUnselectedFont(false, tv_contains);
                    edit_lay_contains.setVisibility(View.GONE);
                }
                containsFilterSelected = isChecked;
                break;
            // The age, height and distance switches change no label style; they only record state.
            case R.id.sw_age:
                ageFilterSelected = isChecked;
                break;
            case R.id.sw_height:
                heightFilterSelected = isChecked;
                break;
            case R.id.sw_distance:
                distRangeSelected = isChecked;
                break;
            // The remaining cases only switch their label between the semibold and regular faces.
            case R.id.sw_slim:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_slim);
                } else {
                    setSelectedUnselectedFont(false, tv_slim);
                }
                break;
            case R.id.sw_extraponds:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_fewextra);
                } else {
                    setSelectedUnselectedFont(false, tv_fewextra);
                }
                break;
            case R.id.sw_athletic:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_athletic);
                } else {
                    setSelectedUnselectedFont(false, tv_athletic);
                }
                break;
            case R.id.sw_asian:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_asian);
                } else {
                    setSelectedUnselectedFont(false, tv_asian);
                }
                break;
            case R.id.sw_average:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_average);
                } else {
                    setSelectedUnselectedFont(false, tv_average);
                }
                break;
            case R.id.sw_curvy:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_curvy);
                } else {
                    setSelectedUnselectedFont(false, tv_curvy);
                }
                break;
            case R.id.sw_overweight:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_overweight);
                } else {
                    setSelectedUnselectedFont(false, tv_overweight);
                }
                break;
            case R.id.sw_other_bt:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_other_bodyType);
                } else {
                    setSelectedUnselectedFont(false, tv_other_bodyType);
                }
                break;

            case R.id.sw_black:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_black);
                } else {
                    setSelectedUnselectedFont(false, tv_black);
                }
                break;
            case R.id.sw_latin:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_latin);
                } else {
                    setSelectedUnselectedFont(false, tv_latin);
                }
                break;
            case R.id.sw_eastindian:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_eastindian);
                } else {
                    setSelectedUnselectedFont(false, tv_eastindian);
                }
                break;
            case R.id.sw_middle:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_middle);
                } else {
                    setSelectedUnselectedFont(false, tv_middle);
                }
                break;
            case R.id.sw_mixed:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_mixed);
                } else {
                    setSelectedUnselectedFont(false, tv_mixed);
                }
                break;
            case R.id.sw_native:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_native);
                } else {
                    setSelectedUnselectedFont(false, tv_native);
                }
                break;
            case R.id.sw_pacific:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_pacific);
                } else {
                    setSelectedUnselectedFont(false, tv_pacific);
                }
                break;
            case R.id.sw_white:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_white);
                } else {
                    setSelectedUnselectedFont(false, tv_white);
                }
                break;
            case R.id.sw_other:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_other);
                } else {
                    setSelectedUnselectedFont(false, tv_other);
                }
                break;
            case R.id.sw_one:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_one);
                } else {
                    setSelectedUnselectedFont(false, tv_one);
                }
                break;
            case R.id.sw_two:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_two);
                } else {
                    setSelectedUnselectedFont(false, tv_two);
                }
                break;
            case R.id.sw_three:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_three);
                } else {
                    setSelectedUnselectedFont(false, tv_three);
                }
                break;
            case R.id.sw_four:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_four);
                } else {
                    setSelectedUnselectedFont(false, tv_four);
                }
                break;
            case R.id.sw_five:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_five);
                } else {
                    setSelectedUnselectedFont(false, tv_five);
                }
                break;
            case R.id.sw_six:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_six);
                } else {
                    setSelectedUnselectedFont(false, tv_six);
                }
                break;
            case R.id.sw_seven:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_seven);
                } else {
                    setSelectedUnselectedFont(false, tv_seven);
                }
                break;
            case R.id.sw_eight:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_eight);
                } else {
                    setSelectedUnselectedFont(false, tv_eight);
                }
                break;
            case R.id.sw_nine:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nine);
                } else {
                    setSelectedUnselectedFont(false, tv_nine);
                }
                break;
            case R.id.sw_ten:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_ten);
                } else {
                    setSelectedUnselectedFont(false, tv_ten);
                }
                break;
            case R.id.sw_eleven:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_eleven);
                } else {
                    setSelectedUnselectedFont(false, tv_eleven);
                }
                break;
            case R.id.sw_twelve:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_tweleve);
                } else {
                    setSelectedUnselectedFont(false, tv_tweleve);
                }
                break;
            case R.id.sw_thirteen:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_thirteen);
                } else {
                    setSelectedUnselectedFont(false, tv_thirteen);
                }
                break;
            case R.id.sw_nw_twelve:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_twelve);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_twelve);
                }
                break;
            case R.id.sw_nw_one:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_one);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_one);
                }
                break;
            case R.id.sw_nw_two:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_two);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_two);
                }
                break;
            case R.id.sw_nw_three:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_three);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_three);
                }
                break;
            case R.id.sw_nw_four:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_four);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_four);
                }
                break;
            case R.id.sw_nw_five:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_five);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_five);
                }
                break;
            case R.id.sw_nw_six:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_six);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_six);
                }
                break;
            case R.id.sw_nw_seven:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_seven);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_seven);
                }
                break;
            case R.id.sw_nw_eight:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_eight);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_eight);
                }
                break;
            case R.id.sw_nw_nine:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_nine);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_nine);
                }
                break;
            case R.id.sw_nw_ten:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_ten);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_ten);
                }
                break;
            case R.id.sw_nw_eleven:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_nw_eleven);
                } else {
                    setSelectedUnselectedFont(false, tv_nw_eleven);
                }
                break;
            case R.id.swID:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tvIdVerified);
                } else {
                    setSelectedUnselectedFont(false, tvIdVerified);
                }
                break;
            case R.id.swBG:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tvBackgroundCheck);
                } else {
                    setSelectedUnselectedFont(false, tvBackgroundCheck);
                }
                break;
            case R.id.swPV:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tvPhotoVerified);
                } else {
                    setSelectedUnselectedFont(false, tvPhotoVerified);
                }
                break;
            case R.id.swFB:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tvFacebook);
                } else {
                    setSelectedUnselectedFont(false, tvFacebook);
                }
                break;
            case R.id.swInsta:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tvInsta);
                } else {
                    setSelectedUnselectedFont(false, tvInsta);
                }
                break;
            case R.id.swLinkedIn:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tvLinkedIn);
                } else {
                    setSelectedUnselectedFont(false, tvLinkedIn);
                }
                break;
        }
        // Skipped during setup, so applying cached values does not overwrite the cache. Afterwards
        // each toggle rebuilds the cache, which also reruns both comparisons and updates the apply
        // bar.
        if (isInitialdatFulfill) {
            maintainHasMapMessageFilters();
        }
    }

    private void setRangeBars() {
        // Metric uses a 0 to 1600 radius slider and non-metric uses 0 to 1000. The rebuild divides
        // metric positions by 1.6, so both store values up to 1000. The range type numbers are
        // passed to RangeSeekBar as given.
        if (unit_measurement.equalsIgnoreCase("metric")) {
            rangeSeekbar.setRangeType(14);
            rangeSeekbar.setRangeValues(0, 1600);
            // The radius starts at 0 unless a cached value replaces it in setSelectedFilters.
            rangeSeekbar.setSelectedMaxValue(0);
            rb_height.setRangeType(3);
        } else {
            rangeSeekbar.setRangeType(0);
            rangeSeekbar.setRangeValues(0, 1000);
            rangeSeekbar.setSelectedMaxValue(0);
            rb_height.setRangeType(13);
        }
        // Height uses 137 to 213 in both unit systems and starts fully open; only its range type
        // differs by unit.
        rb_height.setRangeValues(137f, 213f);
        rb_height.setSelectedMinValue(137f);
        rb_height.setSelectedMaxValue(213f);

        // Age spans 18 to 60 and starts fully open, matching the field defaults.
        rb_age.setRangeType(2);
        rb_age.setRangeValues(18, 60);
        rb_age.setSelectedMinValue(18);
        rb_age.setSelectedMaxValue(60);

        // Listeners are attached after the default selections are placed.
        rangeSeekbar.setOnRangeSeekBarChangeListener(this);
        rb_age.setOnRangeSeekBarChangeListener(this);
        rb_height.setOnRangeSeekBarChangeListener(this);
    }

    private void setSelectedUnselectedFont(boolean isSelected, TextView textView) {
        // Checked labels use the semibold face and unchecked labels the regular face. Both faces
        // must be loaded by initFonts first.
        if (isSelected) {
            textView.setTypeface(semiboldFont);
        } else {
            textView.setTypeface(normalFont);
        }
    }

    private void initFonts() {
        // Both faces are loaded from the app's assets. Typeface.createFromAsset throws if an asset
        // is missing, so setup would fail here.
        normalFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekBar, Number minValue, Number newMaxValue) {
        // Finds the bar by view id and reads the selection from the field rather than from the
        // callback arguments.
        switch (rangeSeekBar.getId()) {
            case R.id.rangeSeekbar:
                // The radius is kept in slider units here, before any 1.6 scaling.
                radius = rangeSeekbar.getSelectedMaxValue().intValue();
                break;

            case R.id.rb_age:
                minAge = rb_age.getSelectedMinValue().intValue();
                maxAge = rb_age.getSelectedMaxValue().intValue();
                break;

            case R.id.rb_height:
                minHeight = rb_height.getSelectedMinValue().intValue();
                maxHeight = rb_height.getSelectedMaxValue().intValue();
                break;
        }
        // Slider moves only update the apply bar. The cache is rebuilt later by a switch change,
        // back or apply.
        if (isInitialdatFulfill) {
            compareOldVersusNewInfoSection();
        }
    }

    /**
     * Looks up, ignoring case, the option id whose display value matches, within the profile
     * attributes stored under key. The scan does not stop early, so with duplicate values the last
     * match wins. No match, a missing key or any exception gives an empty string. Ethnicity and
     * body-type entries get their ids this way.
     */
    private String getId(String key, String valueToCompare) {
        String id = "";
        try {
            HashMap<String, ArrayList<SelectOptionsBean>> hashMapAttrs = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
            if (hashMapAttrs.containsKey(key)) {
                ArrayList<SelectOptionsBean> list = hashMapAttrs.get(key);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getValue().equalsIgnoreCase(valueToCompare)) {
                        id = list.get(i).getId();
                    }
                }
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * This method maintain all the selected and unselect data in map.
     */
    private void maintainHasMapMessageFilters() {
        // Builds a fresh map from the current controls and replaces the cached one at the end.
        // Global, age, height and radius switches are always written, as "1" or "0". The no-smoke,
        // no-drink and no-children keys are written only when on, and the message texts only when
        // their switch is on and the text is non-empty. Sliders and all five groups are always
        // written, and the groups may be empty.
        HashMap<String, ArrayList<SelectOptionsBean>> hashMap = new HashMap<>();
        //global filter
        if (sw_enable_filter_lay.isChecked()) {
            // The four switch keys store "1" or "0" in both id and value; setSelectedFilters reads
            // only the value.
            ArrayList<SelectOptionsBean> arrayList_global_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("1");
            filtersOptions.setValue("1");
            arrayList_global_filter.add(filtersOptions);
            hashMap.put("global-filter", arrayList_global_filter);
        } else {
            ArrayList<SelectOptionsBean> arrayList_global_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("0");
            filtersOptions.setValue("0");
            arrayList_global_filter.add(filtersOptions);
            hashMap.put("global-filter", arrayList_global_filter);
        }

        //age filter
        if (sw_age.isChecked()) {
            ArrayList<SelectOptionsBean> arrayList_age_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("1");
            filtersOptions.setValue("1");
            arrayList_age_filter.add(filtersOptions);
            hashMap.put("age-filter", arrayList_age_filter);
        } else {
            ArrayList<SelectOptionsBean> arrayList_age_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("0");
            filtersOptions.setValue("0");
            arrayList_age_filter.add(filtersOptions);
            hashMap.put("age-filter", arrayList_age_filter);
        }

        //height filter
        if (sw_height.isChecked()) {
            ArrayList<SelectOptionsBean> arrayList_height_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("1");
            filtersOptions.setValue("1");
            arrayList_height_filter.add(filtersOptions);
            hashMap.put("height-filter", arrayList_height_filter);
        } else {
            ArrayList<SelectOptionsBean> arrayList_height_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("0");
            filtersOptions.setValue("0");
            arrayList_height_filter.add(filtersOptions);
            hashMap.put("height-filter", arrayList_height_filter);
        }

        //radius filter
        if (sw_distance.isChecked()) {
            ArrayList<SelectOptionsBean> arrayList_radius_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("1");
            filtersOptions.setValue("1");
            arrayList_radius_filter.add(filtersOptions);
            hashMap.put("radius-filter", arrayList_radius_filter);
        } else {
            ArrayList<SelectOptionsBean> arrayList_radius_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("0");
            filtersOptions.setValue("0");
            arrayList_radius_filter.add(filtersOptions);
            hashMap.put("radius-filter", arrayList_radius_filter);
        }

        //smoke-filter
        ArrayList<SelectOptionsBean> arrayList_smoke_filter = new ArrayList<>();
        if (sw_smoke.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("Smoke");
            filtersOptions.setValue("on");
            arrayList_smoke_filter.add(filtersOptions);
            hashMap.put("no-smoke", arrayList_smoke_filter);
        }


        //drink-filter
        ArrayList<SelectOptionsBean> arrayList_drink_filter = new ArrayList<>();
        if (sw_drink.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("Drink");
            filtersOptions.setValue("on");
            arrayList_drink_filter.add(filtersOptions);
            hashMap.put("no-drink", arrayList_drink_filter);
        }


        //children-filter
        ArrayList<SelectOptionsBean> arrayList_kids_filter = new ArrayList<>();
        if (sw_children.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("Children");
            filtersOptions.setValue("on");
            arrayList_kids_filter.add(filtersOptions);
            hashMap.put("no-children", arrayList_kids_filter);
        }

        //messageSentWithin
        String messageSentWithin = "";
        String messageContains = "";
        // Both texts are read unconditionally. Each is stored only when its switch is on and
        // CommonUtility.isEmpty rejects it.
        messageSentWithin = et_minfirst.getEditableText().toString();
        messageContains = et_contains.getEditableText().toString();
        if (sw_minfirst.isChecked() && !CommonUtility.isEmpty(messageSentWithin)) {
            ArrayList<SelectOptionsBean> arrayList_messageSentWithin_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            // The id repeats the key name and the value holds the typed text. makeInputAsJson
            // sends the value and adds the matching "on" flag.
            filtersOptions.setId("message_word_size");
            filtersOptions.setValue(messageSentWithin);
            arrayList_messageSentWithin_filter.add(filtersOptions);
            hashMap.put("message_word_size", arrayList_messageSentWithin_filter);
        }
        //messageContains
        if (sw_contains.isChecked() && !CommonUtility.isEmpty(messageContains)) {
            ArrayList<SelectOptionsBean> arrayList_message_contains_filter = new ArrayList<>();
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("message_contain_words");
            filtersOptions.setValue(messageContains);
            arrayList_message_contains_filter.add(filtersOptions);
            hashMap.put("message_contain_words", arrayList_message_contains_filter);
        }

        //rangeseekbar distance
        ArrayList<SelectOptionsBean> arrayList_slider_km_filter = new ArrayList<>();
        SelectOptionsBean rangeOption = new SelectOptionsBean();
        rangeOption.setId("radius");
        if (unit_measurement.equalsIgnoreCase("metric")) {
            // Metric positions are divided by 1.6 and rounded, so 160 becomes "100". The cache
            // therefore keeps the non-metric scale that setSelectedFilters multiplies back.
            rangeOption.setValue(String.valueOf((int) Math.round(rangeSeekbar.getSelectedMaxValue().intValue() / 1.6)));
        } else {
            // Non-metric keeps the slider value unchanged, for example "250".
            rangeOption.setValue(String.valueOf(rangeSeekbar.getSelectedMaxValue()));
        }
        arrayList_slider_km_filter.add(rangeOption);
        hashMap.put("radius", arrayList_slider_km_filter);

        //rangeseekbar age
        ArrayList<SelectOptionsBean> arrayList_age_min_filter = new ArrayList<>();
        SelectOptionsBean rangeOptionMinAge = new SelectOptionsBean();
        rangeOptionMinAge.setId("min-age");
        // Ages are written as whole numbers like "18" because the age bar holds Integer values;
        // setSelectedFilters parses them back with parseInt.
        rangeOptionMinAge.setValue(String.valueOf(rb_age.getSelectedMinValue()));
        arrayList_age_min_filter.add(rangeOptionMinAge);
        hashMap.put("min-age", arrayList_age_min_filter);

        ArrayList<SelectOptionsBean> arrayList_age_max_filter = new ArrayList<>();
        SelectOptionsBean rangeOptionMaxAge = new SelectOptionsBean();
        rangeOptionMaxAge.setId("max-age");
        rangeOptionMaxAge.setValue(String.valueOf(rb_age.getSelectedMaxValue()));
        arrayList_age_max_filter.add(rangeOptionMaxAge);
        hashMap.put("max-age", arrayList_age_max_filter);


        //rangeseekbar height
        ArrayList<SelectOptionsBean> arrayList_height_min_filter = new ArrayList<>();
        SelectOptionsBean rangeOptionMinHeight = new SelectOptionsBean();
        rangeOptionMinHeight.setId("min-height");
        // Heights are written in the bar's own decimal form and parsed back with parseDouble.
        rangeOptionMinHeight.setValue(String.valueOf(rb_height.getSelectedMinValue()));
        arrayList_height_min_filter.add(rangeOptionMinHeight);
        hashMap.put("min-height", arrayList_height_min_filter);

        ArrayList<SelectOptionsBean> arrayList_height_max_filter = new ArrayList<>();
        SelectOptionsBean rangeOptionMaxHeight = new SelectOptionsBean();
        rangeOptionMaxHeight.setId("max-height");
        rangeOptionMaxHeight.setValue(String.valueOf(rb_height.getSelectedMaxValue()));
        arrayList_height_max_filter.add(rangeOptionMaxHeight);
        hashMap.put("max-height", arrayList_height_max_filter);

        //Ethnicity
        ArrayList<SelectOptionsBean> arrayList_ethnicity_filter = new ArrayList<>();
        // Each checked ethnicity adds its display value, used to restore the switch, and an id
        // from the profile attributes, which is what the request sends. Entries follow switch
        // order, not the order in which they were checked.
        if (sw_asian.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity", "Asian"));
            filtersOptions.setValue("Asian");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //black
        if (sw_black.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity", "Black / African Descent"));
            filtersOptions.setValue("Black / African Descent");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //latin
        if (sw_latin.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity", "Latin / Hispanic"));
            filtersOptions.setValue("Latin / Hispanic");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //eastindian
        if (sw_eastindian.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity", "East Indian"));
            filtersOptions.setValue("East Indian");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //middle
        if (sw_middle.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity", "Middle Eastern"));
            filtersOptions.setValue("Middle Eastern");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //mixed
        if (sw_mixed.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity","Mixed"));
            filtersOptions.setValue("Mixed");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //native
        if (sw_native.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity","Native American"));
            filtersOptions.setValue("Native American");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //pacific
        if (sw_pacific.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity","Pacific Islander"));
            filtersOptions.setValue("Pacific Islander");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //white
        if (sw_white.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity","White / Caucasian"));
            filtersOptions.setValue("White / Caucasian");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        //other
        if (sw_other.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("ethnicity","Other"));
            filtersOptions.setValue("Other");
            arrayList_ethnicity_filter.add(filtersOptions);
        }
        // Stored even when empty, so compareAdvanceFilters finds the key and compares list sizes.
        hashMap.put("ethnicity", arrayList_ethnicity_filter);

        //Body type
        ArrayList<SelectOptionsBean> arrayList_body_type_filter = new ArrayList<>();
        // Body types follow the same pattern as ethnicity, with ids looked up under "body_type".
        if (sw_slim.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","Slim"));
            filtersOptions.setValue("Slim");
            arrayList_body_type_filter.add(filtersOptions);
        }
        //athletic
        if (sw_athletic.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","Athletic"));
            filtersOptions.setValue("Athletic");
            arrayList_body_type_filter.add(filtersOptions);
        }
        //average
        if (sw_average.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","Average"));
            filtersOptions.setValue("Average");
            arrayList_body_type_filter.add(filtersOptions);
        }
        //Curvy
        if (sw_curvy.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","Curvy"));
            filtersOptions.setValue("Curvy");
            arrayList_body_type_filter.add(filtersOptions);
        }
        //A Few Extra Pounds
        if (sw_extraponds.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","A Few Extra Pounds"));
            filtersOptions.setValue("A Few Extra Pounds");
            arrayList_body_type_filter.add(filtersOptions);
        }
        //Full / Overweight
        if (sw_overweight.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","Full / Overweight"));
            filtersOptions.setValue("Full / Overweight");
            arrayList_body_type_filter.add(filtersOptions);
        }

        //other
        if (sw_other_bodyType.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(this.getId("body_type","Other"));
            filtersOptions.setValue("Other");
            arrayList_body_type_filter.add(filtersOptions);
        }
        hashMap.put("body_type", arrayList_body_type_filter);

        //income
        ArrayList<SelectOptionsBean> arrayList_Income_filter = new ArrayList<>();
        // 1st
        if (sw_two.isChecked()) {
            // Income entries carry only ids from this fixed set and no value; restoring and the
            // request both use the id.
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("34");
            arrayList_Income_filter.add(filtersOptions);
        }
        //the first income switch also sends 33
        if (sw_two.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("33");
            arrayList_Income_filter.add(filtersOptions);
        }
        //2nd
        if (sw_three.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("35");
            arrayList_Income_filter.add(filtersOptions);
        }
        //3rd
        if (sw_four.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("36");
            arrayList_Income_filter.add(filtersOptions);
        }
        //4th
        if (sw_five.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("263");
            arrayList_Income_filter.add(filtersOptions);
        }
        //5th
        if (sw_six.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("264");
            arrayList_Income_filter.add(filtersOptions);
        }
        //6th
        if (sw_seven.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("37");
            arrayList_Income_filter.add(filtersOptions);
        }
        //7th
        if (sw_eight.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("38");
            arrayList_Income_filter.add(filtersOptions);
        }
        //8th
        if (sw_nine.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("39");
            arrayList_Income_filter.add(filtersOptions);
        }
        //9th
        if (sw_ten.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("40");
            arrayList_Income_filter.add(filtersOptions);
        }
        //10th
        if (sw_eleven.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("41");
            arrayList_Income_filter.add(filtersOptions);
        }
        //11th
        if (sw_tweleve.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("42");
            arrayList_Income_filter.add(filtersOptions);
        }

        //12th
        if (sw_thirteen.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("43");
            arrayList_Income_filter.add(filtersOptions);
        }
        hashMap.put("income", arrayList_Income_filter);

        //networth
        ArrayList<SelectOptionsBean> arrayList_networth_filter = new ArrayList<>();
        // 1st
        if (sw_nw_twelve.isChecked()) {
            // Net-worth entries likewise carry fixed ids only. sw_nw_twelve is written first,
            // matching its place as the first label.
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("605");
            arrayList_networth_filter.add(filtersOptions);
        }
        //2nd
        if (sw_nw_one.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("44");
            arrayList_networth_filter.add(filtersOptions);
        }


        //3rd
        if (sw_nw_two.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("45");
            arrayList_networth_filter.add(filtersOptions);
        }
        //4th
        if (sw_nw_three.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("46");
            arrayList_networth_filter.add(filtersOptions);
        }
        //5th
        if (sw_nw_four.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("47");
            arrayList_networth_filter.add(filtersOptions);
        }
        //6th
        if (sw_nw_five.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("48");
            arrayList_networth_filter.add(filtersOptions);
        }
        //7th
        if (sw_nw_six.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("49");
            arrayList_networth_filter.add(filtersOptions);
        }
        //8th
        if (sw_nw_seven.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("50");
            arrayList_networth_filter.add(filtersOptions);
        }
        //9th
        if (sw_nw_eight.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("51");
            arrayList_networth_filter.add(filtersOptions);
        }
        //10th
        if (sw_nw_nine.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("52");
            arrayList_networth_filter.add(filtersOptions);
        }
        //11th
        if (sw_nw_ten.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("53");
            arrayList_networth_filter.add(filtersOptions);
        }
        //12th
        if (sw_nw_eleven.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId("54");
            arrayList_networth_filter.add(filtersOptions);
        }

        hashMap.put("net_worth", arrayList_networth_filter);

        //verifications
        ArrayList<SelectOptionsBean> arrayList_verifications_filter = new ArrayList<>();
        // Verification ids come from getIdFromAttr by name. An unmatched name gives an entry with
        // an empty id.
        if (swID.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(getIdFromAttr("ID Verified"));
            arrayList_verifications_filter.add(filtersOptions);
        }

        if (swBG.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(getIdFromAttr("Background Check"));
            arrayList_verifications_filter.add(filtersOptions);
        }

        if (swPV.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(getIdFromAttr("Photos Verified"));
            arrayList_verifications_filter.add(filtersOptions);
        }

        if (swFB.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(getIdFromAttr("Facebook"));
            arrayList_verifications_filter.add(filtersOptions);
        }

        if (swInsta.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(getIdFromAttr("Instagram"));
            arrayList_verifications_filter.add(filtersOptions);
        }
        if (swLinkedIn.isChecked()) {
            SelectOptionsBean filtersOptions = new SelectOptionsBean();
            filtersOptions.setId(getIdFromAttr("LinkedIn"));
            arrayList_verifications_filter.add(filtersOptions);
        }

        hashMap.put("verifications", arrayList_verifications_filter);

        // The applied flag lives in the id of a single entry. makeInputAsJson handles this key in
        // its generic branch like any non-group key.
        ArrayList<SelectOptionsBean> arrayListApplied = new ArrayList<>();
        SelectOptionsBean optionsBean = new SelectOptionsBean();
        if (!isApplied) {
            optionsBean.setId("0");
        }else{
            optionsBean.setId("1");
        }
        arrayListApplied.add(optionsBean);
        hashMap.put("isApplied", arrayListApplied);
        // Swaps the shared map as a whole. setSelectedFilters and makeInputAsJson read this field,
        // so later openings and requests see this state.
        ModelManager.getInstance().getCacheManager().hashMapMessagefilters = hashMap;
        // These log calls also do work. compareAdvanceFilters must run first because it sets the
        // field that compareOldVersusNewInfoSection reads, and the second call updates the apply
        // bar. Removing or swapping them would leave the bar out of date.
        Timber.e("compare==>"+compareAdvanceFilters(hashMap));
        Timber.e("compareBasic==>"+compareOldVersusNewInfoSection());
    }

    /**
     * Finds the id of a verification option by name in the profile attributes, ignoring case and
     * taking the first match. With no attributes map or no match it returns an empty string.
     */
    private String getIdFromAttr(String name) {
        String idFromAttr = "";
        HashMap<String, ArrayList<SelectOptionsBean>> hashMapAttrs = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
        if (hashMapAttrs != null) {
            for (SelectOptionsBean optionsBean : hashMapAttrs.get("verifications")) {
                if (optionsBean.getValue().equalsIgnoreCase(name)) {
                    idFromAttr = optionsBean.getId();
                    break;
                }
            }
        }
        return idFromAttr;
    }
    /**
     * Compares the group lists captured at opening with the rebuilt ones. The result goes into the
     * isDifferent field and is also returned.
     */
    private boolean compareAdvanceFilters(HashMap<String, ArrayList<SelectOptionsBean>> hashMapMessageFilter) {
        String currentElement = "";
        ArrayList<String> arrayListNewString;
        ArrayList<String> arrayListOldString;
        isDifferent = false;
        // With no groups captured at opening, any non-empty map counts as different. The rebuild
        // always writes keys, so in that case every call returns true.
        if (hashMapOldStoreLocal == null||hashMapOldStoreLocal.size() == 0) {
            if(hashMapMessageFilter == null || hashMapMessageFilter.size() <= 0) {
                isDifferent = false;
                return isDifferent;
            }else{
                isDifferent = true;
                return isDifferent;
            }
        }
        // Only groups captured at opening are compared. Despite their names, arrayListNewString
        // holds the opening ids and arrayListOldString holds the rebuilt ones.
        for (Map.Entry<String, ArrayList<SelectOptionsBean>> entry : hashMapOldStoreLocal.entrySet()) {
            arrayListNewString = returnSingleIds(entry.getValue());
            currentElement = entry.getKey().toString();
            if (hashMapMessageFilter.containsKey(currentElement)) {
                arrayListOldString = returnSingleIds(hashMapMessageFilter.get(currentElement));
                // Differing counts end the scan. Opening income ["34", "33"] against rebuilt
                // ["34", "33", "35"] gives 2 against 3, which is a difference.
                if (arrayListNewString.size() != arrayListOldString.size()) {
                    isDifferent = true;
                    break;
                } else {
                    if (arrayListNewString.size() == arrayListOldString.size()) {
                        for (int m = 0; m < arrayListNewString.size(); m++) {
                            for(int n=0;n<arrayListOldString.size();n++){
                                // Equal counts fall back to membership, so order does not matter:
                                // ["35", "36"] against ["36", "35"] matches. The first opening id
                                // missing from the rebuilt list returns true at once.
                                if (!arrayListOldString.contains(arrayListNewString.get(m))) {
                                    isDifferent = true;
                                    return isDifferent;
                                } else {
                                    isDifferent = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // False here means every captured group matched, or no captured key was found in the
        // rebuilt map.
        return isDifferent;
    }

    private ArrayList<String> returnSingleIds(ArrayList<SelectOptionsBean> listBeans) {
        // Reduces entries to their ids in list order, so the comparison ignores display values.
        ArrayList<String> arrayListString = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            arrayListString.add(listBeans.get(i).getId());
        }
        return arrayListString;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /**
         * Unused method
         */
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /**
         * Unused method
         */
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Either field leads to the same comparison. Typing does not rebuild the cache, so a
        // changed text reaches the cache only on the next switch change, back or apply.
        if (et_minfirst.getText().hashCode() == s.hashCode()) {
            compareOldVersusNewInfoSection();
        } else if (et_contains.getText().hashCode() == s.hashCode()) {
            compareOldVersusNewInfoSection();
        }
    }
}
