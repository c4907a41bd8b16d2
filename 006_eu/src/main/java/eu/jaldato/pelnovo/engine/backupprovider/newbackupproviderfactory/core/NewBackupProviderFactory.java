/*
 * Keeps one IBackupProvider per backup destination GUID for this node, and creates, initializes,
 * replaces and drops them as the destination list changes. create walks the given list, checks
 * each destination's retry lock, reuses a provider or recreates it based on modification time, and
 * counts failed attempts. Afterwards it drops providers whose destination left the list.
 * getActualInstance serves single lookups and builds a missing provider from the node's
 * destination list. Four containers hold the shared state: providers by GUID, live provider counts
 * by type, failed-attempt counters by GUID, and the modification time recorded when a destination
 * was locked out.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestinationFactory;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.actualInstancecontainer.ActualInstanceContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.actualInstancecontainer.DefaultActualInstanceContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.backupdestinationclient.BackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.backupdestinationclient.DefaultBackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancecountcontainer.DefaultInstanceCountContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancecountcontainer.InstanceCountContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancefactory.BackupProviderInstanceFactory;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancefactory.DefaultBackupProviderInstanceFactory;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instanceinitcountcontainer.DefaultInstanceInitCountContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instanceinitcountcontainer.InstanceInitCountContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancemodificationtimecontainer.DefaultInstanceModificationTimeContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancemodificationtimecontainer.InstanceModificationTimeContainer;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.nodeclient.DefaultNodeClient;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.nodeclient.NodeClient;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.systemnotificationclient.AddWarnCommand;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.systemnotificationclient.DefaultSystemNotificationClient;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.systemnotificationclient.SystemNotificationClient;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewBackupProviderFactory implements BackupProviderFactory {

    private static final Logger log = LogManager.getLogger(NewBackupProviderFactory.class);

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * A destination is locked once its counter reaches this value. calculateRetries starts the
     * counter at 0 on the first failure, so this takes four failed attempts.
     */
    public static final int INITIALIZATION_RETRY_COUNT = 3;
    /**
     * Text of the system warning raised when a destination gets locked.
     */
    public static final String CANT_INITIALIZE_WARNING = "Backup destination initialization failed";
    private static final Object instanceCreationLock = new Object();
    /**
     * volatile so the double-checked read in getInstance never sees a partly constructed factory.
     */
    private static volatile NewBackupProviderFactory instance;
    private final NodeClient nodeClient;
    private final BackupDestinationClient backupDestinationClient;
    private final BackupDestinationFactory backupDestinationFactory;
    private final BackupProviderInstanceFactory backupProviderInstanceFactory;
    private final SystemNotificationClient systemNotificationClient;
    /**
     * Provider per destination GUID. Entries are added on every creation, even when init failed,
     * and create removes them when a GUID leaves the list.
     */
    private final ActualInstanceContainer actualInstanceContainer;
    /**
     * Number of live providers per destination type. It decides whether a new provider's init()
     * runs, and it is decremented when a provider is replaced or dropped.
     */
    private final InstanceCountContainer instanceCountContainer;
    /**
     * Per-GUID counter of failed creation attempts, null until the first failure.
     */
    private final InstanceInitCountContainer instanceInitCountContainer;
    /**
     * Modification time of a destination at the moment it was locked out; a later time on the
     * record unlocks it.
     */
    private final InstanceModificationTimeContainer instanceModificationTimeContainer;

    /**
     * Production wiring; only reached through getInstance.
     */
    private static NewBackupProviderFactory toProd() {
        return new NewBackupProviderFactory(
                new DefaultNodeClient(),
                new DefaultBackupDestinationClient(),
                BackupDestinationFactory.toProd(),
                new DefaultBackupProviderInstanceFactory(Registry.featureToggleClient()),
                new DefaultSystemNotificationClient(),
                new DefaultActualInstanceContainer(),
                new DefaultInstanceCountContainer(),
                new DefaultInstanceInitCountContainer(),
                new DefaultInstanceModificationTimeContainer()
        );
    }

    /**
     * Builds a factory from the given collaborators without touching the singleton, so each call
     * gets its own state.
     */
    public static NewBackupProviderFactory toTest(NodeClient nodeClient,
                                                  BackupDestinationClient backupDestinationClient,
                                                  BackupDestinationFactory backupDestinationFactory,
                                                  BackupProviderInstanceFactory backupProviderInstanceFactory,
                                                  SystemNotificationClient systemNotificationClient,
                                                  ActualInstanceContainer actualInstanceContainer,
                                                  InstanceCountContainer instanceCountContainer,
                                                  InstanceInitCountContainer instanceInitCountContainer,
                                                  InstanceModificationTimeContainer instanceModificationTimeContainer) {
        return new NewBackupProviderFactory(
                nodeClient,
                backupDestinationClient,
                backupDestinationFactory,
                backupProviderInstanceFactory,
                systemNotificationClient,
                actualInstanceContainer,
                instanceCountContainer,
                instanceInitCountContainer,
                instanceModificationTimeContainer
        );
    }

    public static NewBackupProviderFactory getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the singleton
        // exists, and the second check inside stops two threads that both saw null from creating
        // two factories.
        if (instance == null) {
            synchronized (instanceCreationLock) {
                if (instance == null) {
                    LOGGER.debug("Creating a new instance");
                    instance = toProd();
                }
            }
        }
        return instance;
    }

    /**
     * The method tries to get current instance of backup provider
     * if instance is absent it creates and initializes new backup
     * provider instance
     */
    @Override
    public IBackupProvider getActualInstance(String guid) {
        IBackupProvider backupProvider = actualInstanceContainer.get(guid);
        if (backupProvider == null) {
            // This path skips the retry lock. It looks the GUID up among the node's destinations
            // and throws NoSuchElementException if none matches.
            return createAndInitializeBackupDestinationProvider(guid, false);
        }
        return backupProvider;
    }

    /**
     * The method creates backup providers
     * for listed BDs and removes backup providers of BDs
     * missing from the list of backup destinations
     */
    @Override
    public synchronized Map<String, IBackupProvider> create(Set<BackupDestinationListRecord> backupDestinations, boolean nodeInit) {
        Map<String, IBackupProvider> result = new HashMap<>();
        for (BackupDestinationListRecord destination : backupDestinations) {
            IBackupProvider provider = actualInstanceContainer.get(destination.getGuid());
            // Locked destinations are skipped and left out of the result map, but a provider
            // already stored for them stays in the container because their GUID is still in the
            // list.
            if (!checkIfBackupProviderCanBeInitialized(destination))
                continue;
            provider = createBackupProvider(nodeInit, destination, provider);
            // Null only when creation threw. A provider whose isInitSuccessful() is false is still
            // returned, so it neither counts as a failure nor is left out of the result.
            if (provider == null) {
                calculateRetries(destination);
                continue;
            }
            result.put(destination.getGuid(), provider);
        }

        // Second pass: providers whose GUID is not among the given destinations are closed, removed
        // from the container and their type count is decremented. Once a type's count falls back to
        // zero, the next new provider of that type runs init() again.
        for (Map.Entry<String, IBackupProvider> entry : actualInstanceContainer.getAllBackupProviders().entrySet()) {
            String bdGuid = entry.getKey();
            boolean deleteBp = true;
            for (BackupDestinationListRecord next : backupDestinations) {
                if (bdGuid.equals(next.getGuid())) {
                    deleteBp = false;
                    break;
                }
            }
            if (deleteBp) {
                IBackupProvider bd = actualInstanceContainer.get(bdGuid);
                bd.close();
                actualInstanceContainer.remove(bdGuid);
                BackupDestinationType bdType = bd.getBackupDestination().getType();
                instanceCountContainer.decrement(bdType);
            }
        }
        return result;
    }

    /**
     * The method creates backup provider, or recreates it
     * when the destination settings changed
     */
    private IBackupProvider createBackupProvider(boolean nodeInit,
                                                 BackupDestinationListRecord destination,
                                                 IBackupProvider provider) {
        if (provider == null) {
            provider = createBackupProviderInstance(destination, nodeInit);
        } else if (provider.getBackupDestination().getModificationTime().isBefore(destination.getModificationTime())) {
            LOGGER.debug("Backup provider settings changed. Closing old instance.");
            provider.close();
            BackupDestinationType bdType = provider.getBackupDestination().getType();
            instanceCountContainer.decrement(bdType);
            actualInstanceContainer.remove(destination.getGuid());
            provider = createBackupProviderInstance(destination, nodeInit);
        }
        return provider;
    }

    /**
     * The method creates backend provider instance;
     * on failure it stores the init error and returns null
     */
    private IBackupProvider createBackupProviderInstance(BackupDestinationListRecord destination, boolean nodeInit) {
        // Any exception is caught, including IllegalArgumentException for an unknown type. The
        // failure is written to the destination's init info for this node, and null tells the
        // caller to count a retry.
        try {
            return createAndInitializeBackupDestinationProvider(destination, nodeInit);
        } catch (Exception e) {
            String guid = destination.getGuid();
            BackupDestinationType backupDestinationType = destination.getType();
            BackupDestination backupDestination = backupDestinationFactory.getDetailsByGuidAndBackupDestinationType(backupDestinationType, guid);
            LOGGER.error("Failed to initialize backup destination: {} - {}", guid, backupDestination.getName());
            NodeBackupDestinationInitInfo initInfo = backupDestinationClient.getInitInfo(backupDestination, nodeClient.getSelfInfo().getGuid());
            initInfo.setInitError(BackupProviderUtil.fetchInitErrorMessage(e));
            initInfo.setInitSuccessful(false);
            backupDestinationClient.updateInitInfo(backupDestination, initInfo);
            return null;
        }
    }

    /**
     * The method takes responsibility for creation and initialization of
     * a backup destination provider
     *
     * @param backupDestination - backup destination data
     * @param nodeInit          - if the init is performed during pelnovo node startup
     * @return ready backup destination provider
     */
    private synchronized IBackupProvider createAndInitializeBackupDestinationProvider(BackupDestinationListRecord backupDestination, boolean nodeInit) {
        String guid = backupDestination.getGuid();
        BackupDestinationType bdType = backupDestination.getType();
        String bdTypeName = bdType.name();
        LOGGER.info("Initializing new {} backup provider instance: {} ({}).", bdTypeName, backupDestination.getName(), guid);

        // The instance is constructed before the count is read; an absent count is treated as 0.
        // With two FILESYSTEM destinations, the second sees a count of 1 and skips init() unless
        // its provider reports canBeInitializedMultipleTimes().
        IBackupProvider provider = createBackupDestinationProviderInstance(bdType, guid);

        //fetch info about number of created instances
        int instances = Optional.ofNullable(instanceCountContainer.get(bdType)).orElse(0);

        //only the first instance of a type is initialized, unless the provider allows multiple initializations
        if (instances == 0 || provider.canBeInitializedMultipleTimes()) {
            LOGGER.debug("Calling init() on {} backup provider instance: {} ({}).", bdTypeName, backupDestination.getName(), guid);
            // onNodeInit runs before init(), and only when the call comes from node startup.
            if (nodeInit) {
                provider.onNodeInit();
            }
            provider.init();
        }

        // The count and the container are updated whether or not init succeeded, so a provider
        // whose init failed still occupies its GUID until create replaces or drops it.
        instanceCountContainer.increment(bdType);
        actualInstanceContainer.put(guid, provider);

        if (provider.isInitSuccessful()) {
            // On success the stored init info is updated with no error message and a success flag.
            // A failed init only logs here and leaves the stored init info unchanged.
            backupDestinationClient.updateInitInfo(backupDestinationFactory.getDetailsByGuidAndBackupDestinationType(backupDestination.getType(), guid), null, true);
            LOGGER.info("{} ({}) backup provider ({}) has been initialized.", backupDestination.getName(), guid, bdTypeName);
        } else {
            LOGGER.info("Failed to initialize {} ({}) backup provider ({}).", backupDestination.getName(), guid, bdTypeName);
        }

        return provider;
    }

    /**
     * Resolves the GUID against the node's current destination list and delegates. It locks the
     * same monitor as create, so building from getActualInstance waits for a running create.
     */
    private synchronized IBackupProvider createAndInitializeBackupDestinationProvider(String guid, boolean nodeInit) {
        IBackupProvider existing = actualInstanceContainer.get(guid);
        if (existing != null) {
            return existing;
        }
        Optional<BackupDestinationListRecord> bdListRecord = nodeClient.getBackupDestinations().stream()
                .filter(backupDestinationListRecord -> backupDestinationListRecord.getGuid().equals(guid))
                .findFirst();
        BackupDestinationListRecord backupDestinationListRecord = bdListRecord.orElseThrow();
        return createAndInitializeBackupDestinationProvider(backupDestinationListRecord, nodeInit);
    }

    private IBackupProvider createBackupDestinationProviderInstance(BackupDestinationType bdType, String guid) {

        IBackupProvider provider;
        // Several types share one builder, and the synthetic and S3 builders also receive the
        // type. Any type without a case throws IllegalArgumentException.
        switch (bdType) {
            case ISP -> provider = backupProviderInstanceFactory.createTsmBackupProvider(guid);
            case SYNTHETICXFS, SYNTHETIC9LIVESDATA, SYNTHETICZFS, SYNTHETICDDBOOST, ISOLAYER -> provider = backupProviderInstanceFactory.createSyntheticBackupProvider(guid, bdType);
            case RUBRIK -> provider = backupProviderInstanceFactory.createRubrikBackupProvider(guid);
            case VSTOR, FILESYSTEM -> provider = backupProviderInstanceFactory.createFilesystemBackupProvider(guid);
            case NETBACKUP -> provider = backupProviderInstanceFactory.createNetBackupBackupProvider(guid);
            case NETBACKUP_V2 -> provider = backupProviderInstanceFactory.createNetBackupV2BackupProvider(guid);
            case NETWORKER -> provider = backupProviderInstanceFactory.createNetworkerBackupProvider(guid);
            case S3, IMPOSSIBLECLOUD -> provider = backupProviderInstanceFactory.createS3BackupProvider(guid, bdType);
            case SWIFT -> provider = backupProviderInstanceFactory.createSwiftBackupProvider(guid);
            case AZURE -> provider = backupProviderInstanceFactory.createAzureBackupProvider(guid);
            case GCS -> provider = backupProviderInstanceFactory.createGcsBackupProvider(guid);
            case AVAMAR -> provider = backupProviderInstanceFactory.createAvamarBackupProvider(guid);
            case DATAPROTECTOR -> provider = backupProviderInstanceFactory.createDataProtectorBackupProvider(guid);
            case TAPEPOOL -> provider = backupProviderInstanceFactory.createTapePoolBackupProvider(guid);
            default -> throw new IllegalArgumentException("Invalid BD type: " + bdType);
        }

        return provider;
    }

    /**
     * Check if backup provider instance can be initialized
     */
    protected boolean checkIfBackupProviderCanBeInitialized(BackupDestinationListRecord backupDestination) {
        // The order matters: a locked destination whose settings changed is unlocked first, then
        // the counter is tested. When the counter equals the limit exactly, the destination is
        // locked, which pushes the counter past the limit so the warning is raised once. A counter
        // of 3 gives the warning and becomes 4, and later calls see 4 and skip silently.
        String bdGuid = backupDestination.getGuid();
        unlockInitIfChanged(backupDestination);
        boolean possible = !isRetryCountExceeded(bdGuid);
        // The unboxing comparison cannot meet null here, because !possible implies the counter
        // exists.
        if (!possible && instanceInitCountContainer.get(bdGuid) == INITIALIZATION_RETRY_COUNT) {
            log.warn("Initialization retry count exceeded for {}", backupDestination.getName());
            lockInit(backupDestination);
        }
        return possible;
    }

    private void unlockInitIfChanged(BackupDestinationListRecord destination) {
        // Unlocking needs both a stored lock time and a later record time, so a destination still
        // under the limit is never reset here. The counter goes back to 0 and the stored time is
        // dropped.
        if (isDestinationChanged(destination) && isRetryCountExceeded(destination.getGuid())) {
            log.info("Backup provider {} settings changed. Trying to reinitialize", destination.getName());
            instanceInitCountContainer.set(destination.getGuid(), 0);
            instanceModificationTimeContainer.remove(destination.getGuid());
        }
    }

    private boolean isDestinationChanged(BackupDestinationListRecord destination) {
        // A null stored time means the destination is not locked, which counts as unchanged.
        // isAfter is strict, so the same time keeps the lock.
        return instanceModificationTimeContainer.get(destination.getGuid()) != null
                && destination.getModificationTime().isAfter(instanceModificationTimeContainer.get(destination.getGuid()));
    }

    private void lockInit(BackupDestinationListRecord backupDestination) {
        String bdGuid = backupDestination.getGuid();
        systemNotificationClient.addWarn(AddWarnCommand.of(bdGuid, CANT_INITIALIZE_WARNING));
        // Incrementing moves the counter from 3 to 4. This stops
        // checkIfBackupProviderCanBeInitialized from warning again, while isRetryCountExceeded
        // stays true.
        instanceInitCountContainer.incrementAndGet(bdGuid);
        instanceModificationTimeContainer.put(bdGuid, backupDestination.getModificationTime());
    }

    protected boolean isRetryCountExceeded(String bdGuid) {
        // A missing counter means no failures are recorded, so creation is allowed.
        return instanceInitCountContainer.get(bdGuid) != null
                && instanceInitCountContainer.get(bdGuid) >= INITIALIZATION_RETRY_COUNT;
    }

    protected void calculateRetries(BackupDestinationListRecord backupDestination) {
        String bdGuid = backupDestination.getGuid();
        // The first failure stores 0 rather than 1, so the counter lags the failures by one: after
        // failures one to four it reads 0, 1, 2, 3.
        if (instanceInitCountContainer.get(bdGuid) == null) {
            instanceInitCountContainer.put(bdGuid, 0);
        } else {
            instanceInitCountContainer.incrementAndGet(bdGuid);
        }
    }

    /**
     * Private; instances come only from getInstance, which uses the production wiring, or from
     * toTest.
     */
    private NewBackupProviderFactory(NodeClient nodeClient, BackupDestinationClient backupDestinationClient, BackupDestinationFactory backupDestinationFactory, BackupProviderInstanceFactory backupProviderInstanceFactory, SystemNotificationClient systemNotificationClient, ActualInstanceContainer actualInstanceContainer, InstanceCountContainer instanceCountContainer, InstanceInitCountContainer instanceInitCountContainer, InstanceModificationTimeContainer instanceModificationTimeContainer) {
        this.nodeClient = nodeClient;
        this.backupDestinationClient = backupDestinationClient;
        this.backupDestinationFactory = backupDestinationFactory;
        this.backupProviderInstanceFactory = backupProviderInstanceFactory;
        this.systemNotificationClient = systemNotificationClient;
        this.actualInstanceContainer = actualInstanceContainer;
        this.instanceCountContainer = instanceCountContainer;
        this.instanceInitCountContainer = instanceInitCountContainer;
        this.instanceModificationTimeContainer = instanceModificationTimeContainer;
    }
}
