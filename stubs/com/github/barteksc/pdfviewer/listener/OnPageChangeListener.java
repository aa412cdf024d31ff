// Stand-in for the PDF viewer library's OnPageChangeListener: a plain replacement, written from this app's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** page is zero based. */
    void onPageChanged(int page, int pageCount);
}
