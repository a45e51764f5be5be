// Stand-in for Vungle's JobCreator (com.vungle.warren.tasks, not served).
package app.jobs;

public interface JobCreator {
    Job createJob(String tag) throws UnknownTagException;
}
