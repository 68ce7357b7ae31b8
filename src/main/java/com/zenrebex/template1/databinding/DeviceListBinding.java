/*
 * Binds the device list screen: a DeviceListLayout root with a discovering image, a list, a scan
 * button and a title. bind looks the four children up under the root in field order and builds the
 * binding once all are present. The first one missing stops the search, and its resource name goes
 * into a NullPointerException. inflate only loads R.layout.device_list and hands its root to bind.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.screen.devicelist.DeviceListLayout;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final DeviceListLayout rootView;

  @NonNull
  public final ImageView discovering;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final TextView title;

  private DeviceListBinding(@NonNull DeviceListLayout rootView, @NonNull ImageView discovering,
      @NonNull ListView list, @NonNull TextView scanBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.discovering = discovering;
    this.list = list;
    this.scanBtn = scanBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public DeviceListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params from parent and
    // returns the root itself.
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.discovering;
      ImageView discovering = ViewBindings.findChildViewById(rootView, id);
      if (discovering == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list, so a missing list is reported under the
      // android package, as android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      // scanBtn is typed as a TextView, so any TextView subclass in the layout satisfies it.
      TextView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DeviceListBinding((DeviceListLayout) rootView, discovering, list, scanBtn, title);
    }
    // With two views missing, say list and title, only list is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
