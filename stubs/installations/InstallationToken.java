package installations;

/** Stand-in for Firebase Installations' auth token. */
public class InstallationToken
{
    private final String token;

    public InstallationToken(String token)
    {
        this.token = token;
    }

    public String getToken()
    {
        return token;
    }
}
