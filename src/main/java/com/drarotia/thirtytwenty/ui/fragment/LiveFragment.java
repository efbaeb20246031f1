/*
 * Live tab fragment that only inflates its list layout; BaseFragment does the binding.
 */
package com.drarotia.thirtytwenty.ui.fragment;

import com.drarotia.thirtytwenty.databinding.FragmentLiveListBinding;
import com.qyjkejigosi.aoweisiweimap.R;

public class LiveFragment extends BaseFragment<FragmentLiveListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }
}
