/*
 * Listener that MainFragment_ViewBinding gives to clickView5. Clicks go through ButterKnife's
 * debouncing base first, and doClick then calls fragment.onClicl with the clicked view.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragment_ViewBinding$6 extends DebouncingOnClickListener {
  MainFragment_ViewBinding$6(MainFragment_ViewBinding binding, MainFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  final MainFragment_ViewBinding binding;

  final MainFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.onClicl(view);
  }
}
