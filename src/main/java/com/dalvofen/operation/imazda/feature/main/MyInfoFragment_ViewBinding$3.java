/*
 * Attached by MyInfoFragment_ViewBinding to bt_login. The debouncing base filters rapid repeat
 * clicks, and each accepted one is forwarded through doClick to fragment.onClick with its view.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInfoFragment_ViewBinding$3 extends DebouncingOnClickListener {
  MyInfoFragment_ViewBinding$3(MyInfoFragment_ViewBinding binding, MyInfoFragment fragment) {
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
