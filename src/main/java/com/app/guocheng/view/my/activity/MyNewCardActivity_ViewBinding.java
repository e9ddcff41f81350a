/*
 * Binds MyNewCardActivity's banner and share button by id under a root view and sends clicks on
 * the share button to the no-argument onViewClicked. unbind clears the fields and the listener,
 * and throws if called a second time. The one-argument constructor searches the window's decor
 * view, so the content view must be set first.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.stx.xhb.xbanner.XBanner;

public class MyNewCardActivity_ViewBinding implements Unbinder {
  private MyNewCardActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's btShare field has been
   * nulled.
   */
  private View btShareView;

  @UiThread
  public MyNewCardActivity_ViewBinding(MyNewCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewCardActivity_ViewBinding(final MyNewCardActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    // The debouncing listener drops a click that arrives right after one already handled, so a
    // quick double tap opens one share sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewCardActivity target = this.target;
    // Nulling target first makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btShare = null;

    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
