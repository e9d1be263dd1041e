/*
 * The activity lists the user's saved payment cards, lets one be chosen as primary, and supports
 * adding and deleting cards. The card list lives in the shared cache; PaymentManager requests
 * refill it, and their results arrive as EventBean events on the main thread while the activity is
 * started. The first cached card is taken as the current default. Checking a different card
 * through changeCheckedPos enables the update button, which sends that card's reference.
 * deleteCard records the position to remove, and the list is trimmed only when the deletion event
 * arrives.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ManagePaymentMethodActivityBinding;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SavedCardModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PaymentManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.AllSavedCardsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagePaymentMethodActivity extends BaseActivity implements View.OnClickListener{
    private ImageButton buttonBack;
    private TextView addNewCard;
    private AllSavedCardsListAdapter allSavedCardsListAdapter;
    private ManagePaymentMethodActivityBinding _binding;
    private Context mContext;
    private PaymentManager paymentManager;
    /**
     * This holds the reference of the first cached card and is reset every time setCardListAdapter
     * rebuilds the list. enableUpdateButtonIfNewCardSelected compares it with the selection.
     */
    private String defaultCardRefernce="";
    /**
     * It stays empty until changeCheckedPos records a card, and the update button sends it as it
     * stands.
     */
    private String selectedCardRefernce="";
    /**
     * deleteCard stores this index, and setAfterDelete uses it to remove that entry from the
     * cached list once event key 10740 arrives.
     */
    private int positionDeleted =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        _binding = ManagePaymentMethodActivityBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();
    }

    private void init(){
        paymentManager = ModelManager.getInstance().getPaymentManager();
        buttonBack = _binding.buttonBack;
        addNewCard= _binding.addNewCard;
        buttonBack.setOnClickListener(this);
        addNewCard.setOnClickListener(this);
        _binding.btnUpdatePaymentMethod.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs asynchronously while the cached list is drawn at once. The list is
        // redrawn when event key 10736 arrives with tag "1". Because this runs on every resume,
        // returning from AddNewCardActivity also refetches.
        fetchExistingCards();
        setCardListAdapter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addNewCard:
                startActivity(new Intent(this, AddNewCardActivity.class));
                break;
            case R.id.buttonBack:
                onBackPressed();
                break;
            case R.id.btnUpdatePaymentMethod:
                // The uid comes from preferences and the card reference from the last checked
                // card. The progress dialog stays up until the next event.
                if (CommonUtility.isNetworkAvailable(this)) {
                    String uid = SAPreferences.readString(mContext, "uid");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("cardReference",selectedCardRefernce);
                    CommonUtility.showProgressDialog(mContext);
                    paymentManager.updatePrimaryCard(uid,params);
                }else {
                    CommonUtility.showSnackBar(_binding.getRoot(),getString(R.string.check_connection));
                }
                break;
        }
    }

    private void fetchExistingCards(){

        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            paymentManager.fetchExistingCards(mContext, uid);
        } else {
            CommonUtility.showSnackBar(_binding.getRoot(), Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(ManagePaymentMethodActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(ManagePaymentMethodActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // The dialog is dismissed first for every event, whatever its key.
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 10737:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(mContext,"Error",getString(R.string.error_fetchingcc_cards));
                break;
            case 10736:
                CommonUtility.dismissProgressDialog();
                // Only tag "1" rebuilds the list; any other tag just closes the dialog.
                if(eventBean.getTagFragment().equalsIgnoreCase("1"))
                    setCardListAdapter();
                break;
            case 10741:
                CommonUtility.dismissProgressDialog();
                // The response and tag are joined by a period and a newline, so "Failed" and "Card
                // declined" show as "Failed.\nCard declined".
                CommonUtility.showSnackBar(_binding.getRoot(),eventBean.getResponse() +".\n"+ eventBean.getTagFragment());
                break;
            case 1980740:
                // After key 1980740 the list is fetched again and the update button is greyed and
                // disabled until a card other than the new default is checked.
                fetchExistingCards();
                _binding.btnUpdatePaymentMethod.setEnabled(false);
                _binding.btnUpdatePaymentMethod.setBackgroundColor(getColor(R.color.background_common));
                break;
            case 1073987:
                CommonUtility.showSnackBar(_binding.getRoot(),"Updating primary method failed, Try again.");
                break;
            case 10740:
                CommonUtility.dismissProgressDialog();
                setAfterDelete();
                break;
        }
    }
    /**
     * The first entry becomes the default: a cached list [A, B] sets defaultCardRefernce to A's
     * reference. A new adapter is built on each call rather than updating the old one.
     */
    private void setCardListAdapter(){
        ArrayList<SavedCardModel> existingList = ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList();
        // With an empty list, defaultCardRefernce is cleared and an empty adapter is shown.
        defaultCardRefernce = existingList.isEmpty() ? "" : existingList.get(0).getCardReference();
        allSavedCardsListAdapter = new AllSavedCardsListAdapter(mContext, existingList);
        _binding.rvCards.setAdapter(allSavedCardsListAdapter);
    }
    /**
     * The entry is removed in place from the cached list at the index saved by deleteCard, so that
     * index must still match the list as it was when the delete started.
     */
    private void setAfterDelete(){
        ArrayList<SavedCardModel> existingList = ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList();
        existingList.remove(positionDeleted);
        setCardListAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The cache is rebuilt with new card objects so that at most one is checked. With three cards,
     * selectedPosition 1 and isChecked true, the flags become false, true, false, and
     * selectedCardRefernce takes card 1's reference. The reference is recorded even when isChecked
     * is false.
     */
    public void changeCheckedPos(int selectedPosition, boolean isChecked){
        ArrayList<SavedCardModel> finalList = new ArrayList<>();
        ArrayList<SavedCardModel> objectArrayList=ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList();
        for(int i=0;i<objectArrayList.size(); i++){
            SavedCardModel card = new SavedCardModel();
            SavedCardModel originalCard= objectArrayList.get(i);
            card.setCardReference(originalCard.getCardReference());
            card.setCardNumber(originalCard.getCardNumber());
            card.setNameOnTheCard(originalCard.getNameOnTheCard());
            card.setExpiresDate(originalCard.getExpiresDate());
            card.setToken(originalCard.getToken());

            if (i==selectedPosition){
                card.setChecked(isChecked);
                selectedCardRefernce = originalCard.getCardReference();
                enableUpdateButtonIfNewCardSelected();
            } else {
                card.setChecked(false);
            }
            finalList.add(card);
        }
        ModelManager.getInstance().getCacheManager().setSavedCardModelArrayList(finalList);
        allSavedCardsListAdapter = new AllSavedCardsListAdapter(mContext,
                ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList());
        _binding.rvCards.setAdapter(allSavedCardsListAdapter);
    }

    /**
     * The comparison ignores case. Re-checking the current default disables the button again and
     * greys it.
     */
    private void enableUpdateButtonIfNewCardSelected() {
        if (!defaultCardRefernce.equalsIgnoreCase(selectedCardRefernce)){
            _binding.btnUpdatePaymentMethod.setEnabled(true);
            _binding.btnUpdatePaymentMethod.setBackgroundColor(getColor(R.color.saRed));
        }else {
            _binding.btnUpdatePaymentMethod.setEnabled(false);
            _binding.btnUpdatePaymentMethod.setBackgroundColor(getColor(R.color.background_common));
        }
    }

    /**
     * The position is stored only when the request is sent, so a tap while offline leaves the
     * earlier value unchanged.
     */
    public void deleteCard(String cardReference, int positionDeleted){

        if (CommonUtility.isNetworkAvailable(mContext)) {
            this.positionDeleted = positionDeleted;
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            paymentManager.deleteCard(uid, cardReference);
        } else {
            CommonUtility.showSnackBar(_binding.getRoot(), Constants.INTERNET_MESSAGE);
        }
    }
}
