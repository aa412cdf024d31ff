/*
 * Fragment base that replaces BaseFragment's view creation. It inflates setView(), binds with
 * ButterKnife, then calls initView(Bundle) with the saved state followed by initData(). The
 * no-argument initView() inherited from BaseFragment is not called here.
 */
package com.dalvofen.operation.imazda.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseMapFragment extends BaseFragment {
    public Context mContext;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View root = inflater.inflate(setView(), null);
        ButterKnife.bind(this, root);
        initView(savedInstanceState);
        initData();
        return root;
    }
    public abstract void initView(Bundle bundle);
    public abstract void initData();
    public abstract int setView();

}
