/*
 * Connects ActivityMyBaojia to its inflated views. The constructor looks up the list view and the
 * back button under the source view, stores the list in the activity's field and routes
 * back-button clicks to the activity's onClick. unbind reverses these steps and can run only once.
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

public class ActivityMyBaojia_ViewBinding implements Unbinder {
  private ActivityMyBaojia target;

  private View backView;

  @UiThread
  public ActivityMyBaojia_ViewBinding(ActivityMyBaojia target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyBaojia_ViewBinding(final ActivityMyBaojia target, View source) {
    this.target = target;

    View view;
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
    ActivityMyBaojia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
