// Stand-in for Vungle's JobRunner (com.vungle.warren.tasks, not served): the runner a job is handed.
package app.jobs;

public interface JobRunner {
}
