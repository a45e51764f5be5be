package remoteconfig;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configsave.ConfigApplyContinuation;
import executors.DirectExecutor;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A local store for configuration data.
 *
 * <p>To share a single instance per storage file, use the {@link #getInstance} method
 * instead of the constructor directly.
 */
public final class ConfigStore
{
    /**
     * A listener for success, failure and cancellation of a Task, which counts down the stored
     * latch when any of the listener functions is called.
     *
     * @param <TResult> type of the Task result
     */
    public static final class TaskAwaiter<TResult>
            implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener
    {
        /**
         * Latch that can be used to await completion of the Task for which this is registered.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onCanceled()
        {
            latch.countDown();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onFailure(Exception e)
        {
            latch.countDown();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onSuccess(TResult result)
        {
            latch.countDown();
        }
    }

    /**
     * Keyed by storage file name; every access goes through the class-level lock of getInstance.
     */
    public static final HashMap instances = new HashMap<>();

    /**
     * Executor service on which to execute local tasks on the store.
     */
    public final ExecutorService executor;

    /**
     * Stored, cached reference to the local read task.
     *
     * <p>Replaced by a new read if the previous one completed without success. Use
     * {@link #getFetchTask} to retrieve the current instance.</p>
     */
    public Task<ConfigData> fetchTask;

    /**
     * File storage access object.
     */
    public final ConfigStorage storage;

    /**
     * Retrieves a singular {@code ConfigStore} instance for the local storage implementation.
     *
     * <p>If no instance was associated with the local storage's file, a new instance is created.
     *
     * @param executor the executor on which to execute filesystem tasks
     * @param storage the implementation connected to a local config file
     * @return the singular instance of configStore for the storage's file name
     */
    public static synchronized ConfigStore getInstance(
            ExecutorService executor, ConfigStorage storage)
    {
        String fileName;
        fileName = storage.fileName;
        // The first caller for a file name decides the instance. Later executor and storage
        // arguments for the same name are ignored.
        if (!instances.containsKey(fileName)) {
            instances.put(fileName, new ConfigStore(executor, storage));
        }
        return (ConfigStore)instances.get(fileName);
    }

    /**
     * Public constructor.
     *
     * @param executor the executor on which to execute filesystem tasks
     * @param storage storage access object
     */
    public ConfigStore(ExecutorService executor, ConfigStorage storage)
    {
        this.executor = executor;
        this.storage = storage;
        this.fetchTask = null;
    }

    /**
     * Retrieves the latest instance of the stored, cached file read task.
     *
     * <p>If none is available, or the last one completed without success, a new instance is
     * created and stored.
     *
     * @return latest instance of the file read task
     */
    public final synchronized Task<ConfigData> getFetchTask()
    {
        Task currentTask;
        currentTask = fetchTask;
        // A read that is still running or has succeeded is reused. A failed or cancelled read is
        // replaced, so one bad read does not stick forever.
        if (currentTask == null
                || (currentTask.isComplete() && !fetchTask.isSuccessful())) {
            fetchTask = Tasks.call(executor, new ConfigReader(storage));
        }
        return fetchTask;
    }

    /**
     * Saves a {@link ConfigData} to the store's file, and returns a Task representing
     * the file write.
     *
     * <p>Uses Task.call to create a Task that runs the file write, and attaches to that a
     * {@link ConfigApplyContinuation} that runs after a successful write.
     *
     * @param resource the {@link ConfigData} from which to create the file
     * @return a Task representing the asynchronous file write and its continuation
     */
    public final Task<ConfigData> saveConfig(ConfigData resource)
    {
        Task onSuccessTask;
        ConfigFileWriter cfw;
        ExecutorService ex;
        cfw = new ConfigFileWriter(this, resource);
        ex = executor;
        // The file write runs on the store's executor.
        onSuccessTask = Tasks.call(ex, cfw);
        // The continuation runs only after a successful write. A failed write fails the returned
        // task, and the apply step does not run.
        return onSuccessTask.onSuccessTask(ex, new ConfigApplyContinuation(this, resource));
    }

    /**
     * Executor on which the listeners of {@link #awaitTask} are called.
     */
    public static final DirectExecutor directExecutor = new DirectExecutor();

    /**
     * Helper method used to wait for task to complete on the current thread.
     *
     * <p>If the task does not complete within 5 units, this throws a TimeoutException; if the
     * task fails, this throws an ExecutionException.
     *
     * @param task Task object to await
     * @param unit Time unit used to set the timeout
     * @return Result returned by the task
     */
    public static Object awaitTask(Task task, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException
    {
        // One-shot latch: whichever outcome arrives first releases it, and later count-downs have
        // no effect.
        TaskAwaiter awaitTaskWrapper = new TaskAwaiter<>();
        DirectExecutor executor = ConfigStore.directExecutor;
        // Listeners added to a task that has already completed still fire, so the latch is
        // released for finished tasks too.
        task.addOnSuccessListener(executor, awaitTaskWrapper);
        task.addOnFailureListener(executor, awaitTaskWrapper);
        task.addOnCanceledListener(executor, awaitTaskWrapper);
        // The timeout is always 5 of the given unit. For example, SECONDS waits at most 5 s.
        if (!awaitTaskWrapper.latch.await(5L, unit)) {
            throw new TimeoutException("Task await timed out.");
        }

        // This covers both failure and cancellation. For a cancelled task getException is null, so
        // the cause is null.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }

        return (task).getResult();
    }
}
