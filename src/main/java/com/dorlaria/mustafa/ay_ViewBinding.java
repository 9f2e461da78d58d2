/*
 * Binds the target's view with id R.id.ay into its ay_2 field and sends debounced clicks on it to
 * target.buyAy, then undoes both in unbind. The constructor must run before unbind, and unbind
 * works only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.dorlaria.mustafa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ay_ViewBinding implements Unbinder {
  private ay target;

  private View view2131230756;

  @UiThread
  public ay_ViewBinding(ay target) {
    // Without a root view, the id is looked up in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ay_ViewBinding(final ay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ay, "field 'ay_2'");
    target.ay_2 = Utils.castView(view, R.id.ay, "field 'ay_2'", Button.class);
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyAy(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ay_2 = null;

    view2131230756.setOnClickListener(null);
    view2131230756 = null;
  }
}
