/*
 * Shows a non-cancelable loading dialog whose content is the root of an inflated Lottie binding,
 * styled with the LoadingDialog theme.
 */
package app.location;

import app.ids.StyleRes;

import app.ui.binding.LottieBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends androidx.fragment.app.DialogFragment {
    private LottieBinding binding;

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is overridden here.
        setStyle(0, StyleRes.LoadingDialog);
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // Set before the dialog is built, so back presses and outside touches cannot close it;
        // whoever shows it must dismiss it in code.
        setCancelable(false);
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialogOnCreateDialog, "onCreateDialog(...)");
        return dialogOnCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LottieBinding lottieBindingInflate = LottieBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(lottieBindingInflate, "inflate(...)");
        // The binding is kept on the fragment, though only its root view is used in this method.
        this.binding = lottieBindingInflate;
        // inflate was already checked non-null, so this branch does not run; it mirrors the guard
        // on reading the binding property.
        if (lottieBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lottieBindingInflate = null;
        }
        LinearLayout root = lottieBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
