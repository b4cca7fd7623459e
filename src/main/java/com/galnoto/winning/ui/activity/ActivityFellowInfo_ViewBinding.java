/*
 * Finds the four views that ActivityFellowInfo fills, assigns them to its fields with type checks,
 * and routes the back button to its onClick; unbind reverses each step.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the group's views and the back button for ActivityFellowInfo.
 */
public class ActivityFellowInfo_ViewBinding implements Unbinder {
  private ActivityFellowInfo target;

  private View backView;

  @UiThread
  public ActivityFellowInfo_ViewBinding(ActivityFellowInfo target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFellowInfo_ViewBinding(final ActivityFellowInfo target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present with the stated type; the quoted field name is
    // what the failure message names.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_profile = Utils.findRequiredViewAsType(source, R.id.text_profile, "field 'text_profile'", TextView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Debounced, so a quick second tap is ignored instead of finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFellowInfo target = this.target;
    // A second unbind throws; clearing the listener and the fields lets the activity's views be
    // freed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.text_name = null;
    target.text_profile = null;
    target.text_address = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
