package executors;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An enum singleton which executes its tasks on the main thread. */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Always queues the task, even when called on the main thread. The boolean result of post
        // is ignored, so a task that is not queued is dropped silently.
        mainHandler.post(command);
    }
}
