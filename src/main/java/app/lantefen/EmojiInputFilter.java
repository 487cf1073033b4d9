/*
 * An InputFilter that runs incoming text through EmojiCompat so that emoji become spans. If
 * EmojiCompat has already loaded, filter processes the incoming slice right away. If loading is
 * pending, filter registers a single lazily created EmojiFilterUpdater, which reprocesses the
 * whole TextView text after loading and restores the selection. That callback holds the view and
 * the filter only through weak references, and it acts only while this exact filter is still
 * installed on the view.
 */
package app.lantefen;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiInputFilter implements InputFilter {
    private EmojiCompat.InitCallback processor;
    private final TextView textView;

    private static class EmojiFilterUpdater extends EmojiCompat.InitCallback {
        private final Reference<TextView> viewRef;
        private final Reference<EmojiInputFilter> filterRef;

        EmojiFilterUpdater(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.viewRef = new WeakReference(textView);
            this.filterRef = new WeakReference(emojiInputFilter);
        }

        /**
         * Compares by identity, so it returns true only for this very filter object. A view or
         * filter already cleared from its weak reference, or a null filter array, gives false.
         */
        private boolean hasFilter(TextView textView, InputFilter inputFilter) {
            InputFilter[] filters;
            if (inputFilter == null || textView == null || (filters = textView.getFilters()) == null) {
                return false;
            }
            for (int i9 = 0; i9 < filters.length; i9++) {
                if (filters[i9] == inputFilter) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            TextView textView = this.viewRef.get();
            if (!hasFilter(textView, this.filterRef.get())) {
                return;
            }
            // A view that is not attached to a window is skipped entirely.
            if (textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                CharSequence processed = EmojiCompat.get().process(text);
                // Getting the same reference back means EmojiCompat changed nothing, so setText
                // and the selection work are skipped.
                if (text == processed) {
                    return;
                }
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                // Both selection ends are read before setText replaces the text and are applied
                // again afterwards.
                textView.setText(processed);
                if (processed instanceof Spannable) {
                    EmojiInputFilter.setSelectionSafely((Spannable) processed, selectionStart, selectionEnd);
                }
            }
        }
    }

    EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    private EmojiCompat.InitCallback getProcessor() {
        if (this.processor == null) {
            this.processor = new EmojiFilterUpdater(this.textView, this);
        }
        return this.processor;
    }

    /**
     * Restores a selection in which either end may be negative. Both ends valid gives a range, one
     * valid end gives a cursor there, and neither leaves the spannable untouched. Example: (-1, 4)
     * puts the cursor at 4.
     */
    static void setSelectionSafely(Spannable spannable, int i9, int i10) {
        if (i9 < 0 || i10 < 0) {
            if (i9 >= 0) {
                Selection.setSelection(spannable, i9);
                return;
            } else if (i10 >= 0) {
                Selection.setSelection(spannable, i10);
                return;
            } else {
                return;
            }
        }
        Selection.setSelection(spannable, i9, i10);
    }

    public CharSequence filter(CharSequence charSequence, int i9, int i10, Spanned spanned, int i11, int i12) {
        // In the layout editor preview, text passes through unprocessed.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int d9 = EmojiCompat.get().getLoadState();
        // For getLoadState() values 0 and 3, the callback is registered (getProcessor reuses one instance).
        // For 1, input is processed now. Any other value passes through.
        if (d9 == 0 || d9 == 3) {
            EmojiCompat.get().registerInitCallback(getProcessor());
        } else if (d9 == 1) {
            // Null input is returned as is. So is the view's own current text when it is set into
            // an empty buffer, where the replaced range is 0..0 of a zero-length spanned.
            if ((i12 == 0 && i11 == 0 && spanned.length() == 0 && charSequence == this.textView.getText()) || charSequence == null) {
                return charSequence;
            }
            // Only the [i9, i10) slice is new text. For example, i9=2 and i10=5 on "abcdef"
            // processes "cde".
            if (i9 != 0 || i10 != charSequence.length()) {
                charSequence = charSequence.subSequence(i9, i10);
            }
            return EmojiCompat.get().process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }
}
