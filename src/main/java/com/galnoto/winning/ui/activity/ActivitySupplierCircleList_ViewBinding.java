/*
 * Connects ActivitySupplierCircleList to its layout: the constructor writes the list view into the
 * activity's field and routes back clicks to the activity's onClick, and unbind clears both once.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

/**
 * Binds listView and the back button for ActivitySupplierCircleList.
 */
public class ActivitySupplierCircleList_ViewBinding implements Unbinder {
  private ActivitySupplierCircleList target;

  private View backView;

  @UiThread
  public ActivitySupplierCircleList_ViewBinding(ActivitySupplierCircleList target) {
    // Binds against the decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySupplierCircleList_ViewBinding(final ActivitySupplierCircleList target, View source) {
    this.target = target;

    View view;
    // A required typed lookup; a layout without a ListView under this id fails here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    ActivitySupplierCircleList target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Dropping the listener releases its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
