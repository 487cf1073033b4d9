/*
 * Configures a toolbar made of a start icon, an optional option icon, an end icon, and a title
 * that swaps places with a logo. XML attributes set the initial visibility, drawables, title, tint
 * and a ToolbarConfig preset. setToolbarConfig applies the preset and clears earlier state on
 * every call after the first. Each public setter keeps a field copy of its value and pushes it
 * into a bound view whose name differs from the setter's: start drives endIcon, end drives
 * leftIcon, option drives startIcon, and the logo is rightIcon. setTitle and setLogoVisible share
 * one slot, so the later call decides whether the title or the logo shows.
 */
package it.maserati.customerapp.ui.customview;

import app.ids.DrawableIds;
import app.ids.ViewAttrs;

import app.ui.binding.ToolbarHeaderBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaseratiToolbar extends Toolbar {
    private ToolbarHeaderBinding binding;
    private Drawable endIconDrawable;
    private boolean endIconVisible;
    /**
     * True only until the first setToolbarConfig call, which the constructor makes; that call
     * skips the reset so state set from attributes survives.
     */
    private boolean firstConfig;
    private int iconAndTextColor;
    private boolean logoVisible;
    private Drawable optionIconDrawable;
    private boolean optionIconVisible;
    private Drawable startIconDrawable;
    private boolean startIconInvisible;
    private boolean startIconVisible;
    private String title;
    /**
     * Records the last preset applied; it stays NONE until the constructor's setToolbarConfig
     * call.
     */
    private ToolbarConfig toolbarConfig;

    /**
     * Declaration order matters, because the toolbarConfig XML attribute is an index into these
     * values. Reordering or inserting constants changes what existing layouts select; valid
     * indexes run from 0 to 9.
     */
    public enum ToolbarConfig {
        NONE,
        HOME,
        HOME_FILTERED,
        BACK,
        CLOSE,
        START_END,
        START_OPTION_END,
        TITLE_LOGO,
        BACK_LOGO,
        CLOSE_LOGO;

        // Values in declaration order, indexed by the toolbar config attribute.
        private static final EnumEntries<ToolbarConfig> entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ToolbarConfig> getEntries() {
            return entries;
        }
    }

    public /* synthetic */ MaseratiToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setEndIconDrawable(Drawable drawable) {
        this.endIconDrawable = drawable;
        this.binding.leftIcon.setImageDrawable(drawable);
    }

    public final void setEndIconVisible(boolean visible) {
        this.endIconVisible = visible;
        View imageView = this.binding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "endImg");
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Tints the start icon, the end icon and the title text; the option icon keeps its own colors.
     */
    public final void setIconAndTextColor(int value) {
        this.iconAndTextColor = value;
        this.binding.endIcon.setColorFilter(value);
        this.binding.leftIcon.setColorFilter(value);
        this.binding.titleText.setTextColor(value);
    }

    /**
     * Logo and title are exclusive: showing the logo hides the title with GONE, and hiding the
     * logo shows the title.
     */
    public final void setLogoVisible(boolean visible) {
        this.logoVisible = visible;
        View logoView = this.binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(logoView, "logo");
        logoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        View textView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "toolbarTitle");
        textView.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    public final void setOptionIconDrawable(Drawable drawable) {
        this.optionIconDrawable = drawable;
        this.binding.startIcon.setImageDrawable(drawable);
    }

    public final void setOptionIconVisible(boolean visible) {
        this.optionIconVisible = visible;
        View imageView = this.binding.startIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "optionImg");
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setStartIconDrawable(Drawable drawable) {
        this.startIconDrawable = drawable;
        this.binding.endIcon.setImageDrawable(drawable);
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, unlike setStartIconVisible(false), which
     * uses GONE. Both write the same view, so the later call wins.
     */
    public final void setStartIconInvisible(boolean startIconInvisible) {
        this.startIconInvisible = startIconInvisible;
        View imageView = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "startImg");
        imageView.setVisibility(startIconInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    public final void setStartIconVisible(boolean visible) {
        this.startIconVisible = visible;
        View imageView = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "startImg");
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Always shows the title and hides the logo, even for an empty string, so a caller that wants
     * the logo must call setLogoVisible(true) afterwards.
     */
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        View logoView = this.binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(logoView, "logo");
        logoView.setVisibility(View.GONE);
        View textView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "toolbarTitle");
        textView.setVisibility(View.VISIBLE);
        this.binding.titleText.setText(value);
    }

    /**
     * Hides the three icons and clears the title, which also hides the logo. Drawables are kept,
     * so a later preset that sets none reuses whatever an earlier one set.
     */
    private final void resetToolbar() {
        setStartIconVisible(false);
        setOptionIconVisible(false);
        setEndIconVisible(false);
        setTitle("");
    }

    public final Drawable getEndIconDrawable() {
        return this.endIconDrawable;
    }

    public final int getIconAndTextColor() {
        return this.iconAndTextColor;
    }

    public final Drawable getOptionIconDrawable() {
        return this.optionIconDrawable;
    }

    public final Drawable getStartIconDrawable() {
        return this.startIconDrawable;
    }

    public final String getTitleText() {
        return this.binding.titleText.getText().toString();
    }

    public final ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    public final void setOnEndIconClickListener(View.OnClickListener onEndIconClickListener) {
        Intrinsics.checkNotNullParameter(onEndIconClickListener, "onEndIconClickListener");
        this.binding.leftIcon.setOnClickListener(onEndIconClickListener);
    }

    public final void setOnOptionIconClickListener(View.OnClickListener onOptionIconClickListener) {
        Intrinsics.checkNotNullParameter(onOptionIconClickListener, "onOptionIconClickListener");
        this.binding.startIcon.setOnClickListener(onOptionIconClickListener);
    }

    public final void setOnStartIconClickListener(View.OnClickListener onStartIconClickListener) {
        Intrinsics.checkNotNullParameter(onStartIconClickListener, "onStartIconClickListener");
        this.binding.endIcon.setOnClickListener(onStartIconClickListener);
    }

    /**
     * On every call after the first, the toolbar is reset before the preset applies, so each
     * preset starts from hidden icons and a visible empty title. NONE matches no case and leaves
     * only that reset. Example: HOME after BACK hides the start icon, clears the title, sets the
     * home drawables, shows both icons and swaps the title for the logo.
     */
    public final void setToolbarConfig(ToolbarConfig value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.toolbarConfig = value;
        if (!this.firstConfig) {
            resetToolbar();
        }
        this.firstConfig = false;
        switch (value) {
            case HOME:
                setStartIconDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_home_start));
                setEndIconDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_home_end));
                setStartIconVisible(true);
                setEndIconVisible(true);
                setLogoVisible(true);
                break;
            // Unlike HOME, this preset leaves the logo hidden and the title showing.
            case HOME_FILTERED:
                setStartIconDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_start));
                setEndIconDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_home_end));
                setStartIconVisible(true);
                setEndIconVisible(true);
                break;
            // The end icon is made INVISIBLE directly rather than through its setter, so it keeps
            // its space and endIconVisible is not updated; CLOSE does the same for the start icon.
            case BACK:
                setStartIconVisible(true);
                View imageView = this.binding.leftIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "endImg");
                imageView.setVisibility(View.INVISIBLE);
                break;
            case CLOSE:
                setEndIconVisible(true);
                View imageView2 = this.binding.endIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "startImg");
                imageView2.setVisibility(View.INVISIBLE);
                break;
            case START_END:
                setStartIconVisible(true);
                setEndIconVisible(true);
                break;
            case START_OPTION_END:
                setStartIconVisible(true);
                setOptionIconVisible(true);
                setEndIconVisible(true);
                break;
            // The reset has already hidden both icons, except on the first call, where these
            // explicit calls override the XML visibility.
            case TITLE_LOGO:
                setStartIconVisible(false);
                setEndIconVisible(false);
                setLogoVisible(true);
                break;
            case BACK_LOGO:
                setStartIconVisible(true);
                setLogoVisible(true);
                break;
            case CLOSE_LOGO:
                setEndIconVisible(true);
                setLogoVisible(true);
                break;
        }
    }

    public MaseratiToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MaseratiToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before inflation and attribute reading so that the first setToolbarConfig call below
        // skips its reset.
        this.firstConfig = true;
        this.title = "";
        this.toolbarConfig = ToolbarConfig.NONE;
        Intrinsics.checkNotNullParameter(context, "context");
        ToolbarHeaderBinding toolbarHeaderBindingInflate = ToolbarHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(toolbarHeaderBindingInflate, "inflate(...)");
        this.binding = toolbarHeaderBindingInflate;
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, ViewAttrs.MaseratiToolbar, 0, 0);
        try {
            setStartIconVisible(typedArrayObtainStyledAttributes.getBoolean(ViewAttrs.MaseratiToolbar_startIconVisible, false));
            setEndIconVisible(typedArrayObtainStyledAttributes.getBoolean(ViewAttrs.MaseratiToolbar_endIconVisible, false));
            // When a drawable attribute is missing, ic_start, ic_option and ic_end serve as the
            // fallbacks for start, option and end.
            Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(ViewAttrs.MaseratiToolbar_startIcon);
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, DrawableIds.ic_start);
            }
            setStartIconDrawable(drawable);
            Drawable drawable2 = typedArrayObtainStyledAttributes.getDrawable(ViewAttrs.MaseratiToolbar_optionIcon);
            if (drawable2 == null) {
                drawable2 = ContextCompat.getDrawable(context, DrawableIds.ic_option);
            }
            setOptionIconDrawable(drawable2);
            Drawable drawable3 = typedArrayObtainStyledAttributes.getDrawable(ViewAttrs.MaseratiToolbar_endIcon);
            if (drawable3 == null) {
                drawable3 = ContextCompat.getDrawable(context, DrawableIds.ic_end);
            }
            setEndIconDrawable(drawable3);
            // setTitle, called next, hides the logo again, so logoVisible is reapplied after it.
            setLogoVisible(typedArrayObtainStyledAttributes.getBoolean(ViewAttrs.MaseratiToolbar_logoVisible, false));
            String string = typedArrayObtainStyledAttributes.getString(ViewAttrs.MaseratiToolbar_title);
            if (string == null) {
                string = "";
            }
            setTitle(string);
            setLogoVisible(this.logoVisible);
            // The tint is applied only when the attribute differs from white. An explicit white
            // therefore acts like no value: the views keep their layout colors and
            // iconAndTextColor stays 0.
            int color = typedArrayObtainStyledAttributes.getColor(ViewAttrs.MaseratiToolbar_iconAndTextColor, ContextCompat.getColor(context, android.R.color.white));
            if (color != ContextCompat.getColor(context, android.R.color.white)) {
                setIconAndTextColor(color);
            }
            // The integer attribute, which defaults to 0 (NONE), indexes the values array; a value
            // outside 0 to 9 throws ArrayIndexOutOfBoundsException.
            setToolbarConfig(ToolbarConfig.getEntries().toArray(new ToolbarConfig[0])[typedArrayObtainStyledAttributes.getInt(ViewAttrs.MaseratiToolbar_toolbarConfig, 0)]);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}
