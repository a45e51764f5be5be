/*
 * Maps a job tag to a freshly built Job by testing prefixes. Each job gets only the collaborators
 * injected at construction or static g1_2 fields. A null or empty tag, or one that matches no
 * prefix, throws UnknownTagException.
 */
package app.jobs;

import android.text.TextUtils;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.d_2;
import com.vungle.warren.g1_2;

public final class VungleJobCreator implements JobCreator {
    public final d_2 adManager;
    public final zf.a_2 analytics;
    public final VungleApiClient apiClient;
    public final hg.d_2 campaignStore;
    public final bg.f_2 downloader;
    public final hg.h_2 repository;

    public VungleJobCreator(hg.h_2 repository, hg.d_2 campaignStore, VungleApiClient apiClient, zf.b analytics, d_2 adManager, bg.f_2 downloader) {
        this.repository = repository;
        this.campaignStore = campaignStore;
        this.apiClient = apiClient;
        this.analytics = analytics;
        this.adManager = adManager;
        this.downloader = downloader;
    }

    @Override
    public final Job createJob(String tag) throws UnknownTagException {
        if (!TextUtils.isEmpty(tag)) {
            // Tags are matched by prefix in this fixed order.
            if (tag.startsWith("jg.i")) {
                return new SdkJob(g1_2.f);
            }
            if (tag.startsWith("jg.d")) {
                return new CancelAdJob(this.adManager, g1_2.e);
            }
            if (tag.startsWith("jg.k")) {
                return new ApiJob(this.apiClient, this.repository);
            }
            if (tag.startsWith("jg.c")) {
                return new StoreJob(this.campaignStore, this.repository, this.adManager);
            }
            // This test comes before "jg.b" but cannot catch it, since no jg tag starts with "a".
            if (tag.startsWith("a")) {
                return new AnalyticsJob(this.analytics);
            }
            if (tag.startsWith("jg.b")) {
                return new SyncJob(this.apiClient, this.repository, this.adManager);
            }
            // This bare "j" prefix catches any jg tag not matched above, so "jg.z" yields a
            // DownloaderJob; a new jg type must be tested before this line.
            if (tag.startsWith("j")) {
                return new DownloaderJob(this.downloader);
            }
            throw new UnknownTagException("Unknown Job Type ".concat(tag));
        }
        // TextUtils.isEmpty is true for both null and "", so an empty tag also reports "Job tag is
        // null".
        throw new UnknownTagException("Job tag is null");
    }
}
