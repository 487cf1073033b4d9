/*
 * Supplies one shared Editable.Factory whose editables are SpannableBuilder instances tied to a
 * framework watcher class when that class can be loaded, and plain platform editables when it
 * cannot. getInstance creates the single factory lazily under a lock, and its constructor resolves
 * the class once into the static field that newEditable reads.
 */
package app.lantefen;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

final class EmojiEditableFactory extends Editable.Factory {
    private static volatile Editable.Factory instance = null;
    private static final Object lock = new Object();
    private static Class<?> watcherClass;

    @SuppressLint({"PrivateApi"})
    private EmojiEditableFactory() {
        // Resolved reflectively; stays null when the class is not available.
        try {
            // Passing false loads the class without running its static initializer, and catching
            // Throwable also covers linkage errors, so construction cannot fail.
            watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable unused) {
        }
    }

    public static Editable.Factory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new EmojiEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override // android.text.Editable.Factory
    public Editable newEditable(CharSequence charSequence) {
        // Copying the static into a local makes the null check and the call use the same value.
        Class<?> cls = watcherClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
