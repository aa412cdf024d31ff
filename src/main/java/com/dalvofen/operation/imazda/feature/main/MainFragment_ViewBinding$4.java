/*
 * Click listener for clickView3 in MainFragment_ViewBinding. Rapid repeat clicks are filtered by
 * the debouncing base, and doClick then forwards the view to fragment.onClicl.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragment_ViewBinding$4 extends DebouncingOnClickListener {
  MainFragment_ViewBinding$4(MainFragment_ViewBinding binding, MainFragment fragment) {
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
