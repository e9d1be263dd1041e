/*
 * Shows an about list (app name, version, username and masked email) and contains a form for
 * switching the app to a numbered test server. The list is built once in init from the cache
 * manager and handed to SettingsAboutAdapter. The server form's layout is hidden in init, and
 * nothing in this class shows it again. On submit, the input is validated and confirmed in a
 * dialog, a base URL is saved to preferences, and the app clears its data and exits, as the dialog
 * tells the user.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivitySettingsAboutBinding;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SettingsAboutModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.adapters.SettingsAboutAdapter;

import java.util.ArrayList;

public class SettingsAboutActivity extends BaseActivity implements View.OnClickListener{
    private ImageButton backButton;
    private Button btnSubmit;
    private ActivitySettingsAboutBinding _binding;

    private Context mContext;
    private EditText etEnvBox;
    private LinearLayoutCompat envChangeLay;
    private RecyclerView recyclerView;
    private ArrayList<Object> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivitySettingsAboutBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        mContext = this;
        init();
    }


    private void init() {
        backButton = _binding.imageButtonBack;
        btnSubmit = _binding.btnSubmit;
        recyclerView = _binding.rvAbout;
        etEnvBox = _binding.etEnvBox;
        envChangeLay = _binding.envChangeLay;

        btnSubmit.setOnClickListener(this);
        backButton.setOnClickListener(this);
        recyclerView.setAdapter(new SettingsAboutAdapter(getAboutArrayList()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the form's container is hidden. The submit button's listener stays wired.
        envChangeLay.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageButtonBack) {
            finish();
        } else if (id == R.id.btnSubmit) {
            String qaValue = etEnvBox.getEditableText().toString();
            if (!CommonUtility.isEmpty(qaValue)) {
                try {
                    // Numbers from 1 to 16 inclusive are accepted. For example, "7" opens the
                    // dialog, while "0" or "17" shows the range error.
                    if (Integer.parseInt(qaValue) >= 1 && Integer.parseInt(qaValue) <= 16) {
                        submitAlert(mContext, qaValue);
                    } else {
                        CommonUtility.showalert(mContext, "Error", "Wrong input. Test servers are available from 1 to 16. Please enter valid value.");
                    }
                } catch (NumberFormatException ne) {
                    // Non-numeric input reaches the dialog only if it equals "qa" in any case, so
                    // "QA" passes and "abc" is refused. A number too large for int, such as
                    // "99999999999", also lands here and is refused.
                    if (qaValue instanceof String && !qaValue.equalsIgnoreCase("qa")) {
                        CommonUtility.showalert(mContext, "Error", "No such environment found.");
                    } else {
                        submitAlert(mContext, qaValue);
                    }

                }
            } else {
                CommonUtility.showalert(mContext, "Error", "Value can not be empty.");
            }
        }
    }

    private void submitAlert(Context context, String val) {
        // A null context shows nothing. The button labelled "Continue" is the negative button and
        // performs the switch, while the positive button labelled "Cancel" only dismisses.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("You are changing test server to test"+val).setMessage("After continue, App will be closed automatically. Please launch App again to run it on test"+val+". Thanks!")
                    .setCancelable(true)
                    .setNegativeButton("Continue", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        String environmentPart = constructUrlString(val);
                        // The URL is saved before forceClose, which ends the process.
                        SAPreferences.putString(context, "baseUrlTest", environmentPart);
                        forceClose();

                    })
                    .setPositiveButton("Cancel", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    private void forceClose() {
        // Data is cleared first, because System.exit ends the process immediately and no later
        // step would run.
        CommonUtility.clearAllData(mContext);
        finishAffinity();
        System.exit(0);
    }

    private ArrayList<Object> getAboutArrayList() {
        String em = ModelManager.getInstance().getCacheManager().getEmailMask();
        items = new ArrayList<>();
        items.add(new SettingsAboutModel(getString(R.string.app_name_label), getString(R.string.app_name)));
        items.add(new SettingsAboutModel(getString(R.string.version), CommonUtility.appVersion(mContext)));
        items.add(new SettingsAboutModel(getString(R.string.about_uname), uName()));
        items.add(new SettingsAboutModel(getString(R.string.email), em));
        return items;
    }

    /**
     * The no_username text is used only when the metadata is null. Metadata with a null username
     * yields null.
     */
    private String uName() {
        String un = getString(R.string.no_username);
        MetaDataModel meta = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (meta != null) {
            un = meta.getUsername();
        }
        return un;
    }

    private String constructUrlString(String val) {
        String mBaseUrl = "https://api-test";
        // The value is concatenated unchanged into the host. For example, "7" gives a host
        // beginning "api-test7", and "qa" gives one beginning "api-testqa", each followed by the
        // fixed domain and "/v3/" path.
        mBaseUrl = mBaseUrl+val+".service.example/v3/";
        return mBaseUrl;
    }
}
