package webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.binding.WebViewBinding;

/**
 * Chrome client of the web screen: moves the progress bar and shows the page title in the toolbar.
 */
public final class PageChromeClient extends WebChromeClient {
    private final WebViewBinding binding;

    public PageChromeClient(WebViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        binding.toolbar.setTitle(title);
    }
}
