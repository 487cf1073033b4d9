package executors;

import java.util.concurrent.Executor;

/**
 * Static factory methods for executors; the class keeps no state of its own.
 */
public class DirectExecutors {
    /** Returns an executor which immediately runs its task on the current thread. */
    public static Executor getDirectExecutor() {
        return DirectExecutor.INSTANCE;
    }

    /** Returns a {@link SerialExecutor} wrapping the provided executor. */
    public static Executor serialExecutor(Executor executor) {
        // Each call returns a new wrapper instance, even for the same underlying executor.
        return new SerialExecutor(executor);
    }

    /** An enum singleton */
    private enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
