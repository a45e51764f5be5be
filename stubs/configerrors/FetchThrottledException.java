package configerrors;

/** Stand-in for Firebase Remote Config's throttled exception: a fetch asked for too soon. */
public class FetchThrottledException extends FetchException
{
    /**
     * Carries no throttle end time, unlike Remote Config's throttled exception, which reports when
     * fetching may resume.
     */
    public FetchThrottledException(String message)
    {
        super(message, null);
    }
}
