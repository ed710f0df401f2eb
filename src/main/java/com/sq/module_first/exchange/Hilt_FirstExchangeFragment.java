package com.sq.module_first.exchange;

import com.sq.module_common.base.BaseFragment;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.FragmentFirstExchangeBinding;

/**
 * Hand-written in place of Hilt's generated base: FirstExchangeFragment on the data-bound fragment
 * base.
 */
public abstract class Hilt_FirstExchangeFragment extends BaseFragment<FragmentFirstExchangeBinding, FirstMainViewModel> {
}
