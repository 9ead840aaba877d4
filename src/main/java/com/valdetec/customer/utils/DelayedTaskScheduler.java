package com.valdetec.customer.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs delayed tasks on one background thread, keeping at most one pending task per key. Keys are
 * matched by equals and hashCode.
 */
public class DelayedTaskScheduler { // This class schedules tasks using an executor
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final ConcurrentHashMap<Object, Future<?>> pendingTasks = new ConcurrentHashMap<>();

    /**
     * Executes the given task immediately, then removes it from the pending tasks.
     *
     * @param task The Runnable to be executed.
     * @param key The key associated with the task.
     * @param future The future that runs the task.
     */
    private void runAndUntrack(Runnable task, Object key, Future<?> future) {
        // The finally block removes the key even when the task throws.
        try {
            // Run the given task
            task.run();
        } finally {
            // Remove the task from the pending tasks map unless a newer task has replaced it
            pendingTasks.remove(key, future);
        }
    }

    /**
     * Schedules a task to be executed after a specified delay.
     *
     * @param key   The key associated with the task.
     * @param task  The Runnable task to be executed.
     * @param delay The delay before the task is executed.
     * @param unit  The time unit of the delay.
     */
    public void schedule(Object key, Runnable task, long delay, TimeUnit unit) {
        // Submit the task with a delay
        FutureTask<?>[] self = new FutureTask<?>[1];
        self[0] = new FutureTask<Void>(() -> {
            // Execute the task and untrack it upon completion
            runAndUntrack(task, key, self[0]);
        }, null);
        Future<?> previous = pendingTasks.put(key, self[0]);
        executor.schedule(self[0], delay, unit);

        // Cancel the previous task with the same key, if any
        if (previous != null) {
            // Scheduling a key again replaces its task. cancel(true) also interrupts the previous
            // task if it is already running.
            previous.cancel(true);
        }
    }
}
