/*
 * ButterKnife binding for MyNewInvicationFragment. It assigns the grid RecyclerView and the
 * refresh layout found under source, and clears both on unbind.
 */
package com.app.guocheng.view.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyNewInvicationFragment_ViewBinding implements Unbinder {
  private MyNewInvicationFragment target;

  @UiThread
  public MyNewInvicationFragment_ViewBinding(MyNewInvicationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from the layout or has another view
    // type.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.srPic = Utils.findRequiredViewAsType(source, R.id.sr_pic, "field 'srPic'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewInvicationFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPic = null;
    target.srPic = null;
  }
}
