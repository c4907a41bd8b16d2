/*
 * Keeps a process-wide map from a provider's internal id to its type and to a ResourceAccess that
 * limits how that provider may be used at once. add builds the access from a fixed per-type
 * configuration, remove drops an id, and entry looks one up. The shared instance is backed by a
 * ConcurrentHashMap, so these calls may come from several threads, while createTest gives a
 * separate instance on a plain HashMap.
 */
package eu.jaldato.pelnovo.engine.backupprovider;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeInteger;
import eu.jaldato.pelnovo.engine.kernel.calc.PositiveInteger;
import eu.jaldato.pelnovo.engine.kernel.resource.access.ResourceAccess;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of backup provider entries with their type and resource access configuration.
 */
public class BackupProviderSource {

    /**
     * Keyed by internal id; adding an id that is already present replaces its entry.
     */
    private final Map<String, Entry> entries;

    /**
     * The one shared registry returned by instance().
     */
    private static final BackupProviderSource INSTANCE = new BackupProviderSource(new ConcurrentHashMap<>());

    private BackupProviderSource(Map<String, Entry> entries) {
        this.entries = entries;
    }

    public static BackupProviderSource instance() {
        return INSTANCE;
    }

    /**
     * Package-private instance with its own HashMap, not shared with the singleton and not meant
     * for concurrent use.
     */
    static BackupProviderSource createTest() {
        return new BackupProviderSource(new HashMap<>());
    }

    /**
     * A null id or type throws NullPointerException before the map is touched. A type without a
     * configuration makes create throw IllegalArgumentException, leaving the map unchanged. A
     * repeated id gets a new ResourceAccess that replaces the earlier one.
     */
    public void add(String internalId, BackupProviderType type) {
        Objects.requireNonNull(internalId);
        Objects.requireNonNull(type);
        entries.put(internalId, new Entry(type, AccessConfiguration.create(internalId, type)));
    }

    /**
     * Removing an id that is not registered does nothing.
     */
    public void remove(String internalId) {
        Objects.requireNonNull(internalId);
        entries.remove(internalId);
    }

    /**
     * Gives an empty Optional when the id was never added or has been removed.
     */
    Optional<Entry> entry(String internalId) {
        Objects.requireNonNull(internalId);
        return Optional.ofNullable(entries.get(internalId));
    }

    record Entry(BackupProviderType type, ResourceAccess<String> access) {
    }

    private static class AccessConfiguration {

        /**
         * All twelve enum constants have an entry here, and each uses the same limits: one
         * concurrent access, zero retries, up to 15 minutes to acquire access and a 60-minute
         * access timeout. A constant added to BackupProviderType without an entry here makes add
         * throw for that type. Map.ofEntries gives an immutable map and rejects duplicate keys
         * when the class is initialised.
         */
        private static final Map<BackupProviderType, Configuration> accessConfigurations = Map.ofEntries(
                Map.entry(BackupProviderType.AVAMAR, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.AZURE, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.DP, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.FS, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.GCS, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.NET_BACKUP, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.NETWORKER, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.S3, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.IMPOSSIBLE_CLOUD, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.SWIFT, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.TSM, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60))),
                Map.entry(BackupProviderType.TAPE, new Configuration(
                        PositiveInteger.ONE, NonNegativeInteger.ZERO, Duration.ofMinutes(15), Duration.ofMinutes(60)))
        );

        /**
         * Limits for one provider type; the two integer fields are unwrapped with value() when the
         * ResourceAccess is built.
         */
        private record Configuration(PositiveInteger maxConcurrentAccesses,
                                     NonNegativeInteger maxRetriesPerAccess,
                                     Duration maxAccessAcquireTime,
                                     Duration maxAccessTimeout) {
        }

        /**
         * Looks up the type's limits, fails if none exist, and builds a ResourceAccess identified
         * by the internal id with those four limits.
         */
        private static ResourceAccess<String> create(String internalId, BackupProviderType type) {
            var configuration = accessConfigurations.get(type);

            if (configuration == null)
                throw new IllegalArgumentException("No backup provider access configuration found for type " + type);

            return ResourceAccess.<String>of(internalId)
                    .maxConcurrentAccesses(configuration.maxConcurrentAccesses().value())
                    .maxAccessAcquireTime(configuration.maxAccessAcquireTime())
                    .maxAccessTimeout(configuration.maxAccessTimeout())
                    .maxRetriesPerAccess(configuration.maxRetriesPerAccess().value())
                    .build();
        }
    }
}
