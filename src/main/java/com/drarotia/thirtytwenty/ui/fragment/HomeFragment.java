/*
 * Sets up the home layout's bottom-sheet behavior and forwards the sheet's slide offsets to the
 * host activity.
 */
package com.drarotia.thirtytwenty.ui.fragment;

import android.widget.FrameLayout;

import com.drarotia.thirtytwenty.callback.SlideCallbacks;
import com.drarotia.thirtytwenty.databinding.FragmentHomeBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qyjkejigosi.aoweisiweimap.R;

/**
 * The map home tab with its bottom sheet, which starts collapsed and can be hidden. The sheet's
 * slide is handed on to the hosting activity.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Public so the host and the tests can read and change the sheet's state.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // The host activity must implement SlideCallbacks.SlideListener; any other host fails here
        // with ClassCastException.
        bottomSheetBehavior.setBottomSheetCallback(new SlideCallbacks((SlideCallbacks.SlideListener) requireActivity()));
    }
}
