/*
 * Keeps a TextView's input filters and transformation method in step with an emoji-enabled flag.
 * The public methods forward to one of two strategies chosen at construction. EnabledHelper adds
 * or removes its own EmojiInputFilter and wraps or unwraps the transformation method in an
 * EmojiTransformationMethod. DisabledHelper forwards to an inner EnabledHelper only while
 * EmojiCompat.isConfigured() is true, and otherwise returns inputs unchanged. setEnabledInternal
 * is the call that both stores the flag and applies it to the view.
 */
package app.lantefen;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    private final EmojiHelperBase helper;

    /**
     * Every method here throws a NullPointerException, so this base works only through subclasses
     * that override each method.
     */
    static class EmojiHelperBase {
        InputFilter[] processFilters(InputFilter[] inputFilterArr) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        void setEnabled(boolean z6) {
            throw null;
        }

        void setEnabledInternal(boolean z6) {
            throw null;
        }

        TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    private static class EnabledHelper extends EmojiHelperBase {
        private boolean enabled;
        /**
         * One filter instance per helper. addEmojiFilter checks for it by identity, so repeated
         * calls never add a second copy.
         */
        private final EmojiInputFilter emojiFilter;
        private final TextView textView;

        EnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        /**
         * Returns the same array when this helper's filter is already present. Otherwise it
         * returns a copy one slot longer with the filter at the end. Example: [A, B] becomes [A,
         * B, emoji].
         */
        private InputFilter[] addEmojiFilter(InputFilter[] inputFilterArr) {
            int length = inputFilterArr.length;
            for (int i9 = 0; i9 < length; i9++) {
                if (inputFilterArr[i9] == this.emojiFilter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
            inputFilterArr2[length] = this.emojiFilter;
            return inputFilterArr2;
        }

        /**
         * Maps each original index to its filter for every EmojiInputFilter found. The test is by
         * type, so filters owned by other helpers are included too.
         */
        private SparseArray<InputFilter> collectEmojiFilters(InputFilter[] inputFilterArr) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i9 = 0; i9 < inputFilterArr.length; i9++) {
                InputFilter inputFilter = inputFilterArr[i9];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i9, inputFilter);
                }
            }
            return sparseArray;
        }

        /**
         * Builds an array with every EmojiInputFilter removed and the other filters kept in order.
         * When none is found, the input array itself comes back. Example: [A, E, B] yields [A, B].
         */
        private InputFilter[] removeEmojiFilters(InputFilter[] inputFilterArr) {
            SparseArray<InputFilter> collectEmojiFilters = collectEmojiFilters(inputFilterArr);
            if (collectEmojiFilters.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - collectEmojiFilters.size()];
            int i9 = 0;
            for (int i10 = 0; i10 < length; i10++) {
                // A negative indexOfKey means no emoji filter sat at this index, so the element is
                // copied and the write position advances.
                if (collectEmojiFilters.indexOfKey(i10) < 0) {
                    inputFilterArr2[i9] = inputFilterArr[i10];
                    i9++;
                }
            }
            return inputFilterArr2;
        }

        private TransformationMethod unwrapTransformationMethod(TransformationMethod transformationMethod) {
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).getOriginalTransformationMethod() : transformationMethod;
        }

        private void updateFilters() {
            this.textView.setFilters(processFilters(this.textView.getFilters()));
        }

        /**
         * An existing emoji wrapper is not wrapped again, and password transformations are left as
         * they are. Anything else, including null, gets wrapped.
         */
        private TransformationMethod wrapIfNeeded(TransformationMethod transformationMethod) {
            if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }

        @Override
        InputFilter[] processFilters(InputFilter[] inputFilterArr) {
            return !this.enabled ? removeEmojiFilters(inputFilterArr) : addEmojiFilter(inputFilterArr);
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        void setEnabled(boolean z6) {
            // Only a true argument reapplies the transformation method, and the flag itself is not
            // changed here.
            if (z6) {
                updateTransformationMethod();
            }
        }

        @Override
        void setEnabledInternal(boolean z6) {
            // The flag must be set first, because wrapTransformationMethod and processFilters read
            // it to decide whether to wrap or unwrap and whether to add or remove.
            this.enabled = z6;
            updateTransformationMethod();
            updateFilters();
        }

        @Override
        TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return this.enabled ? wrapIfNeeded(transformationMethod) : unwrapTransformationMethod(transformationMethod);
        }

        /**
         * Stores the flag without touching the view, so a later call that does reach the view uses
         * this value.
         */
        void setEnabledFlag(boolean z6) {
            this.enabled = z6;
        }

        void updateTransformationMethod() {
            this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        }
    }

    /**
     * Defers to an EnabledHelper only while EmojiCompat.isConfigured() is true. Otherwise filters and
     * transformation methods pass through unchanged.
     */
    private static class DisabledHelper extends EmojiHelperBase {
        private final EnabledHelper enabledHelper;

        /**
         * The inner EnabledHelper, with its emoji filter, is built at once, even while EmojiCompat
         * is not configured.
         */
        DisabledHelper(TextView textView) {
            this.enabledHelper = new EnabledHelper(textView);
        }

        private boolean isEmojiUnavailable() {
            // Checked on every call, so behaviour switches as soon as EmojiCompat becomes
            // configured.
            return !EmojiCompat.isConfigured();
        }

        @Override
        InputFilter[] processFilters(InputFilter[] inputFilterArr) {
            return isEmojiUnavailable() ? inputFilterArr : this.enabledHelper.processFilters(inputFilterArr);
        }

        @Override
        public boolean isEnabled() {
            return this.enabledHelper.isEnabled();
        }

        @Override
        void setEnabled(boolean z6) {
            if (isEmojiUnavailable()) {
                return;
            }
            this.enabledHelper.setEnabled(z6);
        }

        @Override
        void setEnabledInternal(boolean z6) {
            // The flag is stored either way. Only a configured EmojiCompat lets the change reach
            // the view's filters and transformation method.
            if (isEmojiUnavailable()) {
                this.enabledHelper.setEnabledFlag(z6);
            } else {
                this.enabledHelper.setEnabledInternal(z6);
            }
        }

        @Override
        TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return isEmojiUnavailable() ? transformationMethod : this.enabledHelper.wrapTransformationMethod(transformationMethod);
        }
    }

    /**
     * true selects EnabledHelper, which changes the view whether or not EmojiCompat is configured.
     * false selects DisabledHelper, which makes every view change depend on that.
     */
    public EmojiTextViewHelper(TextView textView, boolean z6) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        if (!z6) {
            this.helper = new DisabledHelper(textView);
        } else {
            this.helper = new EnabledHelper(textView);
        }
    }

    public InputFilter[] processFilters(InputFilter[] inputFilterArr) {
        return this.helper.processFilters(inputFilterArr);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public void setEnabled(boolean z6) {
        this.helper.setEnabled(z6);
    }

    public void setEnabledInternal(boolean z6) {
        this.helper.setEnabledInternal(z6);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.wrapTransformationMethod(transformationMethod);
    }
}
