/*
 * Connects ActivityUserCenter to its layout. The constructor writes the avatar and name views into
 * the activity's fields and gives both the back button and the avatar row a listener that calls
 * the activity's single onClick, which tells them apart by view id. unbind clears the fields and
 * both listeners once.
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
 * Binds the avatar, the name, back and the avatar row for ActivityUserCenter.
 */
public class ActivityUserCenter_ViewBinding implements Unbinder {
  private ActivityUserCenter target;

  private View backView;

  /**
   * Kept, like backView, only so that unbind can remove the row's listener.
   */
  private View relAvatarView;

  @UiThread
  public ActivityUserCenter_ViewBinding(ActivityUserCenter target) {
    // Searches from the decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityUserCenter_ViewBinding(final ActivityUserCenter target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local variable is reused for the second clickable view; the first has already been
    // saved in backView.
    view = Utils.findRequiredView(source, R.id.rel_avatar, "method 'onClick'");
    relAvatarView = view;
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
    ActivityUserCenter target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.text_name = null;

    // Both listeners are removed, because each anonymous listener holds the activity through
    // target.
    backView.setOnClickListener(null);
    backView = null;
    relAvatarView.setOnClickListener(null);
    relAvatarView = null;
  }
}
