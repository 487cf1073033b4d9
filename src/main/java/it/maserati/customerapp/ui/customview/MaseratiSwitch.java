/*
 * Wraps a switch row made of a title, a sub text and a toggle, and reads the initial text, checked
 * state and title visibility from XML attributes. Every accessor reads or writes the inflated
 * child views directly, so the view keeps no state apart from them.
 */
package it.maserati.customerapp.ui.customview;

import app.ids.ViewAttrs;

import app.ui.binding.SwitchRowBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaseratiSwitch extends ConstraintLayout {
    private SwitchRowBinding binding;

    public /* synthetic */ MaseratiSwitch(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Turns on every switch passed in, and each switch whose state actually changes fires its own
     * listener. This switch changes only if it is among them. An empty array changes nothing, and
     * the returned value is 8 in every case.
     */
    public final int checkAll(MaseratiSwitch... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        int uncheckedAll = 8;
        for (MaseratiSwitch maseratiSwitch : views) {
            maseratiSwitch.setChecked(true);
        }
        return uncheckedAll;
    }

    public final String getSubText() {
        return this.binding.labelText.getText().toString();
    }

    /**
     * The text is turned into a plain string first, so spans such as links set through
     * setSubTextWithSpanned are not carried into the result.
     */
    public final Spanned getSubTextWithSpanned() {
        return SpannedString.valueOf(this.binding.labelText.getText().toString());
    }

    public final String getTitleText() {
        return this.binding.descriptionText.getText().toString();
    }

    public final boolean isChecked() {
        return this.binding.toggleSwitch.isChecked();
    }

    /**
     * A CompoundButton calls its checked-change listener when the state actually changes, so this
     * can trigger the listener set below.
     */
    public final void setChecked(boolean checked) {
        this.binding.toggleSwitch.setChecked(checked);
    }

    /**
     * Replaces any earlier listener, since the switch holds only one.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.toggleSwitch.setOnCheckedChangeListener(listener);
    }

    public final void setSubText(String subText) {
        this.binding.labelText.setText(subText);
    }

    /**
     * LinkMovementMethod makes link spans in the text respond to taps; it stays set on the label
     * for later plain-text calls as well.
     */
    public final void setSubTextWithSpanned(Spanned subText) {
        this.binding.labelText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.labelText.setText(subText);
    }

    public final void setSubtitleText(String newSubtitle) {
        Intrinsics.checkNotNullParameter(newSubtitle, "newSubtitle");
        this.binding.labelText.setText(newSubtitle);
    }

    public final void setTitleText(String titleText) {
        this.binding.descriptionText.setText(titleText);
    }

    /**
     * GONE frees the title's space for the rest of the row.
     */
    public final void setTitleTextVisible(boolean visible) {
        View textView = this.binding.descriptionText;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public MaseratiSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MaseratiSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        SwitchRowBinding inflate = SwitchRowBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Attributes are read before any listener can be attached, so the initial checked value
        // never triggers a callback. checked defaults to false and showTitle to true, and recycle
        // runs in finally even if a read throws.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, ViewAttrs.MaseratiSwitch, 0, 0);
        try {
            this.binding.descriptionText.setText(obtainStyledAttributes.getString(ViewAttrs.MaseratiSwitch_title));
            this.binding.labelText.setText(obtainStyledAttributes.getString(ViewAttrs.MaseratiSwitch_subText));
            this.binding.toggleSwitch.setChecked(obtainStyledAttributes.getBoolean(ViewAttrs.MaseratiSwitch_checked, false));
            setTitleTextVisible(obtainStyledAttributes.getBoolean(ViewAttrs.MaseratiSwitch_showTitle, true));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
