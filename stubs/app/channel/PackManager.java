package app.channel;

import app.config.PackSettings;
import dagger.Lazy;

/** Stand-in for Play asset delivery's pack manager: holds the parts that its tasks use. */
public final class PackManager {
    public final PackStorage storage;
    public final Lazy storageWrapper;
    public final PackSessionManager sessionManager;
    public final Lazy packManagerWrapper;
    public final PackStateStore stateStore;
    public final PackSettings settings;
    public final PackExecutor executor;

    public PackManager(PackStorage storage, Lazy storageWrapper, PackSessionManager sessionManager,
            Lazy packManagerWrapper, PackStateStore stateStore, PackSettings settings, PackExecutor executor) {
        this.storage = storage;
        this.storageWrapper = storageWrapper;
        this.sessionManager = sessionManager;
        this.packManagerWrapper = packManagerWrapper;
        this.stateStore = stateStore;
        this.settings = settings;
        this.executor = executor;
    }
}
