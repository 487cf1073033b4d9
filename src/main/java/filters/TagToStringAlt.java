/*
 * Maps a chip view to the string form of its tag, for the first-bind report; the tag must be
 * non-null or the call throws.
 */
package filters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TagToStringAlt extends Lambda<String> implements Function1<View, String> {
    /**
     * Holds no state, so a single shared instance is enough for all callers.
     */
    public static final TagToStringAlt INSTANCE = new TagToStringAlt();

    TagToStringAlt() {
        super(1);
    }

    @Override
    public final String invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTag().toString();
    }
}
