/*
 * View binding for the item_achieved layout. It finds three TextViews under a RelativeLayout root
 * and exposes them as final fields. Both inflate overloads create the root and pass it to bind.
 * bind looks up each id in turn and throws a NullPointerException naming the first id it cannot
 * find.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jp.melnevel.likamanstoreapp.R;

public final class ItemAchievedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final TextView expireDueDate;

  @NonNull
  public final TextView expireDueDateLabel;

  private ItemAchievedBinding(@NonNull RelativeLayout rootView, @NonNull TextView campaignTitle,
      @NonNull TextView expireDueDate, @NonNull TextView expireDueDateLabel) {
    this.rootView = rootView;
    this.campaignTitle = campaignTitle;
    this.expireDueDate = expireDueDate;
    this.expireDueDateLabel = expireDueDateLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, if requested, added afterwards. A true
    // attachToParent therefore needs a non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.item_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the view that
    // failed. For example, if expire_due_date is absent, the message names that resource.
    missingId: {
      id = R.id.campaign_title;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.expire_due_date;
      TextView expireDueDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDueDate == null) {
        break missingId;
      }

      id = R.id.expire_due_date_label;
      TextView expireDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireDueDateLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemAchievedBinding((RelativeLayout) rootView, campaignTitle, expireDueDate,
          expireDueDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
