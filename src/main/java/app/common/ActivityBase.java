package app.common;

import android.app.Activity;

/**
 * Base of objects that belong to one activity, which they keep as their owner.
 */
public abstract class ActivityBase<T extends Activity> {
    protected final T owner;

    protected ActivityBase(T owner) {
        this.owner = owner;
    }
}
