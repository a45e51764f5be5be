package consentsdk;

/** Stand-in for UMP's form error (not served): its message. */
public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
