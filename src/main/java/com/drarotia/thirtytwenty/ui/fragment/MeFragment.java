/*
 * Me tab fragment; it inflates its layout and adds no view setup.
 */
package com.drarotia.thirtytwenty.ui.fragment;

import com.drarotia.thirtytwenty.databinding.FragmentMeBinding;
import com.qyjkejigosi.aoweisiweimap.R;

public class MeFragment extends BaseFragment<FragmentMeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }
}
