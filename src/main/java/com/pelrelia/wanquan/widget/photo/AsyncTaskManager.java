package com.pelrelia.wanquan.widget.photo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs IO tasks, such as saving pictures, on a shared pool of background threads.
 */
public class AsyncTaskManager {

    private static final ExecutorService IO_EXECUTOR = Executors.newFixedThreadPool(3);

    public static void doIo(ZAsyncTask<Void, Void, Void> task) {
        task.executeOnExecutor(IO_EXECUTOR);
    }
}
