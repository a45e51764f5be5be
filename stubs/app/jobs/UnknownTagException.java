// Stand-in for Vungle's UnknownTagException (com.vungle.warren.tasks, not served).
package app.jobs;

public class UnknownTagException extends Exception {
    public UnknownTagException(String message) {
        super(message);
    }
}
