/*
 * Connects the Reklam2 button fields to views in its layout and routes their clicks to the
 * purchase handlers, then undoes all of it in unbind. Each of the three views is looked up, cast
 * to Button, stored both in the target field and in a field here, and given a debouncing click
 * listener that calls the matching buy method. unbind clears the target's fields, detaches the
 * listeners and can succeed only once.
 */
package com.dorlaria.mustafa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Reklam2_ViewBinding implements Unbinder {
  private Reklam2 target;

  private View view2131230836;

  private View view2131230756;

  private View view2131230966;

  @UiThread
  public Reklam2_ViewBinding(Reklam2 target) {
    // Searches from the window's decor view, so it must run after the target has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Reklam2_ViewBinding(final Reklam2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.hafta, "field 'hafta'");
    target.hafta = Utils.castView(view, R.id.hafta, "field 'hafta'", Button.class);
    view2131230836 = view;
    // The debouncing listener ignores further clicks until its reset is posted, so a quick double
    // tap reaches buyHafta only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyHafta(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay, "field 'ay'");
    target.ay = Utils.castView(view, R.id.ay, "field 'ay'", Button.class);
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyAy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yil, "field 'yil'");
    target.yil = Utils.castView(view, R.id.yil, "field 'yil'", Button.class);
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyYil(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Reklam2 target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hafta = null;
    target.ay = null;
    target.yil = null;

    // The views are kept here so their listeners can still be detached after the target fields are
    // cleared.
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
  }
}
