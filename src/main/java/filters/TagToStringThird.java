package filters;

import android.view.View;

import ba.Function1;

import ca.Intrinsics;
import ca.Lambda;

final class TagToStringThird extends Lambda<String> implements Function1<View, String> {
    public static final TagToStringThird INSTANCE = new TagToStringThird();

    TagToStringThird() {
        super(1);
    }

    /**
     * Chips need a non-null tag; a null tag throws NullPointerException here.
     */
    @Override
    public final String invoke(View it) {
        Intrinsics.f(it, "it");
        return it.getTag().toString();
    }
}
