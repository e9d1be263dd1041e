/*
 * Works on three pieces of state held in the shared CacheManager: advancedHashMap holds the
 * attribute choices, hashMapSearchFilters holds the values the form shows, and searchParamString
 * holds the query. onCreate fills the form from hashMapSearchFilters and draws the attribute rows
 * from advancedHashMap; a row opens the picker, and the rows are redrawn when it returns. Apply
 * writes hashMapSearchFilters and searchParamString, while reset replaces advancedHashMap and
 * hashMapSearchFilters at once.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.databinding.FilterBasicSectionLayBinding;
import com.torrevel.seekingarrangement.databinding.FragmentMainFiltersSearchBinding;
import com.torrevel.seekingarrangement.models.AdvancedFilterBean;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.CacheManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search filters: age and height ranges, a keyword, and one row per profile attribute whose
 * options are picked in AdvancedSearchFiltersActivity (result code 3, the choice kept in the
 * cache's advancedHashMap). Apply rebuilds the cached search parameter string, keeping its
 * location part, and returns result code 1 with isFilter=true; back returns 0.
 */
public class SearchFiltersMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Parallel to ATTRIBUTE_NAMES: index i pairs a parameter key with its label, and this order
     * sets both the row order and the order of the attribute parameters, so the two arrays must
     * keep the same length and order.
     */
    private static final String[] ATTRIBUTE_KEYS = {"body_type", "ethnicity", "education", "relationship_status",
            "children", "smoking", "drinking", "income", "net_worth"};
    private static final int[] ATTRIBUTE_NAMES = {R.string.body_type, R.string.ethnicity, R.string.education, R.string.relationship,
            R.string.children, R.string.smokes, R.string.do_you_drink, R.string.annual_income, R.string.net_worth};
    /**
     * Entries of the existing parameter string with these keys are copied into the new one
     * unchanged; every other entry is dropped and rebuilt.
     */
    private static final String[] LOCATION_KEYS = {"lat", "lon", "radius", "user_location", "city"};
    /**
     * Bounds of the two range bars, also used as the values shown when a cached filter is missing
     * or not a number.
     */
    private static final int MIN_AGE = 18, MAX_AGE = 60, MIN_HEIGHT = 137, MAX_HEIGHT = 213;

    private FragmentMainFiltersSearchBinding binding;
    private FilterBasicSectionLayBinding basic;
    private LinearLayout attributeRows;
    private CacheManager cache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentMainFiltersSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cache = ModelManager.getInstance().getCacheManager();
        basic = FilterBasicSectionLayBinding.inflate(getLayoutInflater(), binding.layFiltersBasic, true);
        attributeRows = new LinearLayout(this);
        attributeRows.setOrientation(LinearLayout.VERTICAL);
        binding.layFiltersAdvanced.addView(attributeRows);
        basic.rbAge.setRangeType(2);
        basic.rbAge.setRangeValues(MIN_AGE, MAX_AGE);
        basic.rbHeight.setRangeValues(MIN_HEIGHT, MAX_HEIGHT);
        // chosenIds calls get on this map without a null check, so the map must exist before any
        // row is drawn.
        if (cache.advancedHashMap == null) cache.advancedHashMap = new HashMap<>();
        showCurrentFilters();
        binding.btApplyfilters.setOnClickListener(this);
        binding.buttonBack.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
    }

    private void showCurrentFilters() {
        // A null map is treated as empty, so each control falls back to its bound or to an empty
        // keyword.
        HashMap<String, Object> current = cache.getHashMapSearchFilters();
        if (current == null) current = new HashMap<>();
        basic.rbAge.setSelectedMinValue(number(current.get("min-age"), MIN_AGE));
        basic.rbAge.setSelectedMaxValue(number(current.get("max-age"), MAX_AGE));
        basic.rbHeight.setSelectedMinValue(number(current.get("min-height"), MIN_HEIGHT));
        basic.rbHeight.setSelectedMaxValue(number(current.get("max-height"), MAX_HEIGHT));
        Object keyword = current.get("keyword");
        binding.etProfiletext.setText(keyword != null ? keyword.toString() : "");
        showAttributeRows();
    }

    /**
     * Parses through toString: "25" gives 25. A null value throws inside the try and "abc" fails
     * to parse, and both return the fallback.
     */
    private static int number(Object value, int fallback) {
        try {
            return Integer.parseInt(value.toString());
        } catch (Exception e) {
            return fallback;
        }
    }

    /** One row per attribute the profile-attribute table holds: its name and the chosen options. */
    private void showAttributeRows() {
        // Cleared first because this also runs after each picker result, which would otherwise
        // append a second set of rows.
        attributeRows.removeAllViews();
        HashMap<String, ArrayList<SelectOptionsBean>> attributes = cache.getHashMapProfileAttributes();
        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
            String key = ATTRIBUTE_KEYS[i];
            // An attribute missing from the table gets no row, though chosenIds still feeds any
            // choice for it into applyFilters.
            if (attributes == null || attributes.get(key) == null) continue;
            String name = getString(ATTRIBUTE_NAMES[i]);
            StringBuilder chosen = new StringBuilder();
            // Labels follow the order of the chosen ids and match ignoring case; for example,
            // chosen ids "3","1" against options 1=A and 3=C give "C, A". An id with no matching
            // option adds nothing.
            for (String id : chosenIds(key)) {
                for (SelectOptionsBean option : attributes.get(key))
                    if (option.getId().equalsIgnoreCase(id))
                        chosen.append(chosen.length() > 0 ? ", " : "").append(option.getValue());
            }
            TextView row = new TextView(this);
            row.setPadding(0, 24, 0, 24);
            row.setText(name + ": " + (chosen.length() > 0 ? chosen : getString(R.string.any_txt)));
            // key and name are captured per row, so each row opens the picker for its own
            // attribute.
            row.setOnClickListener(v -> openPicker(key, name));
            attributeRows.addView(row);
        }
    }

    private ArrayList<String> chosenIds(String key) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<AdvancedFilterBean> beans = cache.advancedHashMap.get(key);
        // Only entries switched on count, and entries whose id is "-1" are left out; the order
        // follows the cached list.
        if (beans != null)
            for (AdvancedFilterBean bean : beans)
                if (bean.ismIsOn() && !"-1".equals(bean.getId())) ids.add(bean.getId());
        return ids;
    }

    private void openPicker(String key, String name) {
        ArrayList<String> chosen = chosenIds(key);
        ArrayList<AdvancedFilterBean> options = new ArrayList<>();
        // Rows exist only for keys present in the table, so this get is non-null when reached from
        // a row. contains here matches ids exactly, while showAttributeRows matches them ignoring
        // case.
        for (SelectOptionsBean option : cache.getHashMapProfileAttributes().get(key))
            options.add(new AdvancedFilterBean(option.getId(), option.getValue(), chosen.contains(option.getId()), true, false, 0));
        Intent intent = new Intent(this, AdvancedSearchFiltersActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("key", key);
        intent.putExtra("isAlreadyContd", false);
        intent.putParcelableArrayListExtra("advancedArrayList", options);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked by result code alone, not by request code 3; any other result leaves the rows as
        // drawn.
        if (resultCode == 3) showAttributeRows();
    }

    /**
     * The location entries of the current parameter string stay; ranges, keyword and attribute
     * choices are written after them, e.g. "lat=1&lon=2&radius=100&min-age=18&max-age=40&
     * body_type%5B0%5D=12".
     */
    private void applyFilters() {
        StringBuilder params = new StringBuilder();
        // Example: "lat=1&min-age=20&lon=2" keeps "lat=1&lon=2"; kept entries are copied verbatim
        // in their original order.
        for (String entry : cache.getSearchParamString().split("&")) {
            String key = entry.split("=")[0];
            for (String kept : LOCATION_KEYS)
                if (kept.equals(key)) params.append(params.length() > 0 ? "&" : "").append(entry);
        }
        // Written back as the cached filters, the map that showCurrentFilters reads on the next
        // open; numbers are stored as strings and parsed back by number().
        HashMap<String, Object> filters = new HashMap<>();
        filters.put("min-age", String.valueOf(basic.rbAge.getSelectedMinValue().intValue()));
        filters.put("max-age", String.valueOf(basic.rbAge.getSelectedMaxValue().intValue()));
        filters.put("min-height", String.valueOf(basic.rbHeight.getSelectedMinValue().intValue()));
        filters.put("max-height", String.valueOf(basic.rbHeight.getSelectedMaxValue().intValue()));
        String keyword = binding.etProfiletext.getText().toString().trim();
        // A blank keyword is left out of both the map and the query, so the next open shows an
        // empty field.
        if (!CommonUtility.isEmpty(keyword)) filters.put("keyword", keyword);
        // A fixed key order, rather than HashMap iteration, keeps the query order stable.
        // Uri.encode percent-encodes values, so "tall guy" becomes "tall%20guy".
        for (String key : new String[]{"min-age", "max-age", "min-height", "max-height", "keyword"})
            if (filters.containsKey(key)) params.append(params.length() > 0 ? "&" : "").append(key).append('=').append(Uri.encode(String.valueOf(filters.get(key))));
        for (String key : ATTRIBUTE_KEYS) {
            ArrayList<String> ids = chosenIds(key);
            // %5B and %5D are the encoded brackets; two ids "12" and "7" give
            // body_type%5B0%5D=12&body_type%5B1%5D=7.
            for (int i = 0; i < ids.size(); i++)
                params.append(params.length() > 0 ? "&" : "").append(key).append("%5B").append(i).append("%5D=").append(ids.get(i));
            // Only the first id goes into the filters map; rows are drawn from advancedHashMap,
            // not from this entry.
            if (!ids.isEmpty()) filters.put(key, ids.get(0));
        }
        cache.setHashMapSearchFilters(filters);
        cache.setSearchParamString(params.toString());
        Intent result = new Intent();
        result.putExtra("isFilter", true);
        setResult(1, result);
        finish();
    }

    private void resetFilters() {
        // Takes effect in the cache at once, not on Apply. searchParamString keeps its old value
        // until applyFilters rebuilds it, even if the screen is then left with back.
        cache.advancedHashMap = new HashMap<>();
        cache.setHashMapSearchFilters(new HashMap<>());
        showCurrentFilters();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_applyfilters) {
            applyFilters();
        } else if (id == R.id.tv_reset) {
            resetFilters();
        } else if (id == R.id.button_back) {
            // Cache changes already made by reset or by a picker are not undone here.
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
