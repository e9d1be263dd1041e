/*
 * Holds typed references to the views of the file download dialog, R.layout.dialog_file_download,
 * whose root is a RelativeLayout. inflate() builds the layout and bind() finds the eight required
 * children by id. After construction the download button, progress views and text fields can be
 * used without lookups or null checks. A layout missing any of them makes bind() throw instead of
 * returning.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DialogFileDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  /**
   * Container found by its own id, separate from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layProgress;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvNotAc;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView whatsnew;

  /**
   * Private; instances come only from bind().
   */
  private DialogFileDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull RelativeLayout layProgress,
      @NonNull ProgressBar progressDownload, @NonNull TextView progressText,
      @NonNull TextView tvNotAc, @NonNull TextView tvNotes, @NonNull TextView tvUpdate,
      @NonNull TextView whatsnew) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.layProgress = layProgress;
    this.progressDownload = progressDownload;
    this.progressText = progressText;
    this.tvNotAc = tvNotAc;
    this.tvNotes = tvNotes;
    this.tvUpdate = tvUpdate;
    this.whatsnew = whatsnew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the return value the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_file_download, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null; id then holds that view's id for the
    // error message.
    missingId: {
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layProgress;
      RelativeLayout layProgress = ViewBindings.findChildViewById(rootView, id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      // The lookup's generic result is cast to the declared type, so a view of another class under
      // this id would throw ClassCastException here.
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvNotAc;
      TextView tvNotAc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAc == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.whatsnew;
      TextView whatsnew = ViewBindings.findChildViewById(rootView, id);
      if (whatsnew == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogFileDownloadBinding((RelativeLayout) rootView, btnDownload, layProgress,
          progressDownload, progressText, tvNotAc, tvNotes, tvUpdate, whatsnew);
    }
    // The message carries the resource name, e.g.
    // "com.torrevel.seekingarrangement:id/btnDownload".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind() for any missing view; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
