// Stand-in for Vungle's API client (not served): only handed to the jobs.
package com.vungle.warren;

public class VungleApiClient {
}
