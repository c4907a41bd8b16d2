/*
 * Keeps one cached backup provider per destination guid plus a count of cached instances per
 * destination type, both in static maps. create() reconciles the cache with a given set of
 * destination records: it skips records the initialization manager rejects, reuses cached
 * providers, and closes and rebuilds a provider when the record's modification time is newer. It
 * records a retry when creation fails and evicts cached providers whose guid no longer appears. A
 * new provider has init() called only when no other instance of its type is counted or the
 * provider allows repeated init. Failures are written to this node's init info in the repository.
 * getActualInstance() returns a cached provider or builds one from the node's destination list.
 */
package eu.jaldato.pelnovo.engine.backupprovider.initialization;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestinationFactory;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.AvamarBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.azure.AzureBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.DataProtectorBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.RubrikBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage.GcsBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.NetBackupBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.NetBackupV3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.NetBackupV2BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.networker.NetworkerBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.S3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapePoolBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.TSMBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BackupProviderFactory {
    /**
     * These repository and toggle handles are resolved from Registry once, when the class is
     * loaded.
     */
    private static final NodeRepository nodeRepository = Registry.repo().node();
    private static final ToggleClient toggleClient = Registry.featureToggleClient();
    private static final RepositoryRegistry repository = Registry.repo();
    /**
     * Guid to live provider; readers outside the class lock, such as getActualInstance, rely on
     * this being concurrent.
     */
    private static final Map<String, IBackupProvider> actualInstances = new ConcurrentHashMap<>();
    /**
     * Not thread-safe on its own; every write to it happens inside methods holding the class lock.
     */
    private static final Map<BackupDestinationType, Integer> instanceCount = new EnumMap<>(BackupDestinationType.class);

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String MESSAGE_UNKNOWN_ERROR = "Unknown error";
    private static final int MAXIMUM_DEPTH_CAUSE = 4;


    /**
     * The returned map holds only destinations that passed the check and have a provider; rejected
     * ones stay cached if present but are left out. Example: if the cache holds A and B and the
     * input holds only A, then B is evicted and its type's count drops by one.
     */
    public static synchronized Map<String, IBackupProvider> create(Set<BackupDestinationListRecord> backupDestinations, boolean nodeInit) {
        Map<String, IBackupProvider> result = new HashMap<>();
        for (BackupDestinationListRecord destination : backupDestinations) {
            IBackupProvider provider = actualInstances.get(destination.getGuid());
            if (!BackupProviderInitializationManager.checkIfBackupProviderCanBeInitialized(destination)) {
                continue;
            }
            provider = createBackupProvider(nodeInit, destination, provider);
            if (provider == null) {
                // A null provider means creation failed and was already recorded in init info; the
                // manager then updates this destination's retry state.
                BackupProviderInitializationManager.calculateRetries(destination);
                continue;
            }
            result.put(destination.getGuid(), provider);
        }

        // Eviction works by membership in the input set alone, so any cached guid missing from
        // this call's set is removed.
        for (var entry : actualInstances.entrySet()) {
            String bdGuid = entry.getKey();
            boolean deleteBp = true;
            for (BackupDestinationListRecord next : backupDestinations) {
                if (bdGuid.equals(next.getGuid())) {
                    deleteBp = false;
                    break;
                }
            }

            if (deleteBp) {
                IBackupProvider bd = actualInstances.get(bdGuid);
                actualInstances.remove(bdGuid);
                final BackupDestinationType bdType = bd.getBackupDestination().getType();
                // Keeps the per-type count equal to the number of cached providers of that type.
                instanceCount.put(bdType, instanceCount.get(bdType) - 1);
            }
        }

        return result;
    }

    /**
     * A cached provider is kept unless its destination's modification time is strictly before the
     * record's. Example: cached T1 and record T2 later than T1 means close and rebuild; equal
     * times mean reuse.
     */
    private static IBackupProvider createBackupProvider(boolean nodeInit, BackupDestinationListRecord destination, IBackupProvider provider) {
        if (provider == null) {
            provider = createBackupProviderInstance(destination, nodeInit);
        } else if (provider.getBackupDestination().getModificationTime().isBefore(destination.getModificationTime())) {
            LOGGER.debug("Backup provider settings changed. Closing old instance.");
            provider.close();
            actualInstances.remove(destination.getGuid());
            // The old instance is closed and uncounted before its replacement is built, so the new
            // one may see a count of zero for its type and get init() called.
            final BackupDestinationType bdType = provider.getBackupDestination().getType();
            Integer instances = instanceCount.get(bdType);
            instanceCount.put(bdType, instances - 1);
            provider = createBackupProviderInstance(destination, nodeInit);
        }
        return provider;
    }


    /**
     * Any exception during construction or init is turned into a stored failure: the full
     * destination details are looked up, and this node's init info gets the error message and
     * initSuccessful=false. The method returns null so the caller schedules a retry.
     */
    private static IBackupProvider createBackupProviderInstance(BackupDestinationListRecord destination, boolean nodeInit) {
        IBackupProvider provider;
        try {
            provider = createAndInitializeBackupDestinationProvider(destination, nodeInit);
        } catch (Exception e) {
            String guid = destination.getGuid();
            BackupDestinationType backupDestinationType = destination.getType();
            BackupDestination backupDestination = BackupDestinationFactory.toProd()
                    .getDetailsByGuidAndBackupDestinationType(backupDestinationType, guid);
            LOGGER.error("Failed to initialize backup destination: {} - {}", guid, backupDestination.getName());
            NodeBackupDestinationInitInfo initInfo = backupDestination.getInitInfo(nodeRepository.getSelfInfo().getGuid());
            initInfo.setInitError(BackupProviderUtil.fetchInitErrorMessage(e));
            initInfo.setInitSuccessful(false);
            repository.backupDestination().updateInitInfo(backupDestination, initInfo);
            provider = null;
        }
        return provider;
    }

    private static synchronized IBackupProvider createAndInitializeBackupDestinationProvider(
            BackupDestinationListRecord destination,
            boolean nodeInit)
    {
        String guid = destination.getGuid();
        BackupDestinationType bdType = destination.getType();
        String bdTypeName = bdType.name();

        LOGGER.info("Initializing new {} backup provider instance: {} ({}).", bdTypeName, destination.getName(), guid);

        // An unknown type throws IllegalArgumentException here before anything is counted or
        // cached.
        IBackupProvider provider = createBackupDestinationProviderInstance(bdType, guid);

        int instances = Optional.ofNullable(instanceCount.get(bdType)).orElse(0);
        // Example: a second FILESYSTEM destination finds a count of 1; if
        // canBeInitializedMultipleTimes is false, init() is skipped, yet the provider is still
        // cached and the count becomes 2.
        if (instances == 0 || provider.canBeInitializedMultipleTimes()) {
            LOGGER.debug("Calling init() on {} backup provider instance: {} ({}).", bdTypeName,
                    destination.getName(), guid);
            // onNodeInit runs before init, and only when the caller is doing node initialization.
            if (nodeInit)
                provider.onNodeInit();
            provider.init();
        }
        // Counting and caching happen whether or not init ran or succeeded, but not when init
        // throws.
        instanceCount.put(bdType, instances + 1);
        actualInstances.put(guid, provider);

        if (provider.isInitSuccessful()) {
            // On success the init info is written with a null error and true, clearing any earlier
            // failure.
            repository.backupDestination().updateInitInfo(BackupDestinationFactory.toProd()
                    .getDetailsByGuidAndBackupDestinationType(destination.getType(), guid), null, true);
            LOGGER.info("{} ({}) backup provider ({}) has been initialized.",
                    destination.getName(), guid, bdTypeName);
        } else {
            LOGGER.info("Failed to initialize {} ({}) backup provider ({}).",
                    destination.getName(), guid, bdTypeName);
        }
        return provider;
    }
    /**
     * Rechecks the cache under the class lock, so two concurrent getActualInstance misses for the
     * same guid produce one provider. orElseThrow raises NoSuchElementException if the node's
     * destination list lacks the guid.
     */
    private static synchronized IBackupProvider createAndInitializeBackupDestinationProvider(
            String guid,
            boolean nodeInit)
    {
        IBackupProvider cached = actualInstances.get(guid);
        if (cached != null) {
            return cached;
        }
        Optional<BackupDestinationListRecord> bdListRecord = nodeRepository.getBackupDestinations().stream().filter(backupDestinationListRecord ->
                backupDestinationListRecord.getGuid().equals(guid))
                .findFirst();
        BackupDestinationListRecord backupDestinationListRecord = bdListRecord.orElseThrow();
        return createAndInitializeBackupDestinationProvider(backupDestinationListRecord, nodeInit);
    }

    /**
     * Several types share one provider class, and some receive the type so one class can serve
     * them all. For NETBACKUP_V2 the NETBACKUP_VVV_BACKUP toggle is read each time a provider is
     * built.
     */
    private static IBackupProvider createBackupDestinationProviderInstance(BackupDestinationType bdType, String guid) {
        IBackupProvider provider;
        switch (bdType) {
            case ISP:
                provider = new TSMBackupProvider(guid);
                break;
            case SYNTHETICXFS:
            case SYNTHETICZFS:
            case SYNTHETIC9LIVESDATA:
            case SYNTHETICDDBOOST:
            case ISOLAYER:
                provider = new SyntheticBackupProvider(guid, bdType);
                break;
            case RUBRIK:
                provider = new RubrikBackupProvider(guid);
                break;
            case VSTOR:
            case FILESYSTEM:
                provider = new FileSystemBackupProvider(guid);
                break;
            case NETBACKUP: {
                provider = new NetBackupBackupProvider(guid);
                break;
            }
            case NETBACKUP_V2: {
                provider = toggleClient.isEnabled(FeatureToggleDefinitions.NETBACKUP_VVV_BACKUP) ?
                        new NetBackupV3BackupProvider(guid) : new NetBackupV2BackupProvider(guid);
                break;
            }
            case NETWORKER:
                provider = new NetworkerBackupProvider(guid);
                break;
            case S3:
            case IMPOSSIBLECLOUD:
                provider = new S3BackupProvider(guid, bdType);
                break;
            case SWIFT:
                provider = new SwiftBackupProvider(guid);
                break;
            case AZURE:
                provider = new AzureBackupProvider(guid);
                break;
            case GCS:
                provider = new GcsBackupProvider(guid);
                break;
            case AVAMAR:
                provider = new AvamarBackupProvider(guid);
                break;
            case DATAPROTECTOR:
                provider = new DataProtectorBackupProvider(guid);
                break;
            case TAPEPOOL:
                provider = new TapePoolBackupProvider(guid);
                break;
            default:
                throw new IllegalArgumentException("Invalid BD type: " + bdType);
        }
        return provider;
    }

    /**
     * Creates lazily with nodeInit false. Unlike create(), exceptions here reach the caller and
     * nothing is written to init info.
     */
    public static IBackupProvider getActualInstance(String guid) {
        IBackupProvider backupProvider = actualInstances.get(guid);
        if (backupProvider == null) {
            return createAndInitializeBackupDestinationProvider(guid, false);
        } else {
            return backupProvider;
        }
    }

    /**
     * All state and methods are static, so the class is never instantiated.
     */
    private BackupProviderFactory() {
    }
}
