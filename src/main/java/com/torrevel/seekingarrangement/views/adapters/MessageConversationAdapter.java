/*
 * Renders a chat conversation from one mixed list that the caller owns. getItemViewType sorts each
 * item by its runtime class into sent message, received message or anything else.
 * onCreateViewHolder inflates a matching layout, and onBindViewHolder hands the holder to the
 * matching configure method. Each configure method shows only the content container for the
 * message type (Text, GIF or Photo), loads media with Glide and wires click handlers. Those
 * handlers cast the context to the host screen that the tag selects ("VIDEO" means the video call
 * screen, anything else the conversation screen).
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.MessageConversationReceiveModel;
import com.torrevel.seekingarrangement.models.MessageConversationSendModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.VideoCallActivityTrickle;
import com.torrevel.seekingarrangement.views.viewholders.MessageConversationReceiveViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.MessageConversationSendViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;

import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MessageConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Items are read by position on every bind and are not copied. The caller must notify the
     * adapter after changing the list.
     */
    private List<Object> items;
    /**
     * These values are returned by getItemViewType and switched on when creating and binding
     * holders; -1 stands for any other item.
     */
    private final int SEND = 0;
    private final int RECEIVE = 1;

    /**
     * Compared case-insensitively with "VIDEO" in the click handlers, so it must not be null. It
     * also decides which activity class the context is cast to.
     */
    private String tag = "";


    public MessageConversationAdapter(Context context,List<Object> items ,String tag) {
        this.items = items;
        this.mContext= context;
        this.tag = tag;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classification is by instanceof only. A null entry or an object of any other class falls
        // through to -1 and is bound by the default path.
        if (items.get(position) instanceof MessageConversationSendModel) {
            return SEND;
        } else if (items.get(position) instanceof MessageConversationReceiveModel) {
            return RECEIVE;
        }
        return -1;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        switch (viewType) {

            case SEND:
                v = inflater.inflate(R.layout.item_send_conv, parent, false);
                viewHolder = new MessageConversationSendViewHolder (v);
                break;
            case RECEIVE:
                v = inflater.inflate(R.layout.item_receive_conv_bubble, parent, false);
                viewHolder = new MessageConversationReceiveViewHolder(v);
                break;
            default:
                // Unknown view types get the platform one-line list layout, so mixed non-message
                // entries can still be shown.
                v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new RecyclerViewSimpleTextViewHolder(v);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's stored view type was fixed when it was created for that type, so each cast
        // below matches the holder class built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case SEND:
                MessageConversationSendViewHolder vh1 = (MessageConversationSendViewHolder) holder;
                configureSendViewHolder(vh1, position);
                break;
            case RECEIVE:
                MessageConversationReceiveViewHolder vh2 = (MessageConversationReceiveViewHolder) holder;
                configureReceiveViewHolder(vh2, position);
                break;
            default:
                // Items on this path are later cast to CharSequence, so any entry that is neither
                // message model must be text.
                RecyclerViewSimpleTextViewHolder vh = (RecyclerViewSimpleTextViewHolder) holder;
                configureDefaultViewHolder(vh, position);
                break;
        }
    }

    private void configureSendViewHolder(MessageConversationSendViewHolder viewHolder, int position) {
        String message;
        MessageConversationSendModel sendModel = (MessageConversationSendModel) items.get(position);
        if (sendModel != null) {
            message = sendModel.getMessage();

            // The message type, is_system flag and status must be non-null for a sent model,
            // because each is dereferenced with equalsIgnoreCase.
            if (sendModel.getMessageType().equalsIgnoreCase("Text")){
                // Exact English phrases from the message are swapped for localized resource
                // strings before display. Comparison ignores case, so "upgrade to read" also
                // matches.
                if (message.equalsIgnoreCase("Request to view your private photos.")) {
                    message = mContext.getString(R.string.request_profile_access);
                    viewHolder.textTextView.setTypeface(null, Typeface.ITALIC);
                } else if (message.equalsIgnoreCase("I've just given you access to my private photos, go to my profile to view them.")) {
                    message = mContext.getString(R.string.access_given);
                    viewHolder.textTextView.setTypeface(null, Typeface.ITALIC);
                } else if (message.equalsIgnoreCase("Upgrade to read")){
                    message = mContext.getString(R.string.upgrade_toread);
                }

                // Runs after the phrase checks and sets the typeface in both branches, so this
                // flag decides the final style of the text.
                if (sendModel.getIs_system().equalsIgnoreCase("1")){
                    viewHolder.textTextView.setTypeface(null, Typeface.ITALIC);
                }else{
                    viewHolder.textTextView.setTypeface(null, Typeface.NORMAL);
                }

                // Every visibility is set on each bind because recycled holders may still show the
                // containers of a different message type.
                viewHolder.textTextView.setVisibility(View.VISIBLE);
                viewHolder.lay_gif_photo.setVisibility(View.GONE);
                viewHolder.lay_photo.setVisibility(View.GONE);
                viewHolder.iv_dots.setVisibility(View.GONE);
                viewHolder.pb_loader.setVisibility(View.GONE);
                viewHolder.textTextView.setText(Html.fromHtml(message));
            }else if (sendModel.getMessageType().equalsIgnoreCase("GIF")){
                viewHolder.textTextView.setVisibility(View.GONE);
                viewHolder.lay_gif_photo.setVisibility(View.VISIBLE);
                viewHolder.lay_photo.setVisibility(View.GONE);
                viewHolder.iv_dots.setVisibility(View.GONE);

                // The spinner stays visible until either listener callback hides it. Both
                // callbacks return false, so Glide still applies the loaded image or the failure
                // handling to the target.
                viewHolder.pb_loader.setVisibility(View.VISIBLE);

                // For GIF and Photo messages the message field holds the media source. The corner
                // radius is 16 pixels, and DiskCacheStrategy.DATA caches the fetched source data
                // rather than the transformed result.
                Glide
                        .with(mContext)
                        .asGif()
                        .load(message)
                        .transforms(new RoundedCorners(16))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                viewHolder.pb_loader.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.pb_loader.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(viewHolder.iv_gif_and_photo);
            }else if (sendModel.getMessageType().equalsIgnoreCase("Photo")){
                viewHolder.textTextView.setVisibility(View.GONE);
                viewHolder.lay_gif_photo.setVisibility(View.GONE);
                viewHolder.lay_photo.setVisibility(View.VISIBLE);
                viewHolder.iv_dots.setVisibility(View.VISIBLE);
                viewHolder.pb_loader.setVisibility(View.VISIBLE);

                // A blurred photo is blurred with radius 25 after downsampling by 3, then given
                // rounded corners. The unblurred branch only rounds the corners.
                if (sendModel.isBlur()) {

                    Glide
                            .with(mContext)
                            .load(message)
                            .transform(new MultiTransformation<>(
                                    new BlurTransformation(25, 3)),
                                    new RoundedCorners(16))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    viewHolder.pb_loader.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.pb_loader.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(viewHolder.iv_photo);
                }else{
                    Glide
                            .with(mContext)
                            .load(message)
                            .transform(new RoundedCorners(16))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    viewHolder.pb_loader.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.pb_loader.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(viewHolder.iv_photo);
                }
            }

            viewHolder.setTime(sendModel.isMillis(), sendModel.getTimeAgo());

            // Read receipts appear only under the last item in the list. For a list of 5 items
            // only position 4 shows one, and positions 0 to 3 hide all three views so recycled
            // holders do not keep them.
            if (sendModel.getStatus().equalsIgnoreCase("restricted")){

                if (position == items.size()-1) {
                    viewHolder.image_read.setVisibility(View.GONE);
                    viewHolder.text_read.setVisibility(View.VISIBLE);
                    viewHolder.text_read.setText( mContext.getString(R.string.read) + "?" + "\u00b7" + " ");
                    viewHolder.image_button_lock.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.image_button_lock.setVisibility(View.GONE);
                    viewHolder.image_read.setVisibility(View.GONE);
                    viewHolder.text_read.setVisibility(View.GONE);
                }

            }else if(sendModel.getStatus().equalsIgnoreCase("read")){
                if (position == items.size()-1) {
                    viewHolder.image_read.setVisibility(View.VISIBLE);
                    viewHolder.text_read.setVisibility(View.VISIBLE);
                    viewHolder.text_read.setText( mContext.getString(R.string.read) + " " + "\u00b7" + " ");
                    // A read receipt tints the tick with the theme colour, while the delivered
                    // branch below uses the neutral label colour on the same image.
                    CommonUtility.setDrawableColorFilter(mContext, R.color.app_theme_color, viewHolder.image_read);
                    viewHolder.image_button_lock.setVisibility(View.GONE);
                }else{
                    viewHolder.image_button_lock.setVisibility(View.GONE);
                    viewHolder.image_read.setVisibility(View.GONE);
                    viewHolder.text_read.setVisibility(View.GONE);
                }
            }else{
                // Any status other than restricted or read, including unknown values, is shown as
                // delivered.
                if (position == items.size()-1) {
                    viewHolder.image_read.setVisibility(View.VISIBLE);
                    viewHolder.text_read.setVisibility(View.VISIBLE);
                    CommonUtility.setDrawableColorFilter(mContext, R.color.saLabelNormal, viewHolder.image_read);
                    viewHolder.text_read.setText(mContext.getString(R.string.delivered) + " " + "\u00b7" + " ");
                    viewHolder.image_button_lock.setVisibility(View.GONE);
                }else{
                    viewHolder.image_button_lock.setVisibility(View.GONE);
                    viewHolder.image_read.setVisibility(View.GONE);
                    viewHolder.text_read.setVisibility(View.GONE);
                }
            }

            // An unsent photo overwrites the receipt text with the sending label. The change is
            // only visible when the row is last, because text_read is hidden otherwise.
            if (sendModel.getMessageType().equalsIgnoreCase("Photo")){
                if (!sendModel.isSent()){
                    viewHolder.text_read.setText(mContext.getString( R.string.sending_item_txt) + " " + "\u00b7" + " ");
                }
            }

            // Tapping the receipt text opens the upgrade flow only while the lock is visible,
            // which happens only for a restricted last message.
            viewHolder.text_read.setOnClickListener(view -> {
                if (viewHolder.image_button_lock.getVisibility() == View.VISIBLE){
                    viewHolder.redirectToPremiumUpgrade();
                }
            });

            viewHolder.image_button_lock.setOnClickListener(view -> viewHolder.redirectToPremiumUpgrade());

            // The full-screen view opens only after the photo is marked sent, so a tap during
            // upload does nothing.
            viewHolder.iv_photo.setOnClickListener(view ->{
                if (sendModel.isSent())
                    CommonUtility.triggerLightBox(mContext,sendModel.getMessage());
            });

            // On the conversation screen the context must be MessageConversationActivity, or the
            // cast throws. The true argument marks the message as sent rather than received.
            viewHolder.iv_dots.setOnClickListener(view -> {
                if (!tag.equalsIgnoreCase("VIDEO")) {
                    ((MessageConversationActivity) mContext).showBallon( view,true, sendModel.getMessageUid());
                }else{
                    Toast.makeText(mContext,mContext.getString(R.string.can_not_perform),Toast.LENGTH_SHORT).show();
                }
                    });

        }
    }

    private void configureReceiveViewHolder(final MessageConversationReceiveViewHolder viewHolder, int position) {
        String message;
        // Unlike the send path, a recognised request phrase here can also offer a share-photos
        // button to the receiver.
        final MessageConversationReceiveModel receiveModel = (MessageConversationReceiveModel) items.get(position);

        if (receiveModel != null) {
            message = receiveModel.getMessage();

            if (receiveModel.getMessageType().equalsIgnoreCase("Text")){

                if (message.equalsIgnoreCase("Request to view your private photos.")) {
                    message = mContext.getString(R.string.request_profile_access);
                    // The share button appears only when the stored menu options offer the share
                    // permission. If they offer the unshare option instead, or neither, the button
                    // stays hidden.
                    String status = returnPhotoPerStatus();
                    if (status.isEmpty()){
                        viewHolder.getTv_share_photos().setVisibility(View.GONE);
                    }else {
                        if (status.equalsIgnoreCase(mContext.getString(R.string.share_permissions))) {
                            viewHolder.getTv_share_photos().setVisibility(View.VISIBLE);
                            viewHolder.getTv_share_photos().setText(returnPhotoPerStatus());
                        } else {
                            viewHolder.getTv_share_photos().setVisibility(View.GONE);
                        }
                    }
                } else if (message.equalsIgnoreCase("I've just given you access to my private photos, go to my profile to view them.")) {
                    message = mContext.getString(R.string.access_given);
                    viewHolder.getTv_share_photos().setVisibility(View.GONE);
                } else if(message.equalsIgnoreCase("Upgrade to read")){
                    message = mContext.getString(R.string.upgrade_toread);
                    viewHolder.getTv_share_photos().setVisibility(View.GONE);
                } else{
                    // Every branch sets the share button's visibility so a recycled holder never
                    // keeps one from an earlier request message.
                    viewHolder.getTv_share_photos().setVisibility(View.GONE);
                }

                if (receiveModel.getIs_system().equalsIgnoreCase("1")){
                    viewHolder.textTextView.setTypeface(null, Typeface.ITALIC);
                }else{
                    viewHolder.textTextView.setTypeface(null, Typeface.NORMAL);
                }

                viewHolder.lay_text.setVisibility(View.VISIBLE);
                viewHolder.lay_gif_photo.setVisibility(View.GONE);
                viewHolder.lay_photo.setVisibility(View.GONE);
                viewHolder.iv_dots.setVisibility(View.GONE);
                // pb_load_gif serves as the loader for both GIFs and photos in received bubbles.
                viewHolder.pb_load_gif.setVisibility(View.GONE);
                viewHolder.textTextView.setText(Html.fromHtml(message));
            }else if (receiveModel.getMessageType().equalsIgnoreCase("GIF")){
                viewHolder.lay_text.setVisibility(View.GONE);
                viewHolder.lay_gif_photo.setVisibility(View.VISIBLE);
                viewHolder.lay_photo.setVisibility(View.GONE);
                viewHolder.iv_dots.setVisibility(View.GONE);

                // Rounded corners for received GIFs are passed through RequestOptions, which
                // apply() adds to the same request before loading.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.transform(new RoundedCorners(16));

                viewHolder.pb_load_gif.setVisibility(View.VISIBLE);

                Glide
                        .with(mContext)
                        .asGif()
                        .load(message)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                viewHolder.pb_load_gif.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.pb_load_gif.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(requestOptions)
                        .into(viewHolder.iv_gif_and_photo);

            }else if (receiveModel.getMessageType().equalsIgnoreCase("Photo")){

                viewHolder.lay_text.setVisibility(View.GONE);
                viewHolder.lay_gif_photo.setVisibility(View.GONE);
                viewHolder.lay_photo.setVisibility(View.VISIBLE);
                viewHolder.pb_load_gif.setVisibility(View.VISIBLE);
                viewHolder.iv_dots.setVisibility(View.VISIBLE);

                // A blurred photo shows the overlay frame and the reveal label on top. The
                // unblurred branch makes the frame INVISIBLE, so it still takes space and receives
                // taps, and hides the label.
                if (receiveModel.isBlur()) {
                    viewHolder.frame_op.setVisibility(View.VISIBLE);
                    viewHolder.tv_reveal.setVisibility(View.VISIBLE);

                    Glide
                            .with(mContext)
                            .load(message)
                            .transform(new MultiTransformation<>(
                                    new BlurTransformation(25, 3)),
                                    new RoundedCorners(16))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    viewHolder.pb_load_gif.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.pb_load_gif.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(viewHolder.photo_view);
                } else {
                    viewHolder.frame_op.setVisibility(View.INVISIBLE);
                    viewHolder.tv_reveal.setVisibility(View.GONE);

                    Glide
                            .with(mContext)
                            .load(message)
                            .transform(new RoundedCorners(16))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    viewHolder.pb_load_gif.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.pb_load_gif.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(viewHolder.photo_view);
                }
            }

            // Taps are routed by comparing the displayed text with the localized strings. Only
            // text that was swapped from those exact phrases triggers the first two actions, while
            // the gift branch checks the raw model message for its order-id marker.
            viewHolder.textTextView.setOnClickListener(view -> {
                if (viewHolder.textTextView.getText().toString().equalsIgnoreCase(mContext.getString(R.string.upgrade_toread))){
                    viewHolder.redirectToPremiumUpgrade();
                }else if (viewHolder.textTextView.getText().toString().equalsIgnoreCase(mContext.getString(R.string.access_given))){
                    // Any exception from casting the context or opening the profile is swallowed
                    // here, so a tap on an unexpected host does nothing.
                    try {
                        if (!tag.equalsIgnoreCase("VIDEO")) {
                            ((MessageConversationActivity) mContext).redirectToMemberProfile();
                        } else {
                            Toast.makeText(mContext,mContext.getString(R.string.can_not_perform),Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                    }
                } else if (receiveModel.getMessage().contains("rgstore_order_id")) {
                    if (!tag.equalsIgnoreCase("VIDEO")) {
                        ((MessageConversationActivity) mContext).redeemGift(receiveModel.getMessage());
                    }else{
                        Toast.makeText(mContext,mContext.getString(R.string.can_not_perform),Toast.LENGTH_SHORT).show();
                    }
                }
            });

            viewHolder.getTv_share_photos().setOnClickListener(view -> {
                // The button hides before the request is sent. With no network nothing is sent and
                // the button stays hidden until the row is bound again.
                viewHolder.getTv_share_photos().setVisibility(View.GONE);
                try {
                    if (tag.equalsIgnoreCase("VIDEO")){
                        if (CommonUtility.isNetworkAvailable(mContext)) {
                            ((VideoCallActivityTrickle) mContext).callWebApiAndPerformActionsForOptions(mContext.getString(R.string.share_permissions));
                        }
                    }else{
                        if (CommonUtility.isNetworkAvailable(mContext))
                            ((MessageConversationActivity) mContext).callWebApiAndPerformActionsForOptions(mContext.getString(R.string.share_permissions));
                    }
                }catch (ClassCastException e){
                }
            });


            viewHolder.frame_op.setOnClickListener(v -> {
                // A tap on a blurred photo asks the host screen to clear the blur for this
                // position and model. Any other tap opens the full-screen view. The position is
                // captured at bind time, so it refers to where the item was when bound.
                if (receiveModel.getMessageType().equalsIgnoreCase("Photo") && receiveModel.isBlur()){
                    if (tag.equalsIgnoreCase("VIDEO")){
                        ((VideoCallActivityTrickle) mContext).modelBlurUpdate(false,position,receiveModel);
                    }else{
                        ((MessageConversationActivity) mContext).modelBlurUpdate(false,position,receiveModel);
                    }
                }else{
                    CommonUtility.triggerLightBox(mContext,receiveModel.getMessage());
                }
            });

            // Taps on the image itself are ignored while blurred, so revealing goes only through
            // the overlay frame.
            viewHolder.photo_view.setOnClickListener(view -> {
                if (!receiveModel.isBlur())
                    CommonUtility.triggerLightBox(mContext,receiveModel.getMessage());
            });

            // Passes false to mark a received message. The video call screen shows a toast instead
            // of the options balloon.
            viewHolder.iv_dots.setOnClickListener(view -> {
                if (!tag.equalsIgnoreCase("VIDEO")) {
                    ((MessageConversationActivity) mContext).showBallon(view,false, receiveModel.getMessageUid());
                }else{
                    Toast.makeText(mContext,mContext.getString(R.string.can_not_perform),Toast.LENGTH_SHORT).show();
                }
            });

            // A single cached account flag controls every received row: when it equals "2" the
            // time line is hidden on all of them, otherwise it is shown.
            if (ModelManager.getInstance().getCacheManager().getIs_deleted().equalsIgnoreCase("2")) {
                viewHolder.getDateTextView().setVisibility(View.GONE);
            }else{
                viewHolder.getDateTextView().setVisibility(View.VISIBLE);
                viewHolder.setTime(receiveModel.isMillis(), receiveModel.getTimeAgo());
            }
        }
    }


    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder viewHolder, int position) {
        // Throws ClassCastException if the entry is not a CharSequence. A null entry reaches here
        // too and gives the label a null text.
        viewHolder.getLabel().setText((CharSequence) items.get(position));
    }

    // below function is for return photo permession options

    private String returnPhotoPerStatus(){
        // Scans the values of the cached menu-options map and returns the first one equal,
        // ignoring case, to the share or unshare permission string. It returns "" when neither
        // appears or any exception occurs. If the values are "Block" and the share string, the
        // share string is returned. The result depends on the map's iteration order when both
        // strings are present.
        String photo_per = "";
        try {
            for (Map.Entry m : ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.entrySet()) {
                String length = m.getValue().toString();

                if (length.equalsIgnoreCase(mContext.getString(R.string.share_permissions)) ||
                        length.equalsIgnoreCase(mContext.getString(R.string.unshare_permissions))) {
                    photo_per = length;
                    break;
                }
            }
            return photo_per;
        }catch (Exception e){
            return photo_per;
        }
    }

}
