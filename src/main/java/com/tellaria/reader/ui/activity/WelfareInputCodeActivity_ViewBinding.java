/*
 * Binds a WelfareInputCodeActivity to its layout views. The constructor looks up five required
 * views by id, casts them and stores them in the activity's fields, and sends clicks on the code
 * button to onCodeClick. unbind reverses this by clearing those fields and the listener, and it
 * can succeed only once per binding.
 */
package com.tellaria.reader.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaria.reader.R;

public class WelfareInputCodeActivity_ViewBinding implements Unbinder {
    private WelfareInputCodeActivity target;

    /**
     * Holds the button view so that unbind can remove its click listener after the target's fields
     * are cleared.
     */
    private View view7f080751;

    @UiThread
    public WelfareInputCodeActivity_ViewBinding(WelfareInputCodeActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelfareInputCodeActivity_ViewBinding(final WelfareInputCodeActivity target, View source) {
        this.target = target;

        View view;
        target.layout = Utils.findRequiredViewAsType(source, R.id.activity_welfare_input_code_layout, "field 'layout'", LinearLayout.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_back_img, "field 'backImg'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.welfare_input_code_edit, "field 'editText'", EditText.class);
        // Looked up as a plain View first because the one view feeds both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.welfare_input_code_btn, "field 'button' and method 'onCodeClick'");
        target.button = Utils.castView(view, R.id.welfare_input_code_btn, "field 'button'", TextView.class);
        view7f080751 = view;
        // The debouncing listener drops rapid repeat taps instead of passing each one to
        // onCodeClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCodeClick(clickedView);
            }
        });
        target.activity_welfare_input_code_des = Utils.findRequiredViewAsType(source, R.id.activity_welfare_input_code_des, "field 'activity_welfare_input_code_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareInputCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any later unbind call fail the check above.
        this.target = null;
        
        target.layout = null;
        target.backImg = null;
        target.editText = null;
        target.button = null;
        target.activity_welfare_input_code_des = null;

        view7f080751.setOnClickListener(null);
        view7f080751 = null;
    }
}
