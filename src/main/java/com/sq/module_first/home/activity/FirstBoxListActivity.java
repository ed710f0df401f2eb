package com.sq.module_first.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstBoxListActivity extends Hilt_FirstBoxListActivity {


    @Override
    public int setLayout() {
        return R.layout.activity_first_box_list;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initRequest() {

    }

    @Override
    public void initView() {
        setImmersionStateMode(this);
        setTitle("");
    }

    @Override
    public void initLiveData() {

    }
}
