/*
 * Shows a full-screen error with a title, message and action button whose texts come from intent
 * extras or from localized fallbacks, and returns a result code to the caller when the button is
 * pressed. The view binding is created lazily on first access, which happens in onCreate after
 * super.onCreate, and that one instance serves every later lookup. The close icon only finishes
 * the activity. The action button sets the result code, with the original intent as data, before
 * finishing.
 */
package it.maserati.customerapp.ui;

import app.ui2.PermissionActivity;
import app.ui.binding.ToolbarFormBinding;
import app.location.MiscUtils;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class ErrorActivity extends PermissionActivity {
  private final Lazy binding$delegate = LazyKt.lazy(new kotlin.jvm.functions.Function0<ToolbarFormBinding>() {
    @Override
    public final ToolbarFormBinding invoke() {
      return ToolbarFormBinding.inflate(ErrorActivity.this.getLayoutInflater());
    }
  });

  public ErrorActivity() {
    super();
  }

  private final ToolbarFormBinding getBinding() {
    return (ToolbarFormBinding)this.binding$delegate.getValue();
  }

  private static final void onCloseClicked(ErrorActivity this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.finish();
  }

  private static final void onRetryClicked(ErrorActivity this$0, int retryResultCode, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.setResult(retryResultCode, this$0.getIntent());
    this$0.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(this.getBinding().getRootView());
    MiscUtils.INSTANCE.hideKeyboard(this);
    TextView textView = this.getBinding().subtitleText;
    // The "title" extra is shown in subtitleText and the "msg" extra below it in titleText; each
    // missing extra falls back to its own localized key.
    CharSequence extra = this.getIntent().getStringExtra("title");
    CharSequence text;
    if (extra == null) {
      text = UiExtensionsKt.localize("registration.error3.title");
    } else {
      text = extra;
    }

    textView.setText(text);
    textView = this.getBinding().titleText;
    extra = this.getIntent().getStringExtra("msg");
    if (extra == null) {
      text = UiExtensionsKt.localize("registration.error3.body");
    } else {
      text = extra;
    }

    textView.setText(text);
    textView = this.getBinding().actionButton;
    extra = this.getIntent().getStringExtra("btn_label");
    if (extra == null) {
      text = UiExtensionsKt.localize("registration.error3.button");
    } else {
      text = extra;
    }

    textView.setText(text);
    textView = this.getBinding().actionButton;
    Intrinsics.checkNotNullExpressionValue(textView, "buttonTry");
    // 8 and 0 are View.GONE and View.VISIBLE, so the button is shown unless "show_try_again" is
    // passed as false.
    int visibility = 8;
    if (this.getIntent().getBooleanExtra("show_try_again", true)) {
      visibility = 0;
    }

    textView.setVisibility(visibility);
    boolean hideLeftButton = this.getIntent().getBooleanExtra("hide_back", false);
    // Read once here and captured by the button listener, so the code returned on retry is fixed
    // when onCreate runs.
    int retryResultCode = this.getIntent().getIntExtra("result_code", 34403);
    this.getBinding().toolbar.setStartIconVisible(hideLeftButton ^ true);
    this.getBinding().toolbar.setOnStartIconClickListener((view) -> onCloseClicked(ErrorActivity.this, view));
    this.getBinding().actionButton.setOnClickListener((view) -> onRetryClicked(ErrorActivity.this, retryResultCode, view));
  }
}
