/*
 * Adapts BottomSheetBehavior's callback to a one-method listener that receives only the slide
 * offset.
 */
package com.drarotia.thirtytwenty.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Hands the slide of a bottom sheet on to a SlideListener.
 */
public class SlideCallbacks extends BottomSheetBehavior.BottomSheetCallback {

    public interface SlideListener {
        void onSlide(float slideOffset);
    }

    private final SlideListener listener;

    public SlideCallbacks(SlideListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty: listeners learn of the sheet only through the offset.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), as
        // BottomSheetBehavior reports it.
        listener.onSlide(slideOffset);
    }
}
