/*
 * Shows one image in a horizontal scroll view that a GyroScroller drives, with a back control in
 * the layout. The view binding and the GyroScroller are both created lazily, and the scroller
 * wraps the binding's scroll view. onCreate sets the content view, wires the back control and
 * loads the image named by the intent's "BUNDLE" string. onResume and onPause start and stop the
 * scroller's listening, so it listens only while the activity is resumed.
 */
package it.maserati.customerapp.ui.template;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import app.ui2.PermissionActivity;
import app.ui.binding.ScrollGalleryBinding;
import app.location.UiExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import sensor.GyroScroller;

public final class HorizontalPanoramaActivity extends PermissionActivity {
    /**
     * Inflated on first access. onCreate is the first caller, so setContentView and every later
     * lookup share this one binding.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<ScrollGalleryBinding>() {
        @Override
        public final ScrollGalleryBinding invoke() {
            return ScrollGalleryBinding.inflate(HorizontalPanoramaActivity.this.getLayoutInflater());
        }
    });
    /**
     * First built in onResume, after onCreate has already inflated the binding whose scroll view
     * it wraps.
     */
    private final Lazy scroller = LazyKt.lazy(new Function0<GyroScroller>() {
        @Override
        public final GyroScroller invoke() {
            HorizontalScrollView scroll = HorizontalPanoramaActivity.this.getBinding().scroller;
            return new GyroScroller(HorizontalPanoramaActivity.this, scroll);
        }
    });

    private final ScrollGalleryBinding getBinding() {
        return (ScrollGalleryBinding) this.binding.getValue();
    }

    private final GyroScroller getScroller() {
        return (GyroScroller) this.scroller.getValue();
    }

    private static final void onBackClick(HorizontalPanoramaActivity this$0, View view) {
        this$0.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().imageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HorizontalPanoramaActivity.onBackClick(HorizontalPanoramaActivity.this, view);
            }
        });
        ImageView image = getBinding().imageEnd;
        // The "BUNDLE" string extra is passed through unchanged, and it is null when the extra is
        // absent.
        UiExtensionsKt.loadImageInto(image, getIntent().getStringExtra("BUNDLE"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startListening in onResume.
        getScroller().stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getScroller().startListening();
    }
}
