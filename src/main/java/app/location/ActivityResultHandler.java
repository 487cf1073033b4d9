package app.location;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.B_2;

import ca.Intrinsics;
import e.ActivityResult;
import e.ActivityResultCallback;
import e.ActivityResultLauncher;
import f.StartActivityForResult;

/**
 * Registers a StartActivityForResult contract on the owner and passes each result to the inherited
 * o method.
 */
public final class ActivityResultHandler extends B_2<ActivityResult> implements ActivityResultCallback<ActivityResult> {
    private final ActivityResultLauncher<Intent> launcher;

    // Constructor for Fragment
    public ActivityResultHandler(Fragment fragment) {
        super();
        Intrinsics.f(fragment, "fragment");
        // AndroidX requires registration before the owner reaches STARTED, so construct this
        // during the owner's initialisation, not on demand.
        ActivityResultLauncher<Intent> resultLauncher = fragment.registerForActivityResult(
                new StartActivityForResult(),
                this  // `this` serves as the result callback
        );
        Intrinsics.e(resultLauncher, "registerForActivityResult(...)");
        launcher = resultLauncher;
    }

    // Constructor for Activity
    public ActivityResultHandler(FragmentActivity activity) {
        super();
        Intrinsics.f(activity, "activity");
        // Same registration timing rule as the fragment constructor.
        ActivityResultLauncher<Intent> resultLauncher = activity.registerForActivityResult(
                new StartActivityForResult(),
                this
        );
        Intrinsics.e(resultLauncher, "registerForActivityResult(...)");
        launcher = resultLauncher;
    }

    public final void launch(Intent intent) {
        Intrinsics.f(intent, "intent");
        launcher.launch(intent);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        o(result);
    }
}
