package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError; offline every load answers no fill. */
public final class MaxError {
}
