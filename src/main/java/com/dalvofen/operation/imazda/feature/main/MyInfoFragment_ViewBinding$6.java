/*
 * Listener that MyInfoFragment_ViewBinding attaches to clickView3. Only clicks accepted by the
 * debouncing base reach doClick, which forwards the clicked view to fragment.onClick unchanged.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInfoFragment_ViewBinding$6 extends DebouncingOnClickListener {
  MyInfoFragment_ViewBinding$6(MyInfoFragment_ViewBinding binding, MyInfoFragment fragment) {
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
