/*
 * Drives a virtualization engine through its Java SDK: VMs, NICs, disks, snapshots, image
 * transfers, incremental backups and storage domains. Each public operation builds the SDK request
 * and hands a private do* method, which makes the raw call on the shared connection, to execute or
 * executeAndGet. Those run the call directly while RhvRequestDeadline is active and otherwise
 * through TimeoutHandler. Engine-side work is followed by polling waiters that re-read status
 * every few seconds until a target state or a per-operation limit; requests that can hit engine
 * conflicts are wrapped in Failsafe retry policies. The connection, the injected timing and the
 * settable diskUnlockTimeout are the state shared by every method, and the inner BackupWait class
 * runs backup readiness and finalization against one time budget.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.FailsafeException;
import dev.failsafe.FailsafeExecutor;
import dev.failsafe.RetryPolicy;
import dev.failsafe.RetryPolicyBuilder;
import dev.failsafe.TimeoutExceededException;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileImporter;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingDiskRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception.CannotObtainRangesException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.DataCenterUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;
import eu.jaldato.pelnovo.engine.util.timeout.TimeoutHandler;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.Connection;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.builders.DiskAttachmentBuilder;
import org.ovirt.engine.sdk4.builders.DiskBuilder;
import org.ovirt.engine.sdk4.builders.HostStorageBuilder;
import org.ovirt.engine.sdk4.builders.ImageTransferBuilder;
import org.ovirt.engine.sdk4.builders.NicBuilder;
import org.ovirt.engine.sdk4.builders.SnapshotBuilder;
import org.ovirt.engine.sdk4.builders.StorageDomainBuilder;
import org.ovirt.engine.sdk4.builders.VmBuilder;
import org.ovirt.engine.sdk4.services.DiskAttachmentService;
import org.ovirt.engine.sdk4.services.VmNicsService;
import org.ovirt.engine.sdk4.services.VmsService;
import org.ovirt.engine.sdk4.types.Backup;
import org.ovirt.engine.sdk4.types.BackupPhase;
import org.ovirt.engine.sdk4.types.Cluster;
import org.ovirt.engine.sdk4.types.ConfigurationType;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskBackup;
import org.ovirt.engine.sdk4.types.DiskFormat;
import org.ovirt.engine.sdk4.types.DiskInterface;
import org.ovirt.engine.sdk4.types.DiskSnapshot;
import org.ovirt.engine.sdk4.types.DiskStatus;
import org.ovirt.engine.sdk4.types.Host;
import org.ovirt.engine.sdk4.types.HostStatus;
import org.ovirt.engine.sdk4.types.Identified;
import org.ovirt.engine.sdk4.types.ImageTransfer;
import org.ovirt.engine.sdk4.types.ImageTransferDirection;
import org.ovirt.engine.sdk4.types.ImageTransferPhase;
import org.ovirt.engine.sdk4.types.MacPool;
import org.ovirt.engine.sdk4.types.Network;
import org.ovirt.engine.sdk4.types.Nic;
import org.ovirt.engine.sdk4.types.ProductInfo;
import org.ovirt.engine.sdk4.types.Range;
import org.ovirt.engine.sdk4.types.Snapshot;
import org.ovirt.engine.sdk4.types.SnapshotStatus;
import org.ovirt.engine.sdk4.types.SnapshotType;
import org.ovirt.engine.sdk4.types.StorageDomain;
import org.ovirt.engine.sdk4.types.StorageDomainStatus;
import org.ovirt.engine.sdk4.types.StorageDomainType;
import org.ovirt.engine.sdk4.types.StorageType;
import org.ovirt.engine.sdk4.types.Template;
import org.ovirt.engine.sdk4.types.Version;
import org.ovirt.engine.sdk4.types.Vm;
import org.ovirt.engine.sdk4.types.VmStatus;
import org.ovirt.engine.sdk4.types.VnicProfile;

public class DefaultRhvApi implements RhvApi {

    private final Logger logger = LogManager.getLogger();

    /**
     * Pause of 5,000 ms between status reads in the disk, VM, snapshot, storage-domain,
     * image-transfer and backup waiters; BackupWait shortens it when less budget remains.
     */
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    /**
     * Pause of 10,000 ms per round of waitForMigrateToComplete, where each round also reads the
     * disk size on the source storage domain.
     */
    private static final long MIGRATION_POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(10);
    /**
     * Holds 3,600, a count of seconds rather than milliseconds like the neighbouring limits; it is
     * sent to the engine as the image transfer inactivity timeout.
     */
    private static final long INACTIVITY_TIMEOUT = TimeUnit.HOURS.toSeconds(1);
    /**
     * 600,000 ms: how long waitForSnapshotRemoval keeps polling before it returns false, which
     * removeSnapshot then turns into a TimeoutException.
     */
    private static final long FINALIZING_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
    /**
     * 5,400,000 ms allowed for finalizeImageTransfer, measured with the injected timing from just
     * before the finalization request is sent.
     */
    private static final long FINALIZING_IMAGE_TRANSFER_TIMEOUT = TimeUnit.MINUTES.toMillis(90);
    /**
     * 120,000 ms for a new transfer to reach TRANSFERRING with a transfer URL; past that the
     * transfer is finalized and the start fails.
     */
    private static final long INITIALIZING_IMAGE_TRANSFER_TIMEOUT = TimeUnit.SECONDS.toMillis(120);
    /**
     * 600,000 ms for a storage domain to reach INACTIVE, MAINTENANCE or UNATTACHED after the
     * deactivation request.
     */
    private static final long STORAGE_DOMAIN_DEACTIVATION_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
    /**
     * 7,200,000 ms, but waitForMigrateToComplete restarts the clock whenever the source size
     * changes, so this limits a stall, not the whole move.
     */
    private static final long DISK_MIGRATION_TIMEOUT = TimeUnit.MINUTES.toMillis(120);
    /**
     * Conflict retries: 5 attempts with an interval of 120, a count of seconds, as
     * finalizeBackupWithRetries shows by passing it to Duration.ofSeconds.
     */
    private static final int RETRY_ATTEMPTS_FOR_CONFLICT = 5;
    private static final long RETRY_INTERVAL_FOR_CONFLICT = TimeUnit.MINUTES.toSeconds(2);
    /**
     * Retries for any error: 5 attempts with an interval of 60 seconds; used for image transfer
     * starts, snapshot removal, finalize requests and VM stop checks.
     */
    private static final int RETRY_ATTEMPTS = 5;
    private static final long RETRY_INTERVAL = TimeUnit.MINUTES.toSeconds(1);

    /**
     * Link names passed to follow(...), so the engine returns these related collections inline
     * with the main object.
     */
    private static final String NICS = "nics";
    private static final String VMS = "vms";
    private static final String DISKS = "disks";
    /**
     * Limit shared by waitForDiskUnlock, waitForDiskSnapshotUnlock and
     * verifyApiDiskOperationSuccess; 600,000 ms unless setDiskUnlockTimeout replaces it.
     */
    private long diskUnlockTimeout = TimeUnit.MINUTES.toMillis(10);
    /**
     * Target of every do* call except the freeze and thaw overloads that take their own
     * RhvConnection.
     */
    private final DefaultRhvConnection connection;
    /**
     * Used only by finalizeImageTransfer and BackupWait; the other waiters read
     * System.currentTimeMillis and call Thread.sleep, so a fake timing does not speed them up.
     */
    private final RhvTiming timing;

    /**
     * Uses SystemRhvTiming.INSTANCE as the clock and sleeper.
     */
    public DefaultRhvApi(DefaultRhvConnection connection) {
        this(connection, SystemRhvTiming.INSTANCE);
    }

    /**
     * A null timing throws NullPointerException here; the connection is not checked, and only
     * closeConnectionIfPresent tolerates it being null.
     */
    public DefaultRhvApi(DefaultRhvConnection connection, RhvTiming timing) {
        this.connection = connection;
        this.timing = Objects.requireNonNull(timing);
    }

    @Override
    public void closeConnection() {
        execute(this::doCloseConnection, "Closing connection");
    }

    private void doCloseConnection() {
        connection.closeConnection();
    }

    /**
     * Same as closeConnection except that a null connection is skipped instead of failing.
     */
    public void closeConnectionIfPresent() {
        execute(this::doCloseConnectionIfPresent, "Closing connection");
    }

    private void doCloseConnectionIfPresent() {
        if (connection != null) {
            connection.closeConnection();
        }
    }

    /**
     * getMajorVersion and getMinorVersion each send their own version request; call getVersion
     * once when both numbers are needed.
     */
    @Override
    public int getMajorVersion() {
        return getVersion().majorAsInteger();
    }

    @Override
    public int getMinorVersion() {
        return getVersion().minorAsInteger();
    }

    @Override
    public Version getVersion() {
        return executeAndGet(this::doGetVersion, "Getting version");
    }

    private Version doGetVersion() {
        return connection.getSystemSvc().get().send().api().productInfo().version();
    }

    /**
     * Clusters without a data center are dropped, each remaining cluster yields one DataCenter,
     * and distinct removes repeats as DataCenter.equals judges them, so several clusters in one
     * data center can collapse to one entry.
     */
    public List<DataCenter> listDataCenters(HypervisorManager hvManager) {
        logger.trace("Listing data centers");
        return listClusters().stream()
                .filter(Cluster::dataCenterPresent)
                .map(cluster -> DataCenterUtil.createDataCenter(cluster.dataCenter(), hvManager))
                .distinct()
                .collect(Collectors.toList());
    }

    public List<Cluster> listClusters() {

        return executeAndGet(this::doListClusters, "Listing clusters");
    }

    private List<Cluster> doListClusters() {
        return connection.getClustersSvc().list().send().clusters();
    }

    public <T> T followLink(T link) {
        return executeAndGet(() -> doFollowLink(link), "Request");
    }

    private <T> T doFollowLink(T link) {
        return connection.followLink(link);
    }

    /**
     * follow(NICS) makes each returned VM carry its NIC list, so callers can read vm.nics()
     * without a request per VM.
     */
    public List<Vm> getVmListForNICs() {
        return executeAndGet(this::doGetVmListForNICs, "Listing VMs");
    }

    private List<Vm> doGetVmListForNICs() {
        return connection.getVmsSvc().list()
                .follow(NICS)
                .send()
                .vms();
    }

    public List<DiskAttachment> getDiskAttachments(String vmId) {
        return executeAndGet(() -> doGetDiskAttachments(vmId), "Listing disk attachments");
    }

    private List<DiskAttachment> doGetDiskAttachments(String vmId) {
        return connection.getDiskAttachmentsSvc(vmId).list().send().attachments();
    }

    public List<Host> getHosts() {
        return executeAndGet(this::doGetHosts, "Listing hosts");
    }

    private List<Host> doGetHosts() {
        return connection.getHostsSvc().list().send().hosts();
    }

    /**
     * allContent(true) asks for the full VM representation instead of the default reduced one.
     */
    public Vm getVmWithAllContent(String vmExternalId) {
        return executeAndGet(() -> doGetVmWithAllContent(vmExternalId), "Getting VM for id: " + vmExternalId);
    }

    private Vm doGetVmWithAllContent(String vmExternalId) {
        return connection.getVmSvc(vmExternalId).get().allContent(true).send().vm();
    }

    public Snapshot getVMSnapshot(String vmExternalId, String snapshotExternalId) {
        return executeAndGet(
                () -> doGetVMSnapshot(vmExternalId, snapshotExternalId),
                String.format("Getting VM snapshot for VM id = %s and snapshot id = %s", vmExternalId, snapshotExternalId));
    }

    private Snapshot doGetVMSnapshot(String vmExternalId, String snapshotExternalId) {
        return connection.getVmSvc(vmExternalId).snapshotsService().snapshotService(snapshotExternalId).get().send().snapshot();
    }

    /**
     * The VM is described entirely by the OVF text in metadata, placed in the given cluster, with
     * VirtIO-SCSI switched on; the builder is made before the timed call so only the request
     * itself is timed.
     */
    public Vm addVmFromConfiguration(String vmName, String clusterId, String metadata) {
        VmBuilder builder = Builders.vm().name(vmName)
                .cluster(Builders.cluster().id(clusterId))
                .virtioScsi(Builders.virtioScsi().enabled(true))
                .initialization(Builders.initialization()
                        .configuration(Builders.configuration()
                                .type(ConfigurationType.OVF)
                                .data(metadata)));
        return executeAndGet(
                () -> doAddVmFromConfiguration(builder),
                String.format("Adding VM %s to cluster %s", vmName, clusterId));
    }

    private Vm doAddVmFromConfiguration(VmBuilder configuration) {
        return connection.getVmsSvc().addFromConfiguration().vm(configuration).send().vm();
    }

    public List<DiskSnapshot> getDiskSnapshots(String storageDomainId) {
        return executeAndGet(() -> doGetDiskSnapshots(storageDomainId), String.format("Listing disk snapshots for storage domain id = %s", storageDomainId));
    }

    private List<DiskSnapshot> doGetDiskSnapshots(String storageDomainId) {
        return connection.getStorageDomainSvc(storageDomainId).diskSnapshotsService().list().send().snapshots();
    }

    public Connection getConnection() {
        return executeAndGet(this::doGetConnection, "Getting connection");
    }

    private Connection doGetConnection() {
        return connection.getConnection();
    }

    public List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url, OkHttpClient client) {
        return executeAndGet(() -> doReadRanges(objectMapper, url, client), "Reading ranges");
    }

    public List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url) {
        return executeAndGet(() -> doReadRanges(objectMapper, url), "Reading ranges");
    }

    /**
     * Lets Jackson open the URL itself; any IOException, from connecting or parsing, becomes
     * CannotObtainRangesException so callers get an unchecked exception.
     */
    private List<CBTrackingDiskRange> doReadRanges(ObjectMapper objectMapper, URL url) {
        try {
            logger.trace("Reading ranges");
            // The empty diamond on the anonymous TypeReference takes its type, List of
            // CBTrackingDiskRange, from the method's return type.
            return objectMapper.readValue(url, new TypeReference<>() {});
        } catch (IOException e) {
            throw new CannotObtainRangesException("Cannot read ranges", e);
        }
    }

    /**
     * Variant that fetches through the caller's OkHttp client, so that client's own settings apply
     * to the request.
     */
    private List<CBTrackingDiskRange> doReadRanges(ObjectMapper objectMapper, URL url, OkHttpClient client) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // try-with-resources closes the response on every path, including the failure thrown
        // below.
        try (Response response = client.newCall(request).execute()) {
            logger.trace("Reading ranges");
            // A non-2xx answer, such as 404, becomes an IOException naming the code, which the
            // catch below converts like a parse failure.
            if (!response.isSuccessful()) {
                throw new IOException("Cannot read ranges. HTTP response code: " + response.code());
            }

            // The body stream is parsed inside the try, so it is fully read before the response is
            // closed.
            return objectMapper.readValue(response.body().byteStream(), new TypeReference<>() {});
        } catch (IOException e) {
            throw new CannotObtainRangesException("Cannot read ranges", e);
        }
    }

    @Override
    public List<StorageDomain> getStorageDomainsByType(StorageDomainType type) {
        return getStorageDomains().stream()
                .filter(sd -> sd.typePresent() && sd.type().equals(type))
                .collect(Collectors.toList());
    }

    private List<StorageDomain> getStorageDomains() {
        return executeAndGet(this::doGetStorageDomains, "Listing storage domains");
    }

    private List<StorageDomain> doGetStorageDomains() {
        return connection.getStorageDomainsSvc().list().send().storageDomains();
    }

    /**
     * Each retry repeats the whole stop-then-remove sequence of removeVm.
     */
    @Override
    public void removeVmWithRetries(String vmUuid) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to remove disk")).run(() -> this.removeVm(vmUuid));
    }

    @Override
    public void removeVm(String vmUuid) throws InterruptedException, TimeoutException {
        logger.debug("Trying to remove VM {}", vmUuid);
        stopVm(vmUuid);
        execute(() -> doRemoveVm(vmUuid), "Removing VM " + vmUuid);
        logger.debug("Removed VM {}", vmUuid);
    }

    private void doRemoveVm(String vmUuid) {
        connection.getVmSvc(vmUuid).remove().send();
    }

    @Override
    public void stopVm(String vmUuid) throws TimeoutException, InterruptedException {
        logger.debug("Trying to stop VM {}", vmUuid);
        sendStopVmRequest(vmUuid);
        waitForVmStop(vmUuid, TimeUnit.SECONDS.toMillis(30));
        logger.debug("VM stopped {}", vmUuid);
    }

    @Override
    public void startVm(String vmUuid) {
        execute(() -> doStartVm(vmUuid), "Starting VM " + vmUuid);
    }

    private void doStartVm(String vmUuid) {
        connection.getVmSvc(vmUuid).start().send();
    }

    @Override
    public void freeze(String vmId, RhvConnection c) {
        execute(() -> doFreeze(vmId, c), "Freezing VM " + vmId);
    }

    private void doFreeze(String vmId, RhvConnection c) {
        c.getVmSvc(vmId).freezeFilesystems().async(false).send();
    }

    public void freeze(String vmId) {
        execute(() -> doFreeze(vmId), "Freezing VM " + vmId);
    }

    private void doFreeze(String vmId) {
        connection.getVmSvc(vmId).freezeFilesystems().async(false).send();
    }

    @Override
    public void thaw(String vmId, RhvConnection c) {
        execute(() -> doThaw(vmId, c), "Thawing file systems for VM " + vmId);
    }

    private void doThaw(String vmId, RhvConnection c) {
        try {
            c.getVmSvc(vmId).thawFilesystems().async(false).send();
        } catch (Exception ex) {
            logger.warn(String.format("File systems thaw could not be done (%s)", ex));
        }
    }

    /**
     * The catch wraps execute, so every failure, including one raised by TimeoutHandler, is only
     * logged; this overload never fails its caller.
     */
    public void thaw(String vmId) {
        try {
            execute(() -> doThaw(vmId), "Thawing file systems for VM " + vmId);
        } catch (Exception ex) {
            logger.warn("File systems thaw could not be done", ex);
        }
    }

    private void doThaw(String vmId) {
        connection.getVmSvc(vmId).thawFilesystems().async(false).send();
    }

    @Override
    public void setEnableVirtioScsiWithRetries(String vmId, boolean enable) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to remove disk")).run(() -> this.setEnableVirtioScsi(vmId, enable));
    }

    @Override
    public void setEnableVirtioScsi(String vmId, boolean enable) {
        logger.debug("Enabling VirtIO-SCSI for VM {}", vmId);
        try {
            VmBuilder builder = Builders.vm()
                    .id(vmId)
                    .virtioScsi(Builders.virtioScsi().enabled(enable));

            execute(() -> doUpdateVmWithConfiguration(builder, vmId), String.format("Enabling VirtIO-SCSI for VM %s", vmId));
        } catch (Exception e) {
            // A message containing "conflict" in any letter case is rethrown so a retry wrapper
            // can act on it; any other failure is logged and the call returns normally.
            if (StringUtils.containsIgnoreCase(e.getMessage(), "conflict")) {
                throw new ExternalAPIException(e, e.getMessage());
            }
            logger.warn("Cannot edit VM. Probably selected operation system does not support VirtIO-SCSI.");
        }
    }

    /**
     * Public and unwrapped: callers outside this class get no TimeoutHandler or deadline handling
     * for this request.
     */
    public void doUpdateVmWithConfiguration(VmBuilder configuration, String vmId) {
        connection.getVmSvc(vmId).update().vm(configuration).send();
    }

    @Override
    public void setupNics(String vmId, List<RestoredNetwork> restoredNetwork) {
        logger.debug("Setting network interface cards for: {}", vmId);
        Map<String, String> vnicUuidToNetworkUuidMap = getVnicUuidToNetworkUuidMap();
        Vm vm = getVmForNicSetup(vmId);
        // NIC names must be unique within the VM; a repeated name makes Collectors.toMap throw
        // IllegalStateException.
        Map<String, String> nicNameToNicUuidMap = getNics(vmId).stream()
                .collect(Collectors.toMap(Identified::name, Identified::id));
        restoredNetwork.forEach(network -> setupNic(vm, network, vnicUuidToNetworkUuidMap, nicNameToNicUuidMap));
    }

    private Vm getVmForNicSetup(String vmId) {
        return executeAndGet(() -> doGetVmForNicSetup(vmId), String.format("Getting VM %s", vmId));
    }

    private Vm doGetVmForNicSetup(String vmId) {
        return connection.getVmsSvc().vmService(vmId).get().send().vm();
    }

    private List<Nic> getNics(String vmId) {
        return executeAndGet(() -> doGetNics(vmId), String.format("Getting network interface cards for VM %s", vmId));
    }

    private List<Nic> doGetNics(String vmId) {
        return connection.getVmsSvc().vmService(vmId).nicsService().list().send().nics();
    }

    private void setupNic(Vm vm,
                          RestoredNetwork restoredNetwork,
                          Map<String, String> vnicUuidToNetworkUuidMap,
                          Map<String, String> nicNameToNicUuidMap) {

        // Reverse lookup from network id to vnic profile id; when several profiles use the same
        // network, findFirst takes whichever the map yields first.
        String vnicUuid = vnicUuidToNetworkUuidMap.entrySet().stream()
                .filter(networkUuid -> networkUuid.getValue().equals(restoredNetwork.getNetwork().getUuid()))
                .map(Map.Entry::getKey)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Cannot find vnic profile with desired network"));

        String nicName = restoredNetwork.getNetworkInterfaceCard().getName();
        String nicUuid = nicNameToNicUuidMap.get(nicName);

        updateVmNetworkInterface(vm, nicName, nicUuid, vnicUuid);
    }

    private void updateVmNetworkInterface(Vm vm, String nicName, String nicUuid, String vnicUuid) {
        // The update carries only the NIC id and the new vnic profile, so only the profile is
        // changed.
        NicBuilder nicBuilder = Builders.nic().id(nicUuid)
                .vnicProfile(Builders.vnicProfile().id(vnicUuid));
        try {
            sendUpdateVmNetworkInterfaceRequest(vm.id(), nicUuid, nicBuilder);
        } catch (Exception e) {
            throw new ExternalAPIException(e, e.getMessage());
        }

        logger.debug("Updated {} network interface", nicName);
    }

    private void sendUpdateVmNetworkInterfaceRequest(String vmId, String nicUuid, NicBuilder nicBuilder) {
        execute(() -> doSendUpdateVmNetworkInterfaceRequest(vmId, nicUuid, nicBuilder), String.format("Sending request to update network interface card for VM %s", vmId));
    }

    private void doSendUpdateVmNetworkInterfaceRequest(String vmId, String nicUuid, NicBuilder nicBuilder) {
        connection.getVmsSvc()
                .vmService(vmId)
                .nicsService()
                .nicService(nicUuid)
                .update()
                .nic(nicBuilder)
                .send();
    }

    @Override
    public Set<String> getNicsUuids() {

        // The VmsService is obtained once and reused for the VM list and every per-VM NIC list.
        VmsService vmsService = executeAndGet(this::doGetVmsService, "Getting VmsService");

        List<Vm> vms = executeAndGet(() -> doGetVmsUsingVmService(vmsService), "Listing VMs");

        // One NIC request per VM: 50 VMs cost 51 timed requests in total; duplicate ids collapse
        // in the set.
        Set<String> nics = vms.stream()
                .flatMap(vm -> getNicIdsUsingVmService(vmsService, vm.id()))
                .collect(Collectors.toSet());
        logger.debug("Existing NICs UUIDS: {}", nics);
        return nics;
    }

    private VmsService doGetVmsService() {
        return connection.getVmsSvc();
    }

    private List<Vm> doGetVmsUsingVmService(VmsService vmsService) {
        return vmsService.list().send().vms();
    }

    private Stream<String> getNicIdsUsingVmService(VmsService vmsService, String vmId) {
        return executeAndGet(() -> doGetNicsUsingVmService(vmsService, vmId), String.format("Getting network interface cards for VM %s", vmId)).stream()
                .map(Identified::id);
    }

    private List<Nic> doGetNicsUsingVmService(VmsService vmsService, String vmId) {
        return vmsService.vmService(vmId).nicsService().list().send().nics();
    }

    @Override
    public Map<String, String> getVnicUuidToNetworkUuidMap() {
        return executeAndGet(this::doGetVnicUuidToNetworkUuidMap, "Getting VnicProfiles").stream()
                .collect(Collectors.toMap(Identified::id, vnic -> vnic.network().id()));
    }

    private List<VnicProfile> doGetVnicUuidToNetworkUuidMap() {
        return connection.getVnicProfilesService().list().send().profiles();
    }

    @Override
    public Set<String> getVmsUuids() {
        return getVmList().stream().map(Identified::id).collect(Collectors.toSet());
    }

    @Override
    public Vm getVm(String id) {
        return executeAndGet(() -> doGetVm(id), String.format("Getting VM %s", id));
    }

    private Vm doGetVm(String id) {
        return connection.getVmSvc(id).get().send().vm();
    }

    @Override
    public Host getHost(String address) {
        return executeAndGet(() -> doGetHosts(address), String.format("Getting hosts for address %s", address))
                .stream()
                .findFirst()
                .orElse(null);
    }

    private List<Host> doGetHosts(String address) {
        return connection.getHostsSvc().list().search("address=" + address).send().hosts();
    }

    @Override
    public Set<Range> getMacPoolRanges() {
        return executeAndGet(this::doGetMacPools, "Getting MAC pools")
                .stream()
                .flatMap(pool -> pool.ranges().stream())
                .collect(Collectors.toSet());
    }

    private List<MacPool> doGetMacPools() {
        return connection.getMacPoolsSvc().list().send().pools();
    }

    @Override
    public Set<String> getMacs() {
        return executeAndGet(this::doGetVmsByNICs, "Getting VMs by NICs")
                .stream()
                .map(Vm::nics)
                .flatMap(Collection::stream)
                .map(nic -> nic.mac().address())
                .collect(Collectors.toSet());
    }

    private List<Vm> doGetVmsByNICs() {
        return connection.getVmsSvc().list().follow(NICS).send().vms();
    }

    @Override
    public Snapshot createSnapshot(String vmId, String snapshotDescription, List<String> diskUuids, long timeout) throws InterruptedException, TimeoutException {
        logger.info("Creating snapshot {} with disks {}", snapshotDescription, diskUuids);
        SnapshotBuilder snapshotBuilder;

        // With a null or empty list no disk attachments are put on the request; otherwise each
        // UUID becomes one disk attachment.
        if (CollectionUtils.isEmpty(diskUuids)) {
            snapshotBuilder = Builders.snapshot().description(snapshotDescription)
                    .persistMemorystate(false);
        } else {
            List<DiskAttachmentBuilder> diskAttachmentBuilders = diskUuids.stream().map(id -> Builders.diskAttachment().disk(Builders.disk().id(id))).collect(Collectors.toList());
            snapshotBuilder = Builders.snapshot().description(snapshotDescription)
                    .persistMemorystate(false)
                    .diskAttachments(diskAttachmentBuilders.toArray(DiskAttachmentBuilder[]::new));
        }

        // Sends the add-snapshot request; the returned snapshot is used only for its id, which the
        // waiter below polls.
        Snapshot snapshot = getSnapshotOrTimeout(vmId, snapshotBuilder);

        return waitForSnapshotUnlock(snapshot.id(), vmId, timeout);
    }

    private Snapshot getSnapshotOrTimeout(String vmId, SnapshotBuilder snapshotBuilder) {
        return executeAndGet(() -> doGetSnapshotOrTimeout(vmId, snapshotBuilder), String.format("Getting snapshots for VM %s", vmId));
    }

    private Snapshot doGetSnapshotOrTimeout(String vmId, SnapshotBuilder snapshotBuilder) {
        return connection.getSnapshotsSvc(vmId).add().snapshot(snapshotBuilder).send().snapshot();
    }

    @Override
    public Snapshot getSnapshot(String id, String vmId) {
        return executeAndGet(() -> doGetSnapshot(id, vmId), String.format("Getting snapshot %s for VM %s", id, vmId));
    }

    private Snapshot doGetSnapshot(String id, String vmId) {
        return connection.getSnapshotSvc(id, vmId).get().send().snapshot();
    }

    @Override
    public List<Snapshot> getSnapshots(String vmId) {
        return executeAndGet(() -> doGetSnapshots(vmId), String.format("Getting snapshots for VM %s", vmId));
    }

    private List<Snapshot> doGetSnapshots(String vmId) {
        return connection.getSnapshotsSvc(vmId).list().send().snapshots();
    }

    @Override
    public void restoreSnapshot(String id, String vmId, long timeout) throws TimeoutException, InterruptedException {
        sendRestoreSnapshotRequest(id, vmId);
        waitForSnapshotUnlock(id, vmId, timeout);
    }

    private void sendRestoreSnapshotRequest(String id, String vmId) {
        execute(() -> doSendRestoreSnapshotRequest(id, vmId), String.format("Sending request for restoring snapshot %s for VM %s", id, vmId));
    }

    private void doSendRestoreSnapshotRequest(String id, String vmId) {
        connection.getSnapshotSvc(id, vmId).restore().restoreMemory(false).send();
    }

    @Override
    public boolean checkIfSnapshotExistsForVm(String id, String vmId) {
        Map<String, Snapshot> snapshots = getSnapshots(vmId).stream().collect(Collectors.toMap(Identified::id, Function.identity()));
        Snapshot snapshot = snapshots.get(id);
        if (snapshot != null) {
            try {
                // The type is read through a followLink on the listed snapshot; any exception from
                // that is logged and counted as false.
                SnapshotType snapshotType = executeAndGet(() -> doGetSnapshotType(snapshot), String.format("Getting type of snapshot %s for VM %s", id, vmId));
                return SnapshotType.REGULAR.equals(snapshotType);
            } catch (Exception ex) {
                logger.warn("Failed to check snapshot type", ex);
                return false;
            }
        }
        return false;
    }

    private SnapshotType doGetSnapshotType(Snapshot snapshot) {
        return connection.followLink(snapshot).snapshotType();
    }

    @Override
    public List<Disk> getSnapshotDisks(String snapshotId, String vmId) {
        return executeAndGet(() -> doGetSnapshotDisks(snapshotId, vmId), String.format("Getting snapshot disks for snapshot %s and VM %s", snapshotId, vmId));
    }

    private List<Disk> doGetSnapshotDisks(String snapshotId, String vmId) {
        return connection.getSnapshotSvc(snapshotId, vmId).disksService().list().send().disks();
    }

    @Override
    public List<Disk> getTemplateDisks(String vmId) {
        List<Disk> templateDisks = new ArrayList<>();
        Vm vm = doGetVm(vmId);
        if (vm.templatePresent()) {
            Template template = followLink(vm.template());
            List<DiskAttachment> templateAttachments = followLink(template.diskAttachments());
            for (DiskAttachment attachment : templateAttachments) {
                templateDisks.add(followLink(attachment.disk()));
            }
        }
        return templateDisks;
    }

    @Override
    public Disk createDisk(DiskRequest diskRequest) {
        String name = diskRequest.getName();
        DiskFormat format = diskRequest.getFormat();
        long size = diskRequest.getProvisionedSize();
        String storageDomainId = diskRequest.getStorageDomainId();
        DiskBackup diskBackup = diskRequest.getDiskBackup().toSdk();
        // The requested allocation may be downgraded from sparse to preallocated here, depending
        // on format and storage type.
        boolean sparse = isRestoreSparse(diskRequest);

        logger.debug("Trying to create disk {} ({}, sparse: {}, {} bytes) on storage {}", name, format.value(), sparse, size, storageDomainId);
        DiskBuilder diskBuilder = Builders.disk()
                .name(name)
                .format(format)
                .provisionedSize(size)
                .initialSize(size)
                .backup(diskBackup)
                .storageDomains(Builders.storageDomain().id(storageDomainId))
                .sparse(sparse);

        String requestDescription = String.format("Sending request for creating disk %s on storage domain %s", name, storageDomainId);
        Disk disk = sendDiskCreateRequest(diskBuilder, requestDescription);

        // Logs disk.sparse() as returned by the engine, next to the requested format.
        logger.info("Created disk {} (id: {}, image: {}, {} (sparse:{}), {} bytes) on storage {}", disk.name(), disk.id(), disk.imageId(), format.value(), disk.sparse(), size, storageDomainId);
        return disk;
    }

    private Disk sendDiskCreateRequest(DiskBuilder diskBuilder, String requestDescription) {
        return executeAndGet(() -> doSendDiskCreateRequest(diskBuilder), requestDescription);
    }

    private Disk doSendDiskCreateRequest(DiskBuilder diskBuilder) {
        return connection.getDisksSvc().addOnStorageDomain().disk(diskBuilder).send().disk();
    }

    @Override
    public void enableIncrementalInDisk(Disk disk, Map<String, Boolean> vmDiskUUidToExcludedMap) {
        if (vmDiskUUidToExcludedMap.get(disk.id())) {
            return;
        }

        // RAW disks are rejected with CBTrackingException before any request is made.
        if (disk.format() == DiskFormat.RAW) {
            throw new CBTrackingException(String.format("Cannot edit Virtual Disk %s. Incremental backup is not supported for RAW format disks", disk.id()));
        }

        // The update is sent only when backup is not already INCREMENTAL, so repeat calls make no
        // request.
        if (disk.backup() != DiskBackup.INCREMENTAL) {
            DiskBuilder config = Builders.disk().id(disk.id()).backup(DiskBackup.INCREMENTAL);
            execute(() -> doEnableIncrementalInDisk(disk.id(), config), String.format("Enabling incremental for disk %s", disk.id()));
            logger.info("Incremental backup enabled for disk: {}", disk.id());
        }
    }

    private void doEnableIncrementalInDisk(String diskId, DiskBuilder diskBuilder) {
        // Goes through the raw SDK connection's system service instead of a DefaultRhvConnection
        // helper.
        connection.getConnection().systemService()
                .disksService()
                .diskService(diskId)
                .update()
                .disk(diskBuilder)
                .send();
    }

    /**
     * Sparse is kept only when requested and supported: a SPARSE request for RAW on ISCSI gives
     * false and a preallocated disk, while COW on ISCSI stays sparse.
     */
    private boolean isRestoreSparse(DiskRequest diskRequest) {
        DiskFormat format = diskRequest.getFormat();
        String storageDomainId = diskRequest.getStorageDomainId();

        boolean sparse = DiskAllocationFormat.SPARSE == diskRequest.getAllocationFormat();

        if (sparse && (!isSparseSupported(storageDomainId, format))) {
            logger.warn("Sparse disk is not supported by storage {} - preallocated disk will be created instead",
                    storageDomainId);
            sparse = false;
        }
        return sparse;
    }



    @Override
    public List<Disk> fetchDisks(String vmId) {
        logger.debug("Fetching disks for VM {}", vmId);
        List<DiskAttachment> diskAttachments = getDiskAttachments(vmId);
        return diskAttachments.stream()
                .map(diskAttachment -> followDisk(diskAttachment.disk()))
                .collect(Collectors.toList());
    }

    private Disk followDisk(Disk disk) {
        return executeAndGet(() -> doFollowDisk(disk), String.format("Sending request for disk %s", disk.id()));
    }

    private Disk doFollowDisk(Disk disk) {
        return connection.followLink(disk);
    }

    @Override
    public void removeDisksWithRetries(List<Disk> disks) {
        for (Disk disk : disks) {
            Failsafe.with(getRetryPolicyForHandlingConflict("Failed to remove disk")).run(() -> this.removeDisk(disk.id()));
        }
    }

    /**
     * Waits for OK status first, allowing diskUnlockTimeout; a timeout there throws before the
     * removal request is sent.
     */
    private void removeDisk(String diskId) throws InterruptedException, TimeoutException {
        logger.debug("Trying to remove disk {}...", diskId);
        waitForDiskUnlock(diskId);
        sendRemoveDiskRequest(diskId);
        logger.debug("Removed disk {}", diskId);
    }

    private void sendRemoveDiskRequest(String diskId) {
        execute(() -> doSendRemoveDiskRequest(diskId), String.format("Sending request for removing disk %s", diskId));
    }

    private void doSendRemoveDiskRequest(String diskId) {
        connection.getDiskSvc(diskId).remove().send();
    }

    @Override
    public DiskAttachment deactivateDisk(String vmId, String attachmentId) throws InterruptedException, TimeoutException {
        // The attachment state deactivation must reach; passed to the waiter below as the expected
        // active flag.
        boolean active = false;

        DiskAttachmentService attachmentService = getDiskAttachmentService(vmId, attachmentId);

        DiskAttachment attachment = sendDiskAttachmentRequest(attachmentService);

        // An already inactive attachment is returned after a single read, with no update or wait.
        if (attachment.active()) {
            String diskId = attachment.disk().id();
            logger.debug("Trying to deactivate disk {}", diskId);
            waitForDiskUnlock(diskId);
            updateDiskAttachment(attachmentService, attachment.id(), false);
            // Polls until the disk is OK and the re-read attachment reports active equal to false.
            waitForDiskUnlock(diskId, attachmentId, vmId, active);
        }

        // Returns the attachment as read before the update, so active() is still true on it when a
        // deactivation took place.
        return attachment;
    }

    private DiskAttachmentService getDiskAttachmentService(String vmId, String attachmentId) {
        return executeAndGet(() -> doGetDiskAttachmentService(vmId, attachmentId), String.format("Getting disk attachment service for VM %s and attachment %s", vmId, attachmentId));
    }

    private DiskAttachmentService doGetDiskAttachmentService(String vmId, String attachmentId) {
        return connection.getDiskAttachmentSvc(attachmentId, vmId);
    }

    private DiskAttachment sendDiskAttachmentRequest(DiskAttachmentService diskAttachmentService) {
        return executeAndGet(() -> doSendDiskAttachmentRequest(diskAttachmentService), "Sending disk attachment request");
    }

    private DiskAttachment doSendDiskAttachmentRequest(DiskAttachmentService diskAttachmentService) {
        return diskAttachmentService.get().send().attachment();
    }

    private void updateDiskAttachment(DiskAttachmentService diskAttachmentService, String attachmentId, boolean active) {
        execute(() -> doUpdateDiskAttachment(diskAttachmentService, attachmentId, active), String.format("Updating disk attachment %s", attachmentId));
    }

    private void doUpdateDiskAttachment(DiskAttachmentService diskAttachmentService, String attachmentId, boolean active) {
        diskAttachmentService.update().diskAttachment(Builders.diskAttachment()
                        .id(attachmentId)
                        .active(active))
                .send()
                .diskAttachment();
    }

    @Override
    public Set<String> getAttachedDiskIds(String restoredVmUuid) {
        return getDiskAttachments(restoredVmUuid).stream().map(attachment -> attachment.disk().id()).collect(Collectors.toSet());
    }

    @Override
    public DiskAttachment attachDiskWithRetries(String snapshotId, String diskId, String vmId, boolean bootable, DiskInterface diskInterface) {
        return Failsafe.with(getRetryPolicyForHandlingConflict("Failed to attach disk")).get(() -> attachDisk(snapshotId, diskId, vmId, bootable, diskInterface));
    }

    @Override
    public DiskAttachment attachDisk(String snapshotId, String diskId, String vmId, boolean bootable, DiskInterface diskInterface) throws TimeoutException, InterruptedException {
        logger.debug("Trying to attach disk {} (snapshot: {}, bootable: {}) on {}", diskId, snapshotId, bootable, diskInterface.value());
        // Passes vmId but a null attachmentId, so only the disk status is checked, not any
        // attachment.
        waitForDiskUnlock(diskId, null, vmId, false);

        DiskBuilder diskBuilder = Builders.disk().id(diskId);

        // Without a snapshot id the disk is attached as it is now instead of at a snapshot.
        if (snapshotId != null) {
            diskBuilder.snapshot(Builders.snapshot().id(snapshotId));
        }

        DiskAttachmentBuilder config = Builders.diskAttachment()
                .disk(diskBuilder)
                .active(true)
                .bootable(bootable)
                .interface_(diskInterface);

        DiskAttachment attachment = sendDiskAttachmentRequest(config, vmId);

        logger.debug("Attached disk {} (attachment {})", diskId, attachment.id());

        // Waits again after attaching, because the disk can be locked while the engine finishes
        // the attachment.
        waitForDiskUnlock(diskId, null, vmId, false);
        return attachment;
    }

    private DiskAttachment sendDiskAttachmentRequest(DiskAttachmentBuilder config, String vmId) {
        return executeAndGet(() -> doSendDiskAttachmentRequest(config, vmId), String.format("Sending disk attachment request for VM %s", vmId));
    }

    private DiskAttachment doSendDiskAttachmentRequest(DiskAttachmentBuilder config, String vmId) {
        return connection.getDiskAttachmentsSvc(vmId).add().attachment(config).send().attachment();
    }

    @Override
    public void detachDiskWithRetries(DiskAttachment attachment, String vmId) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to detach disk")).run(() -> this.detachDisk(attachment, vmId));
    }

    @Override
    public void detachDisk(DiskAttachment attachment, String vmId) throws InterruptedException, TimeoutException {
        String diskId = attachment.disk().id();
        logger.debug("Trying to detach disk {}", diskId);
        sendDetachDiskRequest(attachment.id(), vmId);
        waitForDiskUnlock(diskId);
        verifyApiDiskOperationSuccess(DiskOperation.DETACH, attachment.id(), vmId);
    }

    private void sendDetachDiskRequest(String attachmentId, String vmId) {
        execute(() -> doSendDetachDiskRequest(attachmentId, vmId), String.format("Sending disk detach request for VM %s and attachment %s", vmId, attachmentId));
    }

    private void doSendDetachDiskRequest(String attachmentId, String vmId) {
        connection.getDiskAttachmentSvc(attachmentId, vmId)
                .remove()
                .detachOnly(true)
                .send();
    }

    @Override
    public DiskAttachment getDiskAttachmentForDisk(String diskId, String vmId) {
        return getDiskAttachments(vmId).stream()
                .filter(attachment -> diskId.equals(attachment.disk().id()))
                .findAny()
                .orElse(null);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(Disk disk, ImageTransferDirection direction) throws InterruptedException, TimeoutException {
        return createDiskImageTransfer(disk, direction, INACTIVITY_TIMEOUT);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(Disk disk, ImageTransferDirection direction, long inactivityTimeout) throws InterruptedException, TimeoutException {
        ImageTransferBuilder transferBuilder = Builders.imageTransfer()
                .inactivityTimeout(inactivityTimeout)
                .direction(direction)
                .disk(disk);

        ImageTransfer imageTransfer = startImageTransfer(disk, transferBuilder, false);
        // The returned wrapper finalizes through finalizeImageTransfer with a single send attempt
        // followed by polling.
        return new DefaultRhvApiImageTransfer(imageTransfer, id -> finalizeImageTransfer(id, false));
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransferFromBackup(Disk disk, ImageTransferDirection direction, Backup backup) {
        ImageTransferBuilder transferBuilder = Builders.imageTransfer()
                .direction(direction)
                .disk(disk)
                .backup(backup)
                .inactivityTimeout(INACTIVITY_TIMEOUT)
                .format(DiskFormat.RAW);

        return new DefaultRhvApiImageTransfer(startImageTransfer(disk, transferBuilder, false), id -> finalizeImageTransfer(id, false));
    }

    @Override
    public <T extends Disk> DefaultRhvApiImageTransfer createSnapshotImageTransfer(T disk, ImageTransferDirection direction, long inactivityTransfer, String vmUuid) throws InterruptedException, TimeoutException {
        ImageTransferBuilder transferBuilder = Builders.imageTransfer()
                .direction(direction)
                .inactivityTimeout(inactivityTransfer);

        // A DiskSnapshot is sent as the transfer's snapshot after waiting on its own status; any
        // other Disk is sent as the disk after waitForDiskUnlock.
        if (disk instanceof DiskSnapshot) {
            transferBuilder.snapshot((DiskSnapshot) disk);
            waitForDiskSnapshotUnlock(disk.id(), vmUuid);
        } else {
            transferBuilder.disk(disk);
            waitForDiskUnlock(disk.id());
        }

        // The true flag sends addForSnapshot in both branches.
        ImageTransfer imageTransfer = startImageTransfer(disk, transferBuilder, true);

        return new DefaultRhvApiImageTransfer(imageTransfer, id -> finalizeImageTransfer(id, false));
    }

    private <T extends Disk> ImageTransfer startImageTransfer(T disk, ImageTransferBuilder transferBuilder, boolean isSnapshotImageTransfer) {
        // Retries the start request under both composed policies, then waits for the transfer to
        // become usable.
        ImageTransfer imageTransfer = getFailsafeWithPoliciesForHandlingConflictAndOtherErrors("Failed to start image transfer")
                .get(() -> tryToStartImageTransfer(transferBuilder, isSnapshotImageTransfer));
        try {
            imageTransfer = waitForImageTransferInit(imageTransfer.id());
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers further up still see the
            // thread as interrupted.
            Thread.currentThread().interrupt();
            logger.error(e.getMessage(), e);
            throw new ExternalAPIException(e, e.getMessage());
        } catch (TimeoutException e) {
            logger.error(e.getMessage(), e);
            throw new ExternalAPIException(e, e.getMessage());
        }
        logger.debug("Started image transfer '{}' for disk snapshot: '{}' (image: '{}')", imageTransfer.id(), disk.id(), disk.imageId());
        return imageTransfer;
    }

    /**
     * Built by FailSafeUtil from the conflict interval, the attempt count, the log message and the
     * substring "conflict" to look for in error messages.
     */
    private RetryPolicy<Object> getRetryPolicyForHandlingConflict(String message) {
        return FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(
                RETRY_INTERVAL_FOR_CONFLICT,
                RETRY_ATTEMPTS_FOR_CONFLICT,
                message,
                "conflict"
        ).build();
    }

    /**
     * Built by FailSafeUtil from RETRY_INTERVAL and RETRY_ATTEMPTS for any exception.
     */
    private RetryPolicy<Object> getRetryPolicyForHandlingAllExceptions(String message) {
        return FailSafeUtil.getRetryPolicyToHandleAllExceptions(
                RETRY_INTERVAL,
                RETRY_ATTEMPTS,
                message
        ).build();
    }

    /**
     * Failsafe composes policies left to right with the rightmost innermost, so the conflict
     * policy runs inside the all-exceptions policy.
     */
    private FailsafeExecutor<Object> getFailsafeWithPoliciesForHandlingConflictAndOtherErrors(String msg) {
        return Failsafe.with(getRetryPolicyForHandlingAllExceptions(msg),
                getRetryPolicyForHandlingConflict(msg));
    }

    private ImageTransfer tryToStartImageTransfer(ImageTransferBuilder transferBuilder, boolean isSnapshotImageTransfer) {
        if (isSnapshotImageTransfer) {
            return sendImageTransferRequestForSnapshots(transferBuilder);
        }

        return sendImageTransferRequestForDisk(transferBuilder);
    }

    private ImageTransfer sendImageTransferRequestForSnapshots(ImageTransferBuilder transferBuilder) {
        return executeAndGet(() -> doSendImageTransferRequestForSnapshots(transferBuilder), "Sending image transfer request for snapshots");
    }

    private ImageTransfer doSendImageTransferRequestForSnapshots(ImageTransferBuilder transferBuilder) {
        return connection.getImageTransfersSvc().addForSnapshot().imageTransfer(transferBuilder).send().imageTransfer();
    }

    private ImageTransfer sendImageTransferRequestForDisk(ImageTransferBuilder transferBuilder) {
        return executeAndGet(() -> doSendImageTransferRequestForDisk(transferBuilder), "Sending image transfer request for disk");
    }

    private ImageTransfer doSendImageTransferRequestForDisk(ImageTransferBuilder transferBuilder) {
        return connection.getImageTransfersSvc().addForDisk().imageTransfer(transferBuilder).send().imageTransfer();
    }

    @Override
    public void finalizeImageTransfer(String id, boolean retryOnErrorWhenSendingRequest) throws TimeoutException {
        // Start time comes from the injected timing, converted from nanoseconds to milliseconds,
        // so tests can drive the timeout.
        long startTime = TimeUnit.NANOSECONDS.toMillis(timing.nanoTime());
        if (id != null) {
            logger.debug("Finalizing image transfer...");
            // With the flag true the request is retried under the all-exceptions policy; with
            // false a failure throws at once.
            sendImageTransferFinalizationRequest(id, retryOnErrorWhenSendingRequest);
            while (true) {
                ImageTransfer imageTransfer;

                try {
                    // The sleep comes before each read, so the first phase check happens 5,000 ms
                    // after the request.
                    timing.sleep(Duration.ofMillis(POLLING_INTERVAL));
                    imageTransfer = getImageTransfer(id);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new ExternalAPIException(e, e.getMessage());
                } catch (Exception e) {
                    // "Not Found" anywhere in the cause chain means the transfer is gone, and the
                    // loop ends as if it had finished.
                    if (ExceptionUtils.getThrowableList(e).stream().anyMatch(t -> StringUtils.contains(t.getMessage(), "Not Found"))) {
                        logger.info("Image transfer does not exists");
                        break;
                    }
                    // Read failures count against the same 90-minute limit as slow phases; before
                    // it runs out they are logged and the loop retries.
                    if (TimeUnit.NANOSECONDS.toMillis(timing.nanoTime()) - startTime > FINALIZING_IMAGE_TRANSFER_TIMEOUT) {
                        throw new TimeoutException("Timeout waiting for image transfer finalization - phase could not be read");
                    }
                    logger.warn("Failed to read image transfer status, retrying", e);
                    continue;
                }

                // Order matters. Both failure phases reach the failed branch, but a transfer past
                // the 90-minute limit (5,400,000 ms) reports a timeout even if it is in a failure
                // phase.
                if (isImageTransferFinished(imageTransfer)) {
                    break;
                } else if (TimeUnit.NANOSECONDS.toMillis(timing.nanoTime()) - startTime > FINALIZING_IMAGE_TRANSFER_TIMEOUT) {
                    throw new TimeoutException(
                            "Timeout waiting for image transfer finalization - phase is not FINISHED. Current phase: "
                                    + imageTransfer.phase()
                    );
                } else if (isImageTransferFailed(imageTransfer)) {
                    throw new ExternalAPIException("Failed to finalize image transfer. Current phase: " + imageTransfer.phase());
                }
            }
            logger.info("Finalized image transfer: {}", id);
        }
    }

    private ImageTransfer getImageTransfer(String id) {
        return executeAndGet(() -> doGetImageTransfer(id), String.format("Getting image transfer %s", id));
    }

    private ImageTransfer doGetImageTransfer(String id) {
        return connection.getImageTransferSvc(id).get().send().imageTransfer();
    }

    /**
     * true retries sending under the all-exceptions policy; false sends once.
     */
    private void sendImageTransferFinalizationRequest(String id, boolean retryOnErrorWhenSendingRequest) {
        if (retryOnErrorWhenSendingRequest) {
            Failsafe.with(getRetryPolicyForHandlingAllExceptions("Failed to send request to finalize image transfer")).run(() -> this.sendImageTransferFinalizationRequest(id));
        } else {
            sendImageTransferFinalizationRequest(id);
        }
    }

    private void sendImageTransferFinalizationRequest(String id) {
        execute(() -> doSendImageTransferFinalizationRequest(id), String.format("Sending finalization request for image transfer %s", id));
    }

    private void doSendImageTransferFinalizationRequest(String id) {
        connection.getImageTransferSvc(id).finalize_().send();
    }

    /**
     * Either finished phase counts as success, including FINISHED_CLEANUP.
     */
    private boolean isImageTransferFinished(ImageTransfer imageTransfer) {
        return imageTransfer.phase() == ImageTransferPhase.FINISHED_CLEANUP ||
                imageTransfer.phase() == ImageTransferPhase.FINISHED_SUCCESS;
    }

    private boolean isImageTransferFailed(ImageTransfer imageTransfer) {
        return imageTransfer.phase() == ImageTransferPhase.FINALIZING_FAILURE ||
                imageTransfer.phase() == ImageTransferPhase.FINISHED_FAILURE;
    }

    // --- WAITERS ---

    @Override
    public void verifyApiDiskOperationSuccess(DiskOperation operation, String attachmentId, String vmId) throws InterruptedException, TimeoutException {
        // ATTACH means the attachment id must appear in the VM's list; any other operation means
        // it must be absent.
        boolean attachmentExpected = operation.equals(DiskOperation.ATTACH);
        logger.debug("Checking if disk {} {}", attachmentId, attachmentExpected ? "attached" : "detached");

        // Uses the system clock and diskUnlockTimeout, not the injected timing.
        long startTime = System.currentTimeMillis();
        while (true) {
            boolean attached = getDiskAttachments(vmId)
                    .stream()
                    .anyMatch(disk -> disk.id().equals(attachmentId));

            // The state is checked before the timeout, so even a zero timeout gets one read.
            if (attached == attachmentExpected) {
                return;
            }
            if (System.currentTimeMillis() - startTime >= diskUnlockTimeout) {
                break;
            }
            Thread.sleep(POLLING_INTERVAL);
        }

        throw new TimeoutException("Timeout waiting for disk " + (attachmentExpected ? "attachment" : "detachment"));
    }

    @Override
    public void waitForVmCreate(String vmId, long timeout) throws InterruptedException, TimeoutException {
        VmStatus[] targetStatuses = {VmStatus.DOWN};
        String timeoutMsg = "Timeout waiting for VM creation";
        waitForVmStatus(vmId, Arrays.asList(targetStatuses), timeout, timeoutMsg);
    }

    private void waitForVmStop(String vmId, long timeout) throws InterruptedException, TimeoutException {
        VmStatus[] targetStatuses = {VmStatus.DOWN};
        String timeoutMsg = "Timeout waiting for VM to stop";
        waitForVmStatus(vmId, Arrays.asList(targetStatuses), timeout, timeoutMsg);
    }

    /**
     * Polls the VM until its status is one of the targets; the check comes before the timeout
     * test, so one read always happens.
     */
    private void waitForVmStatus(String vmId, List<VmStatus> targetStatuses, long timeout, String timeoutMsg) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            Vm vm = getVm(vmId);
            VmStatus currentStatus = vm.status();
            if (targetStatuses.contains(currentStatus)) {
                return;
            }
            if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException(timeoutMsg);
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * The timeout covers only the snapshot status; each snapshot disk then gets its own
     * diskUnlockTimeout, so 60,000 ms with 3 disks can take up to 60,000 + 3 × 600,000 ms.
     */
    private Snapshot waitForSnapshotUnlock(String id, String vmId, long timeout) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            Snapshot snapshot = getSnapshot(id, vmId);
            if (SnapshotStatus.OK == snapshot.snapshotStatus()) {
                List<Disk> snapDisks = getSnapshotDisks(snapshot.id(), vmId);
                logger.debug("Waiting for {} snapshot disks to unlock", snapDisks.size());
                for (Disk disk : snapDisks) {
                    waitForDiskUnlock(disk.id());
                }
                return snapshot;
            } else if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException("Timeout waiting for snapshot unlock");
            } else {
                Thread.sleep(POLLING_INTERVAL);
            }
        }
    }

    @Override
    public Disk waitForDiskUnlock(String diskId) throws TimeoutException, InterruptedException {
        return waitForDiskUnlock(diskId, null, null, null);
    }

    /**
     * When attachmentId and vmId are both given, the attachment is re-read each round; a null
     * expectedActive makes the check rely on disk status alone.
     */
    private Disk waitForDiskUnlock(String diskId, String attachmentId, String vmId, Boolean expectedActive) throws InterruptedException, TimeoutException {
        logger.debug("Waiting for disk to unlock {}", diskId);
        long startTime = System.currentTimeMillis();
        DiskAttachment attachment = null;
        while (true) {
            Disk disk = getDisk(diskId);
            if (attachmentId != null && vmId != null) {
                attachment = sendDiskAttachmentRequest(getDiskAttachmentService(vmId, attachmentId));
            }
            // Success needs status OK and, when an attachment was read and a state is expected,
            // its active flag equal to expectedActive.
            if (disk.status() == DiskStatus.OK && (attachment == null || expectedActive == null || attachment.active() == expectedActive)) {
                return disk;
            } else if (System.currentTimeMillis() - startTime >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk unlock or create");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private Disk getDisk(String diskId) {
        return executeAndGet(() -> doGetDisk(diskId), String.format("Getting disk %s", diskId));
    }

    private Disk doGetDisk(String diskId) {
        return connection.getDiskSvc(diskId).get().send().disk();
    }

    /**
     * Same polling as waitForDiskUnlock, but on the VM's disk snapshot resource.
     */
    private Disk waitForDiskSnapshotUnlock(String diskSnapshotId, String vmId) throws InterruptedException, TimeoutException {
        logger.debug("Waiting for diskSnapshot to unlock {}", diskSnapshotId);
        long startTime = System.currentTimeMillis();
        while (true) {
            DiskSnapshot diskSnapshot = getDiskSnapshot(vmId, diskSnapshotId);
            if (diskSnapshot.status() == DiskStatus.OK) {
                return diskSnapshot;
            } else if (System.currentTimeMillis() - startTime >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk snapshot to unlock or create");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private DiskSnapshot getDiskSnapshot(String vmId, String diskSnapshotId) {
        return executeAndGet(() -> doGetDiskSnapshot(vmId, diskSnapshotId), String.format("Getting disk snapshot %s for VM %s", diskSnapshotId, vmId));
    }

    private DiskSnapshot doGetDiskSnapshot(String vmId, String diskSnapshotId) {
        return connection.getDiskSnapshotService(vmId, diskSnapshotId).get().send().snapshot();
    }

    @Override
    public void removeSnapshot(String vmId, String snapshotId) throws InterruptedException, TimeoutException {
        logger.debug("Removing snapshot {} on provider", snapshotId);
        getFailsafeWithPoliciesForHandlingConflictAndOtherErrors("Failed to remove snapshot")
                .run(() -> this.sendSnapshotRemoveRequest(vmId, snapshotId));
        logger.debug("Waiting after snapshot removal request...");
        if (!waitForSnapshotRemoval(snapshotId, vmId)) {
            throw new TimeoutException("Timeout waiting for snapshot removal");
        }
    }

    private void sendSnapshotRemoveRequest(String vmId, String snapshotId) {
        execute(() -> doSendSnapshotRemoveRequest(vmId, snapshotId), String.format("Sending removal request for snapshot %s and VM %s", snapshotId, vmId));
    }

    private void doSendSnapshotRemoveRequest(String vmId, String snapshotId) {
        connection.getSnapshotsSvc(vmId).snapshotService(snapshotId).remove().send();
    }

    @Override
    public boolean waitForSnapshotRemoval(String snapId, String vmId) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (checkIfSnapshotExistsForVm(snapId, vmId)) {
            if (System.currentTimeMillis() - startTime > FINALIZING_TIMEOUT) {
                return false;
            }
            Thread.sleep(POLLING_INTERVAL);
        }
        return true;
    }

    /**
     * Polls the domain as seen by the data center until it reports a deactivated status.
     */
    private StorageDomain waitForStorageDomainDeactivated(String storageDomainId, String dataCenterId) throws InterruptedException, TimeoutException {
        logger.info("Waiting for Storage Domain to be deactivated {}", storageDomainId);
        long startTime = System.currentTimeMillis();
        while (true) {
            StorageDomain storageDomain = getAttachedStorageDomain(storageDomainId, dataCenterId);
            if (isStorageDomainAlreadyDeactivated(storageDomain)) {
                return storageDomain;
            } else if (System.currentTimeMillis() - startTime >= STORAGE_DOMAIN_DEACTIVATION_TIMEOUT) {
                throw new TimeoutException("Timeout waiting for disk snapshot to unlock or create");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * INACTIVE, MAINTENANCE and UNATTACHED count as deactivated; INACTIVE also counts as locked in
     * isStorageDomainLocked.
     */
    private boolean isStorageDomainAlreadyDeactivated(StorageDomain storageDomain) {
        return Arrays.asList(
                        StorageDomainStatus.INACTIVE,
                        StorageDomainStatus.MAINTENANCE,
                        StorageDomainStatus.UNATTACHED)
                .contains(storageDomain.status());
    }

    /**
     * Returns only when the phase is TRANSFERRING and a transfer URL is present; any other phase
     * keeps polling until the 120,000 ms limit.
     */
    private ImageTransfer waitForImageTransferInit(String id) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            ImageTransfer imageTransfer = getImageTransfer(id);
            if (imageTransfer.phase() == ImageTransferPhase.TRANSFERRING) {
                //disk is ready; return once transferUrl is present, otherwise keep polling
                if (imageTransfer.transferUrlPresent()) {
                    return imageTransfer;
                } else {
                    logger.warn("Image transfer is in TRANSFERRING phase but transferUrl is still not present, waiting for it to be present.");
                }
            }

            if (System.currentTimeMillis() - startTime > INITIALIZING_IMAGE_TRANSFER_TIMEOUT) {
                logger.error("Timeout. Image transfer is still in phase: {}", imageTransfer.phase());

                // The stalled transfer is finalized and its allocated-resource record deleted
                // before the timeout is thrown.
                finalizeFailedImageTransfer(imageTransfer.id());
                throw new TimeoutException("Timeout waiting for image transfer initialization");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * Finalizes with a single send attempt, then deletes the allocated-resource record keyed by
     * the transfer id, if one exists.
     */
    private void finalizeFailedImageTransfer(String resourceId) throws TimeoutException {
        AllocatedResourceRepository allocatedResourceRepo = Registry.repo().allocatedResource();
        finalizeImageTransfer(resourceId, false);
        if (allocatedResourceRepo.getByResource(resourceId) != null) {
            allocatedResourceRepo.delete(allocatedResourceRepo.getByResource(resourceId).getGuid());
        }
    }

    /**
     * Sparse is refused only for RAW format on FCP or ISCSI storage; each call costs one storage
     * domain request.
     */
    private boolean isSparseSupported(String storageDomainId, DiskFormat diskFormat) {
        List<StorageType> nonSparseStorageTypes = Arrays.asList(StorageType.FCP, StorageType.ISCSI);
        StorageType storageType = getStorageDomain(storageDomainId).storage().type();
        logger.debug("Checking if storage {} (type: {}) supports sparse disks", storageDomainId, storageType);
        return diskFormat != DiskFormat.RAW || !nonSparseStorageTypes.contains(storageType);
    }

    @Override
    public StorageDomain getStorageDomain(String storageDomainId) {
        return executeAndGet(() -> doGetStorageDomain(storageDomainId), String.format("Getting storage domain %s", storageDomainId));
    }

    private StorageDomain doGetStorageDomain(String storageDomainId) {
        return connection.getStorageDomainSvc(storageDomainId).get().send().storageDomain();
    }

    /**
     * For a DiskSnapshot the message names both the snapshot id and its parent disk id.
     */
    private <T extends Disk> String getNoStorageDomainMessage(T disk) {
        if (disk instanceof DiskSnapshot) {
            return String.format("No storage domain found for disk snapshot %s for disk %s", disk.id(), ((DiskSnapshot) disk).disk().id());
        } else {
            return String.format("No storage domain found for disk for disk %s", disk.id());
        }
    }

    @Override
    public Backup startBackupWithRetries(String vmId, BackupBuilder backupBuilder) {
        return Failsafe.with(getRetryPolicyForHandlingConflict("Failed to start backup")).get(() -> startBackup(vmId, backupBuilder));
    }

    @Override
    public Backup startBackup(String vmId, BackupBuilder backupBuilder) {
        // Any backup not in SUCCEEDED or FAILED blocks a new start; with two such backups the
        // message reports 2.
        List<Backup> backups = getBackupList(vmId).stream().filter(backup -> backup.phase() != BackupPhase.SUCCEEDED && backup.phase() != BackupPhase.FAILED).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(backups)) {
            throw new ExternalAPIException("VM is currently stuck in backup phase. Number of backups: " + backups.size());
        }

        logger.info("Starting backup for VM {}", vmId);
        return sendBackupRequest(vmId, backupBuilder);
    }

    private List<Backup> getBackupList(String vmId) {
        return executeAndGet(() -> doGetbackupList(vmId), String.format("Listing backups for VM %s", vmId));
    }

    private List<Backup> doGetbackupList(String vmId) {
        return connection.getBackupsSvc(vmId).list().send().backups();
    }

    private Backup sendBackupRequest(String vmId, BackupBuilder backupBuilder) {
        return executeAndGet(() -> doSendBackupRequest(vmId, backupBuilder), String.format("Sending backup request for VM %s", vmId));
    }

    private Backup doSendBackupRequest(String vmId, BackupBuilder backupBuilder) {
        return connection.getBackupsSvc(vmId).add().backup(backupBuilder).send().backup();
    }

    @Override
    public void finalizeBackupWithRetries(String vmId, Backup backup) {
        RetryPolicy<Object> policy = getRetryPolicyForHandlingConflict("Failed to finalize backup");
        if (RhvRequestDeadline.isActive()) {
            policy = RetryPolicy.builder(policy.getConfig()).withDelayFn(context -> Duration.ZERO).build();
        }

        Failsafe.with(policy)
                .run(context -> {
                    // context.isRetry() is false on the first attempt; retries pass a 120-second
                    // interval to awaitRetry.
                    RhvRequestDeadline.awaitRetry(context.isRetry(), Duration.ofSeconds(RETRY_INTERVAL_FOR_CONFLICT));
                    finalizeBackup(vmId, backup);
                });
    }

    @Override
    public void finalizeBackup(String vmId, Backup backup) {
        execute(() -> doFinalizeBackup(vmId, backup.id()), String.format("Sending finalization request for backup for VM %s", vmId));
    }

    private void doFinalizeBackup(String vmId, String backupId) {
        connection.getBackupsSvc(vmId).backupService(backupId).finalize_().send();
    }

    @Override
    public void finalizeBackupAndWait(String vmId, Backup backup, long timeoutMillis) throws InterruptedException, TimeoutException {
        new BackupWait(vmId, backup, timeoutMillis, BackupPhase.SUCCEEDED).finalizeAndWait();
    }

    @Override
    public Backup waitForBackupReady(Backup backup, String vmId, long timeoutMillis) throws InterruptedException, TimeoutException {
        return new BackupWait(vmId, backup, timeoutMillis, BackupPhase.READY).awaitReady();
    }

    private Backup getBackup(String vmId, String backupId) {
        return executeAndGet(() -> doGetBackup(vmId, backupId), String.format("Getting backup %s for VM %s", backupId, vmId));
    }

    private Backup doGetBackup(String vmId, String backupId) {
        return connection.getBackupsSvc(vmId).backupService(backupId).get().send().backup();
    }

    @Override
    public String getAuthToken() {
        return executeAndGet(this::doGetAuthToken, "Getting auth token");
    }

    private String doGetAuthToken() {
        return connection.refreshToken();
    }

    @Override
    public String prepareVersionString() {
        ProductInfo productInfo = getProductInfo();
        Version version = productInfo.version();
        return String.format("%s %s", productInfo.name(), version.fullVersion());
    }

    private ProductInfo getProductInfo() {
        return executeAndGet(this::doGetProductInfo, "Getting product info");
    }

    private ProductInfo doGetProductInfo() {
        return connection.getSystemSvc().get().send().api().productInfo();
    }

    @Override
    public List<Network> getNetworksList() {
        return executeAndGet(this::doGetNetworksList, "Getting network list");
    }

    private List<Network> doGetNetworksList() {
        return connection.getNetworksService().list().send().networks();
    }

    @Override
    public VmNicsService getVmNicsService(String vmId) {
        return executeAndGet(() -> doGetVmNicsService(vmId), "Getting VM nics service");
    }

    private VmNicsService doGetVmNicsService(String vmId) {
        return connection.getVmsSvc().vmService(vmId).nicsService();
    }

    @Override
    public List<Vm> getVmList() {
        return executeAndGet(this::doGetVmList, "Listing VMs");
    }

    private List<Vm> doGetVmList() {
        return connection.getVmsSvc().list().send().vms();
    }

    @Override
    public StorageDomain createStorageDomain(String address, String path, Host host, StorageDomainType storageDomainType, StorageType storageType, String storageDomainName) {
        // The host's cluster id is what getDataCenter receives; it reads that cluster and returns
        // the cluster's data center.
        String dataCenterId = host.cluster().id();
        org.ovirt.engine.sdk4.types.DataCenter dataCenter = getDataCenter(dataCenterId);

        HostStorageBuilder newHostStorage = new HostStorageBuilder()
                .type(storageType)
                .address(address)
                .path(path);

        StorageDomainBuilder storageDomain = new StorageDomainBuilder()
                .name(storageDomainName)
                .dataCenter(dataCenter)
                .type(storageDomainType)
                .storage(newHostStorage)
                .host(host);

        // The created domain is not used; the attach call sends the same builder again.
        createUnattachedStorageDomain(storageDomain, storageDomainName, dataCenterId);
        logger.debug("Created storage domain {}", storageDomainName);
        return attachStorageDomainToDataCenter(dataCenter, storageDomain, storageDomainName);
    }

    private org.ovirt.engine.sdk4.types.DataCenter getDataCenter(String clusterId) {
        return executeAndGet(() -> doGetDataCenter(clusterId), String.format("Getting data center for cluster %s", clusterId));
    }

    private org.ovirt.engine.sdk4.types.DataCenter doGetDataCenter(String clusterId) {
        return connection.getClustersSvc().clusterService(clusterId).get().send().cluster().dataCenter();
    }

    @Override
    public void removeStorageDomainFromDataCenter(String storageDomainName) throws InterruptedException, TimeoutException {
        Optional<StorageDomain> storageDomain = findStorageDomainWithName(storageDomainName);

        if (storageDomain.isEmpty() || storageDomain.get().dataCenters().isEmpty()) {
            logger.debug("Storage domain {} doesn't exists", storageDomainName);
            return;
        }

        // Only the first data center of the domain is handled.
        String dataCenterId = storageDomain.get().dataCenters().get(0).id();

        StorageDomain attachedStorageDomain = deactivateStorageDomain(storageDomain.get().id(), dataCenterId);
        removeAttachedStorageDomain(attachedStorageDomain, dataCenterId);
        removeStorageDomain(attachedStorageDomain);
    }

    /**
     * Skips the detach when the domain is locked; with INACTIVE counted as locked, a domain that
     * deactivated to INACTIVE is never detached here.
     */
    private void removeAttachedStorageDomain(StorageDomain storageDomain, String dataCenterId) {
        if (isStorageDomainLocked(storageDomain)) {
            return;
        }

        logger.debug("Removing Storage Domain ({}) attachment from Data Center ({})", storageDomain.name(), dataCenterId);
        execute(() -> doRemoveAttachedStorageDomain(storageDomain.id(), dataCenterId), String.format("Removing attached storage domain %s for data center %s", storageDomain.id(), dataCenterId));
    }

    private void doRemoveAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        connection.getDataCenterSvc(dataCenterId)
                .storageDomainsService()
                .storageDomainService(storageDomainId)
                .remove()
                .send();
    }

    /**
     * PREPARING_FOR_MAINTENANCE, INACTIVE and LOCKED count as locked; this decides both the detach
     * skip and the destroy flag.
     */
    private boolean isStorageDomainLocked(StorageDomain storageDomain) {
        List<StorageDomainStatus> lockedStatuses = Arrays.asList(
                StorageDomainStatus.PREPARING_FOR_MAINTENANCE,
                StorageDomainStatus.INACTIVE,
                StorageDomainStatus.LOCKED
        );
        return lockedStatuses.contains(storageDomain.status());
    }

    /**
     * A locked domain is removed with destroy set true; a domain in MAINTENANCE is detached first
     * and then removed with destroy false.
     */
    private void removeStorageDomain(StorageDomain storageDomain) {
        boolean destroy = false;

        if (isStorageDomainLocked(storageDomain)) {
            logger.warn("Storage domain {} is locked in {} state. Trying to destroy", storageDomain.name(), storageDomain.status());
            destroy = true;
        } else {
            logger.info("Removing Storage Domain ({})", storageDomain.name());
        }

        // The removal needs a host to run on; the first host with status UP is used, and none
        // throws InstantRestoreException.
        Host host = getHosts().stream()
                .filter(h -> h.status() == HostStatus.UP)
                .findFirst()
                .orElseThrow(() -> new InstantRestoreException("Cannot find host"));

        sendStorageDomainRemoveRequest(storageDomain.id(), host.id(), destroy);

        logger.info("Removed Storage Domain ({})", storageDomain.name());
    }

    private void sendStorageDomainRemoveRequest(String storageDomainId, String hostId, boolean destroy) {
        execute(() -> doSendStorageDomainRemoveRequest(storageDomainId, hostId, destroy), String.format("Sending removal request for storage domain %s for host %s", storageDomainId, hostId));
    }

    private void doSendStorageDomainRemoveRequest(String storageDomainId, String hostId, boolean destroy) {
        connection.getStorageDomainsSvc()
                .storageDomainService(storageDomainId)
                .remove()
                .host(hostId)
                .destroy(destroy)
                .send();
    }

    /**
     * Exact, case-sensitive name match; the first domain listed wins.
     */
    @Override
    public Optional<StorageDomain> findStorageDomainWithName(String storageDomainName) {
        return getStorageDomains().stream()
                .filter(sd -> sd.name().equals(storageDomainName))
                .findFirst();
    }

    @Override
    public List<Disk> getDisksAttachedToStorageDomain(String storageDomainId) {
        return getStorageDomainWithFollow(storageDomainId, DISKS).disks();
    }

    @Override
    public List<Vm> getVmsAttachedToStorageDomain(String storageDomainId) {
        return getStorageDomainWithFollow(storageDomainId, VMS).vms();
    }

    private StorageDomain getStorageDomainWithFollow(String storageDomainId, String follow) {
        return executeAndGet(() -> doGetStorageDomainWithFollow(storageDomainId, follow), String.format("Getting storage domain %s with follow %s", storageDomainId, follow));
    }

    private StorageDomain doGetStorageDomainWithFollow(String storageDomainId, String follow) {
        return connection.getStorageDomainSvc(storageDomainId).get().follow(follow).send().storageDomain();
    }

    /**
     * Already deactivated domains are returned as read; otherwise VMs are stopped, deactivation is
     * requested and awaited.
     */
    private StorageDomain deactivateStorageDomain(String storageDomainId, String dataCenterId) throws InterruptedException, TimeoutException {
        StorageDomain attachedStorageDomain = getAttachedStorageDomain(storageDomainId, dataCenterId);
        if (isStorageDomainAlreadyDeactivated(attachedStorageDomain)) {
            return attachedStorageDomain;
        }

        // Every VM on the domain must reach DOWN before deactivation is requested.
        stopAllVmsOnStorageDomain(attachedStorageDomain.id());

        logger.debug("Deactivating Storage Domain {}", attachedStorageDomain.name());
        try {
            sendDeactivateStorageDomainRequest(dataCenterId, attachedStorageDomain.id());
            return waitForStorageDomainDeactivated(attachedStorageDomain.id(), dataCenterId);
        } catch (Exception e) {
            // Checks the status read before the request; for UNKNOWN or a locked status the error
            // is logged and that earlier object returned, any other status rethrows.
            if (attachedStorageDomain.status() == StorageDomainStatus.UNKNOWN || isStorageDomainLocked(attachedStorageDomain)) {
                logger.warn("Storage domain {} is in unknown state, cannot be deactivated", attachedStorageDomain.name());
                return attachedStorageDomain;
            } else {
                throw e;
            }
        }
    }

    private void sendDeactivateStorageDomainRequest(String dataCenterId, String attachedStorageDomainId) {
        execute(() -> doSendDeactivateStorageDomainRequest(dataCenterId, attachedStorageDomainId), String.format("Send request for deactivating storage domain %s for data center %s", attachedStorageDomainId, dataCenterId));
    }

    private void doSendDeactivateStorageDomainRequest(String dataCenterId, String attachedStorageDomainId) {
        connection.getDataCenterSvc(dataCenterId)
                .storageDomainsService()
                .storageDomainService(attachedStorageDomainId)
                .deactivate()
                .send();
    }

    /**
     * For each VM on the domain: send stop, then recheck status under retries until DOWN.
     */
    private void stopAllVmsOnStorageDomain(String storageDomainId) {
        logger.debug("Stopping all vms on storage domain");
        RetryPolicyBuilder<Object> retryPolicy = FailSafeUtil.getRetryPolicy(RETRY_INTERVAL, RETRY_ATTEMPTS, "Vm is not stopped, cannot deactivate storage domain");
        getVmsAttachedToStorageDomain(storageDomainId).forEach(vm -> {
            sendStopVmRequest(vm.id());
            // A fresh policy is built from the shared builder for each VM, so every VM gets the
            // full attempt count.
            Failsafe.with(retryPolicy.build()).run(() -> checkIfVmIsStopped(vm.id()));
        });
    }

    private void sendStopVmRequest(String vmId) {
        execute(() -> doSendStopVmRequest(vmId), String.format("Send request for stopping VM %s", vmId));
    }

    private void doSendStopVmRequest(String vmId) {
        connection.getVmSvc(vmId).stop().send();
    }

    /**
     * Throws while not DOWN so that the surrounding retry policy tries again.
     */
    private void checkIfVmIsStopped(String vmId) {
        if (getVmStatus(vmId) != VmStatus.DOWN) {
            throw new ExternalAPIException("Vm is not stopped");
        }
    }

    private VmStatus getVmStatus(String vmId) {
        return executeAndGet(() -> doGetVmStatus(vmId), String.format("Getting status for VM %s", vmId));
    }

    private VmStatus doGetVmStatus(String vmId) {
        return connection.getVmSvc(vmId).get().send().vm().status();
    }

    /**
     * Reads the domain through the data center's storage domains, so its status is the one within
     * that data center.
     */
    @Override
    public StorageDomain getAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        return executeAndGet(() -> doGetAttachedStorageDomain(storageDomainId, dataCenterId), String.format("Getting attached storage domain %s for data center %s", storageDomainId, dataCenterId));
    }

    public StorageDomain doGetAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        return connection.getDataCenterSvc(dataCenterId).storageDomainsService().storageDomainService(storageDomainId).get().send().storageDomain();
    }

    private StorageDomain createUnattachedStorageDomain(StorageDomainBuilder storageDomain, String storageDomainName, String dataCenterId) {
        return executeAndGet(() -> doCreateUnattachedStorageDomain(storageDomain), String.format("Create unattached storage domain %s for data center %s", storageDomainName, dataCenterId));
    }

    private StorageDomain doCreateUnattachedStorageDomain(StorageDomainBuilder storageDomain) {
        return connection.getStorageDomainsSvc()
                .add()
                .storageDomain(storageDomain)
                .send()
                .storageDomain();
    }

    private StorageDomain attachStorageDomainToDataCenter(org.ovirt.engine.sdk4.types.DataCenter dataCenter, StorageDomainBuilder storageDomain, String storageDomainName) {

        return executeAndGet(() -> doAttachStorageDomainToDataCenter(dataCenter, storageDomain), String.format("Attaching storage domain %s to data center %s", storageDomainName, dataCenter.id()));
    }

    private StorageDomain doAttachStorageDomainToDataCenter(org.ovirt.engine.sdk4.types.DataCenter dataCenter, StorageDomainBuilder storageDomain) {
        return connection.getDataCenterSvc(dataCenter.id())
                .storageDomainsService()
                .add()
                .storageDomain(storageDomain)
                .send()
                .storageDomain();
    }

    @Override
    @SneakyThrows
    public void moveDiskToStorageDomain(String diskUuid, StorageDomain destinationStorageDomain, StorageDomain sourceStorageDomain, ProgressMonitor progressMonitor, Task task) {
        logger.info("Moving disk {} to storageDomain {} ({})", diskUuid, destinationStorageDomain.name(), destinationStorageDomain.id());
        // Size on the source is read before the move request, as the starting point for progress.
        long diskSize = getDiskActualSize(diskUuid, sourceStorageDomain);
        sendMoveToStorageDomainRequest(diskUuid, destinationStorageDomain);
        waitForMigrateToComplete(diskUuid, destinationStorageDomain, sourceStorageDomain, progressMonitor, diskSize, task);
        logger.info("Finished moving disk {} to storageDomain {} ({})", diskUuid, destinationStorageDomain.name(), destinationStorageDomain.id());
    }

    private void sendMoveToStorageDomainRequest(String diskUuid, StorageDomain destinationStorageDomain) {
        execute(() -> doSendMoveToStorageDomainRequest(diskUuid, destinationStorageDomain), String.format("Sending request for moving disk %s to storage domain %s", diskUuid, destinationStorageDomain.id()));
    }

    private void doSendMoveToStorageDomainRequest(String diskUuid, StorageDomain destinationStorageDomain) {
        connection.getDiskSvc(diskUuid).move().storageDomain(destinationStorageDomain).send();
    }

    private void waitForMigrateToComplete(String diskUuid, StorageDomain destinationStorageDomain, StorageDomain sourceStorageDomain, ProgressMonitor progressMonitor, long diskSize, Task task) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        do {
            // Size is read before the sleep; once the disk is gone from the source, this lookup
            // throws ExternalAPIException.
            long newDiskSize = getDiskActualSize(diskUuid, sourceStorageDomain);

            Thread.sleep(MIGRATION_POLLING_INTERVAL);

            // The clock restarts on any size change, so only a size that stays the same for over
            // 7,200,000 ms times out.
            startTime = newDiskSize == diskSize ? startTime : System.currentTimeMillis();
            if (System.currentTimeMillis() - startTime > DISK_MIGRATION_TIMEOUT) {
                throw new TimeoutException("Timeout waiting for live migration");
            }

            // Progress is the shrink on the source: a size going from 10 GiB to 8 GiB adds 2 GiB.
            progressMonitor.updateByteCount(diskSize - newDiskSize);
            diskSize = newDiskSize;
            // Cancellation or failure of the task is checked each round, after the progress
            // update.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
        while (findDiskOnStorageDomain(destinationStorageDomain.id(), diskUuid).isEmpty());
    }

    /**
     * Actual size of the disk as listed on the given domain; a disk not listed there throws
     * ExternalAPIException.
     */
    private long getDiskActualSize(String diskUuid, StorageDomain sourceStorageDomain) {
        return findDiskOnStorageDomain(sourceStorageDomain.id(), diskUuid)
                .orElseThrow(() -> new ExternalAPIException(String.format("Cannot find disk %s on Storage Domain %s", diskUuid, sourceStorageDomain.id())))
                .actualSize()
                .longValue();
    }

    private Optional<Disk> findDiskOnStorageDomain(String storageDomainId, String diskUuid) {
        return getDisksAttachedToStorageDomain(storageDomainId).stream()
                .filter(disk -> disk.id().equals(diskUuid))
                .findFirst();
    }

    /**
     * While RhvRequestDeadline is active the runnable runs directly on this thread; otherwise it
     * goes through TimeoutHandler with the description for its messages.
     */
    private void execute(Runnable runnable, String requestDescription) {
        if (RhvRequestDeadline.isActive()) {
            runnable.run();
            return;
        }
        TimeoutHandler.withOneHourTimeout().executeOrTimeout(runnable, requestDescription);
    }

    /**
     * Same choice as execute, returning the supplier's value.
     */
    private <T> T executeAndGet(Supplier<T> supplier, String requestDescription) {
        if (RhvRequestDeadline.isActive()) {
            return supplier.get();
        }
        return TimeoutHandler.<T>withOneHourTimeout().getOrTimeout(supplier, requestDescription);
    }

    /**
     * Runs the file transfer through TimeoutHandler even while a deadline is active, then fails if
     * the importer collected any exception.
     */
    public void executeImportUsingFileTransfer(FileImporter fileTransfer) throws IOException, InterruptedException {
        TimeoutHandler.withOneHourTimeout().getOrTimeout(() -> {
            fileTransfer.run();
            return null;
        }, "Image import");

        // Only the first collected exception is wrapped; later ones are not reported.
        if (!fileTransfer.getExceptions().isEmpty()) {
            throw new IOException(fileTransfer.getExceptions().get(0));
        }
    }

    @Override
    public void setDiskUnlockTimeout(long diskUnlockTimeout) {
        this.diskUnlockTimeout = diskUnlockTimeout;
    }

    /**
     * Holds one backup wait: the budget starts at construction, and observed keeps the last backup
     * read so timeout messages can name its phase.
     */
    private final class BackupWait {

        private final String vmId;
        private final Backup backup;
        private final RhvTimeoutBudget budget;
        private final BackupPhase expected;
        private Backup observed;
        /**
         * Set when finalization was refused as a duplicate; attached as suppressed to a later
         * timeout.
         */
        private RuntimeException duplicateError;

        /**
         * limitMillis must be positive; zero or less throws IllegalArgumentException whose wording
         * says creation for READY waits and removal otherwise.
         */
        private BackupWait(String vmId, Backup backup, long limitMillis, BackupPhase expected) {
            long started = timing.nanoTime();
            String setting = expected == BackupPhase.READY ? "creation" : "removal";
            if (limitMillis <= 0) {
                throw new IllegalArgumentException("Snapshot " + setting + " timeout must be positive");
            }
            this.vmId = vmId;
            this.backup = backup;
            this.observed = backup;
            this.budget = new RhvTimeoutBudget(timing, started, limitMillis);
            this.expected = expected;
        }

        /**
         * Runs finishBackup under the budget; a budget timeout becomes TimeoutException and an
         * interrupted run becomes InterruptedException.
         */
        private void finalizeAndWait() throws InterruptedException, TimeoutException {
            try {
                RhvRequestDeadline.executeBeforeDeadline(timing, budget, this::finishBackup);
            } catch (TimeoutExceededException e) {
                throw timeoutFailure(e);
            } catch (FailsafeException e) {
                throw propagateInterruption(e);
            }
        }

        /**
         * Runs the READY poll under the budget; on timeout it also attempts cleanup before
         * throwing.
         */
        private Backup awaitReady() throws InterruptedException, TimeoutException {
            try {
                return RhvRequestDeadline.executeBeforeDeadline(timing, budget, this::pollReady);
            } catch (TimeoutExceededException e) {
                throw initializationTimeout(e);
            } catch (FailsafeException e) {
                throw propagateInterruption(e);
            }
        }

        /**
         * Returns at once when finalization turned out to have already succeeded; otherwise polls
         * until SUCCEEDED, and FAILED throws.
         */
        private Backup finishBackup() throws InterruptedException {
            if (requestFinalization()) {
                return backup;
            }
            while (!finalizationCompleted()) {
                pauseBeforeNextPoll();
            }
            return backup;
        }

        /**
         * Sends finalization with conflict retries; false means the request went out and
         * completion must be polled.
         */
        private boolean requestFinalization() {
            try {
                finalizeBackupWithRetries(vmId, backup);
                return false;
            } catch (org.ovirt.engine.sdk4.Error e) {
                return reconcileDuplicateFinalization(e);
            }
        }

        /**
         * Anything but a duplicate-finalization error is rethrown; for a duplicate, FINALIZING
         * means keep polling, SUCCEEDED means done, and any other phase rethrows.
         */
        private boolean reconcileDuplicateFinalization(org.ovirt.engine.sdk4.Error error) {
            if (!isDuplicateFinalization(error)) {
                throw error;
            }
            duplicateError = error;
            Backup current = readReconciliationPhase(error);
            if (current.phase() != BackupPhase.FINALIZING && current.phase() != BackupPhase.SUCCEEDED) {
                throw error;
            }
            return current.phase() == BackupPhase.SUCCEEDED;
        }

        /**
         * Matches the engine's messages for a backup already removing its snapshot or already
         * succeeded, ignoring letter case.
         */
        private boolean isDuplicateFinalization(RuntimeException error) {
            return StringUtils.containsIgnoreCase(error.getMessage(), "already in 'removing snapshot' phase")
                    || StringUtils.containsIgnoreCase(error.getMessage(), "already in 'succeeded' phase");
        }

        /**
         * A failure while reading, including the FAILED check, carries the original duplicate
         * error as suppressed.
         */
        private Backup readReconciliationPhase(RuntimeException original) {
            try {
                observed = getBackup(vmId, backup.id());
                rejectFailedFinalization();
                return observed;
            } catch (RuntimeException error) {
                error.addSuppressed(original);
                throw error;
            }
        }

        /**
         * Each call re-reads the backup; FAILED throws, SUCCEEDED ends the wait.
         */
        private boolean finalizationCompleted() {
            observed = getBackup(vmId, backup.id());
            rejectFailedFinalization();
            return observed.phase() == BackupPhase.SUCCEEDED;
        }

        private void rejectFailedFinalization() {
            if (observed.phase() == BackupPhase.FAILED) {
                throw new ExternalAPIException("Backup is in FAILED status, check engine.log for more details");
            }
        }

        /**
         * Returns the last backup read, which is in READY.
         */
        private Backup pollReady() throws InterruptedException {
            while (!initializationReady()) {
                pauseBeforeNextPoll();
            }
            return observed;
        }

        /**
         * The budget is checked before and after the read, so a slow read still ends the wait on
         * time.
         */
        private boolean initializationReady() {
            budget.remainingNanosOrThrow();
            observed = getBackup(vmId, backup.id());
            budget.remainingNanosOrThrow();
            rejectFinishedInitialization();
            return observed.phase() == BackupPhase.READY;
        }

        /**
         * FAILED or SUCCEEDED before READY means the backup ended without reaching READY, so
         * waiting is pointless.
         */
        private void rejectFinishedInitialization() {
            if (observed.phase() != BackupPhase.FAILED && observed.phase() != BackupPhase.SUCCEEDED) {
                return;
            }
            throw new ExternalAPIException(String.format(
                    "Backup %s for VM %s reached %s while waiting for READY; disk backup has not started",
                    backup.id(),
                    vmId,
                    observed.phase()
            ));
        }

        /**
         * Sleeps 5,000 ms or the remaining budget, whichever is less: with 2,000 ms left it sleeps
         * 2,000 ms.
         */
        private void pauseBeforeNextPoll() throws InterruptedException {
            timing.sleep(Duration.ofNanos(Math.min(
                    TimeUnit.MILLISECONDS.toNanos(POLLING_INTERVAL),
                    budget.remainingNanosOrThrow()
            )));
        }

        /**
         * The message gives the operation, expected phase, last observed phase, elapsed time and
         * limit; the budget exception becomes the cause.
         */
        private TimeoutException timeoutFailure(TimeoutExceededException cause) {
            String operation = expected == BackupPhase.READY ? "initializing" : "finalizing";
            TimeoutException failure = new TimeoutException(String.format(
                    "Timeout %s backup %s for VM %s: expected %s, last phase %s, elapsed %d ms, configured limit %d ms",
                    operation,
                    backup.id(),
                    vmId,
                    expected,
                    observed.phase(),
                    budget.elapsedMillis(),
                    budget.limitMillis()
            ));
            failure.initCause(cause);
            if (duplicateError != null) {
                failure.addSuppressed(duplicateError);
            }
            return failure;
        }

        /**
         * Cleanup runs in a new BackupWait with the same limit, so it has a full fresh budget; a
         * cleanup error is suppressed on the timeout.
         */
        private TimeoutException initializationTimeout(TimeoutExceededException cause) {
            TimeoutException failure = timeoutFailure(cause);
            try {
                new BackupWait(vmId, backup, budget.limitMillis(), BackupPhase.READY).cleanupWithNewDeadline();
            } catch (RuntimeException cleanupError) {
                failure.addSuppressed(cleanupError);
            }
            return failure;
        }

        /**
         * A FailsafeException caused by interruption restores the thread's interrupt flag before
         * it is rethrown.
         */
        private void cleanupWithNewDeadline() {
            try {
                RhvRequestDeadline.executeBeforeDeadline(timing, budget, this::stopUnfinishedInitialization);
            } catch (FailsafeException error) {
                restoreCleanupInterruption(error);
                throw error;
            }
        }

        private void restoreCleanupInterruption(FailsafeException error) {
            if (error.getCause() instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Finalizes the backup only when it still exists; a backup the engine no longer has needs
         * nothing.
         */
        private Backup stopUnfinishedInitialization() {
            lookupCleanupSession().ifPresent(this::stopActiveInitialization);
            return backup;
        }

        /**
         * Calls doGetBackup directly, so the read is bounded by the cleanup budget, not by
         * TimeoutHandler.
         */
        private Optional<Backup> lookupCleanupSession() {
            try {
                return Optional.of(doGetBackup(vmId, backup.id()));
            } catch (org.ovirt.engine.sdk4.Error error) {
                return missingCleanupSession(error);
            }
        }

        /**
         * Only "Not Found" counts as an absent backup; any other error is rethrown.
         */
        private Optional<Backup> missingCleanupSession(org.ovirt.engine.sdk4.Error error) {
            if (!StringUtils.contains(error.getMessage(), "Not Found")) {
                throw error;
            }
            return Optional.empty();
        }

        /**
         * Finalization is sent for INITIALIZING, STARTING and READY, with a budget check first and
         * no retries.
         */
        private void stopActiveInitialization(Backup current) {
            budget.remainingNanosOrThrow();
            BackupPhase phase = current.phase();
            if (phase == BackupPhase.INITIALIZING || phase == BackupPhase.STARTING || phase == BackupPhase.READY) {
                doFinalizeBackup(vmId, backup.id());
            } else {
                warnUnknownCleanupPhase(phase);
            }
        }

        /**
         * FINALIZING, SUCCEEDED and FAILED are skipped silently; any other phase is logged as a
         * warning.
         */
        private void warnUnknownCleanupPhase(BackupPhase phase) {
            if (phase == BackupPhase.FINALIZING || phase == BackupPhase.SUCCEEDED || phase == BackupPhase.FAILED) {
                return;
            }
            logger.warn("Skipping initialization cleanup for backup {} for VM {}: unknown phase {}", backup.id(), vmId, phase);
        }

        /**
         * An InterruptedException cause is thrown unwrapped; any other FailsafeException is
         * returned for the caller to throw.
         */
        private FailsafeException propagateInterruption(FailsafeException error) throws InterruptedException {
            if (error.getCause() instanceof InterruptedException interruption) {
                throw interruption;
            }
            return error;
        }
    }
}
