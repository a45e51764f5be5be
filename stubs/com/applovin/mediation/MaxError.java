package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError; offline every load answers no fill. */
public final class MaxError {
    public static final int NO_FILL = 204;

    public final int code;
    public final String message;

    public MaxError() {
        this.code = NO_FILL;
        this.message = "No fill";
    }
}
