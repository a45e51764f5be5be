// Stand-in for Adjust's tracked-session report (com.adjust.sdk, not served).
package com.adjust.sdk;

public class AdjustSessionSuccess {
}
