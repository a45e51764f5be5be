package configerrors;

/** Stand-in for Firebase Remote Config's exception: a fetch that failed. */
public class FetchException extends Exception
{
    public FetchException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
