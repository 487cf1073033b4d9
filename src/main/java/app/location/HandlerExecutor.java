/*
 * Adapts an Android Handler to the Executor interface, so code that accepts an Executor runs each
 * command by posting it to the handler's message queue and thread.
 */
package app.location;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

/**
 * Wraps a {@link android.os.Handler} as an {@link java.util.concurrent.Executor}.
 */
public final class HandlerExecutor implements Executor {

    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.handler.post(command);
    }
}
