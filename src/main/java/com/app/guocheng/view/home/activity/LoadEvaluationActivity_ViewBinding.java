/*
 * Binds a LoadEvaluationActivity's layout views into the activity's fields, and sends clicks on
 * fourteen of them to the activity's single onViewClicked method. The constructor finds each id
 * under a root view, casts it to the field's widget type and assigns it on the target. For each
 * clickable view it also keeps the View in its own private field, so unbind can detach the
 * listener without reading the target's fields. The target reference is the shared state: it is
 * set once in the constructor and cleared at the start of unbind, so unbind can succeed only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class LoadEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, and a null here is how a
   * second unbind call is detected.
   */
  private LoadEvaluationActivity target;

  /**
   * Each ...ClickView field keeps the exact view that got a click listener, because unbind nulls
   * the target's fields before it removes the listeners.
   */
  private View gongziyesClickView;

  private View gongzinoClickView;

  private View dakagongziClickView;

  private View xinyongkayesClickView;

  private View xingyongkanoClickView;

  private View gongjijinyesClickView;

  private View gongjijinnoClickView;

  private View shebaokayesClickView;

  private View shebaokanoClickView;

  private View edPhoneClickView;

  private View edZhimafenClickView;

  private View edYuqiClickView;

  private View btShareClickView;

  private View rvShareClickView;

  @UiThread
  public LoadEvaluationActivity_ViewBinding(LoadEvaluationActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadEvaluationActivity_ViewBinding(final LoadEvaluationActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, and each view is copied into its matching
    // ...ClickView field before the local is overwritten.
    View view;
    // rvLoad and edAge are only assigned, with no listener, which is why they have no ...ClickView
    // field and need no listener cleanup in unbind.
    target.rvLoad = Utils.findRequiredViewAsType(source, R.id.rv_load, "field 'rvLoad'", RecyclerView.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gongziyes, "field 'gongziyes' and method 'onViewClicked'");
    target.gongziyes = Utils.castView(view, R.id.gongziyes, "field 'gongziyes'", RadioButton.class);
    gongziyesClickView = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable has
    // run on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the activity has to tell
        // the sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongzino, "field 'gongzino' and method 'onViewClicked'");
    target.gongzino = Utils.castView(view, R.id.gongzino, "field 'gongzino'", RadioButton.class);
    gongzinoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dakagongzi, "field 'dakagongzi' and method 'onViewClicked'");
    // The group itself is clickable, not just its buttons, so a tap on the RadioGroup area also
    // reaches onViewClicked.
    target.dakagongzi = Utils.castView(view, R.id.dakagongzi, "field 'dakagongzi'", RadioGroup.class);
    dakagongziClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyongkayes, "field 'xinyongkayes' and method 'onViewClicked'");
    target.xinyongkayes = Utils.castView(view, R.id.xinyongkayes, "field 'xinyongkayes'", RadioButton.class);
    xinyongkayesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingyongkano, "field 'xingyongkano' and method 'onViewClicked'");
    target.xingyongkano = Utils.castView(view, R.id.xingyongkano, "field 'xingyongkano'", RadioButton.class);
    xingyongkanoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongjijinyes, "field 'gongjijinyes' and method 'onViewClicked'");
    target.gongjijinyes = Utils.castView(view, R.id.gongjijinyes, "field 'gongjijinyes'", RadioButton.class);
    gongjijinyesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongjijinno, "field 'gongjijinno' and method 'onViewClicked'");
    target.gongjijinno = Utils.castView(view, R.id.gongjijinno, "field 'gongjijinno'", RadioButton.class);
    gongjijinnoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shebaokayes, "field 'shebaokayes' and method 'onViewClicked'");
    target.shebaokayes = Utils.castView(view, R.id.shebaokayes, "field 'shebaokayes'", RadioButton.class);
    shebaokayesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shebaokano, "field 'shebaokano' and method 'onViewClicked'");
    target.shebaokano = Utils.castView(view, R.id.shebaokano, "field 'shebaokano'", RadioButton.class);
    shebaokanoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is typed TextView, so the activity sees ed_phone only through the TextView API,
    // and taps on it go to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edPhone' and method 'onViewClicked'");
    target.edPhone = Utils.castView(view, R.id.ed_phone, "field 'edPhone'", TextView.class);
    edPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_zhimafen, "field 'edZhimafen' and method 'onViewClicked'");
    // ed_zhimafen is the one EditText here that also gets a click listener; edAge above is bound
    // without one.
    target.edZhimafen = Utils.castView(view, R.id.ed_zhimafen, "field 'edZhimafen'", EditText.class);
    edZhimafenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_yuqi, "field 'edYuqi' and method 'onViewClicked'");
    target.edYuqi = Utils.castView(view, R.id.ed_yuqi, "field 'edYuqi'", TextView.class);
    edYuqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; rv_share is a RelativeLayout, so taps anywhere on the container are delivered
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rv_share, "field 'rvShare' and method 'onViewClicked'");
    target.rvShare = Utils.castView(view, R.id.rv_share, "field 'rvShare'", RelativeLayout.class);
    rvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Teardown order: read the target, fail if it is already cleared, clear it, then null the
   * activity's fields, then remove the listeners. Calling unbind twice throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoadEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a second call made from inside this teardown would
    // throw rather than run twice.
    this.target = null;

    // After this block, any use of these fields in the activity throws NullPointerException, so
    // the activity must not touch its views after unbinding.
    target.rvLoad = null;
    target.edAge = null;
    target.gongziyes = null;
    target.gongzino = null;
    target.dakagongzi = null;
    target.xinyongkayes = null;
    target.xingyongkano = null;
    target.gongjijinyes = null;
    target.gongjijinno = null;
    target.shebaokayes = null;
    target.shebaokano = null;
    target.edPhone = null;
    target.edZhimafen = null;
    target.edYuqi = null;
    target.btShare = null;
    target.rvShare = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    // Each anonymous listener captures the activity, so clearing them stops the views from
    // referencing it.
    gongziyesClickView.setOnClickListener(null);
    gongziyesClickView = null;
    gongzinoClickView.setOnClickListener(null);
    gongzinoClickView = null;
    dakagongziClickView.setOnClickListener(null);
    dakagongziClickView = null;
    xinyongkayesClickView.setOnClickListener(null);
    xinyongkayesClickView = null;
    xingyongkanoClickView.setOnClickListener(null);
    xingyongkanoClickView = null;
    gongjijinyesClickView.setOnClickListener(null);
    gongjijinyesClickView = null;
    gongjijinnoClickView.setOnClickListener(null);
    gongjijinnoClickView = null;
    shebaokayesClickView.setOnClickListener(null);
    shebaokayesClickView = null;
    shebaokanoClickView.setOnClickListener(null);
    shebaokanoClickView = null;
    edPhoneClickView.setOnClickListener(null);
    edPhoneClickView = null;
    edZhimafenClickView.setOnClickListener(null);
    edZhimafenClickView = null;
    edYuqiClickView.setOnClickListener(null);
    edYuqiClickView = null;
    btShareClickView.setOnClickListener(null);
    btShareClickView = null;
    rvShareClickView.setOnClickListener(null);
    rvShareClickView = null;
  }
}
