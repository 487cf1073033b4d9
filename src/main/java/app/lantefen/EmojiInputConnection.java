/*
 * Wraps an editor's InputConnection so that delete-surrounding requests go to EmojiCompat first,
 * which can remove a whole emoji as one unit. The wrapped connection handles a request only when
 * EmojiCompat returns false. Deletion and EditorInfo updates go through an EmojiDelegate that can
 * be replaced: the four-argument constructor takes a custom one, and the three-argument
 * constructor supplies the default.
 */
package app.lantefen;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

final class EmojiInputConnection extends InputConnectionWrapper {
    private final EmojiDelegate delegate;
    private final TextView textView;

    public static class EmojiDelegate {
        public boolean deleteSurrounding(InputConnection inputConnection, Editable editable, int i9, int i10, boolean z6) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, i9, i10, z6);
        }

        public void updateEditorInfo(EditorInfo editorInfo) {
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }
    }

    EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new EmojiDelegate());
    }

    private Editable getEditable() {
        return this.textView.getEditableText();
    }

    public boolean deleteSurroundingText(int i9, int i10) {
        // false marks both lengths as UTF-16 char counts, while the code-point variant below
        // passes true. Because of short-circuiting, super runs only when EmojiCompat did not
        // handle the deletion.
        return this.delegate.deleteSurrounding(this, getEditable(), i9, i10, false) || super.deleteSurroundingText(i9, i10);
    }

    public boolean deleteSurroundingTextInCodePoints(int i9, int i10) {
        return this.delegate.deleteSurrounding(this, getEditable(), i9, i10, true) || super.deleteSurroundingTextInCodePoints(i9, i10);
    }

    EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo, EmojiDelegate emojiDelegate) {
        // false makes the wrapper immutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.textView = textView;
        this.delegate = emojiDelegate;
        // The EditorInfo is touched only when EmojiCompat.isConfigured() returns true.
        emojiDelegate.updateEditorInfo(editorInfo);
    }
}
