/*
 * Wires ActivityFeedback's text field and its back and send buttons; both buttons call the same
 * onClick, which tells them apart by view id. The button views are kept so unbind can remove their
 * listeners.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

/**
 * Binds the text field, back and send for ActivityFeedback.
 */
public class ActivityFeedback_ViewBinding implements Unbinder {
  private ActivityFeedback target;

  private View backView;

  private View btnSendView;

  @UiThread
  public ActivityFeedback_ViewBinding(ActivityFeedback target) {
    // With no explicit root, the activity's decor view is searched, which holds whatever content
    // view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFeedback_ViewBinding(final ActivityFeedback target, View source) {
    this.target = target;

    View view;
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // A debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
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
    ActivityFeedback target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_content = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
