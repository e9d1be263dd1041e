/*
 * Shows one page of a premium-upgrade carousel, made of a title, a description and an image, all
 * picked by a page index. The index comes from the fragment arguments, or from the field when no
 * arguments are set. onCreateView inflates the layout and may shrink the image area to fit. It
 * then calls createData, which fills parallel title, description and image-id collections
 * according to the cached account type. bindData then shows the entry at the page index from each
 * collection, so entries at the same position must describe the same page.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.Utils;

import java.util.ArrayList;

public class UpgradePremiumFragment extends BaseFragment {
    /**
     * Zero-based page index into titles, descriptions and imageIds. It must be below the size of
     * the set createData builds, which is seven or five, or bindData throws an index error.
     */
    private int mPage;
    public static final String UPGRADE_PREMIUM_PAGE = "UPGRADE_PREMIUM_PAGE";

    /**
     * Titles, descriptions and imageIds are filled in matching order by createData, so one index
     * selects one consistent page.
     */
    private ArrayList<String> titles;
    private ArrayList<String> descriptions;
    private ArrayList<Drawable> images;
    private int[] imageIds;
    TextView textDescription, textTitle;
    ImageView mainImageView;
    View viewImage;

    /**
     * No arguments are set, so mPage keeps its default of 0 and the first page is shown.
     */
    public static UpgradePremiumFragment newInstance() {
        return new UpgradePremiumFragment();
    }

    public static UpgradePremiumFragment newInstance(int page) {
        Bundle args = new Bundle();
        // The page goes into the arguments bundle so that onCreate can restore it when the system
        // recreates the fragment, which happens through the no-arg constructor and loses the field
        // value.
        args.putInt(UPGRADE_PREMIUM_PAGE, page);
        UpgradePremiumFragment fragment = new UpgradePremiumFragment();
        fragment.setArguments(args);
        fragment.mPage = page;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so a bundle without the key keeps whatever
            // mPage already holds.
            mPage = getArguments().getInt(UPGRADE_PREMIUM_PAGE, mPage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upgrade_premium, container, false);
        textDescription = view.findViewById(R.id.text_description);
        textTitle = view.findViewById(R.id.text_title);
        mainImageView = view.findViewById(R.id.image_main);
        viewImage = view.findViewById(R.id.view_image);
        // The cast assumes the parent of view_image is a ConstraintLayout, or this throws
        // ClassCastException.
        ConstraintLayout.LayoutParams imageLp = (ConstraintLayout.LayoutParams) viewImage.getLayoutParams();
        {
            // On small screens, shrink the image to a square that fits the remaining space
            int width = Utils.getWidthDp();
            // The results are treated as dp, because the chosen size is converted with dpToPx
            // before it is applied.
            int height = Utils.getHeightDp();
            int imageWidth = width - 135;
            int imageHeight = height - 454;
            // Resizing happens only when the height left over is under 185. For example, with
            // width 360 and height 600 this gives 225 and 146, so the side becomes 146. Otherwise
            // the layout's own size is kept.
            if (imageHeight < 185) {
                // The smaller of the two leftover sizes is used for both sides, so the square fits
                // in both directions.
                if (imageHeight < imageWidth) {
                    imageWidth = imageHeight;
                }
                imageLp.height = Utils.dpToPx(imageWidth);
                imageLp.width = Utils.dpToPx(imageWidth);
                // The params must be set again for the new size to take effect in the layout.
                viewImage.setLayoutParams(imageLp);
            }

        }
        // createData has to run before bindData, because bindData reads the collections it fills.
        // Both read resources, so the fragment must be attached, which is true during
        // onCreateView.
        createData();
        bindData();
        return view;
    }

    /**
     * The title and image lists depend on the cached account type. The attractive type gets its
     * own seven pages, and any other type gets five. With no cached metadata or no account type,
     * the five-page set is used as well.
     */
    private void createData() {
        // If the metadata model is null or its account type is empty, control goes to the outer
        // else, which builds the same five-page set as a non-attractive type.
        if (ModelManager.getInstance().getCacheManager().getMetaDataModel() != null
                && !CommonUtility.isEmpty(ModelManager.getInstance().getCacheManager().getMetaDataModel().getAccount_type())) {
            String accountType = ModelManager.getInstance().getCacheManager().getMetaDataModel().getAccount_type();
            if (!CommonUtility.isEmpty(accountType)) {
                // The comparison ignores case, so any casing of the attractive type constant
                // selects the seven-page set.
                if (accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                    titles = new ArrayList<>();
                    titles.add(getResources().getString(R.string.upgrade_title9));
                    titles.add(getResources().getString(R.string.upgrade_title4));
                    titles.add(getResources().getString(R.string.upgrade_title2));
                    titles.add(getResources().getString(R.string.upgrade_title5));
                    titles.add(getResources().getString(R.string.upgrade_title3));
                    // This title joins three strings with single spaces. The five-page sets build
                    // the same title but use a different middle string.
                    titles.add(getResources().getString(R.string.upgrade_title8) + " " + getString(R.string.sugar_daddies) + " " + getString(R.string.upgrade_title8part_two));
                    titles.add(getResources().getString(R.string.upgrade_title10));

                    // The order of these image ids matches the titles above one for one, for
                    // example ic_upgrade8 sits at index 5 beside the joined title.
                    imageIds = new int[]{R.drawable.ic_upgrade9, R.drawable.ic_upgrade4, R.drawable.ic_upgrade2, R.drawable.ic_upgrade5, R.drawable.ic_upgrade3, R.drawable.ic_upgrade8, R.drawable.ic_upgrade10};

                    descriptions = new ArrayList<>();
                    descriptions.add(getResources().getString(R.string.upgrade_description9));
                    descriptions.add(getResources().getString(R.string.upgrade_description4));
                    descriptions.add(getResources().getString(R.string.upgrade_description2));
                    descriptions.add(getResources().getString(R.string.upgrade_description5));
                    descriptions.add(getResources().getString(R.string.upgrade_description3));
                    descriptions.add(getResources().getString(R.string.upgrade_description8));
                    descriptions.add(getResources().getString(R.string.upgrade_description10));
                } else {
                    titles = new ArrayList<>();
                    titles.add(getResources().getString(R.string.upgrade_title1));
                    titles.add(getResources().getString(R.string.upgrade_title2));
                    titles.add(getResources().getString(R.string.upgrade_title3));
                    titles.add(getResources().getString(R.string.upgrade_title10));
                    titles.add(getResources().getString(R.string.upgrade_title8) + " " + getString(R.string.sugar_babbies) + " " + getString(R.string.upgrade_title8part_two));

                    images = new ArrayList<>();
                    images.add(getResources().getDrawable(R.drawable.ic_upgrade1));
                    images.add(getResources().getDrawable(R.drawable.ic_upgrade2));
                    images.add(getResources().getDrawable(R.drawable.ic_upgrade3));
                    images.add(getResources().getDrawable(R.drawable.ic_upgrade10));
                    images.add(getResources().getDrawable(R.drawable.ic_upgrade8));

                    descriptions = new ArrayList<>();
                    descriptions.add(getResources().getString(R.string.upgrade_description1));
                    descriptions.add(getResources().getString(R.string.upgrade_description2));
                    descriptions.add(getResources().getString(R.string.upgrade_description3));
                    descriptions.add(getResources().getString(R.string.upgrade_description10));
                    descriptions.add(getResources().getString(R.string.upgrade_description8));
                    // Same order as the titles in this branch, so index 4 pairs the joined title
                    // with ic_upgrade8.
                    imageIds = new int[]{R.drawable.ic_upgrade1, R.drawable.ic_upgrade2, R.drawable.ic_upgrade3, R.drawable.ic_upgrade10, R.drawable.ic_upgrade8};
                }
            }
        } else {
            titles = new ArrayList<>();
            titles.add(getResources().getString(R.string.upgrade_title1));
            titles.add(getResources().getString(R.string.upgrade_title2));
            titles.add(getResources().getString(R.string.upgrade_title3));
            titles.add(getResources().getString(R.string.upgrade_title10));
            titles.add(getResources().getString(R.string.upgrade_title8) + " " + getString(R.string.sugar_babbies) + " " + getString(R.string.upgrade_title8part_two));

            images = new ArrayList<>();
            images.add(getResources().getDrawable(R.drawable.ic_upgrade1));
            images.add(getResources().getDrawable(R.drawable.ic_upgrade2));
            images.add(getResources().getDrawable(R.drawable.ic_upgrade3));
            images.add(getResources().getDrawable(R.drawable.ic_upgrade10));
            images.add(getResources().getDrawable(R.drawable.ic_upgrade8));

            descriptions = new ArrayList<>();
            descriptions.add(getResources().getString(R.string.upgrade_description1));
            descriptions.add(getResources().getString(R.string.upgrade_description2));
            descriptions.add(getResources().getString(R.string.upgrade_description3));
            descriptions.add(getResources().getString(R.string.upgrade_description10));
            descriptions.add(getResources().getString(R.string.upgrade_description8));


            // This outer fallback must stay in step with the non-attractive branch above. If the
            // two drift apart, the same page index could show different content depending on
            // whether metadata was cached.
            imageIds = new int[]{R.drawable.ic_upgrade1, R.drawable.ic_upgrade2, R.drawable.ic_upgrade3, R.drawable.ic_upgrade10, R.drawable.ic_upgrade8};
        }
    }

    /**
     * Reads index mPage from each collection, so all three must hold an entry at that index.
     */
    private void bindData() {
        textTitle.setText(titles.get(mPage));
        textDescription.setText(descriptions.get(mPage));
        // The image comes from the id array, not from a Drawable list, so only imageIds has to be
        // kept in step with titles for what is displayed.
        mainImageView.setImageResource(imageIds[mPage]);
        Log.i("Upgrade premium", String.valueOf(mPage));

    }


}
