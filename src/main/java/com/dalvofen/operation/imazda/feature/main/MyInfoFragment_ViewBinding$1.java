/*
 * Click listener that MyInfoFragment_ViewBinding attaches to tv_vehicleLicence. After
 * ButterKnife's debouncing base accepts a click, doClick passes the clicked view on to
 * fragment.onClick.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInfoFragment_ViewBinding$1 extends DebouncingOnClickListener {
  MyInfoFragment_ViewBinding$1(MyInfoFragment_ViewBinding binding, MyInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  final MyInfoFragment_ViewBinding binding;

  final MyInfoFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
