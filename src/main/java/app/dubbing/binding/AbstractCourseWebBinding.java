/*
 * Base binding for a screen made of an included title bar and a web view, exposing both as public
 * final fields that a concrete subclass fills from its mapped views.
 */
package app.dubbing.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCourseWebBinding extends ViewDataBinding {
    public final TitleBarBinding pocketTitle;
    public final WebView webView;
    public AbstractCourseWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding pocketTitle
        , View topView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pocketTitle = pocketTitle;
        this.webView = webView;
    }
}
