package app.channel;

/**
 * Builds a new PackManager from the injected sources on every get call.
 */
public final class PackManagerProvider implements app.inject.InstanceSource {
  public final app.inject.InstanceSource storageProvider;
  public final app.inject.InstanceSource storageWrapperProvider;
  public final app.inject.InstanceSource packManagerProvider;
  public final app.inject.InstanceSource packManagerWrapperProvider;
  public final app.inject.InstanceSource stateProvider;
  public final app.inject.InstanceSource settingsProvider;
  public final app.inject.InstanceSource executorProvider;

  public PackManagerProvider(app.inject.InstanceSource storageSource,
      app.inject.DeferredSource storageWrapperSource,
      app.inject.InstanceSource packManagerSource,
      app.inject.InstanceSource packManagerWrapperSource,
      app.inject.InstanceSource stateSource,
      app.inject.InstanceSource settingsSource,
      app.inject.InstanceSource executorSource) {
    storageProvider = storageSource;
    storageWrapperProvider = storageWrapperSource;
    packManagerProvider = packManagerSource;
    packManagerWrapperProvider = packManagerWrapperSource;
    stateProvider = stateSource;
    settingsProvider = settingsSource;
    executorProvider = executorSource;
  }

  @Override
  public final Object get() {
    Object storage = storageProvider.get();
    // The two wrapper sources go through LazyInstances.of rather than being resolved here. The
    // others are resolved on each call. The argument order must match the PackManager constructor.
    return new PackManager(
        (PackStorage) storage, app.inject.LazyInstances.of(storageWrapperProvider),
        (PackSessionManager) packManagerProvider.get(),
        app.inject.LazyInstances.of(packManagerWrapperProvider),
        (PackStateStore) stateProvider.get(),
        (app.config.PackSettings) settingsProvider.get(),
        (PackExecutor) executorProvider.get());
  }
}
