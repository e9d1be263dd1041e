/*
 * Shows a payment-history list that mixes heading rows and payment rows from one list of plain
 * objects. getItemViewType picks the row kind from the element's class, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder casts the holder back and passes the position to
 * a configure method, which casts the same list element. Payment rows turn raw model fields into
 * labelled text: a remapped title, a parsed date, the order number, a formatted price with
 * currency, a readable payment method and a status. Elements of any other class get a plain
 * one-line row that is left empty.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.OuterMemHeadingModel;
import com.torrevel.seekingarrangement.models.SettingsPaymentHistoryModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.viewholders.HeaderViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SettingsPaymentHistoryViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SettingsPaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are expected to be SettingsPaymentHistoryModel or OuterMemHeadingModel. The
     * caller's list object is kept, so the caller's later changes show once it notifies the
     * adapter.
     */
    private List<Object> items;
    private Context mContext;
    /**
     * View-type codes returned by getItemViewType and switched on by both onCreateViewHolder and
     * onBindViewHolder. An element of any other class gets -1, which falls to the default
     * branches.
     */
    private final int PAYMENT_HISTORY= 0,HEADER = 1;
    public SettingsPaymentHistoryAdapter(Context mContext, List<Object> moviesList) {
        this.items = moviesList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(items.get(position) instanceof SettingsPaymentHistoryModel){
            return PAYMENT_HISTORY;
        }
        else if(items.get(position) instanceof OuterMemHeadingModel){
            return HEADER;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case PAYMENT_HISTORY:
                View v1 = inflater.inflate(R.layout.item_settings_payment_history, parent, false);

                holder = new SettingsPaymentHistoryViewHolder(v1);
                break;
            case HEADER:
                v1 = inflater.inflate(R.layout.item_header_seeking_setting, parent, false);
                holder = new HeaderViewHolder(v1);
                break;
            // Type -1 lands here: a stock single-line layout whose binding does nothing.
            default:
                v1 = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                holder = new RecyclerViewSimpleTextViewHolder(v1);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own type keeps each cast below matched to the holder that
        // onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case PAYMENT_HISTORY:
                SettingsPaymentHistoryViewHolder settingsPaymentHistoryViewHolder = (SettingsPaymentHistoryViewHolder) holder;
                configureSettingsPaymentHistoryViewHolder(settingsPaymentHistoryViewHolder, position);
                break;


            case HEADER:
                HeaderViewHolder vh0 = (HeaderViewHolder) holder;
                configureViewHolder0(vh0, position);
                break;


            default:
                configureDefaultViewHolder();
                break;
        }
    }
    private void configureViewHolder0(HeaderViewHolder vh1, int position) {
        // The cast holds because HEADER is only returned for OuterMemHeadingModel elements.
        OuterMemHeadingModel outerMemHeadingModel = (OuterMemHeadingModel) items.get(position);
        TextView nameTextView = vh1.getNameTextView();
        nameTextView.setText(outerMemHeadingModel.getName());
    }

    private void configureDefaultViewHolder() {

    }


    private void configureSettingsPaymentHistoryViewHolder(SettingsPaymentHistoryViewHolder holder, int position) {
        SettingsPaymentHistoryModel settingsPaymentHistoryModel = (SettingsPaymentHistoryModel) items.get(position);
        if (settingsPaymentHistoryModel != null) {
            String packagePrefix = "";
            String display_name=settingsPaymentHistoryModel.getDisplay_name();
            String paidMethodIs = settingsPaymentHistoryModel.getmMethod();
            // The title is the display name, replaced by a month-based label for some purchases.
            // It goes through Html.fromHtml, so markup in the name renders.
            packagePrefix = returnPackageNameToDisplay(paidMethodIs,display_name);
            holder.getTitleTextView().setText(Html.fromHtml(packagePrefix));
            String dateValue = "";

            dateValue = mContext.getString(R.string.date_label)+" "+CommonUtility.dateParsed(settingsPaymentHistoryModel.getmDate());
            holder.getDateTextView().setText(dateValue);

            holder.getOrderTextView().setText(mContext.getString(R.string.order_label)+" " + settingsPaymentHistoryModel.getmOrder());

            // "#.##" keeps at most two decimals and drops trailing zeros: "20.00" shows as "20"
            // and "49.999" rounds to "50". The price must parse as a double, or parseDouble
            // throws. The currency HTML code before the amount is decoded into its symbol.
            DecimalFormat curFormat = new DecimalFormat("#.##");
            holder.getPriceTextView().setText(Html.fromHtml(mContext.getString(R.string.price_label)+" " +settingsPaymentHistoryModel.getCurrency_html_code() + curFormat.format(Double.parseDouble(settingsPaymentHistoryModel.getmPrice())) + " " + settingsPaymentHistoryModel.getmCurrency()));

            // Two-letter method codes are matched case-insensitively and replaced with display
            // names. Any other code is shown unchanged. The method must be non-null because
            // equalsIgnoreCase is called on it.
            String method = paidMethodIs;
            if (method.equalsIgnoreCase("UP")) {
                method = mContext.getString(R.string.unionpay);
            }
            else if (method.equalsIgnoreCase("AP")) {
                method = mContext.getString(R.string.alipay);
            }
            else if (method.equalsIgnoreCase("PP")) {
                method = "Paypal";
            }
            else if (method.equalsIgnoreCase("WP")) {
                method = "WeChat Pay";
            }
            holder.getMethodTextView().setText(mContext.getString(R.string.method_label)+" " + method);
            // Only SUCCESS and Approved map to localized strings; other statuses show as received.
            // A null status throws.
            String status = settingsPaymentHistoryModel.getmStatus();
            if (status.equalsIgnoreCase("SUCCESS")) {
                status = mContext.getString(R.string.success_pay);
            }
            else if (status.equalsIgnoreCase("Approved"))
            {
                status = mContext.getString(R.string.approved_pay);
            }
            holder.getApprovedTextView().setText(status);

        }
    }

    /**
     * Returns display_name unchanged unless method contains one store name and the name contains
     * one of three day-count phrases. In that case the whole name is replaced, so any name
     * containing "90 days premium subscription" becomes "3 months premium subscription". The
     * checks run in order, and the first match wins.
     */
    private String returnPackageNameToDisplay(String method, String display_name) {
        String packagePrefix = display_name;
        if(method.contains("Google Play")) {
            if (display_name.contains("30 days premium subscription"))
                packagePrefix = "1 month premium subscription";
            else if (display_name.contains("90 days premium subscription"))
                packagePrefix = "3 months premium subscription";
            else if (display_name.contains("30 days diamond subscription"))
                packagePrefix = "1 month diamond subscription";
        }
        return packagePrefix;
    }

}
