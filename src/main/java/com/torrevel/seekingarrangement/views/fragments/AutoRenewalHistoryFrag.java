/*
 * Shows the member's auto-renewing subscription, a two-step cancellation form, and the details of
 * an ID verification payment with a status-dependent verification button. The host activity, cast
 * to PaymentHistoryActivity, fills the screen by calling the setData variants,
 * setDataForIdVerificationPayment, setCancel and checkAndShowManagePaymentLink. The visibility of
 * laySubDetails serves as the state of the cancel flow: the first tap opens the reason form, and
 * the second hands report_id and the description back to the host. Reasons come from the cached
 * exit-reason list, both when the spinner is filled and when an item is selected, so that list
 * must not change between the two. Each step of the flow logs an analytics event through
 * logVysionEvent.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EnumsModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SettingsPaymentHistoryModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PaymentManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.activities.IDVerification;
import com.torrevel.seekingarrangement.views.activities.ManagePaymentMethodActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AutoRenewalHistoryFrag extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener
{
    /**
     * Inflated once in onCreateView and returned as the fragment's view.
     */
    private View viewRoot;
    private TextView btCancel, tv_autorenew_exp;
    private Button btnNvm,bt_browsemembers;
    private Spinner spDeleteReason;
    private CheckBox cbConfirm;
    private RelativeLayout laySelectReason, lay_nomembers;
    /**
     * Holds the description of the last reason picked in the spinner.
     */
    private String selectedOptions = "";
    private EditText etDescription;
    /**
     * Holds the id of the chosen exit reason; it stays "0" until a real reason is selected, so a
     * cancel sent without one passes "0".
     */
    private String report_id = "0";
    private LinearLayoutCompat laySubDetails;
    private TextView tv_nomemtext, tv_itemname;
    private NestedScrollView parent;

    private TextView titleTextView;
    private TextView dateTextView;
    private TextView orderTextView;
    private TextView priceTextView;
    private TextView methodTextView;
    private TextView noteTextView;
    private TextView approvedTextView;
    private Button btnStartVerification;
    private LinearLayoutCompat layIdVerification;
    private TextView managePaymentMethodLink;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        viewRoot = inflater.inflate(R.layout.payment_autorenew, container, false);
        // Views are bound here, before the view is returned, so every field is set before the host
        // calls any setData method.
        init(viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view)
    {
        parent = view.findViewById(R.id.parent);
        btCancel = view.findViewById(R.id.btCancel);
        btnNvm = view.findViewById(R.id.btnNvm);
        managePaymentMethodLink = view.findViewById(R.id.managePaymentMethodLink);
        etDescription = view.findViewById(R.id.etDescription);
        spDeleteReason = view.findViewById(R.id.spDeleteReason);
        tv_autorenew_exp = view.findViewById(R.id.tv_autorenew_exp);
        tv_itemname = view.findViewById(R.id.tv_itemname);
        laySubDetails = view.findViewById(R.id.laySubDetails);
        layIdVerification = view.findViewById(R.id.layIdVerification);
        laySelectReason = view.findViewById(R.id.laySelectReason);
        cbConfirm = view.findViewById(R.id.cbConfirm);
        lay_nomembers = view.findViewById(R.id.lay_nomembers);
        tv_nomemtext = view.findViewById(R.id.tv_nomemtext);
        bt_browsemembers = view.findViewById(R.id.bt_browsemembers);

        // The no-members panel is reused as the "no payments" state, and its button leads to the
        // upgrade action in onClick.
        tv_nomemtext.setText(getString(R.string.no_payments_set));
        bt_browsemembers.setText(getString(R.string.upgrade_to_premium));
        titleTextView = view.findViewById(R.id.text_title);
        btnStartVerification = view.findViewById(R.id.btnStartVerification);
        dateTextView = view.findViewById(R.id.text_date);
        orderTextView = view.findViewById(R.id.text_order);
        priceTextView = view.findViewById(R.id.text_price);
        methodTextView = view.findViewById(R.id.text_method);
        noteTextView = view.findViewById(R.id.text_note);
        approvedTextView = view.findViewById(R.id.text_approved);
        // Listeners are registered only after every view is found, because the handlers touch
        // several of these fields.
        setOnClicksListeners();
        // Only starts the card request; checkAndShowManagePaymentLink reads the cached saved-card
        // list, so the link is right only once that list is filled.
        fetchExistingCards();

    }

    private void setOnClicksListeners()
    {
        btCancel.setOnClickListener(this);
        btnNvm.setOnClickListener(this);
        btnStartVerification.setOnClickListener(this);
        bt_browsemembers.setOnClickListener(this);
        cbConfirm.setOnCheckedChangeListener(this);
        spDeleteReason.setOnItemSelectedListener(this);
        managePaymentMethodLink.setOnClickListener(this);
    }

    private void fetchExistingCards()
    {
        // With no network this does nothing and no request is made; the user id comes from
        // preferences under the key "uid".
        if (CommonUtility.isNetworkAvailable(getActivity()))
        {
            PaymentManager paymentManager = ModelManager.getInstance().getPaymentManager();
            String uid = SAPreferences.readString(getActivity(), "uid");
            paymentManager.fetchExistingCards(getActivity(), uid);
        }
    }

    /**
     * A non-empty memberName shows the subscription panel with the reason controls hidden; an
     * empty one shows the no-payments panel instead. The type decides the rest: 1 shows the cancel
     * button and appends the renewal text, and any other value hides it and appends the reminder
     * text.
     */
    public void setData(String expiryDate, String memberName, int type)
    {
        if (!CommonUtility.isEmpty(memberName))
        {
            laySubDetails.setVisibility(View.VISIBLE);
            laySelectReason.setVisibility(View.GONE);
            laySelectReason.setVisibility(View.GONE);
            cbConfirm.setVisibility(View.GONE);
            btnNvm.setVisibility(View.GONE);
            tv_itemname.setText(memberName);
            // Built as the expiry label, a space, the parsed date and ". ", so the appended
            // sentence follows straight after the full stop.
            tv_autorenew_exp.setText(getString(R.string.expire_on) + " " + CommonUtility.dateParserPayments(expiryDate) +". ");
            if (type == 1)
            {
                btCancel.setVisibility(View.VISIBLE);
                tv_autorenew_exp.append(getString(R.string.renew_yoursub));
            } else
            {
                tv_autorenew_exp.append(getString(R.string.remind_you));
                btCancel.setVisibility(View.GONE);
            }
        } else
        {
            laySubDetails.setVisibility(View.GONE);
            lay_nomembers.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Fills the cancel-reason spinner with a prompt at position 0, followed by each cached reason
     * in list order. The reason at list index i therefore sits at spinner position i + 1, which
     * onItemSelected undoes by subtracting 1.
     */
    public void setData()
    {
        ArrayList<EnumsModel> exitReasonsBeanArrayList = ModelManager.getInstance().getCacheManager().getExitReasonsBeanArrayList();
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(0, getString(R.string.select_a_reason));
        for (int i = 0; i < exitReasonsBeanArrayList.size(); i++)
        {
            arrayList.add(exitReasonsBeanArrayList.get(i).getDescription());
        }

        // The custom item layout is used with tv_text as the view that shows each string;
        // onItemSelected later reaches into this layout's children.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_custom_item, R.id.tv_text, arrayList);

        spDeleteReason.setAdapter(adapter);

    }

    public void setDataForIdVerificationPayment(ArrayList dataBeans)
    {
        // Only the first element is read, and it is cast to SettingsPaymentHistoryModel; idVLogic
        // runs afterwards whether or not that element is null.
        SettingsPaymentHistoryModel settingsPaymentHistoryModel = (SettingsPaymentHistoryModel) dataBeans.get(0);
        if (settingsPaymentHistoryModel != null)
        {
            lay_nomembers.setVisibility(View.GONE);
            layIdVerification.setVisibility(View.VISIBLE);
            String subject = settingsPaymentHistoryModel.getDisplay_name();
            String method = settingsPaymentHistoryModel.getmMethod();

            // The display name is rendered through Html.fromHtml, so markup in it is shown as
            // formatting.
            titleTextView.setText(Html.fromHtml(subject));
            String dateParsed = getString(R.string.date_label) + " " + CommonUtility.dateParsed(settingsPaymentHistoryModel.getmDate());
            dateTextView.setText(dateParsed);
            orderTextView.setText(getString(R.string.order_label) + " " + settingsPaymentHistoryModel.getmOrder());
            // The "#.##" pattern drops trailing zeros and keeps at most two decimals: "20.00"
            // becomes "20" and "9.5" stays "9.5". The price line is prefixed with the currency
            // HTML code, which fromHtml turns into its symbol, and ends with the currency code.
            DecimalFormat df = new DecimalFormat("#.##");
            priceTextView.setText(Html.fromHtml(getString(R.string.price_label) + " " + settingsPaymentHistoryModel.getCurrency_html_code() + df.format(Double.parseDouble(settingsPaymentHistoryModel.getmPrice())) + " " + settingsPaymentHistoryModel.getmCurrency()));
            // Two-letter method codes are matched without regard to case and replaced by display
            // names; any other code is shown unchanged.
            if (method.equalsIgnoreCase("UP"))
            {
                method = getString(R.string.unionpay);
            }
            else if (method.equalsIgnoreCase("AP"))
            {
                method = getString(R.string.alipay);
            }
            else if (method.equalsIgnoreCase("PP"))
            {
                method = "Paypal";
            }
            else if (method.equalsIgnoreCase("WP"))
            {
                method = "WeChat Pay";
            }

            methodTextView.setText(getString(R.string.method_label) + " " + method);
            // Only SUCCESS and Approved (case-insensitive) are replaced by localized text; every
            // other status is shown raw.
            String status = settingsPaymentHistoryModel.getmStatus();
            if (status.equalsIgnoreCase("SUCCESS"))
            {
                status = getString(R.string.success_pay);
            }
            else if (status.equalsIgnoreCase("Approved"))
            {
                status = getString(R.string.approved_pay);
            }
            approvedTextView.setText(status);
        }
        idVLogic();
    }

    /**
     * Sets the verification button from the cached ID verification model. A true value hides the
     * button whatever the status. Otherwise pending and retry show their own labels, denied and
     * approved hide the button, and any other status shows the start label. Any exception, such as
     * missing metadata, is swallowed, so the button keeps its previous state.
     */
    private void idVLogic()
    {
        try
        {
            MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String idv_status_from_api = metaDataModel.getIdvModel().getStatus();
            boolean idv_status_boolean = metaDataModel.getIdvModel().isValue();
            if (idv_status_boolean)
            {
                btnStartVerification.setVisibility(View.GONE);
            }
            else
            {
                if (idv_status_from_api.equalsIgnoreCase("pending"))
                {
                    btnStartVerification.setVisibility(View.VISIBLE);
                    btnStartVerification.setText(getString(R.string.purchased_but_pending_label));
                }
                else if (idv_status_from_api.equalsIgnoreCase("retry"))
                {
                    btnStartVerification.setVisibility(View.VISIBLE);
                    btnStartVerification.setText(getString(R.string.retry_verification_process));
                }
                else
                {
                    if (idv_status_from_api.equalsIgnoreCase("denied") || (idv_status_from_api.equalsIgnoreCase("approved")))
                    {
                        btnStartVerification.setVisibility(View.GONE);
                    }
                    else
                    {
                        btnStartVerification.setVisibility(View.VISIBLE);
                        btnStartVerification.setText(getString(R.string.start_id_ver));
                    }
                }
            }
        }
        catch (Exception ignored)
        {
        }

    }

    /**
     * Called after a cancellation goes through. It restores the details panel, hides the reason
     * controls, and replaces the cancel label with the cancelled text and the current date. The
     * button is made non-clickable so the cancel flow cannot start again.
     */
    public void setCancel()
    {
        laySubDetails.setVisibility(View.VISIBLE);
        laySelectReason.setVisibility(View.GONE);
        cbConfirm.setVisibility(View.GONE);
        btnNvm.setVisibility(View.GONE);
        btCancel.setText(getString(R.string.auto_renew_cancelled)+" "+ CommonUtility.getCurrentDate());
        btCancel.setClickable(false);

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btCancel:
                // The first tap, with details visible, swaps to the reason form and logs the click
                // and form-view events. A tap with the form showing proceeds only if the confirm
                // box is ticked; unticked, it does nothing.
                if (laySubDetails.getVisibility() == View.VISIBLE)
                {
                    laySubDetails.setVisibility(View.GONE);
                    laySelectReason.setVisibility(View.VISIBLE);
                    cbConfirm.setVisibility(View.VISIBLE);
                    btnNvm.setVisibility(View.VISIBLE);

                    logVysionEvent("settings-payments-cancelMembership", "Cancel Membership","Settings","click","Payments");
                    logVysionEvent("settings-cancelReason", "Reason Dropdown","Settings","view","Cancel Reason");

                } else
                {
                    if (cbConfirm.isChecked())
                    {
                        // The description may be empty; it is passed to the host as typed,
                        // together with the report_id chosen in the spinner.
                        String des = etDescription.getEditableText().toString();
                        ((PaymentHistoryActivity) getActivity()).proceedCancel(report_id, des);
                        logVysionEvent("settings-cancelSubscription-continueToCancel", "Continue to Cancel","Settings","click","Cancel Subscription");
                    }
                }

                break;
            case R.id.bt_browsemembers:
                ((PaymentHistoryActivity) getActivity()).onUpgradeClick();
                break;
            case R.id.btnNvm:
                // finish only asks the activity to close, so getActivity is still available when
                // the event is logged on the next line.
                getActivity().finish();
                logVysionEvent("settings-cancelReason-nevermind", "Nevermind","Settings","click","Cancel Reason");
                break;

            case R.id.btnStartVerification:
                getIDVDecision();
                break;
            case R.id.managePaymentMethodLink:
                startActivity(new Intent(getActivity(),ManagePaymentMethodActivity.class));
                break;

        }
    }


    /**
     * Switches on the exact status string, which is case-sensitive, unlike idVLogic's
     * equalsIgnoreCase checks. "purchased" opens IDVerification with type REDIRECT_STATUS and from
     * "SELF". "pending" only shows a snackbar. "retry" and "not_started" open the payment screen
     * in ID verification mode. Any other value reopens PaymentHistoryActivity.
     */
    private void getIDVDecision()
    {
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        String idv_status_from_api = metaDataModel.getIdvModel().getStatus();

        switch (idv_status_from_api)
        {
            case "purchased":
                Intent intent = new Intent(getActivity(), IDVerification.class);
                intent.putExtra("type", Constants.REDIRECT_STATUS);
                intent.putExtra("from", "SELF");
                startActivity(intent);
                break;
            case "pending":
                CommonUtility.showSnackBar(parent, getString(R.string.pending_idv));
                break;
            case "retry":
                startPayActivity(true);
                break;
            case "not_started":
                startPayActivity(true);
                break;
            default:
                Intent intent1 = new Intent(getActivity(), PaymentHistoryActivity.class);
                startActivity(intent1);
        }

    }

    /**
     * With isIdv false, no extra is added and the payment screen opens in its default mode.
     */
    private void startPayActivity(boolean isIdv)
    {
        Intent intent = new Intent(getActivity(), PaymentsActivity.class);
        if (isIdv)
        {
            intent.putExtra("is_idv", true);
        }
        startActivity(intent);
    }

    /**
     * The ticked and unticked states only change the cancel text colour as a visual cue; the real
     * gate is the isChecked check in onClick. The event is logged on both ticking and unticking.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            btCancel.setTextColor(getResources().getColor(R.color.background42));
        } else
        {
            btCancel.setTextColor(getResources().getColor(R.color.background75));
        }
        logVysionEvent("settings-cancelReason-iUnderstandCheckBox","I Understand Check Box","Settings","click","Cancel Reason");

    }

    /**
     * Position 0 is the prompt, so report_id, selectedOptions and the description field are left
     * as they were. For example, position 3 reads index 2 of the cached list, which supplies the
     * description, id and label.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

        try
        {
            if (spDeleteReason == null) return;

            if (position != 0)
            {
                ArrayList<EnumsModel> exitReasonsBeanArrayList = ModelManager.getInstance().getCacheManager().getExitReasonsBeanArrayList();

                selectedOptions = exitReasonsBeanArrayList.get(position-1).getDescription();
                report_id = ModelManager.getInstance().getCacheManager().getExitReasonsBeanArrayList().get(position-1).getId();

                String labelText = ModelManager.getInstance().getCacheManager().getExitReasonsBeanArrayList().get(position-1).getLabel();
                etDescription.setHint(labelText);
                // The reason's label doubles as the description hint. An empty label hides the
                // field with INVISIBLE, which keeps its space in the layout.
                if (!labelText.isEmpty())
                {
                    etDescription.setVisibility(View.VISIBLE);
                } else
                {
                    etDescription.setVisibility(View.INVISIBLE);
                }
            }
            // Here parent is the AdapterView argument, not the NestedScrollView field. Its first
            // child is the spinner's selected row from the custom item layout, cast to
            // RelativeLayout.
            RelativeLayout relativeLayout = (RelativeLayout) parent.getChildAt(0);
            if (relativeLayout != null)
            {
                TextView mTVItemSelected = (TextView) relativeLayout.getChildAt(0);

                if (mTVItemSelected != null)
                {
                    // Text that differs from the prompt is recoloured, so a real choice looks
                    // different from the placeholder.
                    if (!mTVItemSelected.getText().toString().equalsIgnoreCase(getString(R.string.select_a_reason)))
                    {
                        mTVItemSelected.setTextColor(getResources().getColor(R.color.background42));
                    }
                }
                // Hiding the row's second child and re-padding the text are best-effort; an
                // exception here is ignored, and the event below is still logged.
                try
                {
                    relativeLayout.getChildAt(1).setVisibility(View.GONE);
                    mTVItemSelected.setPadding(3, 10, 5, 7);
                } catch (Exception ignored)
                {
                }
                // The event id suffix comes from the shown text, so it follows whatever row is
                // displayed, including the prompt row.
                logVysionEvent("settings-cancelReason-"+getReasonToPassToVysion(mTVItemSelected.getText().toString()),mTVItemSelected.getText().toString(),"Settings","click","Cancel Reason");
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Tests case-sensitive substrings in a fixed order, and the first match wins. For example,
     * text containing "too expensive" returns "tooExpensive", and text matching none of the checks
     * returns "other".
     */
    private String getReasonToPassToVysion(String reason)
    {
        if(reason.contains("too expensive"))
        {
            return "tooExpensive";
        }
        else if(reason.contains("rude"))
        {
            return "rudeMembers";
        }
        else if(reason.contains("feel safe"))
        {
            return "didntFeelSafe";
        }
        else if(reason.contains("found someone"))
        {
            return "foundSomeone";
        }
        else if(reason.contains("too difficult"))
        {
            return "difficultToUse";
        }
        else if(reason.contains("Seeking's new direction"))
        {
            return "dontLikeNewDirection";
        }
        else if(reason.contains("scammers"))
        {
            return "tooManyScammers";
        }
        else if(reason.contains("features"))
        {
            return "missingFeatures";
        }
        else if(reason.contains("a break"))
        {
            return "takingABreak";
        }
        else if(reason.contains("lifestyle is not for me"))
        {
            return "lifestyleNotWhatIExpected";
        }
        else if(reason.contains("auto-renewal"))
        {
            return "dontLikeAutoRenewal";
        }
        else
        {
            return "other";
        }
    }

    /**
     * The arguments are passed on in a different order from this method's parameters: eventId,
     * session, screen, action, event, then category. The session id is fetched fresh for each
     * event.
     */
    private void logVysionEvent(String eventId, String event, String screen, String action, String category)
    {
        String session = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(getActivity(),eventId,session,screen,action,event,category);
    }


    /**
     * Clearing the selection changes nothing; the last chosen reason and report_id are kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * Shows the manage-payment link only when the cached saved-card list has at least one entry.
     */
    public void checkAndShowManagePaymentLink()
    {
        if(!(ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList().isEmpty()))
        {
            managePaymentMethodLink.setVisibility(View.VISIBLE);
        }
        else
        {
            managePaymentMethodLink.setVisibility(View.GONE);
        }
    }
}
