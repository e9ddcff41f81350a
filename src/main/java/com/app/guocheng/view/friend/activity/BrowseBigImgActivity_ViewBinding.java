/*
 * Connects BrowseBigImgActivity's pager and counter label to its fields by view id, and unbind
 * clears them again. Binding needs the content view to be set already, because a required view
 * that is missing makes the lookup throw.
 */
package com.app.guocheng.view.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class BrowseBigImgActivity_ViewBinding implements Unbinder {
  private BrowseBigImgActivity target;

  @UiThread
  public BrowseBigImgActivity_ViewBinding(BrowseBigImgActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseBigImgActivity_ViewBinding(BrowseBigImgActivity target, View source) {
    this.target = target;

    target.vpBigImg = Utils.findRequiredViewAsType(source, R.id.vp_big_img, "field 'vpBigImg'", ViewPager.class);
    target.tvImgIndex = Utils.findRequiredViewAsType(source, R.id.tv_img_index, "field 'tvImgIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseBigImgActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBigImg = null;
    target.tvImgIndex = null;
  }
}
