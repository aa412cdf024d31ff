// Stand-in for the PDF viewer library's PDFView: a plain replacement (draws nothing), written from this app's calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens a PDF from the assets and tells its listeners which page shows and how many pages the
 * document has; it renders no page.
 */
public class PDFView extends View {

    /** A page object: "/Type /Page", not "/Type /Pages". */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        /** No page is drawn, so this changes nothing. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** No page is drawn, so this changes nothing. */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /** No page is drawn, so this changes nothing. */
        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Reads the asset and counts its pages; reports the default page through onPageChange, or
         * an unreadable asset or one without pages through onPageError.
         */
        public void load() {
            int pageCount = 0;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // Counts only uncompressed page objects; the library opens the file with Pdfium,
                // which also finds pages inside compressed object streams.
                Matcher m = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                while (m.find()) {
                    pageCount++;
                }
                if (pageCount == 0) {
                    throw new IOException(assetName + " has no pages");
                }
            } catch (IOException e) {
                // The library reports a document it cannot open through onError, not onPageError.
                if (onPageError != null) {
                    onPageError.onPageError(defaultPage, e);
                }
                return;
            }
            if (onPageChange != null) {
                onPageChange.onPageChanged(Math.min(defaultPage, pageCount - 1), pageCount);
            }
        }
    }
}
