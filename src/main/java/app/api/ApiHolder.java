/*
 * Holds one ContentApi, passed in at construction and exposed unchanged.
 */
package app.api;

import app.remote.ContentApi;

public final class ApiHolder {
    public ApiHolder(ContentApi contentApi) {
        this.apiHelper = contentApi;
    }

    public final ContentApi apiHelper;
}
