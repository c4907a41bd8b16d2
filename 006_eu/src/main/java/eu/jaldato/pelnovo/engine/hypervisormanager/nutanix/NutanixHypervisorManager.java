/*
 * Connects to a Nutanix management endpoint, which may be Prism Central or a single Prism Element.
 * It lists clusters, hosts, storage containers, projects, VMs, disks, networks and NICs, and runs
 * snapshot-based full and incremental disk export and VM import through a proxy VM.
 * connectToNutanixApi fills the shared connection state (api, proxyVmApi, diskOffset,
 * isPrismCentral, prismElementsIps), and most public entry points call connectToApiIfNotConnected
 * first. On Prism Central, per-VM and per-storage steps pick the owning element's client into
 * effectiveApi, and getNutanixApi then returns it. Export attaches each snapshot disk to the proxy
 * VM, reads the guest device and detaches the disk. Import creates the VM from metadata, fills
 * empty proxy disks, attaches them to the new VM and reapplies the boot config.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.event.ExecutionAttemptedEvent;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressOutputStream;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NetworkResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi.Version;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.ApiSelector;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.configuration.NutanixUseCentralWhenAvailableRouter;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster.ClusterResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.StatusMessageV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsRequestV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host.HostListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host.HostResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host.HypervisorSummaryV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.id.IdempotenceIdentifierRequestV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.id.IdempotenceIdentifierResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.network.NetworkListFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.project.ProjectResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler.RequestErrorHandler;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.LegacySessionHandlingProviderFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.SessionHandlingProviderFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot.CreateSnapshotRequestV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot.SnapshotFilePathV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot.SnapshotResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot.SnapshotTypeV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer.StorageContainerResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task.MetaResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task.TaskResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmListResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmNicV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.AttachDiskRequestV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.AttachEmptyDiskRequestV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.DetachDiskRequestV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.DiskAddressV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.DiskAddressV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.VmDiskV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.VmDiskV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmnic.VmNicV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.hypervisorstorage.HypervisorStorageFactory;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixHvmCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DeviceIndexPathConverter;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.DiskAttachmentImportExportStrategy;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.AllocatedResourceUtil;
import eu.jaldato.pelnovo.engine.util.DiskUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.UrlUtil;
import eu.jaldato.pelnovo.engine.util.UuidUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixUpdateVmBootConfigRequest;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import lombok.val;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixHypervisorManager
extends AbstractHypervisorManager
implements IProxyVmProvider {

    /**
     * Taken from Registry.repo() in the constructor; supplies the password, node settings,
     * inventory records and allocated-resource bookkeeping used throughout.
     */
    private final RepositoryRegistry repository;

    /**
     * Delay in milliseconds between polls in the snapshot, VM and disk-operation wait loops.
     */
    private static final int POLLING_INTERVAL = 3 * 1000;

    /**
     * A cluster whose service list contains this name is the central instance itself, so
     * isPrismElement drops it from the element IP list.
     */
    private static final String PRISM_CENTRAL_SERVICE = "PRISM_CENTRAL";

    private static final String SNAPSHOT_MESSAGE = "Snapshot with UUID '{}' is present: {}";

    /**
     * Builds category tags as key=value, e.g. key "Env" with value "Prod" gives "Env=Prod".
     */
    private static final String CATEGORY_FORMAT = "%s=%s";

    /**
     * Delay and retry count for getNutanixWaitForVmPolicy, which repeats the whole VM-creation
     * wait up to 5 more times, 5 s apart.
     */
    private static final int WAIT_FOR_VM_RETRY_INTERVAL_IN_SECONDS = 5;

    private static final int WAIT_FOR_VM_RETRY_ATTEMPTS_5 = 5;

    /**
     * Delay and retry count for getRetryPolicy, used while probing whether the endpoint is Prism
     * Central or Prism Element: up to 10 retries, 3 s apart.
     */
    private static final long PRISM_CENTRAL_OR_ELEMENT_CHECK_INTERVAL_IN_SECONDS = 3;

    private static final int PRISM_CENTRAL_OR_ELEMENT_CHECK_RETRY_ATTEMPTS_10 = 10;

    /**
     * Delay and retry count for getRetryPolicyForConnect: up to 30 retries 1 s apart, so at most
     * 31 attempts and about 30 s of waiting.
     */
    private static final long NUTANIX_API_CONNECTION_ATTEMPT_INTERVAL_IN_SECONDS = 1 ;

    private static final int NUTANIX_API_CONNECTION_RETRY_ATTEMPTS_30 = 30;

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Copies a whole attached disk from its device path into a backup file, and writes the
     * placeholder for a disk excluded from backup.
     */
    private final DiskAttachmentImportExportStrategy importExportStrategy;

    private final Logger logger = LogManager.getLogger();

    /**
     * Client for the configured endpoint URL. It stays null until connectToNutanixApi runs, and
     * connectToApiIfNotConnected treats null as "not connected".
     */
    private NutanixApi api;

    /**
     * Client for the element that hosts the proxy VM. Every attach, detach and disk-task poll goes
     * through it, including the attach of restored disks to the new VM.
     */
    private NutanixApi proxyVmApi;

    /**
     * Element client chosen for the VM or storage handled last. Each assignEffectiveApi* call
     * overwrites it, so it always reflects the most recent lookup.
     */
    private NutanixApi effectiveApi;

    /**
     * Host UUID to hypervisor summary. getPrismElementHypervisors fills it with putAll, so entries
     * build up across elements, and vmResponseToVirtualMachine reads it. Host lookup finds nothing
     * unless listHypervisors has run on this instance first.
     */
    private final Map<String, HypervisorSummaryV3> hostMap = new TreeMap<>();

    /**
     * VM UUID to (disk UUID to disk). Each mapVmDisks call replaces one VM's entry, and
     * listVmDisks re-keys the whole map by local GUIDs.
     */
    private final Map<String, Map<String, VirtualMachineDisk>> vmDiskMap = new TreeMap<>();

    /**
     * Bus types returned by the metadata adjuster during restoreVmMetadata. restoreVM sorts them
     * and pairs them by position with the restored disks.
     */
    private List<String> restoredAdapterTypeList;

    /**
     * Boot configuration held back from the imported metadata. It is reapplied after import, in
     * the API v4 fallback and again before starting the VM.
     */
    private ObjectNode savedBootConfig;

    /**
     * Slot offset from node settings. It is added to an attached disk's device index to compute
     * the guest device path.
     */
    private int diskOffset;

    /**
     * Set by restoreVM so that startProtectedEntity can address the new VM directly instead of
     * looking it up by name.
     */
    private String restoredVmUuid;

    /**
     * Result of the Prism Central probe, set on each connect. It selects between the per-element
     * code paths and the direct code paths.
     */
    private boolean isPrismCentral;

    /**
     * Cluster IPs of the element clusters, filled only when the endpoint is Prism Central.
     * Otherwise it stays null, and getNutanixApisForNetworks checks for that.
     */
    private List<String> prismElementsIps;

    /**
     * VM UUID to key=value category tags. listVMs rebuilds it from the central v3 VM list, and the
     * VM mappers read it on Prism Central only.
     */
    private Map<String, List<String>> vmsWithCategories = new HashMap<>();

    /**
     * Creates a new session-handling provider for each client built by this class.
     */
    private final SessionHandlingProviderFactory sessionHandlingProviderFactory = new LegacySessionHandlingProviderFactory();

    public NutanixHypervisorManager(HypervisorManager hvm, Task task)  {
        // Registers the full and incremental metadata formats that identify this manager's VM
        // metadata backup files.
        super(HypervisorManagerType.NUTANIX, hvm, task, BackupFileFormat.VM_META_NUTANIX,
                BackupFileFormat.VM_META_NUTANIX_INC);
        importExportStrategy = new DiskAttachmentImportExportStrategy();
        this.repository = Registry.repo();
    }

    /**
     * Returns effectiveApi only when the endpoint is Prism Central and an element has already been
     * chosen. Otherwise it returns api, so before any assign call even Prism Central calls go to
     * the central client.
     */
    private NutanixApi getNutanixApi() {
        return isPrismCentral && effectiveApi != null ? effectiveApi : api;
    }

    private RetryPolicy<Object> getRetryPolicyForConnect() {
        // No handle(...) is set, so Failsafe retries every exception except Error, which aborts at
        // once. Each failed attempt is logged with its exception.
        return RetryPolicy.builder()
                .onFailedAttempt(e -> logger.error("Attempt at connecting to Nutanix API failed", e.getLastException()))
                .onRetry(e -> logger.error("Failed to connect to Nutanix API. Retrying. ({}/{})", e.getAttemptCount(), NUTANIX_API_CONNECTION_RETRY_ATTEMPTS_30))
                .onAbort(e -> logger.error("Failed to connect to Nutanix API. Retrying aborted due to: ", e.getException()))
                .onRetriesExceeded(e -> logger.error("Failed to connect to Nutanix API - max retries exceeded"))
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(NUTANIX_API_CONNECTION_ATTEMPT_INTERVAL_IN_SECONDS))
                .withMaxRetries(NUTANIX_API_CONNECTION_RETRY_ATTEMPTS_30)
                .build();
    }

    /**
     * Order matters here. api must exist before the proxy VM lookup, because resolving proxyVmApi
     * queries the VM and its cluster through api. Any failure, including exhausted retries, is
     * wrapped in ExternalAPIException.
     */
    private void connectToNutanixApi() {
        String user;
        String password;
        try {
            user = hvManager.getUser();
            password = repository.hypervisorManager().getPassword(hvManager.getGuid());
            URL url = UrlUtil.getUrlWithDefaultHttpPort(hvManager.getUrl());
            CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            // The certificate chain is fetched and stored only when the legacy certificate
            // configuration is active.
            if (NutanixHvmCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
                wrapper.getOrCreateCertificateChain(hvManager, url.toString(), task);
            }

            api = NutanixApi.withSessionHandlingProvider(wrapper, task, url.toString(), user, password,
                    sessionHandlingProviderFactory.create());

            // The proxy VM UUID comes from this node's own record. Without one, proxyVmApi stays
            // null and no disk can be attached.
            proxyVmUuid = repository.node().getSelfInfo().getProxyVmUuid();

            if (proxyVmUuid != null) {
                // Builds a client for the cluster IP of the proxy VM's cluster, retried under the
                // connect policy.
                proxyVmApi = getPrismElementApiByVirtualMachineWithRetryOnFail(proxyVmUuid);
            }
            diskOffset = repository.node().getConfig().getGeneralSettings().getGeneralDynamicallyAttachedDisksSlotOffset();
            logger.debug("Disk offset: {}", diskOffset);

            // The probe runs after api exists, because it calls api.listCategories and
            // api.getCluster.
            isPrismCentral = isPrismCentralDetected();

            if (isPrismCentral) {
                // Only Prism Central gets an element IP list. The inventory methods then query
                // each element separately.
                prismElementsIps = getPrismElementsIpsOrRetry();
                logger.info("Found prism element ips: {}", prismElementsIps);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * On Prism Central, each call builds a fresh client for the VM's cluster and stores it in
     * effectiveApi. On Prism Element, nothing changes and getNutanixApi keeps returning api.
     */
    private void assignEffectiveApiForBackupIfNeeded(VirtualMachine vm) throws IOException {
        if (isPrismCentral) {
            effectiveApi = getPrismElementApiByVirtualMachine(vm.getUuid());
        }
    }

    private boolean isPrismCentralDetected() {
        // Turns the checked IOException of the probe into ExternalAPIException.
        try {
            return checkIfPrisCentralCanBeDetectedOrThrowException();
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private boolean checkIfPrisCentralCanBeDetectedOrThrowException() throws IOException {
        // A successful listCategories, retried only on IOException, marks Prism Central. An
        // ExternalAPIException from it is classified by
        // assertErrorResultsFromPrismElementBeingPresentInsteadOfPrismCentral, which either
        // confirms Prism Element (false) or rethrows.
        try {
            logger.info("Checking if api points to Prism Central or Prism Element");
            Failsafe.with(getRetryPolicy()).run(() -> api.listCategories());
        } catch (ExternalAPIException e) {
            assertErrorResultsFromPrismElementBeingPresentInsteadOfPrismCentral(e);
            return false;
        }
        logger.info("Prism Central detected");
        return true;
    }

    private void assertErrorResultsFromPrismElementBeingPresentInsteadOfPrismCentral(ExternalAPIException error) {
        // Only HTTP 404 counts as "no v3 API here". Any other code, or a missing code, is
        // rethrown, so a rejected login never turns into a Prism Element verdict.
        if (Objects.nonNull(error.getCode()) && error.getCode().equals(HttpURLConnection.HTTP_NOT_FOUND)) {
            logger.debug("Couldn't access Nutanix PRISM API v3 due to error: ", error);
            assertCanConnectToPrismElement();
        } else {
            throw error;
        }
    }

    private void assertCanConnectToPrismElement() {
        logger.debug("Checking if Nutanix PRISM API v2 can be accessed");
        // The v2 cluster call must succeed, with the same retries. If it fails, the exception
        // escapes and the probe fails instead of reporting Prism Element.
        Failsafe.with(getRetryPolicy()).run(() -> api.getCluster());
        logger.info("Prism Element detected");
    }

    private RetryPolicy<Object> getRetryPolicy() {
        // Retries only IOException, up to 10 times 3 s apart, and aborts on Error. Every attempt
        // is logged as an error before any retry.
        return RetryPolicy.builder()
                .onFailedAttempt(e -> logger.error("Attempt at invoking Nutanix PRISM API failed", e.getLastException()))
                .onRetry(e -> logger.error("Failed to invoke Nutanix PRISM API. Retrying. ({}/{})", e.getAttemptCount(), PRISM_CENTRAL_OR_ELEMENT_CHECK_RETRY_ATTEMPTS_10))
                .onAbort(e -> logger.error("Failed to invoke Nutanix PRISM API. Retrying aborted due to: ", e.getException()))
                .onRetriesExceeded(e -> logger.error("Failed to invoke API - max retries exceeded"))
                .handle(IOException.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(PRISM_CENTRAL_OR_ELEMENT_CHECK_INTERVAL_IN_SECONDS))
                .withMaxRetries(PRISM_CENTRAL_OR_ELEMENT_CHECK_RETRY_ATTEMPTS_10)
                .build();
    }

    private NutanixApi getPrismElementApiByVirtualMachine(String uuid) throws IOException {
        // Three central lookups: VM to cluster reference, cluster UUID to cluster, cluster to its
        // IP. It always uses api, never effectiveApi, because element lookups must go through the
        // central endpoint.
        String clusterUuid = api.getVmV3(uuid).getSpec().getClusterReference().getUuid();
        String clusterIp = fetchIpFromCluster(api.getClusterV3(clusterUuid));
        return getNutanixApiWithPrismElementIp(clusterIp);
    }

    private NutanixApi getPrismElementApiByVirtualMachineWithRetryOnFail(String uuid) {
        // Same lookup, repeated under the connect policy. An exception left after the retries
        // leaves the Failsafe call.
        return Failsafe.with(getRetryPolicyForConnect()).get(() -> getPrismElementApiByVirtualMachine(uuid));
    }

    private List<String> getPrismElementsIpsOrRetry() throws IOException {
        // Lists element IPs under the connect policy, so a central endpoint that is briefly
        // unreachable does not fail the connect step.
        return Failsafe.with(getRetryPolicyForConnect()).get(this::getPrismElementsIps);
    }

    private List<String> getPrismElementsIps() throws IOException {
        // Lists every cluster known to the endpoint and keeps those not running the central
        // service. For example, clusters whose services are [PRISM_CENTRAL] are dropped and the
        // others contribute their cluster IP.
        return api.listClustersV3()
                .getEntities()
                .stream()
                .filter(isPrismElement)
                .map(this::fetchIpFromCluster)
                .collect(Collectors.toList());
    }

    /**
     * True when the cluster's configured services do not include PRISM_CENTRAL_SERVICE.
     */
    private final Predicate<ClusterResponseV3> isPrismElement =
            cluster -> !cluster.getStatus()
                    .getResources()
                    .getConfig()
                    .getServices()
                    .contains(PRISM_CENTRAL_SERVICE);

    private String fetchIpFromCluster(ClusterResponseV3 cluster) {
        // Uses the cluster IP from the cluster spec's network settings as the host of the element
        // URL.
        String elementIp = cluster.getSpec().getResources().getNetwork().getClusterIp();
        logger.info("Found Prism Element ip: {}", elementIp);
        return elementIp;
    }

    /**
     * Lombok's SneakyThrows lets the checked exceptions escape undeclared, so this can be used in
     * stream lambdas. It builds a new client with the manager's stored credentials on every call.
     */
    @SneakyThrows
    private NutanixApi getNutanixApiWithPrismElementIp(String ip) {
        String user = hvManager.getUser();
        String password = repository.hypervisorManager()
                .getPassword(hvManager.getGuid());
        URL url = getPrismElementUrl(ip);
        CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        if (NutanixHvmCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
            wrapper.getOrCreateCertificateChain(hvManager, url.toString(), task);
        }
        return NutanixApi.withSessionHandlingProvider(wrapper, task, url.toString(), user, password,
                sessionHandlingProviderFactory.create());
    }

    private URL getPrismElementUrl(String ip) throws MalformedURLException {
        URL prismCentralUrl = hvManager.getUrl();
        URL prismElementUrl = new URL(prismCentralUrl.getProtocol(), ip, prismCentralUrl.getPort(), prismCentralUrl.getPath());
        return UrlUtil.getUrlWithDefaultHttpPort(prismElementUrl);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        // Prism Central concatenates the cluster lists of all element clients. Prism Element lists
        // through api. Every failure is wrapped in ExternalAPIException.
        try {
            connectToApiIfNotConnected();
            logger.info("Listing clusters...");
            if (isPrismCentral) {
                return prismElementsIps
                        .stream()
                        .map(this::getClustersFromElementIp)
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());
            } else {
                return getPrismElementClusters(api);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }

    }

    private void connectToApiIfNotConnected() {
        // Connects at most once per instance. A failed connect leaves api null, so the next call
        // tries again.
        if (api == null) {
            connectToNutanixApi();
        }
    }

    @SneakyThrows
    private List<HypervisorCluster> getClustersFromElementIp(String ip) {
        NutanixApi elementApi = getNutanixApiWithPrismElementIp(ip);
        return getPrismElementClusters(elementApi);
    }

    private List<Project> getPrismElementProjects(NutanixApi nutanixApi) throws IOException {
        // Maps each v3 project to a local Project marked active and owned by this manager.
        return nutanixApi
                .listProjectsV3()
                .getEntities()
                .stream()
                .map(this::projectResponseV3toHypervisorProject)
                .collect(Collectors.toList());
    }

    private List<HypervisorCluster> getPrismElementClusters(NutanixApi nutanixApi) throws IOException {
        // Lists clusters through the given client's v3 API and converts each one with
        // clusterResponseV3toHypervisorCluster.
        return nutanixApi
                .listClustersV3()
                .getEntities()
                .stream()
                .map(this::clusterResponseV3toHypervisorCluster)
                .collect(Collectors.toList());

    }

    private Project projectResponseV3toHypervisorProject(ProjectResponseV3 resp) {
        return Project.builder()
                .uuid(resp.getMetadata().getUuid())
                .name(resp.getMetadata().getName())
                .active(true)
                .hvManager(hvManager.getNameAndGuid())
                .build();
    }

    private HypervisorCluster clusterResponseV3toHypervisorCluster(ClusterResponseV3 resp) {
        // The UUID comes from metadata and the name from the spec.
        HypervisorCluster hc = new HypervisorCluster();
        hc.setUuid(resp.getMetadata().getUuid());
        hc.setName(resp.getSpec().getName());
        hc.setHvManager(hvManager.getNameAndGuid());
        return hc;
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // Besides returning hypervisors, this fills hostMap, which the later VM mapping needs to
        // resolve each VM's host.
        try {
            connectToApiIfNotConnected();
            logger.info("Listing hypervisors...");
            if (isPrismCentral) {
                return prismElementsIps.stream()
                        .map(ip -> getHypervisorsFromElementIp(ip, hvClusterUuidToClusterMap))
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());
            } else {
                return getPrismElementHypervisors(api, hvClusterUuidToClusterMap);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @SneakyThrows
    private List<Hypervisor> getHypervisorsFromElementIp(String ip,
                                                         Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        NutanixApi elementApi = getNutanixApiWithPrismElementIp(ip);
        return getPrismElementHypervisors(elementApi, hvClusterUuidToClusterMap);
    }

    private List<Hypervisor> getPrismElementHypervisors(NutanixApi nutanixApi, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) throws IOException {
        // Hosts whose status has no hypervisor summary are left out of both hostMap and the
        // result. Collectors.toMap throws IllegalStateException if one response repeats a host
        // UUID.
        HostListResponseV3 result = nutanixApi.listHostsV3();

        List<HostResponseV3> responseEntities = result.getEntities()
                .stream()
                .filter(hr -> hr.getStatus().getResources().getHypervisor() != null)
                .collect(Collectors.toList());

        hostMap.putAll(responseEntities
                .stream()
                .collect(Collectors.toMap(
                        hr -> hr.getMetadata().getUuid(),
                        hr -> hr.getStatus().getResources().getHypervisor())));

        return responseEntities.stream()
                .map(hostResponse -> hostResponseToHypervisor(hostResponse, hvClusterUuidToClusterMap))
                .collect(Collectors.toList());
    }

    private Hypervisor hostResponseToHypervisor(HostResponseV3 hr, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        Hypervisor hv = new Hypervisor();
        // The host address is the hypervisor IP and the login user is fixed to "root".
        hv.setHost(hr.getStatus().getResources().getHypervisor().getIp());
        hv.setType(HypervisorType.NUTANIX);
        hv.setUser("root");
        hv.setHvManager(hvManager.getNameAndGuid());
        MetadataV3 clusterRef = hr.getStatus().getClusterReference();
        // A non-blank cluster reference must be a key of hvClusterUuidToClusterMap, because its
        // value is dereferenced without a check.
        if (clusterRef != null && StringUtils.isNotBlank(clusterRef.getUuid())) {
            hv.setCluster(hvClusterUuidToClusterMap.get(clusterRef.getUuid()).getNameAndGuid());
        }
        return hv;
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        try {
            // Same dispatch as listClusters: per element IP on Prism Central, otherwise through
            // api. Failures are wrapped.
            connectToApiIfNotConnected();
            logger.info("Listing storages...");
            if (isPrismCentral) {
                return prismElementsIps.stream()
                        .map(ip -> fetchStorageContainersFromElementIp(ip, hvClusterUuidToClusterMap))
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());
            } else {
                return getPrismElementStorageContainers(hvClusterUuidToClusterMap, api);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @SneakyThrows
    private List<HypervisorStorage> fetchStorageContainersFromElementIp(String ip,
                                                                        Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        NutanixApi elementApi = getNutanixApiWithPrismElementIp(ip);
        return getPrismElementStorageContainers(hvClusterUuidToClusterMap, elementApi);
    }

    private List<HypervisorStorage> getPrismElementStorageContainers(Map<String, HypervisorCluster> hvClusterUuidToClusterMap,
                                                                     NutanixApi nutanixApi) throws IOException {
        // Containers whose cluster UUID is not in the given map are dropped, so only containers of
        // known clusters are turned into HypervisorStorage.
        return nutanixApi.listStorageContainersV2()
                .getEntities()
                .stream()
                .filter(s -> hvClusterUuidToClusterMap.containsKey(s.getClusterUuid()))
                .map(s -> HypervisorStorageFactory.createHypervisorStorage(s, hvManager, hvClusterUuidToClusterMap))
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        // Returns an empty list when an IOException or ExternalAPIException occurs, because the
        // list is filled only by the final addAll.
        List<HypervisorStorage> storageList = new LinkedList<>();
        try {
            connectToApiIfNotConnected();
            assignEffectiveApiForBackupIfNeeded(vm);
            List<StorageContainerResponseV2> scList = getNutanixApi().listStorageContainersV2().getEntities();
            // Index of the element's containers by UUID, used to resolve each disk's container.
            Map<String, StorageContainerResponseV2> scMap = scList.stream()
                    .collect(Collectors.toMap(StorageContainerResponseV2::getStorageContainerUuid, Function.identity()));
            VmResponseV2 vr = getNutanixApi().getVmV2(vm.getUuid());
            // Keeps non-CD-ROM disks that have both a disk UUID and a container, keyed by
            // container UUID. The merge keeps the first, so two disks on one container give one
            // storage entry. A null isCdrom fails Boolean.FALSE.equals, so such disks are skipped.
            Map<String, StorageContainerResponseV2> vmScMap = vr.getVmDiskInfo()
                    .stream()
                    .filter(d -> Boolean.FALSE.equals(d.getIsCdrom()) && getVmDiskUuid(d) != null && d.getStorageContainerUuid() != null)
                    .collect(Collectors.toMap(VmDiskV2::getStorageContainerUuid, d -> scMap.get(d.getStorageContainerUuid()), (d1, d2) -> d1));
            storageList.addAll(mapStorageResponsesToHypervisorStorages(vmScMap, vm));
        } catch (IOException | ExternalAPIException e) {
            logger.warn("Failed to collect storage container response for VM", e);
        }
        return storageList;
    }

    private List<HypervisorStorage> mapStorageResponsesToHypervisorStorages(Map<String, StorageContainerResponseV2> vmScMap, VirtualMachine vm) {
        return vmScMap.values().stream()
                .map(response -> storageResponseToHypervisorStorage(response, vm))
                .collect(Collectors.toList());
    }

    private HypervisorStorage storageResponseToHypervisorStorage(StorageContainerResponseV2 response, VirtualMachine vm) {
        // Builds the storage from the container and logs the used and available space in readable
        // units.
        HypervisorStorage hs = HypervisorStorageFactory.createHypervisorStorage(response, hvManager);
        logger.debug("VM {} -> SD = {} (usage: {} / {})", vm.getName(), response.getName(),
                NumberUtil.getReadableFileSize(hs.getTotalUsedSpace()),
                NumberUtil.getReadableFileSize(hs.getTotalAvailableSpace()));
        return hs;
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // Loads local hypervisors once for matching. On Prism Central, one central v3 VM list
        // supplies tags and projects, and each element supplies the VMs. On Prism Element, VMs get
        // no project or tags.
        try {
            connectToApiIfNotConnected();
            List<Hypervisor> hvList = repository.hypervisor().listDetailed();
            logger.info("Listing VMs...");
            if (isPrismCentral) {
                List<VmResponseV3> entities = api.listVmsV3().getEntities();
                // Replaces the whole category map each run. It is read later by
                // vmResponseToVirtualMachine.
                vmsWithCategories = entities.stream()
                        .collect(Collectors.toMap(vm -> vm.getMetadata().getUuid(), this::getCategoriesAsList));
                // VMs without a project reference, or in the project named "_internal", get no
                // project mapping.
                Map<String, String> vmsWithProjects = entities.stream()
                        .filter(vm -> vm.getMetadata().getProjectReference() != null && !vm.getMetadata().getProjectReference().getName().equals("_internal"))
                        .collect(Collectors.toMap(
                                vm -> vm.getMetadata().getUuid(),
                                vm -> vm.getMetadata().getProjectReference().getUuid()));

                return prismElementsIps.stream()
                        .map(ip -> fetchVmsFromElementIp(ip, hvList, vmsWithProjects))
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());
            } else {
                return getPrismElementVirtualMachines(api, hvList, Map.of());
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @SneakyThrows
    private List<VirtualMachine> fetchVmsFromElementIp(String ip, List<Hypervisor> hvList, Map<String, String> vmsWithProjects) {
        logger.info("Fetching vm-s from Prism Element with ip: {} ", ip);
        NutanixApi nutanixApi = getNutanixApiWithPrismElementIp(ip);
        return getPrismElementVirtualMachines(nutanixApi, hvList, vmsWithProjects);
    }

    private List<String> getCategoriesAsList(VmResponseV3 vm) {
        // One "key=value" string per category entry, in the map's iteration order.
        return vm.getMetadata().getCategories().entrySet().stream()
                .map(entry -> (String.format(CATEGORY_FORMAT, entry.getKey(), entry.getValue())))
                .collect(Collectors.toList());
    }

    private List<VirtualMachine> getPrismElementVirtualMachines(NutanixApi nutanixApi, List<Hypervisor> hvList,
                                                                Map<String, String> vmsWithProjects) throws IOException {
        // The element's own cluster UUID is the fallback for placing VMs whose response has no
        // host UUID.
        String clusterUuid = nutanixApi.getCluster().getUuid();
        List<HypervisorStorage> hvStorages = repository.hypervisorStorage().listByHvManager(task.getHypervisorManager().getGuid());
        // Duplicate storage UUIDs are logged first; the first storage of a UUID is kept.
        InventorySyncTaskUtil.printDuplicateStorage(hvStorages);
        // Container UUID to local storage name and GUID, used to set each disk's original storage.
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = hvStorages.stream()
                .collect(Collectors.toMap(
                        HypervisorStorage::getUuid,
                        e -> new NameAndGuid(e.getGuid(), e.getName()),
                        (first, second) -> first));
        // Local projects of this manager, keyed by their remote UUID.
        Map<String, NameAndGuid> projectUuidToProjectMap = repository.project()
                .listByHypervisorManager(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(Project::getUuid, Project::getNameAndGuid));

        Map<String, NameAndGuid> vmUuidToProjectNameAndGuidMap = getVmUuidToProjectNameAndGuidMap(vmsWithProjects, projectUuidToProjectMap);
        return nutanixApi.listVmsV2()
                .getEntities().stream()
                .map(vr -> vmResponseToVirtualMachine(vr, hvList, clusterUuid, storageUuidtoLocalGuidMap, vmUuidToProjectNameAndGuidMap))
                .collect(Collectors.toList());
    }

    private Map<String, NameAndGuid> getVmUuidToProjectNameAndGuidMap(Map<String, String> vmsWithProjects, Map<String, NameAndGuid> projectUuidToProjectMap) {
        // Keeps only VMs whose project UUID matches a local project. A null or empty input gives
        // an empty immutable map.
        if (vmsWithProjects != null && !vmsWithProjects.isEmpty()) {
            return vmsWithProjects.entrySet().stream()
                    .filter(entry -> projectUuidToProjectMap.get(entry.getValue()) != null)
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            entry -> projectUuidToProjectMap.get(entry.getValue())
                    ));
        } else {
            return Map.of();
        }
    }

    private VirtualMachine vmResponseToVirtualMachine(VmResponseV2 vr, List<Hypervisor> hvList, String clusterUuid,
                                                      Map<String, NameAndGuid> storageUuidtoLocalGuidMap, Map<String, NameAndGuid> vmUuidToProjectNameAndGuidMap) {
        VirtualMachine vm = new VirtualMachine();
        // Fills identity fields. The project and tags are set only when a mapping exists.
        vm.setUuid(vr.getUuid());
        vm.setPresent(true);
        vm.setHypervisorManager(hvManager.getNameAndGuid());
        vm.setHvmType(hvmType);
        vm.setName(vr.getName());

        if (vmUuidToProjectNameAndGuidMap.get(vr.getUuid()) != null) {
            vm.setProject(vmUuidToProjectNameAndGuidMap.get(vr.getUuid()));
        }

        if (isPrismCentral) {
            vm.setTags(vmsWithCategories.get(vr.getUuid()));
        }

        // With a host UUID, the hypervisor is found through hostMap and the host IP. Without one,
        // the first local hypervisor of the element's cluster is used. If either lookup fails, the
        // VM has no hypervisor.
        Optional<String> hostUuid = vr.getHostUuid();
        if (hostUuid.isPresent()) {
            HypervisorSummaryV3 h = hostMap.get(hostUuid.get());
            if (h != null) {
                Hypervisor hv = ProtectedEntityUtil.findHypervisorByAddress(hvList, h.getIp());
                if (hv != null) {
                    vm.setHypervisor(hv.getNameAndGuid());
                }
            }
        } else {
            if (hostUuid.isEmpty()) {
                Optional<Hypervisor> hypervisor = getHypervisor(clusterUuid);
                hypervisor.ifPresent(h -> vm.setHypervisor(new NameAndGuid(h.getGuid())));
            }
        }

        // Records this VM's disks in vmDiskMap as a side effect of the mapping.
        mapVmDisks(vr, storageUuidtoLocalGuidMap);

        return vm;
    }

    private VirtualMachine vmResponseToVirtualMachine(VmResponseV3 vr) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(vr.getMetadata().getUuid());
        vm.setPresent(true);
        vm.setHypervisorManager(hvManager.getNameAndGuid());
        vm.setHvmType(hvmType);
        vm.setName(vr.getSpec().getName());

        // The v3 response has no host, so the hypervisor is the first local one in the VM's
        // cluster, when the spec has a cluster reference.
        if (vr.getSpec().getClusterReference() != null) {
            String clusterUuid = vr.getSpec().getClusterReference().getUuid();
            Optional<Hypervisor> hypervisor = getHypervisor(clusterUuid);
            hypervisor.ifPresent(v -> vm.setHypervisor(new NameAndGuid(v.getGuid())));
        }

        if (isPrismCentral) {
            vm.setTags(vmsWithCategories.get(vr.getMetadata().getUuid()));
        }

        mapVmDisks(vr);

        return vm;
    }

    private Optional<Hypervisor> getHypervisor(String clusterUuid) {
        // The cluster must exist locally, since its GUID is read without a null check. The full
        // hypervisor list is loaded on every call.
        HypervisorCluster cluster = repository.hypervisorCluster().getByUuid(clusterUuid);
        return repository.hypervisor().listDetailed().stream()
                    .filter(h -> h.getCluster() != null && h.getCluster().getGuid().equals(cluster.getGuid()))
                    .findFirst();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Connects first, then checks the snapshot through the VM's element.
        connectToApiIfNotConnected();
        return isSnapshotExists(snapshot);
    }

    private boolean isSnapshotExists(ProtectedEntitySnapshot snapshot) {
        // Any exception, including a missing local VM or a failed element lookup, counts as
        // "absent". Only a successful getSnapshot counts as present.
        try {
            VirtualMachine virtualMachine = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
            assignEffectiveApiForBackupIfNeeded(virtualMachine);
            getNutanixApi().getSnapshot(snapshot.getUuid());
        } catch (Exception ex) {
            logger.debug(SNAPSHOT_MESSAGE, snapshot.getUuid(), false);
            return false;
        }

        logger.debug(SNAPSHOT_MESSAGE, snapshot.getUuid(), true);
        return true;
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // Order: connect, pick the VM's element, refresh vmDiskMap for this VM, then let
        // finishSyncDisks persist the result.
        try {
            connectToApiIfNotConnected();
            assignEffectiveApiForBackupIfNeeded(protectedEntity);
            mapVmDisks(protectedEntity);
            finishSyncDisks(protectedEntity, task);
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private void mapVmDisks(VirtualMachine protectedEntity) throws IOException {
        // Container UUID to local storage, taken from the task, so disks on unknown containers get
        // a null original storage.
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
        VmResponseV2 result = getNutanixApi().getVmV2(protectedEntity.getUuid());
        mapVmDisks(result, storageUuidtoLocalGuidMap);
    }

    private void mapVmDisks(VmResponseV2 vr, Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {
        // TreeMap keeps the disks ordered by UUID. A null size is stored as 0, and the disk label
        // becomes the disk name.
        TreeMap<String, VirtualMachineDisk> disks = new TreeMap<>();
        List<VmDiskV2> diskList = vr.getVmDiskInfo()
                .stream()
                .filter(disk -> Boolean.FALSE.equals(disk.getIsCdrom()) && getVmDiskUuid(disk) != null)
                .collect(Collectors.toList());
        for (VmDiskV2 d : diskList) {
            VirtualMachineDisk disk = new VirtualMachineDisk();
            DiskAddressV2 da = d.getDiskAddress();
            disk.setUuid(da.getVmDiskUuid());
            disk.setName(da.getDiskLabel());
            disk.setSize(d.getSize()!=null?d.getSize().longValue():0);
            disk.setPresent(true);
            disk.setOriginalStorage(storageUuidtoLocalGuidMap.get(d.getStorageContainerUuid()));
            disks.put(da.getVmDiskUuid(), disk);
            logger.debug("VM '{}' (UUID: '{}') -> disk: '{}' ({}), {}", vr.getName(), vr.getUuid(), disk.getName(),
                        disk.getUuid(), NumberUtil.getReadableFileSize(disk.getSize()));
        }
        // Replaces any earlier disk entry for this VM rather than merging with it.
        vmDiskMap.put(vr.getUuid(), disks);
    }
    
    private void mapVmDisks(VmResponseV3 vr) {
        TreeMap<String, VirtualMachineDisk> disks = new TreeMap<>();
        // Skips CD-ROMs and disks without UUID. The name is the lowercase adapter type plus the
        // device index, e.g. SCSI index 0 gives "scsi.0", the form getDeviceIndexFromDiskName
        // parses.
        List<VmDiskV3> diskList = vr.getSpec().getResources().getDiskList()
                .stream()
                .filter(disk -> Boolean.FALSE.equals("CDROM".equals(disk.getDeviceProperties().getDeviceType()))
                        && disk.getUuid() != null)
                .collect(Collectors.toList());

        for (VmDiskV3 d : diskList) {
            VirtualMachineDisk disk = new VirtualMachineDisk();
            DiskAddressV3 da = d.getDeviceProperties().getDiskAddress();
            disk.setUuid(d.getUuid());
            disk.setName(String.format("%s.%s", da.getAdapterType().toLowerCase(), da.getDeviceIndex()));
            // MiB to bytes, e.g. 10 MiB gives 10485760. A missing size becomes 0.
            disk.setSize(d.getDiskSizeMib() != null ? BinaryByteUnitCalculator.MEBIBYTE.toBytes(d.getDiskSizeMib()) : 0L);
            disk.setPresent(true);
            disks.put(d.getUuid(), disk);

            logger.debug("VM '{}' (UUID: '{}') -> disk: '{}' ({}), {}", vr.getMetadata().getName(),
                    vr.getMetadata().getUuid(), disk.getName(), disk.getUuid(), NumberUtil.getReadableFileSize(disk.getSize()));
        }
        vmDiskMap.put(vr.getMetadata().getUuid(), disks);
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Re-keys vmDiskMap from remote VM UUIDs to the local VMs given in the argument.
        return ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap(vmDiskMap, vmUuidToNameAndGuidMap);
    }

    @Override
    public List<Network> listNetworks() {
        // Gathers networks from every element client, or from the single current client, in one
        // flat list.
        return getNutanixApisForNetworks()
                .stream()
                .flatMap(nutanixApi -> listNetworks(nutanixApi).stream())
                .collect(Collectors.toList());
    }

    private List<NutanixApi> getNutanixApisForNetworks() {

        // No element IPs (Prism Element, or none found) means one client: getNutanixApi. Otherwise
        // a new client is built for each element IP.
        if (CollectionUtils.isEmpty(prismElementsIps)) {
            return List.of(getNutanixApi());
        }

        return prismElementsIps
                .stream()
                .map(this::getNutanixApiWithPrismElementIp)
                .collect(Collectors.toList());
    }

    private List<Network> listNetworks(NutanixApi nutanixApi) {
        // Every network returned by one client is assigned to that client's first cluster.
        // IOException becomes ExternalAPIException with the same message.
        try {
            HypervisorCluster cluster = getClusterForNetworks(nutanixApi);
            return nutanixApi.listNetworks()
                    .getEntities()
                    .stream()
                    .map(networkResponse -> toNetwork(networkResponse, cluster))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    private HypervisorCluster getClusterForNetworks(NutanixApi api) {
        try {
            // Takes the first cluster of the v3 list and looks up its local record by UUID. It
            // throws "No Clusters found" when the list is empty.
            return api.listClustersV3()
                    .getEntities()
                    .stream()
                    .map(clusterResponse -> clusterResponse.getMetadata().getUuid())
                    .map(uuid -> repository.hypervisorCluster().getByUuid(uuid))
                    .findFirst()
                    .orElseThrow(() -> new ExternalAPIException("No Clusters found"));
        } catch (IOException e) {
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    private Network toNetwork(NetworkResponseV2 sdkNetwork, HypervisorCluster hvCluster) {
        // Marks the network present, owned by this manager and placed in the given cluster.
        Network network = new Network();
        network.setName(sdkNetwork.getName());
        network.setUuid(sdkNetwork.getUuid());
        network.setPresent(true);
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setHvCluster(hvCluster.getNameAndGuid());
        return network;
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Lists VMs with NICs on each client and flattens them into one NIC record per VM NIC.
        return getNutanixApisForNetworks()
                .stream()
                .map(this::listVmsWithNicsV2)
                .flatMap(response -> response.getEntities().stream())
                .flatMap(vm -> getInvNicFromVm(vm).stream())
                .collect(Collectors.toList());
    }

    private VmListResponseV2 listVmsWithNicsV2(NutanixApi api) {
        try {
            // Wraps the checked IOException so this can run inside a stream map.
            return api.listVmsWithNicsV2();
        } catch (IOException e) {
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    private List<NetworkInterfaceCardInventoryRequest> getInvNicFromVm(VmResponseV2 vm) {
        // Each NIC keeps the UUID of the VM that owns it.
        return vm.getVmNics().stream()
                .map(vmNic -> toInvNic(vmNic, vm.getUuid()))
                .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toInvNic(VmNicV2 vmNic, String vmUuid) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        // The MAC address doubles as the NIC name.
        invNic.setNicName(vmNic.getMacAddress());
        invNic.setNicUuid(vmNic.getNicUuid());
        invNic.setNetworkUuid(vmNic.getNetworkUuid());
        invNic.setVirtualMachineUuid(vmUuid);
        return invNic;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        // Order: connect, pick the VM's element, fetch the snapshot, write the metadata file
        // first, check for cancellation, then export every disk from that snapshot. Any exception
        // is wrapped.
        logger.debug("Exporting full backup {} for vm {} and snapshot {}", backup, vm, snapshot);
        List<BackupFile> files = new LinkedList<>();
        try {
            connectToApiIfNotConnected();
            assignEffectiveApiForBackupIfNeeded(vm);
            SnapshotResponseV3 snap = getNutanixApi().getSnapshot(snapshot.getUuid());
            files.add(exportMetadata(vm, backup));
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            // A null incremental snapshot makes exportDisks run in full mode.
            files.addAll(exportDisks(vm, snap, null));
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
        return files;
    }

    private List<BackupFile> exportDisks(VirtualMachine vm,
                                         SnapshotResponseV3 parentSnapshot,
                                         SnapshotResponseV3 incrementalSnapshot) throws IOException,
            TaskStateChangeException, TimeoutException, InterruptedException {
        // Incremental mode reads disk files from the new snapshot. The parent snapshot is then
        // used only to compute changed regions.
        List<SnapshotFilePathV3> snapshotFileList = getSnapFilePathBasedOnSnapshots(parentSnapshot, incrementalSnapshot);
        ProgressMonitor progressMonitor = prepareProgressMonitor(snapshotFileList);
        DiskOperator dOperator = DiskOperator.getInstance();
        // exportedDataSize adds each disk's full size, not the changed bytes, so progress advances
        // one whole disk per exported file.
        boolean isIncremental = (incrementalSnapshot != null);
        long exportedDataSize = 0;

        LinkedList<BackupFile> files = new LinkedList<>();
        for (SnapshotFilePathV3 sfp : snapshotFileList) {
            logger.debug("Exporting files for snapshot file path {}", sfp);
            AttachedDisk aDisk = null;
            AllocatedResource allocatedResource = null;
            try {
                // The last path segment of a snapshot file path is the VM disk UUID, which links
                // the file to the local disk record.
                String vmDiskUuid = new File(sfp.getFilePath()).getName();
                VirtualMachineDisk vmDisk = repository.virtualMachineDisk().getByUuidAndVm(vmDiskUuid, vm.getGuid());
                if (vmDisk == null) {
                    // Disks unknown for this VM are skipped. The finally block still runs but does
                    // nothing, because nothing was attached.
                    logger.debug("No vmDisk for vmDiskUuid = {} - skipping", vmDiskUuid);
                    continue;
                }
                // The allocated-resource record is created before attaching, so an attachment that
                // outlives this run has a record naming its disk UUID.
                allocatedResource = createAllocatedResource(vmDiskUuid);
                aDisk = dOperator.attachDisk(this, proxyVmUuid, sfp.getSnapshotFilePath(), null);
                String outFilePath = getOutFilePath(vm, isIncremental, vmDisk);
                // Guest device path computed from the attach index and the configured slot offset.
                String devicePath = DeviceIndexPathConverter.deviceIndexToDevicePath(aDisk.getIndex(), diskOffset);
                logger.info("Data export of {}: '{}' -> '{}'...", vmDisk, devicePath, outFilePath);

                BackupFile bf;
                if (isIncremental) {
                    // An incremental export writes a .cbt file into files before the caller adds
                    // the .raw.inc file, so each disk's CBT file comes first in the result.
                    bf = exportIncrementalDisk(parentSnapshot, progressMonitor, files, sfp, vmDiskUuid, vmDisk, outFilePath, devicePath);
                    exportedDataSize += vmDisk.getSize();
                }
                else {
                    bf = importExportStrategy.export(vmDisk, devicePath, outFilePath, progressMonitor);
                }

                bf.setMountable(true);
                bf.setVmDisk(vmDisk.getNameAndGuid());
                logger.debug("Adding backup file {}", bf);
                files.add(bf);
                TaskUtil.checkIfTaskCancelledOrFailed(task);
            } finally {
                // Always detaches, even on failure or cancellation. The record is deleted only
                // after a detach that completed without an exception.
                manageAllocatedResources(dOperator, aDisk, allocatedResource);
            }
            if (isIncremental) {
                // Persists progress after each disk in incremental mode. Full mode reports
                // progress through the monitor instead.
                repository.task().updateProgress(task, progressMonitor.getTotalSize(), exportedDataSize);
            }
        }
        return files;
    }

    private BackupFile exportIncrementalDisk(SnapshotResponseV3 parentSnapshot,
                                             ProgressMonitor progressMonitor,
                                             List<BackupFile> files,
                                             SnapshotFilePathV3 sfp,
                                             String vmDiskUuid, VirtualMachineDisk vmDisk,
                                             String outFilePath, String devicePath) throws IOException {
        // An excluded disk gets only the strategy's placeholder file, with no changed-region query
        // and no .cbt file.
        if (vmDisk.isExcludedFromBackup()) {
            return importExportStrategy.exportExcludedDisk(vmDisk, outFilePath);
        }
        ChangedRegionsResponseV3 changedRegionsResponse = fetchChangedRegionsIfRequired(parentSnapshot, files, sfp, vmDisk, vmDiskUuid, outFilePath);
        return exportIncrementalData(vmDisk, outFilePath, changedRegionsResponse, progressMonitor, devicePath);
    }

    private String getOutFilePath(VirtualMachine vm, boolean isIncremental, VirtualMachineDisk vmDisk) {
        // For example, disk "scsi.0" becomes "scsi.0.raw" for a full backup or "scsi.0.raw.inc"
        // for an incremental one, inside the task's staging folder for the VM.
        String fileName = vmDisk.getName() + (isIncremental ? ".raw.inc" : ".raw");
        return new LegacyExportStagingPath(task, vm).filePath(fileName);
    }

    private void manageAllocatedResources(DiskOperator dOperator,
                                          AttachedDisk aDisk,
                                          AllocatedResource allocatedResource) throws TimeoutException, InterruptedException, IOException {
        // Nothing was attached, so there is nothing to detach. In that case the allocated-resource
        // record is also left in place.
        if (aDisk != null) {
            dOperator.detachDisk(this, proxyVmUuid, aDisk);
            if (allocatedResource != null) {
                repository.allocatedResource().delete(allocatedResource.getGuid());
            }
        }
    }

    private List<SnapshotFilePathV3> getSnapFilePathBasedOnSnapshots(SnapshotResponseV3 parentSnapshot,
                                                                     SnapshotResponseV3 incrementalSnapshot) {
        // Chooses which snapshot's file list drives the export.
        return (incrementalSnapshot != null
                ? incrementalSnapshot.getStatus().getSnapshotFileList()
                : parentSnapshot.getStatus().getSnapshotFileList());
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        // Reverting does not roll the VM back in place. It creates a new VM from the snapshot's
        // stored metadata rewritten to the snapshot disks. It does not connect by itself, so api
        // must already be set.
        String vmGuid = snapshot.getProtectedEntity().getGuid();
        VirtualMachine vm = repository.virtualMachine().get(vmGuid);
        assignEffectiveApiForBackupIfNeeded(vm);
        String metadata = adjustBeforeRevert(vm, snapshot);
        getNutanixApi().createVmFromMetadata(metadata);
    }

    private String adjustBeforeRevert(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws IOException {
        String vmUuid = vm.getUuid();
        // Disk revert info is collected first, through the VM's element.
        Map<String, SnapshotRevertInfo> diskSnapRevertInfos = getDiskSnapshotRevertInfos(snapshot, vmUuid);
        String metadata = snapshot.getMetadata();
        String newUuid = generateVmUuid();
        // Plain text replacement, so every occurrence of the old VM UUID in the metadata becomes
        // the new UUID.
        metadata = metadata.replace(vmUuid, newUuid);
        MetadataAdjusterV2 adjusterV2 = new MetadataAdjusterV2();
        return adjusterV2.adjustBeforeSnapshotRevert(metadata, diskSnapRevertInfos);
    }

    private String generateVmUuid() {
        // Loads the full VM inventory, through listVMs, to exclude every UUID that is currently in
        // use.
        Set<String> existingUuids = listVMs().stream().map(VirtualMachine::getUuid).collect(Collectors.toSet());
        return UuidUtil.generateNewUuid(existingUuids);
    }

    /**
     * Built from the VM's current disks, keyed by disk UUID. CD-ROMs and disks without a UUID are
     * skipped.
     */
    private Map<String, SnapshotRevertInfo> getDiskSnapshotRevertInfos(ProtectedEntitySnapshot snapshot, String vmUuid) throws IOException {
        // Disks come from the live VM, not the snapshot. A disk with no matching snapshot file
        // path makes getSnapshotRevertInfo throw, which aborts the revert.
        List<VmDiskV2> disks = getNutanixApi().getVmV2(vmUuid).getVmDiskInfo();
        logger.debug(disks);
        List<String> snapFilePaths = getSnapshotFilePaths(snapshot);
        logger.debug("Snapshot file paths: {}", snapFilePaths);
        Map<String, SnapshotRevertInfo> diskSnapRevertInfos = new HashMap<>();
        for (VmDiskV2 disk : disks) {
            String vmDiskUuid = getVmDiskUuid(disk);
            if (vmDiskUuid == null || Boolean.TRUE.equals(disk.getIsCdrom())) {
                logger.debug("Found CD-ROM or disk without UUID, skipping");
                continue;
            }
            SnapshotRevertInfo snapshotRevertInfo = getSnapshotRevertInfo(disk, snapFilePaths);
            logger.debug("Snapshot revert info {}", snapshotRevertInfo);
            diskSnapRevertInfos.put(vmDiskUuid, snapshotRevertInfo);
        }
        return diskSnapRevertInfos;
    }

    private List<String> getSnapshotFilePaths(ProtectedEntitySnapshot snapshot) throws IOException {
        // Returns the snapshot path of every file in the snapshot.
        SnapshotResponseV3 snap = getNutanixApi().getSnapshot(snapshot.getUuid());
        return snap.getStatus().getSnapshotFileList().stream()
                .map(SnapshotFilePathV3::getSnapshotFilePath)
                .collect(Collectors.toList());
    }

    private SnapshotRevertInfo getSnapshotRevertInfo(VmDiskV2 disk, List<String> snapshotFilePaths) {
        // Keeps the disk's bus and index so the adjuster can put the snapshot copy at the same
        // address.
        DiskAddressV2 diskAddress = disk.getDiskAddress();
        String deviceBus = diskAddress.getDeviceBus();
        Integer deviceIndex = diskAddress.getDeviceIndex();
        String vmDiskUuid = getVmDiskUuid(disk);
        String errorMsg = String.format("Snapshot file path for disk %s not found", vmDiskUuid);
        // Picks the first snapshot path that contains the disk UUID as a substring, and throws
        // ExternalAPIException if none does.
        String ndfsFilePath = snapshotFilePaths.stream()
                .filter(path -> path.contains(vmDiskUuid))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(errorMsg));
        return new SnapshotRevertInfo(deviceBus, deviceIndex, ndfsFilePath);
    }

    private String getVmDiskUuid(VmDiskV2 disk) {
        return disk.getDiskAddress().getVmDiskUuid();
    }

    private ChangedRegionsResponseV3 fetchChangedRegionsIfRequired(SnapshotResponseV3 snapshot, List<BackupFile> files, SnapshotFilePathV3 sfp,
                                                                   VirtualMachineDisk vmDisk, String vmDiskUuid, String outFilePath) throws IOException {
        // Changed regions are computed between this disk's file in the new snapshot and its file
        // in the parent snapshot. getSnapshotFilePathByDiskUuid throws when the parent has no file
        // for this disk.
        ChangedRegionsResponseV3 crtResponse = null;
        String prevSnapSfpFilePath = getSnapshotFilePathByDiskUuid(snapshot, vmDiskUuid);
        Long startOffset = 0L;
        // Paginates: each response may carry a next offset, and the loop stops on a null or 0
        // offset. For example, a first page ending with next offset 4096 triggers a second request
        // from 4096, and its null offset ends the loop. All pages are appended into the first
        // response.
        do {
            ChangedRegionsRequestV3 crtRequest = new ChangedRegionsRequestV3(sfp.getSnapshotFilePath(), prevSnapSfpFilePath, startOffset);
            ChangedRegionsResponseV3 crtPartResponse = getNutanixApi().listChangedRegionsV3(crtRequest);
            if (crtResponse == null) {
                crtResponse = crtPartResponse;
            } else {
                crtResponse.getRegionList().addAll(crtPartResponse.getRegionList());
            }
            startOffset = crtPartResponse.getNextOffset();
        } while (startOffset != null && startOffset != 0);

        // Backup file with CBTs
        String crtFilePath = outFilePath + ".cbt";
        // The combined region list is written as JSON next to the data file. mergeFiles later
        // finds it by adding ".cbt" to the incremental file path.
        String crtContents = getNutanixApi().getMapper().writeValueAsString(crtResponse);
        FileUtils.writeStringToFile(new File(crtFilePath), crtContents, StandardCharsets.UTF_8);
        BackupFile crtBf = new BackupFile();
        crtBf.setPath(crtFilePath);
        crtBf.setFormat(BackupFileFormat.CBT_NUTANIX);
        crtBf.setVmDisk(vmDisk.getNameAndGuid());
        files.add(crtBf);
        return crtResponse;
    }

    private ProgressMonitor prepareProgressMonitor(List<SnapshotFilePathV3> snapshotFileList) {
        // Looks disks up by UUID alone, not per VM, and leaves out unknown and excluded disks, so
        // the monitor's total covers only disks that carry data.
        List<VirtualMachineDisk> vmDisksToBeExported = snapshotFileList.stream()
                .map(this::getVirtualMachineDiskFromSnapshotFilePath)
                .filter(vmDisk -> vmDisk != null && !vmDisk.isExcludedFromBackup())
                .collect(Collectors.toList());

        return new ProgressMonitor(vmDisksToBeExported, task, new DataWriterPerformanceMonitor());
    }

    private VirtualMachineDisk getVirtualMachineDiskFromSnapshotFilePath(SnapshotFilePathV3 sfp) {
        return repository.virtualMachineDisk()
                .getByUuid(new File(sfp.getFilePath()).getName());
    }

    private BackupFile exportMetadata(VirtualMachine vm, Backup backup) throws TaskStateChangeException, IOException {
        logger.debug("Exporting metadata for vm {}", vm);
        // Metadata is exported in v3 format through the API selector, not getNutanixApi.
        String metaDataV3Path = getApiUsingSelector().exportMetadataToFile(vm, Version.V3, getMetadataFileName(backup));
        BackupFile metaV3Bf = new BackupFile();
        metaV3Bf.setFormat(getBackupFileFormat(backup));
        metaV3Bf.setPath(metaDataV3Path);
        logger.debug("Metadata backup file: {}", metaV3Bf);
        return metaV3Bf;
    }

    private String getMetadataFileName(Backup backup) {
        // Any type other than FULL gets the ".inc" file name. getBackupFileFormat applies the same
        // rule.
        if (backup.getType() == BackupType.FULL) {
            return "metadata.json";
        } else {
            return "metadata.json.inc";
        }
    }

    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if (backup.getType() == BackupType.FULL) {
            return BackupFileFormat.VM_META_NUTANIX;
        } else {
            return BackupFileFormat.VM_META_NUTANIX_INC;
        }
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Returns the UUID of the snapshot once it has completed. This method does not connect by
        // itself.
        try {
            assignEffectiveApiForBackupIfNeeded(vm);
            SnapshotResponseV3 resp = createNutanixSnapshot(vm, backup);
            return resp.getMetadata().getUuid();
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private SnapshotResponseV3 createNutanixSnapshot(VirtualMachine vm, Backup backup) throws IOException {
        // 1. get SnapshotId
        IdempotenceIdentifierRequestV3 request = new IdempotenceIdentifierRequestV3();
        // A random client identifier and a count of 1 reserve one UUID, which is then used as the
        // snapshot's UUID so it can be polled.
        request.setClientIdentifier(UUID.randomUUID().toString());
        request.setCount(1);

        IdempotenceIdentifierResponseV3 response = getNutanixApi().createIdempotenceIdentifier(request);
        List<String> uuids = response.getUuidList();
        if (CollectionUtils.isEmpty(uuids)) {
            throw new ExternalAPIException("No snapshot UUID returned from Nutanix API");
        }
        String snapUuid = uuids.get(0);

        // 2. create snapshot
        boolean isQuiesceSnapshotSupported = SnapshotUtil.isQuiesceSnapshotSupported(vm, task);
        // Application-consistent is requested only when quiescing is supported for this VM and
        // task. Otherwise crash-consistent is requested.
        SnapshotTypeV3 snapshotType = isQuiesceSnapshotSupported ? SnapshotTypeV3.APPLICATION_CONSISTENT
                : SnapshotTypeV3.CRASH_CONSISTENT;
        LOGGER.info(String.format("Current snapshot type: %s", snapshotType));
        String snapName = ProtectedEntityUtil.genSnapshotName();
        CreateSnapshotRequestV3 createSnapRequest = new CreateSnapshotRequestV3(vm.getUuid(), snapUuid,
                snapshotType, snapName);
        getNutanixApi().createSnapshot(createSnapRequest);
        // Waits up to the configured creation timeout, in milliseconds.
        SnapshotResponseV3 snapResponse = waitForSnapshotAction(snapUuid, "creation", getMaxSnapshotCreatingTimeout());
        SnapshotTypeV3 effectiveSnapshotType = snapResponse.getStatus().getSnapshotType();
        // If the completed snapshot has a different type, e.g. CRASH_CONSISTENT after
        // APPLICATION_CONSISTENT was requested, a warning notification is raised. The snapshot is
        // still returned.
        if (effectiveSnapshotType != snapshotType) {
            String message =
                    String.format("Snapshot of type %s has been created (requested %s)", effectiveSnapshotType, snapshotType);

            val notificationBuilder = BackupSystemNotificationBuilder.builder()
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_QUIESCE_FAILURE_NUTANIX)
                    .notificationCodeVersion(1)
                    .messageParameters(
                            Map.of("effectiveSnapshotType", effectiveSnapshotType.name(),
                                    "snapshotType", snapshotType.name()))
                    .build();

            onSnapshotQuiesceFailure(notificationBuilder, backup, message);
        }

        return snapResponse;
    }

    private SnapshotResponseV3 waitForSnapshotAction(String snapUuid, String actionName,
                                                     long maxSnapshotCreatingTimeout) throws IOException {
        // Polls every POLLING_INTERVAL until the state is COMPLETE, compared case-insensitively.
        // Any other state keeps polling until the deadline passes, and then ExternalAPIException
        // is thrown.
        long timeout = System.currentTimeMillis() + maxSnapshotCreatingTimeout;
        while (System.currentTimeMillis() < timeout) {
            SnapshotResponseV3 snapResponse = getNutanixApi().getSnapshot(snapUuid);
            if ("COMPLETE".equalsIgnoreCase(snapResponse.getStatus().getState())) {
                logger.info("Snapshot {} completed", actionName);
                return snapResponse;
            }
            try {
                logger.debug("Waiting for snapshot {} to complete...", actionName);
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag before wrapping, so callers can still see that the
                // thread was interrupted.
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(ex);
            }
        }
        throw new ExternalAPIException("Timeout waiting for snapshot " + actionName);
    }

    private void waitForVmOperation(final String vmUuid, final String actionName) throws IOException {
        // At most 100 polls. Each state poll is followed by a 3 s sleep, about 5 minutes in total.
        // A failed lookup counts as an attempt and skips the sleep.
        for (int attempt = 0; attempt < 100; ++attempt) {
            VmResponseV3 vmResponse = null;
            try {
                vmResponse = getApiUsingSelector().getVmV3(vmUuid);
            } catch (ExternalAPIException e) {
                logger.error("Cannot get information about vm: " + e);
                continue;
            }
            String status = vmResponse.getStatus().getState();
            if ("COMPLETE".equalsIgnoreCase(status)) {
                logger.info("VM {} completed", actionName);
                return;
            }
            // ERROR fails at once and reports the first status message, or "Unknown reason" when
            // there is none.
            if ("ERROR".equalsIgnoreCase(status)) {
                List<StatusMessageV3> msgList = vmResponse.getStatus().getMessageList();
                throw new ExternalAPIException(String.format("VM %s failed: %s", actionName,
                        CollectionUtils.isNotEmpty(msgList) ? msgList.get(0).getMessage() : "Unknown reason"));
            }
            try {
                logger.debug("Waiting for VM {} to complete...", actionName);
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(ex);
            }
        }
        throw new ExternalAPIException("Timeout waiting for disk " + actionName);
    }

    private void waitForDiskOperation(final TaskResponseV2 attachDiskTask, final String actionName) {
        AtomicBoolean isTimeout = new AtomicBoolean(false);
        // The timeout comes from the hypervisor manager's Nutanix settings, in milliseconds.
        long diskOperationTimeoutInMillis = repository.hypervisorManager().getFromTask(task).getNutanixSettings().getNutanixDiskOperationTimeout();
        // A Failed status aborts with an exception that get rethrows. A status still running at
        // the maximum duration ends as a failed result that get returns, so the isTimeout flag set
        // in onFailure turns that case into the timeout exception. For example, 600000 ms is
        // reported as 10 min.
        Failsafe.with(diskOperationPolicy(actionName, isTimeout, diskOperationTimeoutInMillis))
                .get(() -> getDiskAttachmentResultUnlessFailed(attachDiskTask, actionName));
        if (isTimeout.get()) {
            String timeoutMessage = String.format("Timeout waiting for disk %s for over %d min", actionName, TimeUnit.MILLISECONDS.toMinutes(diskOperationTimeoutInMillis));
            logger.warn(timeoutMessage);
            throw new ExternalAPIException(timeoutMessage);
        }
    }

    private String getDiskAttachmentResultUnlessFailed(TaskResponseV2 attachDiskTask, String actionName) throws Exception {
        // Always refreshes the task through proxyVmApi, so the task must belong to the proxy VM's
        // element.
        attachDiskTask = proxyVmApi.getTaskV2(attachDiskTask.getUuid());
        String status = attachDiskTask.getProgressStatus();

        // Failed throws with the error detail. The message prefix must stay "Disk <action> failed:
        // ", because diskOperationPolicy matches on it to abort.
        if("Failed".equalsIgnoreCase(status)) {
            MetaResponseV2 metaResponse = attachDiskTask.getMetaResponse();
            throw new ExternalAPIException(String.format("Disk %s failed: %s", actionName,
                    metaResponse != null ? metaResponse.getErrorDetail() : "Unknown reason"));
        }

        return status;
    }

    private RetryPolicy<String> diskOperationPolicy(final String actionName, final AtomicBoolean isTimeout, final long diskOperationTimeoutInMillis) {
        // A max-attempts value of -1 removes the attempt limit, so withMaxDuration ends the
        // polling unless the task reports Failed. Any status other than Succeeded or Failed
        // counts as still running.
        return RetryPolicy.<String>builder().handle(Exception.class).withMaxAttempts(-1)
                .abortOn(e -> e instanceof ExternalAPIException
                        && StringUtils.startsWith(e.getMessage(), "Disk " + actionName + " failed: "))
                .withDelay(Duration.ofMillis(POLLING_INTERVAL))
                .withMaxDuration(Duration.ofMillis(diskOperationTimeoutInMillis))
                .handleResultIf(this::isDiskOperationTaskStillRunning)
                .onFailedAttempt(event -> logDiskOperationCheckAttemptResult(actionName, event))
                .onSuccess(event -> logger.info("Disk {} completed", actionName))
                .onFailure(e -> isTimeout.set(true))
                .build();
    }

    private boolean isDiskOperationTaskStillRunning(String result) {
        return !"Succeeded".equalsIgnoreCase(result) && !"Failed".equalsIgnoreCase(result);
    }

    private void logDiskOperationCheckAttemptResult(String actionName, ExecutionAttemptedEvent<?> event) {
        // Logs each check with its attempt number, its exception and its status result.
        String message = "Waiting for disk " + actionName + " to complete. Check number " + event.getAttemptCount() + " ended with ";
        if (Objects.nonNull(event.getLastException())) {
            message += " failure: " + event.getLastException() + " ";
        }
        if (Objects.nonNull(event.getLastResult())) {
            message += "result " + event.getLastResult();
        }
        logger.debug(message);
    }

    private BackupFile exportIncrementalData(final VirtualMachineDisk vmDisk, final String filePath,
                                             final ChangedRegionsResponseV3 crtResponse,
                                             ProgressMonitor progressMonitor,
                                             String devicePath) throws IOException {
        // Regions are read from the device in list order and written one after another, with no
        // offsets. The offsets live only in the .cbt file, so mergeFiles must apply them in the
        // same order.
        File devFile = FileUtil.fetchReadableFileOrThrow(devicePath);

        try (ProgressOutputStream progressOutputStream = new ProgressOutputStream(new FileOutputStream(filePath), progressMonitor);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            for (ChangedRegionV3 region : crtResponse.getRegionList()) {
                // The region length must split into 1 MiB-or-smaller power-of-two blocks,
                // otherwise calculateBlockSizeForRegion throws. For example, a 3 MiB region is
                // read in 1 MiB blocks.
                int blockSize = calculateBlockSizeForRegion(region.getLength());
                byte[] buffer = new byte[blockSize];
                long regionBytesRead = 0;
                raf.seek(region.getOffset());
                int bytesRead;

                while (regionBytesRead < region.getLength()) {
                    bytesRead = raf.read(buffer);
                    // A read of 0 or -1 bytes before the region is complete fails the export. The
                    // error reports the device position and the disk size.
                    if (bytesRead > 0) {
                        byte[] restoredDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                        progressOutputStream.write(restoredDataChunk);
                    } else {
                        throw new IOException(String.format("Could not read from device, offset = %d (expected total: %d)", raf.getFilePointer(),
                                vmDisk.getSize()));
                    }
                    regionBytesRead += bytesRead;
                }
                progressOutputStream.flush();
            }
        }
        return createBackupFile(vmDisk, filePath, BackupFileFormat.RAW_INC);
    }


    private BackupFile createBackupFile(VirtualMachineDisk vmDisk, String outFilePath, BackupFileFormat format) {
        // The data file is mountable and is linked to the source disk.
        return new BackupFile(outFilePath, format, true, vmDisk.getNameAndGuid());
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // Connects, takes the restored VM name from the task and runs the whole restore. Any
        // failure becomes ExternalAPIException. No inventory is returned.
        try {
            connectToApiIfNotConnected();
            String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
            restoreVM(properties, restoredFiles, progressMonitor, vmName);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public int getDefaultPort() {
        return 443;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        // Order: connect, pick the element, load the parent snapshot, take a new snapshot, export
        // metadata, check for cancellation, then export only the changed regions between the two
        // snapshots.
        logger.debug("Exporting incremental backup {} for vm {} and last stored snapshot {}", backup, vm, lastStoredSnapshot);
        List<BackupFile> files = new LinkedList<>();
        try {
            connectToApiIfNotConnected();
            assignEffectiveApiForBackupIfNeeded(vm);
            SnapshotResponseV3 parentSnapshot = getNutanixApi().getSnapshot(lastStoredSnapshot.getUuid());
            // The new snapshot is created through the base class createSnapshot. It is then
            // fetched by UUID so its file list can drive the disk export.
            ProtectedEntitySnapshot vmSnap = createSnapshot(vm, null, null, task);
            SnapshotResponseV3 incrementalSnapshot = getNutanixApi().getSnapshot(vmSnap.getUuid());
            // metadata
            files.add(exportMetadata(vm, backup));
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            // disks
            files.addAll(exportDisks(vm, parentSnapshot, incrementalSnapshot));
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
        return files;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Deletion goes through the API selector. It returns true on success and throws on
        // IOException.
        try {
            connectToApiIfNotConnected();
            assignEffectiveApiForBackupIfNeeded(protectedEntity);
            getApiUsingSelector().deleteVmV3(protectedEntity.getUuid());
        } catch (IOException e) {
            throw new ExternalAPIException(e, String.format("%s couldn't be deleted.", protectedEntity.getName()));
        }
        return true;
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        // Looks up the local VM so the snapshot is deleted through that VM's element.
        try {
            logger.debug("Removing snapshot {}", s);
            connectToApiIfNotConnected();
            VirtualMachine virtualMachine = repository.virtualMachine().get(s.getProtectedEntity().getGuid());
            assignEffectiveApiForBackupIfNeeded(virtualMachine);
            getNutanixApi().deleteSnapshot(s.getUuid());
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        checkIfBackupListNotEmpty(backups);
        // Merging is skipped only for a single FULL backup. For example, [FULL] gives false, while
        // [FULL, INC] and [INC] give true.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        // The CBT file must sit beside the restored incremental file under the same name plus
        // ".cbt", matching what fetchChangedRegionsIfRequired wrote.
        String filePathCbt = filePathInc + ".cbt";
        // Connects only to get the client's JSON mapper.
        connectToApiIfNotConnected();
        ObjectMapper mapper = getNutanixApi().getMapper();
        File fileCbt = new File(filePathCbt);
        ChangedRegionsResponseV3 crtResponse = mapper.readValue(fileCbt, ChangedRegionsResponseV3.class);
        // merge
        try (RandomAccessFile raff = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafi = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {

            for (ChangedRegionV3 region : crtResponse.getRegionList()) {
                int blockSize = calculateBlockSizeForRegion(region.getLength());
                byte[] buffer = new byte[blockSize];
                long regionBytesRead = 0;
                // Only the full file seeks, to each region offset. The incremental file is read
                // straight through, because export stored the regions back to back in the same
                // order.
                raff.seek(region.getOffset());
                int bytesRead;

                while (regionBytesRead < region.getLength()) {
                    bytesRead = rafi.read(buffer);

                    // An incremental file that ends early fails the merge with its position and
                    // the expected size.
                    if (bytesRead > 0) {
                        byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                        raff.write(incDataChunk);
                    } else {
                        throw new IOException(String.format("Could not read from inc. file, offset = %d (expected total: %d)",
                                rafi.getFilePointer(), bfi.getSize()));
                    }
                    regionBytesRead += bytesRead;
                }
            }
        }
    }

    private String restoreVM(ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor, String vmName)
            throws IOException, TaskStateChangeException, TimeoutException, InterruptedException {
        // Order: create the VM from metadata, fill new empty disks on the proxy VM, attach them to
        // the new VM by disk UUID, then reapply the boot configuration. A failure deletes the new
        // VM and rethrows.
        connectToApiIfNotConnected();
        DiskOperator dOperator = DiskOperator.getInstance();
        TreeMap<String, AttachedDiskAndAllocatedResource> diskUuidMap = new TreeMap<>();
        String metadataJsonV3 = readMetadata(restoredFiles);

        String vmUuid = restoreVmMetadata(metadataJsonV3, vmName, properties);
        // Stored before the disks are filled, so startProtectedEntity can find the VM without a
        // name lookup.
        restoredVmUuid = vmUuid;
        List<RestoredBackupFile> diskFiles = findDiskFiles(restoredFiles);
        Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap = toFileToVmDisk(diskFiles);
        try {
            importDataIntoDisks(fileToVmDiskMap, diskUuidMap, progressMonitor);
            // Bus types and disks are both sorted, and the i-th disk gets the i-th bus type.
            // Having fewer bus types than disks throws, which triggers the VM deletion.
            List<String> restoredAdapterTypeListSorted = restoredAdapterTypeList.stream()
                    .sorted(String::compareTo)
                    .collect(Collectors.toList());
            int attachIndex = 0;
            logger.debug("Attaching disks to restored VM {}", vmUuid);
            for (VirtualMachineDisk d : getSortedDisks(fileToVmDiskMap)) {
                // The device index comes from the disk name, e.g. "scsi.1" gives 1. Null when the
                // name does not parse.
                Integer deviceIndex = getDeviceIndexFromDiskName(d);
                attachDisk(vmUuid, null, getUuid(diskUuidMap, d), restoredAdapterTypeListSorted.get(attachIndex), deviceIndex);
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                attachIndex++;
            }
            adjustConfigurationAfterImport(vmUuid);
        } catch (Exception ex) {
            if (vmUuid != null) {
                getApiUsingSelector().deleteVmV3(vmUuid);
            }
            throw ex;
        } finally {
            // Proxy disks are always detached, whether the restore succeeded or failed.
            tryDetachDisksAndDeleteAllocatedResources(dOperator, diskUuidMap);
        }
        return vmUuid;
    }

    private List<RestoredBackupFile> filterExcludedDisk(List<RestoredBackupFile> diskFiles) {
        // Keeps only disk files whose backup path is listed among the task's files.
        List<String> paths =  task.getTaskFiles().stream()
                .map(TaskFiles::getPath)
                .collect(Collectors.toList());
        return diskFiles.stream()
                .filter(df -> paths.contains(df.getBackupFile().getPath()))
                .collect(Collectors.toList());
    }

    private void tryDetachDisksAndDeleteAllocatedResources(DiskOperator dOperator, TreeMap<String, AttachedDiskAndAllocatedResource> diskUuidMap)
            throws InterruptedException, TimeoutException, IOException {
        // Entries are handled in disk UUID order. Each detach waits 30 s first, so n disks take at
        // least n × 30 s. An exception stops the remaining detaches.
        for (Map.Entry<String, AttachedDiskAndAllocatedResource> e : diskUuidMap.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            Thread.sleep(30 * 1000);
            dOperator.detachDisk(this, proxyVmUuid, e.getValue().getAttachedDisk());
            // A missing record is tolerated, because creating it may have failed in
            // importDataIntoDisks.
            if (e.getValue().getAllocatedResource() == null) {
                continue;
            }
            logger.debug("Removing allocated resource for disk uuid = {}", e.getKey());
            repository.allocatedResource().delete(e.getValue().getAllocatedResource().getGuid());
        }
    }

    private String getUuid(TreeMap<String, AttachedDiskAndAllocatedResource> diskUuidMap, VirtualMachineDisk d) {
        // Proxy-side UUID of the empty disk filled for d. Restoring attaches the new VM's disk by
        // this UUID.
        return diskUuidMap.get(d.getUuid()).getAttachedDisk().getUuid();
    }

    private List<VirtualMachineDisk> getSortedDisks(Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap) {
        // Orders disks with DiskUtil.compareDiskNames so they line up with the sorted bus types.
        return fileToVmDiskMap.values().stream()
                .sorted((first, second) -> DiskUtil.compareDiskNames(first.getName(), second.getName()))
                .collect(Collectors.toList());
    }

    private void assignEffectiveApiForRestoreIfNeeded(String storageId) throws IOException {
        // On Prism Central, switches effectiveApi to the element that holds the target storage.
        // getNutanixApi then resolves the container there.
        if (isPrismCentral) {
            assignEffectiveApiForRestore(storageId);
        }
    }

    private void assignEffectiveApiForRestore(String storageId) throws IOException {
        // Builds a client for each element IP in order. The first one with a matching container
        // UUID or name wins, and no match throws.
        for (String prismElementIp : prismElementsIps) {
            NutanixApi elementApi = getNutanixApiWithPrismElementIp(prismElementIp);
            if (isStoragePresentOnElement(elementApi, storageId)) {
                effectiveApi = elementApi;
                return;
            }
        }
        throw new ExternalAPIException("Could not find storage container with UUID/name '" + storageId + "'");
    }

    private boolean isStoragePresentOnElement(NutanixApi elementApi, String storageId) throws IOException {
        // storageId may be either a container UUID or a container name.
        return elementApi.listStorageContainersV2()
                .getEntities()
                .stream()
                .anyMatch(sc -> storageId.equals(sc.getStorageContainerUuid()) || storageId.equals(sc.getName()));
    }

    private void importDataIntoDisks(Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap,
            Map<String, AttachedDiskAndAllocatedResource> diskUuidMap,
            FileSystemProgressMonitor progressMonitor) throws IOException, TaskStateChangeException {
        DiskOperator dOperator = DiskOperator.getInstance();
        // Disks without a target storage in the task files are skipped entirely: nothing is
        // attached and they get no map entry.
        for (Map.Entry<RestoredBackupFile, VirtualMachineDisk> e : fileToVmDiskMap.entrySet()) {
            RestoredBackupFile file = e.getKey();
            VirtualMachineDisk vmDisk = e.getValue();
            Optional<String> storageUUID = getStorageUUID(vmDisk);
            if (storageUUID.isEmpty()) {
                continue;
            }
            AttachedDisk aDisk = dOperator.attachEmptyDisk(this, proxyVmUuid, vmDisk, storageUUID.get());
            AttachedDiskAndAllocatedResource attachedDiskAndAllocatedResource = new AttachedDiskAndAllocatedResource();
            attachedDiskAndAllocatedResource.setAttachedDisk(aDisk);
            Optional<AllocatedResource> allocatedResource = tryCreatingAllocatedResource(vmDisk);
            allocatedResource.ifPresent(attachedDiskAndAllocatedResource::setAllocatedResource);
            // The entry is stored before copying, so the restore's finally block detaches the disk
            // even if the copy or the cancellation check fails.
            diskUuidMap.put(vmDisk.getUuid(), attachedDiskAndAllocatedResource);
            String dev = DeviceIndexPathConverter.deviceIndexToDevicePath(aDisk.getIndex(), diskOffset);
            // Writes the restored file's data onto the guest device of the new empty disk.
            FileUtil.copyDataIfRequired(vmDisk, file, dev, progressMonitor);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }

    private Optional<String> getStorageUUID(VirtualMachineDisk virtualMachineDisk) throws IOException {
        // Without task files, no disk has a target storage.
        if (task.getTaskFiles() == null) {
            return Optional.empty();
        }
        Optional<TaskFiles> taskFiles = task.getTaskFiles().stream().filter(
                tf -> tf.getOriginalDiskGuid() != null
                        && tf.getOriginalDiskGuid().equals(virtualMachineDisk.getGuid()))
                .findFirst();
        if (taskFiles.isEmpty()) {
            return Optional.empty();
        } else {
            // Matches by original disk GUID. On Prism Central this also changes effectiveApi,
            // which later calls use, and it resolves a name to a container UUID.
            String storageId = taskFiles.get().getStorageId();
            assignEffectiveApiForRestoreIfNeeded(storageId);
            return Optional.of(findStorageContainerByUuidOrName(storageId));
        }
    }

    private Optional<AllocatedResource> tryCreatingAllocatedResource(VirtualMachineDisk vmDisk) {
        try {
            AllocatedResource allocatedResource = createAllocatedResource(vmDisk.getUuid());
            return Optional.ofNullable(allocatedResource);
        } catch (APIErrorException ex) {
            logger.warn("Couldn't create allocated resource due to error", ex);
        }
        return Optional.empty();
    }

    private AllocatedResource createAllocatedResource(String vmDiskUuid) {
        logger.debug("Creating allocated resource for disk {}", vmDiskUuid);
        // The record is keyed by the disk UUID together with the task.
        return repository.allocatedResource()
                .createOrUpdate(vmDiskUuid, task);
    }

    private String findStorageContainerByUuidOrName(String storageId) throws IOException {
        // Returns the UUID of the first container whose UUID or name equals storageId, and throws
        // when none matches.
        return getNutanixApi().listStorageContainersV2()
                .getEntities()
                .stream()
                .filter(sc -> storageId.equals(sc.getStorageContainerUuid()) || storageId.equals(sc.getName()))
                .map(StorageContainerResponseV2::getStorageContainerUuid)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Could not find storage container with UUID/name '"
                        + storageId + "'"));
    }

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        try {
            // The new disk is identified by comparing the proxy VM's disk set before and after the
            // attach.
            Set<AttachedDisk> disksBefore = getAttachedDisks(proxyVmApi.getVmV2(proxyVmUuid));
            // The size is rounded up to whole MiB before the request is sent.
            long size = calculateSize(vmDisk.getSize());
            AttachEmptyDiskRequestV2 request = new AttachEmptyDiskRequestV2(proxyVmUuid, size, storageId);
            TaskResponseV2 attachDiskTask = proxyVmApi.attachEmptyDiskV2(request);
            waitForDiskOperation(attachDiskTask, "attachment");
            Set<AttachedDisk> disksAfter = getAttachedDisks(proxyVmApi.getVmV2(proxyVmUuid));

            Collection newDisksCol = CollectionUtils.subtract(disksAfter, disksBefore);
            LinkedList<AttachedDisk> newDisks = new LinkedList<>(newDisksCol);
            // Exactly one new disk must appear. Zero, or several attached at the same time, fail
            // the step.
            if (newDisks.size() != 1) {
                throw new ExternalAPIException("Could not find device index for a new empty disk");
            } else {
                AttachedDisk aDisk = newDisks.element();
                // Waits until the guest sees the device before handing the disk to the caller.
                checkIfDeviceIsPresent(aDisk);
                return aDisk;
            }
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * For example, 1500000 bytes is about 1.43 MiB, rounded up to 2 MiB, which is 2097152 bytes.
     * Exact multiples such as 1048576 and 0 stay unchanged.
     */
    private long calculateSize(long size) {
        //count size in bytes and round it up to nearest value divisible by 1MiB
        return (long)(1024.0 * 1024.0 * Math.ceil(size/1024.0/1024.0));
    }

    private Set<AttachedDisk> getAttachedDisks(VmResponseV2 vmResponse) {
        // Each valid disk becomes an AttachedDisk holding its device index and disk UUID.
        return vmResponse.getVmDiskInfo().stream()
                .filter(isDiskValid())
                .peek(disk -> logger.debug("Valid disk: {}", disk))
                .map(VmDiskV2::getDiskAddress)
                .map(da -> new AttachedDisk(da.getDeviceIndex(), da.getVmDiskUuid(), null))
                .collect(Collectors.toSet());
    }

    private Predicate<VmDiskV2> isDiskValid() {
        // A null isCdrom also fails the check, so only disks explicitly marked as non-CD-ROM
        // count.
        return disk -> Boolean.FALSE.equals(disk.getIsCdrom())
                && disk.getDiskAddress() != null
                && disk.getDiskAddress().getDeviceIndex() != null
                && disk.getDiskAddress().getVmDiskUuid() != null
                && disk.getSourceDiskAddress() == null; // skip disks attached from a source disk or snapshot path
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) {
        logger.debug("Detaching disk (uuid = {}, index = {}) from proxy vm {}", aDisk.getUuid(), aDisk.getIndex(), proxyVmUuid);
        try {
            // Detaches by device index on the proxy VM and waits through proxyVmApi.
            DetachDiskRequestV2 detachRequest = new DetachDiskRequestV2(proxyVmUuid, aDisk.getIndex());
            TaskResponseV2 detachDiskTask = proxyVmApi.detachDiskV2(detachRequest);
            waitForDiskOperation(detachDiskTask, "detachment");
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String snapshotFilePath, String snapshotUuid) {
        // Attaches a snapshot file to the proxy VM on the SCSI bus and lets the platform choose
        // the index. snapshotUuid is not used.
        return attachDisk(proxyVmUuid, snapshotFilePath, null, "SCSI", null);
    }

    private AttachedDisk attachDisk(String targetVmUuid, String snapFilePath, String diskUuid, String busType, Integer deviceIndex) {
        AttachedDisk result;
        try {
            // A disk UUID selects an attach by existing disk, used for restored VMs. Otherwise the
            // snapshot file path is attached, used for export.
            AttachDiskRequestV2 attachRequest = (diskUuid != null ?
                    new AttachDiskRequestV2(targetVmUuid, busType, diskUuid, true, deviceIndex) :
                    new AttachDiskRequestV2(targetVmUuid, busType, snapFilePath, false, deviceIndex));
            TaskResponseV2 attachDiskTask = proxyVmApi.attachDiskV2(attachRequest);
            waitForDiskOperation(attachDiskTask, "attachment");
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        } finally {
            // checkAttachResult runs in finally, so even after a failed attach it queries the VM.
            // Its own exception then replaces the original one; otherwise the original propagates.
            result = checkAttachResult(snapFilePath, diskUuid, targetVmUuid);
        }
        return result;
    }

    private AttachedDisk checkAttachResult(String snapFilePath, String diskUuid, String targetVmUuid) {
        try {
            // Reads the target VM through proxyVmApi, so the target must be on the proxy VM's
            // element.
            VmResponseV2 vmResponse = proxyVmApi.getVmV2(targetVmUuid);
            AttachedDisk result = vmResponse.getVmDiskInfo().stream()
                    .filter(isDiskAddressValidForAttach())
                    .filter(isDiskUuidAndSnapValidForAttach(snapFilePath, diskUuid))
                    .map(VmDiskV2::getDiskAddress)
                    .map(da -> new AttachedDisk(da.getDeviceIndex(), da.getVmDiskUuid(), null))
                    .findFirst()
                    .orElseThrow(() -> new ExternalAPIException(String.format("Could not find device index " +
                            "(snapshot path = %s, vmDiskUuid = %s)", snapFilePath, diskUuid)));
            // Only snapshot-path attaches, which go to the proxy VM, wait for the guest device. A
            // restored VM's disk is not visible to this host.
            if (snapFilePath != null) {
                checkIfDeviceIsPresent(result);
            }
            return result;
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private Predicate<VmDiskV2> isDiskUuidAndSnapValidForAttach(String snapFilePath, String diskUuid) {
        // getSourceDiskAddress is dereferenced unguarded. This is only valid because the
        // isDiskAddressValidForAttach filter runs first and drops disks without a source address.
        return d -> (diskUuid != null && diskUuid.equals(d.getSourceDiskAddress().getVmDiskUuid())) ||
                (snapFilePath != null && snapFilePath.equals(d.getSourceDiskAddress().getNdfsFilePath()));
    }

    private Predicate<VmDiskV2> isDiskAddressValidForAttach() {
        // Keeps disks that have a device index and a source disk address, meaning disks created
        // from another disk or a snapshot file.
        return d -> d.getDiskAddress() != null && d.getDiskAddress().getDeviceIndex() != null
                && d.getSourceDiskAddress() != null;
    }

    private void checkIfDeviceIsPresent(AttachedDisk aDisk) {
        String devicePath = DeviceIndexPathConverter.deviceIndexToDevicePath(aDisk.getIndex(), diskOffset);
        // Device path = index plus diskOffset, mapped by DeviceIndexPathConverter. Blocks until
        // the guest shows that path.
        ProxyVmUtils.waitForDevicePresence(devicePath);
    }

    private void addRestoreJobWarnings(List<String> warningMessages){
        // Warnings are stored only on the restore job of an IMPORT task. Any other task type, or a
        // missing restore job, throws IllegalStateException.
        if(!TaskType.IMPORT.equals(task.getType())){
            throw new IllegalStateException(String.format("Wrong task type: expected %s, current task type is %s",
                    TaskType.IMPORT, task.getType()));
        }

        if(Objects.isNull(task.getRestoreJob())){
            throw new IllegalStateException("Missing restore job");
        }

        warningMessages.forEach(msg -> repository.restoreJob().addWarning(task.getRestoreJob().getGuid(), msg));
    }

    private String restoreVmMetadata(String metadataJsonV3, String vmName,
                                     ImportTargetProperties properties) throws IOException {
        // Used and available network data is collected first and passed to the adjuster when the
        // metadata is rewritten.
        Set<String> alreadyUsedMacAddresses = getAlreadyUsedMacAddresses();
        logger.debug("MAC adresses in use: {}", alreadyUsedMacAddresses);
        Set<String> availableSubnetUuids = NetworkListFetcher.of(getNutanixApi()).getAvailableSubnetUuids();
        logger.debug("Available network UUIDs: {}", availableSubnetUuids);
        MetadataAdjusterV3 mda = new MetadataAdjusterV3();
        Optional<String> ownerUuid = mda.getOwnerUuid(metadataJsonV3);
        // The owner stays as recorded only when the metadata names an owner UUID and that user
        // exists. Otherwise the owner reference is set to admin.
        boolean setOwnerReferenceToAdmin = true;
        if(ownerUuid.isPresent()){
            logger.debug("Searching for user with uuid = {} on Nutanix Prism Element", ownerUuid.get());
            setOwnerReferenceToAdmin = !userExists(ownerUuid.get());
        }

        Project restoreProject = null;
        if(Objects.nonNull(task.getRestoreProject())){
            restoreProject = repository.project().get(task.getRestoreProject().getGuid());
        }

        var images = getImagesUuids();
        // CD-ROMs that point at images not present on the endpoint are cleared before import.
        var adjustedMetadata = mda.removeMissingImagesFromCdroms(metadataJsonV3, images);
        String metadataStr = mda.adjustBeforeImport(adjustedMetadata, alreadyUsedMacAddresses, availableSubnetUuids, vmName, setOwnerReferenceToAdmin,
                restoreProject, task.getRestoredNetworks(), properties);
        // Must be read after adjustBeforeImport, which fills the saved boot config and bus types
        // that later steps use.
        savedBootConfig = mda.getSavedBootConfig();
        restoredAdapterTypeList = mda.getBusTypes();

        VmResponseV3 vmResponse = getApiUsingSelector().createVmfromMetadataString(metadataStr);
        String vmUuid = vmResponse.getMetadata().getUuid();
        // Each run of waitForVmOperation polls up to 100 times. An ExternalAPIException repeats
        // the whole wait up to 5 more times, 5 s apart.
        Failsafe.with(getNutanixWaitForVmPolicy()).run(() -> waitForVmOperation(vmUuid, "creation"));
        addRestoreJobWarnings(mda.getWarningMessages());
        return vmUuid;
    }

    private List<String> getImagesUuids() throws IOException {
        // Lists images through api, the configured endpoint, not the element client.
        return api.listImagesV3().getEntities().stream()
                .map(image -> image.getMetadata().getUuid())
                .collect(Collectors.toList());
    }

    private boolean userExists(String uuid) {
        // Any exception, not only "not found", makes the owner count as missing.
        try {
            getNutanixApi().getUserV3(uuid);
            logger.debug("User with uuid = {} was found on Nutanix Prism Elemnet", uuid);
            return true;
        } catch (Exception e) {
            logger.warn("Exception while looking for Nutanix Prism Element user with uuid: {}. Assuming the user doesn't exist.", uuid, e);
        }
        return false;
    }

    private RetryPolicy<Object> getNutanixWaitForVmPolicy() {
        // Retries only ExternalAPIException, at most 6 runs in total.
        return RetryPolicy.builder()
                .handle(ExternalAPIException.class)
                .withDelay(Duration.ofSeconds(WAIT_FOR_VM_RETRY_INTERVAL_IN_SECONDS))
                .withMaxRetries(WAIT_FOR_VM_RETRY_ATTEMPTS_5)
                .build();
    }

    private Set<String> getAlreadyUsedMacAddresses() throws IOException {
        // Chooses between the element client and the central client for the v3 VM list, with the
        // selector's error handling.
        ApiSelector<NutanixApi, VmListResponseV3> selector = getApiSelector();
        NutanixApi selectedApi = selector.getApi();
        RequestErrorHandler<VmListResponseV3> errorHandler = selector.getErrorHandler();
        VmListResponseV3 result = errorHandler.executeAndHandleErrors(selectedApi::listVmsV3);
        // Collects the MAC of every NIC of every VM that has NICs.
        return result.getEntities()
                .stream()
                .filter(vr -> vr.getSpec().getResources() != null
                        && CollectionUtils.isNotEmpty(vr.getSpec().getResources().getNicList()))
                .map(vr -> vr.getSpec().getResources().getNicList())
                .flatMap(Collection::stream)
                .filter(nic -> nic.getMacAddress() != null)
                .map(VmNicV3::getMacAddress)
                .collect(Collectors.toSet());
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return true;
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() throws IOException {
        final Map<String, String> result = new TreeMap<>();
        connectToApiIfNotConnected();
        // Always queries api. toMap throws if a VM UUID repeats.
        Map<String, List<VmNicV3>> vmUuidToNics = api.listVmsV3()
                .getEntities()
                .stream()
                .filter(vr -> vr.getSpec().getResources() != null
                        && CollectionUtils.isNotEmpty(vr.getSpec().getResources().getNicList()))
                .collect(Collectors.toMap(vr -> vr.getMetadata().getUuid(), vr -> vr.getSpec().getResources().getNicList()));
        for (Map.Entry<String, List<VmNicV3>> e : vmUuidToNics.entrySet()) {
            for (VmNicV3 nic : e.getValue()) {
                if (nic.getMacAddress() != null) {
                    // MACs are upper-cased. A MAC shared by two VMs keeps the VM visited last.
                    result.put(nic.getMacAddress().toUpperCase(), e.getKey());
                }
            }
        }
        return result;
    }

    private void adjustConfigurationAfterImport(String vmUuid) throws IOException {
        // Re-exports the created VM's v3 metadata and puts the saved boot config back into it.
        String metadata = getApiUsingSelector().exportMetadata(vmUuid, Version.V3);
        MetadataAdjusterV3 mda = new MetadataAdjusterV3();
        metadata = mda.adjustAfterImport(metadata, savedBootConfig);
        try {
            getApiUsingSelector().updateVmWithMetadata(vmUuid, metadata, Version.V3);
            waitForVmOperation(vmUuid, "update");
            // Warnings are recorded only when the v3 update succeeds.
            addRestoreJobWarnings(mda.getWarningMessages());
        } catch (Exception e) {
            try {
                logger.error("Updating VM failed with error: {}. Retrying with Api V4", e.getMessage());
                // Any failure of the v3 update or its wait falls back to a v4 boot-config update.
                // If that also fails, its exception is thrown and the first one is only logged.
                retryWithApiV4(vmUuid, savedBootConfig);
            } catch (Exception ex) {
                logger.error("Updating VM using Api V4 failed with error: {}", ex.getMessage());
                throw ex;
            }
        }
    }

    private void retryWithApiV4(String vmUuid, ObjectNode savedBootConfig) throws IOException {
        NutanixApiV4Client client = NutanixApiV4Client.of(hvManager, task);
        ObjectMapper mapper = new ObjectMapper();
        // A missing boot_type gives null, which resolveBootObjectType maps to legacy boot. The
        // boot order is copied as a list of strings.
        String bootType = savedBootConfig.path("boot_type").asText(null);
        List<String> bootOrder = mapper.convertValue(savedBootConfig.path("boot_device_order_list"), new TypeReference<List<String>>() {
        });
        NutanixUpdateVmBootConfigRequest request = NutanixUpdateVmBootConfigRequest.builder()
                .bootConfig(NutanixUpdateVmBootConfigRequest.BootConfig.builder()
                        .objectType(resolveBootObjectType(bootType))
                        .bootOrder(bootOrder)
                        .build())
                .build();
        client.updateVirtualMachine(vmUuid, request);
        // Waits for the update through the v3 status poll, like the v3 path.
        waitForVmOperation(vmUuid, "update");
    }

    private String resolveBootObjectType(String bootType) {
        // "UEFI", compared case-insensitively, gives the UEFI boot type. Any other value,
        // including null, gives legacy boot.
        return "UEFI".equalsIgnoreCase(bootType)
                ? "vmm.v4.ahv.config.UefiBoot"
                : "vmm.v4.ahv.config.LegacyBoot";
    }

    private String getSnapshotFilePathByDiskUuid(SnapshotResponseV3 snapshot, String vmDiskUuid) {
        // Matches the parent snapshot file whose last path segment equals the disk UUID. A disk
        // with no file in the parent makes the incremental export throw.
        return snapshot.getStatus().getSnapshotFileList().stream()
                .filter(sfp -> vmDiskUuid.equals(new File(sfp.getFilePath()).getName()))
                .map(SnapshotFilePathV3::getSnapshotFilePath)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(
                        String.format("Could not find disk snapshot corresponding to the requested VM disk " +
                                        "(snapshot = %s [%s], vmDiskUuid = %s)", snapshot.getStatus().getName(),
                                snapshot.getMetadata().getUuid(), vmDiskUuid)
                ));
    }

    private int calculateBlockSizeForRegion(long size) {
        // largest power-of-two block between 1 MiB and 512 bytes that divides the region size
        int blockSize = 1024 * 1024;
        // For example, 3 MiB gives 1 MiB and 1536 gives 512. For 768 the loop stops at 256, and
        // the final check accepts 256. For 1000 it also stops at 256, but 1000 % 256 ≠ 0, so it
        // throws. A size of 0 gives 1 MiB.
        while (blockSize >= 512 && size % blockSize != 0) {
            blockSize /= 2;
        }
        if (size % blockSize != 0) {
            throw new IllegalArgumentException(String.format("Region size is not valid (size = %d)", size));
        }
        logger.debug("Region size = {} -> block size = {}", size, blockSize);
        return blockSize;
    }

    private Integer getDeviceIndexFromDiskName(VirtualMachineDisk d) {
        String diskName = d.getName();
        if (StringUtils.isNotBlank(diskName)) {
            // Splits on the dot, e.g. "scsi.1" gives 1. Names such as "disk", "a.b.c" or "scsi.x"
            // give null with a warning.
            String[] tokens = diskName.split("[.]");
            if (tokens.length == 2) {
                try {
                    return Integer.parseInt(tokens[1]);
                } catch (NumberFormatException ex) {
                    logger.warn("Could not get device index for disk {}", d);
                    return null;
                }
            }
        }
        logger.warn("Could not get device index for disk {}", d);
        return null;
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    @Override
    public long getSnapshotRemovalTimeout() {
        // Read from the hypervisor manager's Nutanix settings for the current task.
        return repository.hypervisorManager().getFromTask(task).getNutanixSettings().getNutanixSnapshotRemovalTimeout();
    }

    @Override
    public long getMaxSnapshotCreatingTimeout() {
        // In milliseconds. createNutanixSnapshot adds it to the current time to get the polling
        // deadline.
        return repository.hypervisorManager().getFromTask(task).getNutanixSettings().getMaxNutanixSnapshotCreatingTimeout();
    }

    @Override
    public boolean isVmMetadataForSnapshotRequired() {
        return true;
    }

    @Override
    public String exportVmMetadataForSnapshot(String uuid) throws IOException {
        // Exports v2 metadata through the VM's element. This is the text that revertSnapshotOnHv
        // later rewrites.
        return getNutanixApi().exportMetadata(uuid, Version.V2);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public boolean isPossibleToDeleteSnapWhenVmIsNotPresent() {
        // True only when a hypervisor manager with a GUID is configured, because the snapshot is
        // then reached through the manager and does not need the VM.
        return (hvManager != null) && (hvManager.getGuid() != null);
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        VmStartupPolicy startupPolicy = new VmStartupPolicy();
        String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        MetadataAdjusterV3 mda = new MetadataAdjusterV3();
        try {
            connectToApiIfNotConnected();
            // Uses the UUID stored by restoreVM. Without it, the VM must be the only one with the
            // restored name.
            String vmId = StringUtils.isEmpty(restoredVmUuid) ? getVmByName(vmName).getUuid() : restoredVmUuid;
            // Reapplies the saved boot config into the metadata sent with the start request.
            String metadata = mda.adjustAfterImport(getApiUsingSelector().exportMetadata(vmId, Version.V3), savedBootConfig);
            getApiUsingSelector().startVmV3(vmId, metadata);
            // The policy repeatedly calls checkVm, which throws until the VM reports power state
            // "on".
            Failsafe.with(startupPolicy.getPolicy()).run(() -> checkVm(vmName, vmId));
            return startupPolicy.isSuccessful();
        } catch (IOException e) {
            logger.warn("<IMPORT> Protected entity not started. {}", e.getMessage());
            return false;
        } finally {
            // Warnings are added even when start fails, which requires an IMPORT task with a
            // restore job.
            addRestoreJobWarnings(mda.getWarningMessages());
        }
    }

    private NutanixApi getApiUsingSelector() {
        logger.trace("Selecting API based on potential v3/vms changes");
        return getApiSelector().getApi();
    }

    private <R> ApiSelector<NutanixApi, R> getApiSelector() {
        // A new router is created on each call. It uses a release toggle to choose between
        // effectiveApi and api, given isPrismCentral.
        return NutanixUseCentralWhenAvailableRouter.createProd().createByToggle(effectiveApi, api, isPrismCentral);
    }

    private void checkVm(String vmName, String vmId) {
        // Throwing here is what tells the startup policy to try again.
        if (!isVmRunning(vmId)) {
            throw new ProtectedEntityNotStartedException("<Task %s> Instance was not able to start up after import.",
                    task.getGuid(), vmName);
        }
    }

    private VirtualMachine getVmByName(String vmName) {
        // Loads the full inventory and matches names exactly. Anything other than one match
        // throws.
        List<VirtualMachine> virtualMachines = listVMs().stream()
                .filter(vm -> vm.getName().equals(vmName))
                .collect(Collectors.toList());
        if (isExactlyOneVirtualMachine(virtualMachines)) {
            throw new ProtectedEntityNotStartedException("Cannot determine Virtual Machine (%s instances of %s)",
                    virtualMachines.size(), vmName);
        }
        return virtualMachines.get(0);
    }

    private boolean isExactlyOneVirtualMachine(List<VirtualMachine> virtualMachines) {
        // True when the list is empty or holds more than one VM.
        return CollectionUtils.isEmpty(virtualMachines) || virtualMachines.size() > 1;
    }

    private boolean isVmRunning(String vmUuid) {
        try {
            VmResponseV3 vmResponseV3 = getApiUsingSelector().getVmV3(vmUuid);
            // Compares the power state case-insensitively with "on". Lookup errors count as not
            // running.
            return vmResponseV3.getSpec().getResources().getPowerState().equalsIgnoreCase("on");
        } catch (IOException e) {
            logger.warn("There was an error checking the state of Virtual Machine {}: {}", vmUuid, e.getMessage());
            return false;
        }
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // Handles each record on its own. Detach errors are logged and do not stop the rest.
        allocatedResources.stream().forEach(
                this::detachedDiskAndDeleteAllocatedResource
        );
    }

    private void detachedDiskAndDeleteAllocatedResource(AllocatedResource allocatedResource) {
        logger.debug("Attempting to detach disk for allocated resource entry {}", allocatedResource);
        // The resource value is the disk UUID recorded before an attach.
        String resource = allocatedResource.getResource();
        Optional<AttachedDisk> attachedDisk = Optional.empty();
        try {
            attachedDisk = getAttachedDisk(resource);
        } catch (IOException e) {
            logger.warn("Exception when trying to find allocated disk", e);
            throw new ExternalAPIException(e);
        }
        // No matching disk on the proxy VM: AllocatedResourceUtil decides from its attempt count
        // whether to drop the record.
        if (attachedDisk.isEmpty()) {
            logger.debug("Couldn't find attached disk for resource = {}", allocatedResource);
            AllocatedResourceUtil.deleteIfEnoughAttemptsWereMade(allocatedResource);
            return;
        }

        DiskOperator dOperator = DiskOperator.getInstance();
        try {
            // The record is deleted only after the detach succeeds, so a failed detach leaves it
            // for a later cleanup.
            dOperator.detachDisk(this, proxyVmUuid, attachedDisk.get());
            logger.debug("Removing allocated resource {} after detaching disk", allocatedResource);
            repository.allocatedResource().delete(allocatedResource.getGuid());
        } catch (TimeoutException | InterruptedException | IOException e) {
            logger.warn("Failed to detach disk {}", attachedDisk.get().getUuid());
        }

    }

    private Optional<AttachedDisk> getAttachedDisk(String vmDiskUuid) throws IOException {
        logger.debug("Looking for attached disk with uuid = {}", vmDiskUuid);
        // Only disks passing isDiskValid are matched, so disks that have a source disk address are
        // never found here.
        return getAttachedDisks(proxyVmApi.getVmV2(proxyVmUuid)).stream()
                .filter(d -> d.getUuid().equals(vmDiskUuid))
                .findFirst();
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            // Always reconnects and rebuilds every client, unlike connectToApiIfNotConnected.
            connectToNutanixApi();
        } catch (ExternalAPIException e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    @Override
    public List<Project> listHvmProjects() {
        try {
            connectToApiIfNotConnected();
            logger.info("Listing projects...");
            // Projects come only from Prism Central, listed through api. Prism Element yields an
            // empty list.
            if (isPrismCentral) {
                return getPrismElementProjects(api);
            } else {
                return Collections.emptyList();
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public String fetchVersion() throws IOException {
        // Uses api directly without connecting, so a connect must have happened first.
        return this.api.getClusterVersionInfo().toString();
    }
}
