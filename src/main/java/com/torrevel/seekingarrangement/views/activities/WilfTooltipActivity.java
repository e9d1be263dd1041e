/*
 * Shows a tooltip screen where a spinner lists the cached "looking_for_tags" options and a text
 * view shows the description of the selected option. onCreate inflates the layout. init then
 * attaches the close button, the remind-me-later text and the spinner to this activity, and
 * setData fills the spinner from the cache. Spinner index i and index i of dataFromBE refer to the
 * same option, because the adapter's list is built from dataFromBE in order. Both clickable
 * controls close the screen.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;

import java.util.ArrayList;

public class WilfTooltipActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener
{
    private TextView tv_desc,tv_remind_me_later;
    private Context mContext;
    private Spinner sp_tags;
    private AppCompatImageButton button_understand;
    /**
     * Cached tag options. Each one supplies the spinner label through getValue and the description
     * through getmName.
     */
    ArrayList<SelectOptionsBean> dataFromBE;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tooltip_wilftags);
        mContext=this;
        init();
    }


    private void init() {

        sp_tags = findViewById(R.id.sp_tags);
        button_understand =findViewById(R.id.image_back);
        tv_remind_me_later=findViewById(R.id.tv_remind_me_later);
        tv_desc=findViewById(R.id.tv_desc);
        button_understand.setOnClickListener(this);
        tv_remind_me_later.setOnClickListener(this);
        sp_tags.setOnItemSelectedListener(this);
        setData();

    }

    private void setData()
    {

        // Precondition: the cache holds a list under this key, because size is called on the
        // result directly.
        dataFromBE = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().get("looking_for_tags");

        ArrayList<String> list =new ArrayList<>();

        for(int i=0;i<dataFromBE.size();i++)
        {
            list.add(dataFromBE.get(i).getValue());
        }
        // Each row inflates spinner_wilfttipcustom_item and writes its label into that layout's
        // tv_text view.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(mContext, R.layout.spinner_wilfttipcustom_item,R.id.tv_text,list);
        sp_tags.setAdapter(adapter);
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case  R.id.image_back:
                onBackPressed();
                break;

            case R.id.tv_remind_me_later:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Both click targets route through here, so the closing behaviour lives in one place.
        super.onBackPressed();
        finish();
    }


    /**
     * to set font style when item is selected
     */

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


        // Index i comes straight from the spinner, which was built in the same order as
        // dataFromBE.
        if(dataFromBE != null && !dataFromBE.isEmpty())
        {
            String desc = dataFromBE.get(i).getmName();
            tv_desc.setText(desc);
        }

        // Child 0 of the spinner is taken to be the displayed row: a RelativeLayout whose first
        // child is the label. setTextSize(22) is in scaled pixels.
        RelativeLayout content = (RelativeLayout) adapterView.getChildAt(0);
        if (content != null) {
            TextView tv = (TextView) content.getChildAt(0);
            if (tv != null) {

                tv.setTextColor(mContext.getResources().getColor(R.color.background42));
                tv.setTextSize(22);
            }

            // Hides the row's second child. If that child is missing, getChildAt returns null and
            // the resulting exception is swallowed, so selection still completes.
            try {
                View divider = content.getChildAt(1);
                divider.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }



}
