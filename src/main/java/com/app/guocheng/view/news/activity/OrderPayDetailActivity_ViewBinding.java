/*
 * Binds an OrderPayDetailActivity to its views. The constructor looks up ten required views by id
 * and stores them in the activity's fields. The three CheckBoxes and the Button also get a
 * debounced click listener that passes the clicked view to the activity's single onViewClicked
 * method. Those four views are also kept in fields here so that unbind can detach their listeners.
 * unbind may be called only once.
 */
package com.app.guocheng.view.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class OrderPayDetailActivity_ViewBinding implements Unbinder {
  private OrderPayDetailActivity target;

  private View view2131297710;

  private View view2131297712;

  private View view2131297711;

  private View view2131296979;

  @UiThread
  public OrderPayDetailActivity_ViewBinding(OrderPayDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayDetailActivity_ViewBinding(final OrderPayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted description is used in that error message.
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.guocheng = Utils.findRequiredViewAsType(source, R.id.guocheng, "field 'guocheng'", TextView.class);
    // Clickable views are fetched once and then cast. The same reference fills the activity field,
    // receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.zhifu_guocheng, "field 'zhifuGuocheng' and method 'onViewClicked'");
    target.zhifuGuocheng = Utils.castView(view, R.id.zhifu_guocheng, "field 'zhifuGuocheng'", CheckBox.class);
    view2131297710 = view;
    // All four listeners call the same onViewClicked, so the activity must tell the clicks apart
    // by view id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhifu_zhifubao, "field 'zhifuZhifubao' and method 'onViewClicked'");
    target.zhifuZhifubao = Utils.castView(view, R.id.zhifu_zhifubao, "field 'zhifuZhifubao'", CheckBox.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhifu_weixin, "field 'zhifuWeixin' and method 'onViewClicked'");
    target.zhifuWeixin = Utils.castView(view, R.id.zhifu_weixin, "field 'zhifuWeixin'", CheckBox.class);
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay, "field 'orderPay' and method 'onViewClicked'");
    target.orderPay = Utils.castView(view, R.id.order_pay, "field 'orderPay'", Button.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayDetailActivity target = this.target;
    // Clearing target before the field cleanup makes a second call fail here with
    // IllegalStateException rather than run the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.orderContent = null;
    target.orderMoney = null;
    target.orderCode = null;
    target.guocheng = null;
    target.zhifuGuocheng = null;
    target.zhifubao = null;
    target.zhifuZhifubao = null;
    target.weixin = null;
    target.zhifuWeixin = null;
    target.orderPay = null;

    // The listeners are anonymous classes that capture the activity, so they are removed as well
    // as the view references.
    view2131297710.setOnClickListener(null);
    view2131297710 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
  }
}
