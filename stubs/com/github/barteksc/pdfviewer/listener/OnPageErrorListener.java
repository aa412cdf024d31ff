// Stand-in for the PDF viewer library's OnPageErrorListener: a plain replacement, written from this app's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
