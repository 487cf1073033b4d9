/*
 * Displays an event ticket as a QR code built from the ticket code of an EventDetails intent
 * extra, with the event title shown as HTML. onCreate inflates and stores the binding, wires the
 * end toolbar icon to finish, and reads the "title", "type" and "details" extras. It then sends a
 * "showQRCode" analytics event tagged with the invitation state, and finally renders the QR bitmap
 * into iconView. getTrackingScreen supplies the screen name used for that event.
 */
package it.maserati.customerapp.ui;

import app.analytics.AnalyticsTracker;
import app.ui2.PermissionActivity;
import app.ui.binding.ToolbarImageBinding;
import app.repository.model.EventDetails;
import app.repository.model.InvitationState;
import app.location.UiExtensionsKt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.zxing.MultiFormatWriter;

import java.io.Serializable;

import com.google.zxing.common.BitMatrix;

public final class TicketActivity extends PermissionActivity {
  /**
   * Assigned at the start of onCreate; each later read checks it and calls
   * throwUninitializedPropertyAccessException if it is null.
   */
  private ToolbarImageBinding binding;

  public TicketActivity() {
    super();
  }

  private static final void onCloseClicked(TicketActivity this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.finish();
  }

  public AnalyticsTracker.PageScreen getTrackingScreen() {
    return AnalyticsTracker.PageScreen.QrCodeEventScreen.INSTANCE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ToolbarImageBinding inflated = ToolbarImageBinding.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.binding = inflated;
    ToolbarImageBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    this.setContentView((View)currentBinding.getRoot());
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.toolbar.setOnEndIconClickListener((view) -> onCloseClicked(TicketActivity.this, view));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.titleText.setText(UiExtensionsKt.localize("event.label.ticket"));
    String title = this.getIntent().getStringExtra("title");
    // Missing "title" and "type" extras both become empty strings, so the analytics event and the
    // description text never receive null.
    String type = "";
    if (title == null) {
      title = "";
    }

    String typeExtra = this.getIntent().getStringExtra("type");
    if (typeExtra != null) {
      type = typeExtra;
    }

    Intent intent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
    Serializable serializableExtra;
    // API 33 and later use the typed getSerializableExtra overload. Older versions read the raw
    // value and keep it only if it is an EventDetails, so any other type yields null.
    if (Build.VERSION.SDK_INT >= 33) {
      serializableExtra = intent.getSerializableExtra("details", EventDetails.class);
    } else {
      Serializable rawExtra = intent.getSerializableExtra("details");
      serializableExtra = (EventDetails)(!(rawExtra instanceof EventDetails) ? null : rawExtra);
    }

    EventDetails details = (EventDetails)serializableExtra;
    AnalyticsTracker tracker = AnalyticsTracker.instance;
    AnalyticsTracker.PageScreen screen = this.getTrackingScreen();
    String screenName = screen.getName();
    InvitationState state;
    String stateName;
    // The state falls back to "NA" when details is missing, has no state, or the state name is
    // null.
    if (details == null || (state = details.getState()) == null || (stateName = state.name()) == null) {
      stateName = "NA";
    }

    // Sent every time onCreate runs, including when the activity is recreated.
    AnalyticsTracker.sendExperienceEvent(tracker, this, screenName, tracker.buildBrandEvent(title, type, stateName), null, "showQRCode", null, true, false, false, 424, null);
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.descriptionText.setText(UiExtensionsKt.fromHtml2(title));

    MultiFormatWriter writer = new MultiFormatWriter();
    try {
      String ticketCode;
      if (details != null) {
        ticketCode = details.getTicketCode();
      } else {
        ticketCode = null;
      }

      // The QR matrix is requested at 1000 by 1000 and then turned into a bitmap by
      // BarcodeEncoder.
      BitMatrix bitMatrix = writer.encode(ticketCode, com.google.zxing.BarcodeFormat.QR_CODE, 1000, 1000);
      Intrinsics.checkNotNullExpressionValue(bitMatrix, "encode(...)");
      Bitmap bitmap = (new com.journeyapps.barcodescanner.BarcodeEncoder()).createBitmap(bitMatrix);
      ToolbarImageBinding imageBinding = this.binding;
      if (imageBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        imageBinding = null;
      }

      imageBinding.iconView.setImageBitmap(bitmap);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
