/*
 * Click listener that MainFragment_ViewBinding attaches to the img_state view. Once ButterKnife's
 * debouncing base lets a click through, doClick passes the clicked view to fragment.onClicl.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragment_ViewBinding$1 extends DebouncingOnClickListener {
  MainFragment_ViewBinding$1(MainFragment_ViewBinding binding, MainFragment fragment) {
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
