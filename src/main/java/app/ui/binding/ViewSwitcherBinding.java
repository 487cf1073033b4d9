/*
 * Binds a layout whose root is a ViewSwitcher with these descendants: a ConstraintLayout content
 * view, an included panel, two custom toolbars and a WebView. bind searches five ids in order and
 * hands the included panel to SwitcherPanelBinding.bind. It then casts the root and returns an
 * instance in which root and switcher are the same object. A missing view stops the search and
 * raises a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ViewSwitcherBinding {

    private final ViewSwitcher root;

    public final ConstraintLayout contentLayout;
    public final SwitcherPanelBinding includedPanel;
    /**
     * toolbar is bound to the panelToolbar id, while secondaryToolbar takes the toolbar id.
     */
    public final MaseratiToolbar toolbar;
    public final WebView webView;
    public final MaseratiToolbar secondaryToolbar;
    /**
     * Same object as root; bind passes the one cast view for both.
     */
    public final ViewSwitcher switcher;

    private ViewSwitcherBinding(
            ViewSwitcher root,
            ConstraintLayout contentLayout,
            SwitcherPanelBinding includedPanel,
            MaseratiToolbar toolbar,
            WebView webView,
            MaseratiToolbar secondaryToolbar,
            ViewSwitcher switcher
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.includedPanel = includedPanel;
        this.toolbar = toolbar;
        this.webView = webView;
        this.secondaryToolbar = secondaryToolbar;
        this.switcher = switcher;
    }

    public ViewSwitcher getRoot() {
        return root;
    }

    public static ViewSwitcherBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static ViewSwitcherBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only; attaching is a separate step.
        View view = inflater.inflate(LayoutIds.layoutViewSwitcher, parent, false);

        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ViewSwitcherBinding bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // contentLayout
            id = ResourceIdsPrimary.content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            // includedPanel
            id = ResourceIdsPrimary.switcherPanel;
            View includedView = ViewBindings.findChildViewById(view, id);
            if (includedView == null) {
                break missingId;
            }
            // The included root is only checked for presence above; the nested bind checks its own
            // children, and any exception it throws passes straight out of this method.
            SwitcherPanelBinding includedPanel = SwitcherPanelBinding.bind(includedView);

            // toolbar
            id = ResourceIdsPrimary.panelToolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // webView
            id = ResourceIdsPrimary.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // secondaryToolbar
            id = ResourceIdsPrimary.toolbar;
            MaseratiToolbar secondaryToolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, id);
            if (secondaryToolbar == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // ViewSwitcher fails here with ClassCastException.
            ViewSwitcher switcher = (ViewSwitcher) view;

            return new ViewSwitcherBinding(
                    switcher,
                    contentLayout,
                    includedPanel,
                    toolbar,
                    webView,
                    secondaryToolbar,
                    switcher
            );
        }

        // Example: a missing webView leaves id at webView, so the message names it and the second
        // toolbar is never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
