/*
 * onCreate hides the three buttons and requests the boost packages. The reply reaches onEvent as
 * an EventBus event while the screen is started, and showBoosts fills the labels and shows one
 * button per package. A button's position in buttons() is also the package index passed to
 * checkout, and boosts is the list that showBoosts and buy share.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityboostPackagesBinding;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.PackagesModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Buying boosts: the boost packages the server offers, in its order, go on the three buy buttons
 * with their counts and prices; a button hands its package to the card checkout,
 * CCPaymentsActivity, as a one-time boost purchase.
 */
public class PurchaseBoostActivity extends BaseActivity implements View.OnClickListener {

    private ActivityboostPackagesBinding binding;
    private Context mContext;
    /**
     * Starts empty, so a press before any reply is ignored by the bounds check in buy.
     */
    private ArrayList<PackagesModel> boosts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityboostPackagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        binding.textHeading.setText(R.string.boost_your_prof);
        binding.imageButtonBack.setOnClickListener(this);
        for (Button button : buttons()) {
            button.setOnClickListener(this);
            // Each button stays hidden until showBoosts finds a package for it.
            button.setVisibility(View.GONE);
        }
        // When offline, nothing is requested and the buttons stay hidden.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            ModelManager.getInstance().getPaymentManager().getBoostPackages(mContext, SAPreferences.readString(mContext, "uid"), "boost");
        } else {
            CommonUtility.showSnackBar(binding.parent, Constants.INTERNET_MESSAGE);
        }
    }

    private Button[] buttons() {
        // The index order here must match onClick and the labels in showBoosts: button i stands
        // for boosts[i].
        return new Button[]{binding.btAttractOne, binding.btAttractFive, binding.btAttractTen};
    }

    @SuppressWarnings("unchecked")
    private void showBoosts(Object list) {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        boosts = list != null ? (ArrayList<PackagesModel>) list : new ArrayList<>();
        TextView[] labels = {binding.tvOne, binding.tvTwo, binding.tvThree};
        Button[] buttons = buttons();
        // Only the first three packages are shown. For example, two packages show the first two
        // buttons, and the third label is cleared while its button stays hidden.
        for (int i = 0; i < buttons.length; i++) {
            if (i < boosts.size()) {
                PackagesModel boost = boosts.get(i);
                // getDuration_days serves as the boost count. Only the exact string "1" picks the
                // singular string, so "5" or "01" take the plural; the label then adds " - " with
                // the price and currency.
                String count = boost.getDuration_days() + " " + getString("1".equals(boost.getDuration_days()) ? R.string.boosts_title_s : R.string.boosts_title_p);
                labels[i].setText(count + " - " + boost.getPrice() + " " + boost.getCurrency());
                buttons[i].setText(count);
                buttons[i].setVisibility(View.VISIBLE);
            } else {
                labels[i].setText("");
            }
        }
        if (boosts.isEmpty()) {
            binding.tvTitle.setText(R.string.no_packages_available);
        }
    }

    private void buy(int position) {
        // Guards against buttons that have no package behind them.
        if (position >= boosts.size()) return;
        Intent intent = new Intent(mContext, CCPaymentsActivity.class);
        intent.putExtra("from", "boost");
        intent.putExtra("type", "onetime");
        intent.putExtra("posSelected", position);
        // The whole list is sent along with the index of the chosen package.
        intent.putParcelableArrayListExtra("list_data", boosts);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_attract_one) {
            buy(0);
        } else if (id == R.id.bt_attract_five) {
            buy(1);
        } else if (id == R.id.bt_attract_ten) {
            buy(2);
        } else if (id == R.id.image_button_back) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so a reply that arrives while the screen is stopped is
        // not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getKey()) {
            case 1111:
                // Only the first object, the list of boosts, is read.
                showBoosts(eventBean.getObject());
                break;
            case 1112:
            case 6756:
                // A failure stops the loader and shows an alert; the buttons stay as they were.
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
            case 40101013:
                // Clears stored data, returns to the login host, and finishes the task's
                // activities that share this affinity.
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finishAffinity();
                break;
            default:
                break;
        }
    }
}
