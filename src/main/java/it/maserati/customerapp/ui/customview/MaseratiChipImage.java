/*
 * Shows a checkable material card with one image, dimming the image and hiding a clear icon while
 * unchecked. A tap toggles the card's checked state. The card's checked-change callback then
 * refreshes the visuals through setCheckedStatus and passes the new state, inverted when
 * reverseCheck is set, to a Kotlin function listener. The image comes either from a drawable (the
 * XML attribute or setImage) or from a URL loaded into the same image view.
 */
package it.maserati.customerapp.ui.customview;

import kotlin.Unit;

import app.ids.ViewAttrs;

import app.ui.binding.MaterialCardBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.location.UiExtensionsKt;

import com.google.android.material.card.MaterialCardView;

public final class MaseratiChipImage extends FrameLayout {
    private final MaterialCardBinding binding;
    /**
     * Null until setOnCheckedChangeListener is called; state changes before then update only the
     * visuals.
     */
    private Function1<? super Boolean, Unit> checkedChangeListener;
    private boolean chipCheckable;
    private boolean chipChecked;
    private Drawable image;
    private String imageUrl;
    /**
     * When true, the listener receives the opposite of the card's state, so a card that becomes
     * checked reports false.
     */
    private boolean reverseCheck;

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. The
     * two-argument constructor passes 4, keeping attrs and using style 0.
     */
    public /* synthetic */ MaseratiChipImage(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private static final void onCardCheckedChanged(MaseratiChipImage chipImage, MaterialCardView cardView, boolean checked) {
        Intrinsics.checkNotNullParameter(chipImage, "this$0");
        chipImage.setCheckedStatus(checked);
        Function1<? super Boolean, Unit> function1 = chipImage.checkedChangeListener;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(chipImage.reverseCheck ? !checked : checked));
        }
    }

    /**
     * Only flips the card's checked state; the visuals and the listener update through the
     * checked-change callback, not here.
     */
    private static final void onCardClick(MaseratiChipImage chipImage, View view) {
        Intrinsics.checkNotNullParameter(chipImage, "this$0");
        chipImage.binding.getRoot().setChecked(!chipImage.binding.getRoot().isChecked());
    }

    /**
     * Checked shows the image at full opacity and shows the clear icon. Unchecked shows the image
     * at 0.5 opacity and removes the icon with GONE.
     */
    private final void setCheckedStatus(boolean checked) {
        MaterialCardBinding materialCardBinding = this.binding;
        materialCardBinding.cardArrow.setAlpha(checked ? 1.0f : 0.5f);
        View clear = materialCardBinding.cardIcon;
        Intrinsics.checkNotNullExpressionValue(clear, "clear");
        clear.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    public final MaterialCardBinding getBinding() {
        return this.binding;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setChipCheckable(boolean checkable) {
        this.chipCheckable = checkable;
        this.binding.getRoot().setCheckable(checkable);
    }

    public final void setChipChecked(boolean checked) {
        this.chipChecked = checked;
        this.binding.getRoot().setChecked(checked);
    }

    public final void setImage(Drawable drawable) {
        this.image = drawable;
        this.binding.cardArrow.setImageDrawable(drawable);
    }

    /**
     * Writes into the same image view as setImage and passes the placeholder drawable to the
     * loader. The image field is left unchanged, so getImage still returns the last drawable given
     * to setImage.
     */
    public final void setImageUrl(String str) {
        this.imageUrl = str;
        MaterialCardBinding materialCardBinding = this.binding;
        ImageView image = materialCardBinding.cardArrow;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        UiExtensionsKt.loadImageInto(image, str, it.maserati.customerapp.R.drawable.placeholder, false);
    }

    public final void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.checkedChangeListener = listener;
    }

    public final void setReverseCheck(boolean reverse) {
        this.reverseCheck = reverse;
    }

    public MaseratiChipImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MaseratiChipImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialCardBinding materialCardBindingInflate = MaterialCardBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(materialCardBindingInflate, "inflate(...)");
        this.binding = materialCardBindingInflate;
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws; isCheckable defaults to true when the attribute is absent.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, ViewAttrs.MaseratiChipImage, 0, 0);
        try {
            setImage(typedArrayObtainStyledAttributes.getDrawable(ViewAttrs.MaseratiChipImage_image));
            setChipCheckable(typedArrayObtainStyledAttributes.getBoolean(ViewAttrs.MaseratiChipImage_isCheckable, true));
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        this.checkedChangeListener = null;
        // Syncs the visuals to the card's starting state, because the checked-change callback is
        // registered only afterwards.
        setCheckedStatus(materialCardBindingInflate.getRoot().isChecked());
        // In right-to-left layouts the content layout's transition is removed, so changes to its
        // children there are applied without animation.
        if (UiExtensionsKt.isRightToLeft()) {
            materialCardBindingInflate.cardContent.setLayoutTransition(null);
        }
        // Listeners are attached last, so setting checkable and the image during construction
        // never reaches the callback.
        materialCardBindingInflate.getRoot().setOnCheckedChangeListener((cardView, checked) -> onCardCheckedChanged(this, cardView, checked));
        materialCardBindingInflate.getRoot().setOnClickListener(view -> onCardClick(this, view));
    }
}
