/*
 * Holds an Activity owner through ActivityBase; of() builds a fresh scope on each call, while
 * empty() always returns one shared scope whose owner is null.
 */
package app.base;

import app.common.ActivityBase;

import android.app.Activity;

public class ActivityScope<T extends Activity> extends ActivityBase<T> {

    private static final ActivityScope<?> EMPTY = new ActivityScope<>(null);

    protected ActivityScope(T owner) {
        super(owner);
    }

    public static <T extends Activity> ActivityScope<T> of(T owner) {
        return new ActivityScope<>(owner);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityScope<T> empty() {
        return (ActivityScope<T>) EMPTY;
    }

}
