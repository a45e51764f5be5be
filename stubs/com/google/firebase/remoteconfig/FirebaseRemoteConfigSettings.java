package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (firebase-config is not served): the minimum
 * number of seconds between two fetches from the backend, 12 hours unless set.
 */
public class FirebaseRemoteConfigSettings
{
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder)
    {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds()
    {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder
    {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        /**
         * There is no check here, while Firebase's builder throws IllegalArgumentException for a
         * negative interval.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds)
        {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build()
        {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
