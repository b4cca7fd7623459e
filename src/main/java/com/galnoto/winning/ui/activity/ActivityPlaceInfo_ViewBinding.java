/*
 * Wires ActivityPlaceInfo to its layout. The constructor finds an image view, seven text views,
 * the collect label and the back button under the source view, and assigns them to the activity's
 * fields. Clicks on both the collect label and the back button go to the same onClick method.
 * unbind clears every field, removes both listeners and may run only once.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

public class ActivityPlaceInfo_ViewBinding implements Unbinder {
  private ActivityPlaceInfo target;

  private View textCollectView;

  private View backView;

  @UiThread
  public ActivityPlaceInfo_ViewBinding(ActivityPlaceInfo target) {
    // Views are looked up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPlaceInfo_ViewBinding(final ActivityPlaceInfo target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_city = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'text_city'", TextView.class);
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.text_open_time = Utils.findRequiredViewAsType(source, R.id.text_open_time, "field 'text_open_time'", TextView.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    target.text_line = Utils.findRequiredViewAsType(source, R.id.text_line, "field 'text_line'", TextView.class);
    // text_collect is both a field and a click target. It is found once as a plain View, cast to
    // TextView for the field, and kept in textCollectView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.text_collect, "field 'text_collect' and method 'onClick'");
    target.text_collect = Utils.castView(view, R.id.text_collect, "field 'text_collect'", TextView.class);
    textCollectView = view;
    // Clicks are forwarded through a debouncing listener, which drops a repeat click until the
    // earlier one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ActivityPlaceInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail with the exception
    // above.
    this.target = null;

    target.imageView = null;
    target.text_title = null;
    target.text_city = null;
    target.text_type = null;
    target.text_address = null;
    target.text_open_time = null;
    target.text_phone = null;
    target.text_line = null;
    target.text_collect = null;

    textCollectView.setOnClickListener(null);
    textCollectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
