package executors;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's direct executor: runs each task at once on the calling thread. */
public class DirectExecutor implements Executor
{
    @Override
    public void execute(Runnable command)
    {
        command.run();
    }
}
