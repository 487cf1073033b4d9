/*
 * Wraps a StartActivityForResult launcher so that results arrive as LiveData values. Construct it
 * from a Fragment or FragmentActivity, call launch with an Intent, and observe it to receive each
 * ActivityResult.
 */
package app.location;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Registers a StartActivityForResult contract on the owner and passes each result to the inherited
 * setValue method.
 */
public final class ActivityResultHandler extends MutableLiveData<ActivityResult> implements ActivityResultCallback<ActivityResult> {
    private final ActivityResultLauncher<Intent> launcher;

    // Constructor for Fragment
    public ActivityResultHandler(Fragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // AndroidX requires registration before the owner reaches STARTED, so this object must be
        // built while the owner is being created, or an IllegalStateException is thrown.
        ActivityResultLauncher<Intent> resultLauncher = fragment.registerForActivityResult(
                new StartActivityForResult(),
                this  // `this` serves as the result callback
        );
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        launcher = resultLauncher;
    }

    // Constructor for Activity
    public ActivityResultHandler(FragmentActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityResultLauncher<Intent> resultLauncher = activity.registerForActivityResult(
                new StartActivityForResult(),
                this
        );
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        launcher = resultLauncher;
    }

    public final void launch(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        launcher.launch(intent);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // setValue runs on the main thread, where activity results are delivered. LiveData keeps
        // only the latest result and hands it to any observer added later.
        setValue(result);
    }
}
