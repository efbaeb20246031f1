/*
 * Base for screens bound through data binding: onCreate binds the layout chosen by getLayoutId,
 * keeps it in binding, and then calls initViews so subclasses can reach their views. It also
 * intercepts touches for an opt-in swipe-back and lazily creates one loading dialog per screen.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarotia.thirtytwenty.utils.StatusBarHelper;
import com.drarotia.thirtytwenty.widget.dialog.LoadingDialog;

/**
 * Binds the screen's layout, then lets the subclass set up its views in initViews. A screen that
 * enables swipe-back closes on a swipe from its left edge to the right.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * How far from the left edge, in dp, a swipe-back has to start.
     */
    private static final int SWIPE_EDGE_DP = 24;

    protected B binding;
    protected StatusBarHelper statusBarHelper = new StatusBarHelper();
    private LoadingDialog loadingDialog;
    /**
     * The x where the current gesture went down inside the edge strip, or -1 when it started
     * elsewhere or no gesture is being tracked.
     */
    private float swipeStartX = -1;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        // Called after binding is set, so subclasses can use binding in initViews; the onResume
        // overrides rely on it later as well.
        initViews();
    }

    public void initViews() {
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * A swipe-back starts within the left edge and ends more than a third of the screen further
     * right.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeBackEnabled()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // With density 2.0 the strip is 48 px wide: a touch down at x 30 is recorded,
                // while one at x 60 stores -1.
                swipeStartX = ev.getX() < SWIPE_EDGE_DP * getResources().getDisplayMetrics().density ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0
                    && ev.getX() - swipeStartX > getWindow().getDecorView().getWidth() / 3f) {
                // On a 1080 px wide window the finger must lift more than 360 px to the right of
                // where it went down; the consumed UP never reaches the views.
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
