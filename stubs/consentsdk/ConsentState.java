package consentsdk;

/** Stand-in for UMP's consent information (not served): the consent status, which reset clears. */
public final class ConsentState {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    public int status = UNKNOWN;

    public void reset() {
        status = UNKNOWN;
    }
}
