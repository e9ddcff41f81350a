/*
 * ButterKnife binding for MyInvicationFragment. The constructor looks up three views by id under
 * source and assigns them, typed, to the fragment's fields. unbind nulls those fields and drops
 * the target.
 */
package com.app.guocheng.view.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class MyInvicationFragment_ViewBinding implements Unbinder {
  private MyInvicationFragment target;

  @UiThread
  public MyInvicationFragment_ViewBinding(MyInvicationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvicationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.rvTitle = null;
    target.rvPic = null;
  }
}
