/*
 * Address-search tab fragment that inflates its layout and adds no view setup of its own.
 */
package com.drarotia.thirtytwenty.ui.fragment;

import com.drarotia.thirtytwenty.databinding.FragmentSearchAddressBinding;
import com.qyjkejigosi.aoweisiweimap.R;

public class SearchAddressFragment extends BaseFragment<FragmentSearchAddressBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_address;
    }
}
