package filters;

import android.view.View;

import ba.Function1;

import ca.Intrinsics;
import ca.Lambda;

final class TagToStringSecond extends Lambda<String> implements Function1<View, String> {
    public static final TagToStringSecond INSTANCE = new TagToStringSecond();

    TagToStringSecond() {
        super(1);
    }

    /**
     * Every chip needs a non-null tag; a null tag throws NullPointerException here.
     */
    @Override
    public final String invoke(View it) {
        Intrinsics.f(it, "it");
        return it.getTag().toString();
    }
}
