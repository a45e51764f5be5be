package configerrors;

/** Stand-in for Firebase Remote Config's client exception: a fetch that failed on this device. */
public class FetchFailedException extends FetchException
{
    public FetchFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
