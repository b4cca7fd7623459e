/*
 * Connects ActivitySupplierCircleInfo to its layout. The constructor looks up the avatar, the
 * three text views and the main image under a root view and writes them into the activity's
 * fields, then routes back clicks to the activity's onClick. unbind clears those fields and the
 * listener, and may run once.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the post's views and the back button for ActivitySupplierCircleInfo.
 */
public class ActivitySupplierCircleInfo_ViewBinding implements Unbinder {
  private ActivitySupplierCircleInfo target;

  private View backView;

  @UiThread
  public ActivitySupplierCircleInfo_ViewBinding(ActivitySupplierCircleInfo target) {
    // Searches from the window's decor view, so the content view must be set first, as
    // BaseActivity does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySupplierCircleInfo_ViewBinding(final ActivitySupplierCircleInfo target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of another class fails at once
    // rather than leaving a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImage'", ImageView.class);
    // Only the back button gets a listener; the other views are only written into fields.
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
    ActivitySupplierCircleInfo target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.text_name = null;
    target.text_title = null;
    target.text_content = null;
    target.mainImage = null;

    // Detaching the listener lets go of the anonymous listener, which refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
