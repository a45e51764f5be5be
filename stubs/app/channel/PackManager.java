package app.channel;

import app.config.PackSettings;
import dagger.Lazy;

/** Stand-in for Play asset delivery's pack manager: holds the pack storage that its tasks use. */
public final class PackManager {
    public final PackStorage storage;

    public PackManager(PackStorage storage, Lazy storageWrapper, PackSessionManager sessionManager,
            Lazy packManagerWrapper, PackStateStore stateStore, PackSettings settings, PackExecutor executor) {
        this.storage = storage;
    }
}
