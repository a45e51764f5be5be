/*
 * Provider that builds a new PackManager on each get call from seven injected providers. Storage,
 * session manager, state store, settings and executor are fetched eagerly, while the two wrapper
 * providers are passed as lazies.
 */
package app.channel;

public final class PackManagerProvider implements javax.inject.Provider {
  public final javax.inject.Provider storageProvider;
  public final javax.inject.Provider storageWrapperProvider;
  public final javax.inject.Provider packManagerProvider;
  public final javax.inject.Provider packManagerWrapperProvider;
  public final javax.inject.Provider stateProvider;
  public final javax.inject.Provider settingsProvider;
  public final javax.inject.Provider executorProvider;

  /**
   * The storage wrapper source is a Dagger DelegateFactory, the type Dagger uses to wire a
   * provider whose target is set after construction, as in a dependency cycle.
   */
  public PackManagerProvider(javax.inject.Provider storageSource,
      dagger.internal.DelegateFactory storageWrapperSource,
      javax.inject.Provider packManagerSource,
      javax.inject.Provider packManagerWrapperSource,
      javax.inject.Provider stateSource,
      javax.inject.Provider settingsSource,
      javax.inject.Provider executorSource) {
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
    // DoubleCheck.lazy wraps each wrapper provider so that its get runs only on first use and the
    // result is cached in that Lazy, delaying their creation until PackManager needs them.
    return new PackManager(
        (PackStorage) storage, dagger.internal.DoubleCheck.lazy(storageWrapperProvider),
        (PackSessionManager) packManagerProvider.get(),
        dagger.internal.DoubleCheck.lazy(packManagerWrapperProvider),
        (PackStateStore) stateProvider.get(),
        (app.config.PackSettings) settingsProvider.get(),
        (PackExecutor) executorProvider.get());
  }
}
