/*
 * Implements the OvirtApi contract over a JSON REST client. Most public methods build a request
 * DTO, call OvirtJsonRestClient, and turn the response into domain objects through static of
 * factories, returning an empty list, set or map when the response's collection field is null.
 * Long-running server work is followed by polling loops over disk status, snapshot status, backup
 * phase, VM status and image transfer phase. Each loop sleeps POLLING_INTERVAL between reads and
 * throws TimeoutException once its time budget is spent. Conflict-prone changes run inside
 * Failsafe retry policies from FailSafeUtil. Instances come only from the static of factories, and
 * the one mutable field, diskUnlockTimeout, bounds every disk unlock and attach/detach wait on the
 * instance.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.function.CheckedRunnable;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDataCenter;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtMac;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNic;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtStorageDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVersion;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtBackupPhase;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskInterface;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtImageTransferDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtSnapshotStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtSnapshotType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.exception.OvirtApiException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtActionRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtBackupRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtClustersResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskMoveRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskSnapshotsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDisksResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtErrorResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtHostsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtIdReference;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtImageTransferRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtImageTransferResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtMacPoolsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNetworksResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNicRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNicsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtSnapshotsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVersionResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVnicProfilesResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingDiskRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception.CannotObtainRangesException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.util.UrlUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.types.Backup;
import org.ovirt.engine.sdk4.types.ImageTransfer;

/**
 * Keeps no per-call state, so one instance can serve many operations. A change made through
 * setDiskUnlockTimeout applies to every later pollDiskUnlock and pollDiskOperation call on the
 * same instance, including those made inside retries.
 */
public class OvirtJsonApi implements OvirtApi {
    private static final Logger log = LogManager.getLogger(OvirtJsonApi.class);

    /**
     * Attempt count shared by every retry policy built with the "conflict" message marker: VM
     * removal, VirtIO-SCSI update, disk removal, attach, detach, backup start and finalize, and
     * the inner policy of snapshot removal.
     */
    private static final int RETRY_ATTEMPTS_FOR_CONFLICT = 5;
    /**
     * Two minutes expressed in seconds, that is 120, handed to FailSafeUtil as the pause between
     * conflict retries; the unit is whatever FailSafeUtil expects, not milliseconds.
     */
    private static final long RETRY_INTERVAL_FOR_CONFLICT = TimeUnit.MINUTES.toSeconds(2);
    /**
     * Attempt count for the policies that handle all exceptions, used by image transfer
     * finalization and snapshot removal.
     */
    private static final int RETRY_ATTEMPTS = 5;
    /**
     * One minute in seconds, that is 60, used only as the interval of the all-exceptions policy in
     * removeSnapshot.
     */
    private static final long RETRY_INTERVAL = TimeUnit.MINUTES.toSeconds(1);
    /**
     * 120 000 ms budget for a new image transfer to reach the transferring phase with a URL; at
     * POLLING_INTERVAL that is about 24 reads.
     */
    private static final long INITIALIZING_IMAGE_TRANSFER_TIMEOUT = TimeUnit.SECONDS.toMillis(120);
    /**
     * 5000 ms pause used by every polling loop in the class, so each wait's read count is roughly
     * its timeout divided by five seconds.
     */
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    /**
     * The one gateway for REST calls; every read and write in this class goes through it, except
     * the two readRanges methods and the link follower.
     */
    private final OvirtJsonRestClient client;
    private final OvirtLinkFollowApi linkFollowApi;
    /**
     * Supplies the engine token on demand. In the factory for a configured manager it points at
     * the HTTP client factory; in the package-private factory it always returns null.
     */
    private final Supplier<String> authTokenSupplier;
    /**
     * Milliseconds; the default is 600 000 (ten minutes). At five-second polls a disk wait makes
     * about 120 status reads before giving up.
     */
    private long diskUnlockTimeout = TimeUnit.MINUTES.toMillis(10);

    @Override
    public void setDiskUnlockTimeout(long diskUnlockTimeout) {
        this.diskUnlockTimeout = diskUnlockTimeout;
    }

    @Override
    public void closeConnection() {
        // Nothing to close.
    }

    @Override
    public void closeConnectionIfPresent() {
        // Nothing to close.
    }

    @Override
    public int getMajorVersion() {
        return getVersion().getMajor();
    }

    @Override
    public int getMinorVersion() {
        return getVersion().getMinor();
    }

    @Override
    public OvirtVersion getVersion() {
        // Turns the product-info version block into an OvirtVersion from its major, minor and
        // build fields; a missing product info or version leads to a NullPointerException here.
        OvirtVersionResponse.Version version = getProductInfo().getVersion();
        return OvirtVersion.of(version.getMajor(), version.getMinor(), version.getBuild());
    }

    @Override
    public List<DataCenter> listDataCenters(HypervisorManager hvManager) {
        return listClusters()
                .stream()
                .map(OvirtCluster::getDataCenter)
                .filter(Objects::nonNull)
                .map(dataCenter -> new DataCenter(dataCenter.getName(), dataCenter.getId(), hvManager == null ? null : hvManager.getNameAndGuid()))
                .distinct()
                .toList();
    }

    @Override
    public List<OvirtCluster> listClusters() {
        // A response without a clusters field yields an empty list rather than null, the same
        // pattern used by most list readers below.
        OvirtClustersResponse response = client.getClusters();
        if (response.getClusters() == null) {
            return List.of();
        }
        return response.getClusters()
                .stream()
                .map(OvirtCluster::of)
                .toList();
    }

    @Override
    public <T> T followLink(T link) {
        // Delegates fully to OvirtLinkFollowApi, which was built over the same REST client.
        return linkFollowApi.followLink(link);
    }

    @Override
    public List<OvirtVm> getVmListForNICs() {
        // Uses the VM listing variant that carries NICs; getNicsUuids and getMacs both build on
        // it. A missing vms field yields an empty list.
        OvirtVmsResponse response = client.getVmsWithNics();
        if (response.getVms() == null) {
            return List.of();
        }
        return response.getVms()
                .stream()
                .map(OvirtVm::of)
                .toList();
    }

    @Override
    public List<OvirtDiskAttachment> getDiskAttachments(String vmId) {
        // Returns the VM's attachments as sent by the server. fetchDisks, getAttachedDiskIds,
        // getDiskAttachmentForDisk and pollDiskOperation all rely on this one call.
        OvirtDiskAttachmentsResponse response = client.getDiskAttachments(vmId);
        if (response.getDiskAttachments() == null) {
            return List.of();
        }
        return response.getDiskAttachments()
                .stream()
                .map(OvirtDiskAttachment::of)
                .toList();
    }

    @Override
    public List<OvirtHost> getHosts() {
        OvirtHostsResponse response = client.getHosts();
        if (response.getHosts() == null) {
            return List.of();
        }
        return response.getHosts()
                .stream()
                .map(OvirtHost::of)
                .toList();
    }

    @Override
    public OvirtVm getVmWithAllContent(String vmExternalId) {
        // Returns whatever OvirtVm.of makes of the full-content response; there is no null check
        // here, unlike the list readers.
        return OvirtVm.of(client.getVmWithAllContent(vmExternalId));
    }

    @Override
    public OvirtSnapshot getVMSnapshot(String vmExternalId, String snapshotExternalId) {
        return OvirtSnapshot.of(client.getVmSnapshot(vmExternalId, snapshotExternalId));
    }

    @Override
    public OvirtVm addVmFromConfiguration(String vmName, String clusterId, String metadata) {
        OvirtVmRequest request = OvirtVmRequest.of(
                vmName,
                OvirtIdReference.of(clusterId),
                OvirtVmRequest.VirtioScsi.of(true),
                OvirtVmRequest.Initialization.of(
                        OvirtVmRequest.Configuration.of("ovf", metadata)
                )
        );
        return OvirtVm.of(client.createVm(request));
    }

    @Override
    public List<OvirtDiskSnapshot> getDiskSnapshots(String storageDomainId) {
        // Lists disk snapshots held on one storage domain, not snapshots of a VM.
        OvirtDiskSnapshotsResponse response = client.getDiskSnapshots(storageDomainId);
        if (response.getDiskSnapshots() == null) {
            return List.of();
        }
        return response.getDiskSnapshots()
                .stream()
                .map(OvirtDiskSnapshot::of)
                .toList();
    }

    @Override
    public void checkConnection() {
        getVersion();
    }

    @Override
    public List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url, okhttp3.OkHttpClient client) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        try {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Cannot read ranges. HTTP response code: " + response.code());
                }
                return objectMapper.readValue(response.body().byteStream(), new TypeReference<List<CBTrackingDiskRange>>() {
                });
            }
        } catch (IOException exception) {
            throw new CannotObtainRangesException("Cannot read ranges", exception);
        }
    }

    @Override
    public List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url) {
        try {
            try (InputStream inputStream = url.openStream()) {
                return objectMapper.readValue(inputStream, new TypeReference<List<CBTrackingDiskRange>>() {
                });
            }
        } catch (IOException exception) {
            throw new CannotObtainRangesException("Cannot read ranges", exception);
        }
    }

    @Override
    public List<OvirtStorageDomain> getStorageDomainsByType(OvirtStorageDomainType type) {
        OvirtStorageDomainsResponse response = client.getStorageDomains();
        if (response.getStorageDomains() == null) {
            return List.of();
        }
        return response.getStorageDomains()
                .stream()
                .filter(storageDomain -> type == null || storageDomain.getType() != null && type.name().equalsIgnoreCase(storageDomain.getType()))
                .map(OvirtStorageDomain::of)
                .toList();
    }

    @Override
    public void removeVmWithRetries(String vmUuid) {
        Failsafe
                .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to remove VM", "conflict").build())
                .run(() -> removeVm(vmUuid));
    }

    @Override
    public void stopVm(String vmUuid) throws TimeoutException, InterruptedException {
        client.stopVm(vmUuid, OvirtActionRequest.of());
        waitForVmStop(vmUuid, TimeUnit.SECONDS.toMillis(30));
    }

    @Override
    public void startVm(String vmUuid) {
        client.startVm(vmUuid, OvirtActionRequest.of());
    }

    @Override
    public void freeze(String vmId) {
        client.freezeVmFilesystems(vmId, OvirtActionRequest.of());
    }

    @Override
    public void thaw(String vmId) {
        try {
            client.thawVmFilesystems(vmId, OvirtActionRequest.of());
        } catch (Exception exception) {
            log.warn("File systems thaw could not be done", exception);
        }
    }

    @Override
    public void setEnableVirtioScsiWithRetries(String vmId, boolean enable) {
        Failsafe
                .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to update VM", "conflict").build())
                .run(() -> setEnableVirtioScsi(vmId, enable));
    }

    @Override
    public void setupNics(String vmId, List<RestoredNetwork> restoredNetwork) {
        log.debug("Setting network interface cards for: {}", vmId);
        OvirtVnicProfilesResponse profilesResponse = client.getVnicProfiles();
        OvirtNicsResponse nicsResponse = client.getVmNics(vmId);
        // Maps vNIC profile id to network id. Profiles missing either id are skipped, and when a
        // profile id repeats the first occurrence wins. The same mapping is also exposed by
        // getVnicUuidToNetworkUuidMap.
        Map<String, String> vnicUuidToNetworkUuidMap = profilesResponse.getProfiles() == null
                ? Map.of()
                : profilesResponse.getProfiles()
                .stream()
                .filter(profile -> profile.getId() != null
                        && profile.getNetwork() != null
                        && profile.getNetwork().getId() != null)
                .collect(Collectors.toMap(OvirtVnicProfilesResponse.VnicProfile::getId,
                        profile -> profile.getNetwork().getId(),
                        (first, ignored) -> first));
        // Maps NIC name to NIC id for this VM only. Entries without a name or id are skipped, and
        // a repeated name keeps the first NIC.
        Map<String, String> nicNameToNicUuidMap = nicsResponse.getNics() == null
                ? Map.of()
                : nicsResponse.getNics()
                .stream()
                .filter(nic -> nic.getName() != null && nic.getId() != null)
                .collect(Collectors.toMap(OvirtVmResponse.Nic::getName, OvirtVmResponse.Nic::getId, (first, ignored) -> first));

        restoredNetwork.forEach(network -> updateNic(vmId, network, vnicUuidToNetworkUuidMap, nicNameToNicUuidMap));
    }

    @Override
    public Set<String> getNicsUuids() {
        return getVmListForNICs()
                .stream()
                .filter(vm -> vm.getNics() != null)
                .flatMap(vm -> vm.getNics().stream())
                .map(OvirtNic::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public Map<String, String> getVnicUuidToNetworkUuidMap() {
        OvirtVnicProfilesResponse response = client.getVnicProfiles();
        if (response.getProfiles() == null) {
            return Map.of();
        }
        return response.getProfiles()
                .stream()
                .filter(profile -> profile.getId() != null
                        && profile.getNetwork() != null
                        && profile.getNetwork().getId() != null)
                .collect(Collectors.toMap(OvirtVnicProfilesResponse.VnicProfile::getId,
                        profile -> profile.getNetwork().getId(),
                        (first, ignored) -> first));
    }

    @Override
    public Set<String> getVmsUuids() {
        return getVmList()
                .stream()
                .map(OvirtVm::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public OvirtVm getVm(String id) {
        // No null handling: whatever OvirtVm.of returns for the response is passed through, and
        // getTemplateDisks checks that result for null.
        return OvirtVm.of(client.getVm(id));
    }

    @Override
    public Set<OvirtRange> getMacPoolRanges() {
        OvirtMacPoolsResponse response = client.getMacPools();
        if (response.getPools() == null) {
            return Set.of();
        }
        return response.getPools()
                .stream()
                .filter(pool -> pool.getRanges() != null)
                .flatMap(pool -> pool.getRanges().stream())
                .map(range -> OvirtRange.of(range.getFrom(), range.getTo()))
                .collect(Collectors.toSet());
    }

    @Override
    public Set<String> getMacs() {
        return getVmListForNICs()
                .stream()
                .filter(vm -> vm.getNics() != null)
                .flatMap(vm -> vm.getNics().stream())
                .map(OvirtNic::getMac)
                .filter(Objects::nonNull)
                .map(OvirtMac::getAddress)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public OvirtSnapshot createSnapshot(String vmId, String snapshotDescription, List<String> diskUuids, long timeout) throws InterruptedException, TimeoutException {
        List<OvirtSnapshotRequest.DiskAttachment> diskAttachments = diskUuids != null && !diskUuids.isEmpty()
                ? diskUuids.stream()
                .map(OvirtIdReference::of)
                .map(OvirtSnapshotRequest.DiskAttachment::of)
                .toList()
                : null;
        OvirtSnapshotRequest request = OvirtSnapshotRequest.of(snapshotDescription, false, diskAttachments);
        return waitForSnapshotUnlock(OvirtSnapshot.of(client.createSnapshot(vmId, request)), vmId, timeout);
    }

    @Override
    public OvirtSnapshot getSnapshot(String id, String vmId) {
        return OvirtSnapshot.of(client.getVmSnapshot(vmId, id));
    }

    @Override
    public List<OvirtSnapshot> getSnapshots(String vmId) {
        OvirtSnapshotsResponse response = client.getSnapshots(vmId);
        return response.getSnapshots() == null
                ? List.of()
                : response.getSnapshots().stream().map(OvirtSnapshot::of).toList();
    }

    @Override
    public void restoreSnapshot(String id, String vmId, long timeout) throws TimeoutException, InterruptedException {
        client.restoreSnapshot(vmId, id, OvirtActionRequest.ofRestoreMemory(false));
        waitForSnapshotUnlock(getSnapshot(id, vmId), vmId, timeout);
    }

    @Override
    public boolean checkIfSnapshotExistsForVm(String id, String vmId) {
        return getSnapshots(vmId)
                .stream()
                .filter(snapshot -> id.equals(snapshot.getId()))
                .anyMatch(snapshot -> snapshot.getSnapshotType() != null
                        && OvirtSnapshotType.REGULAR == snapshot.getSnapshotType());
    }

    @Override
    public List<OvirtDisk> getSnapshotDisks(String snapshotId, String vmId) {
        OvirtDisksResponse response = client.getSnapshotDisks(vmId, snapshotId);
        return response.getDisks() == null
                ? List.of()
                : response.getDisks().stream().map(OvirtDisk::of).toList();
    }

    @Override
    public List<OvirtDisk> getTemplateDisks(String vmId) {
        OvirtVm vm = getVm(vmId);
        if (vm == null || vm.getTemplate() == null || vm.getTemplate().getId() == null) {
            return List.of();
        }
        OvirtDiskAttachmentsResponse response = client.getTemplateDiskAttachments(vm.getTemplate().getId());
        if (response.getDiskAttachments() == null) {
            return List.of();
        }
        return response.getDiskAttachments()
                .stream()
                .map(OvirtDiskAttachment::of)
                .map(OvirtDiskAttachment::getDisk)
                .filter(Objects::nonNull)
                .toList();
    }

    @Override
    public OvirtDisk createDisk(DiskRequest diskRequest) {
        OvirtDiskRequest request = OvirtDiskRequest.of(
                diskRequest.getName(),
                diskRequest.getFormat() == null ? null : diskRequest.getFormat().value().toLowerCase(Locale.ROOT),
                diskRequest.getProvisionedSize(),
                diskRequest.getProvisionedSize(),
                diskRequest.getDiskBackup() == null ? null : diskRequest.getDiskBackup().getImage().toLowerCase(Locale.ROOT),
                List.of(OvirtIdReference.of(diskRequest.getStorageDomainId())),
                diskRequest.getAllocationFormat() != null && diskRequest.getAllocationFormat() == DiskAllocationFormat.SPARSE
        );
        return OvirtDisk.of(client.createDisk(request));
    }

    @Override
    public void enableIncrementalInDisk(OvirtDisk disk, Map<String, Boolean> vmDiskUUidToExcludedMap) {
        if (Boolean.TRUE.equals(vmDiskUUidToExcludedMap.get(disk.getId()))) {
            return;
        }

        if (disk.getFormat() != null && disk.getFormat() == OvirtDiskFormat.RAW) {
            throw new ExternalAPIException("Cannot edit Virtual Disk " + disk.getId() + ". Incremental backup is not supported for RAW format disks");
        }

        if (disk.getBackup() == null || disk.getBackup() != OvirtDiskBackup.INCREMENTAL) {
            // Only the backup field is set; all other request fields are null, so this is a
            // partial update of that single property.
            OvirtDiskRequest request = OvirtDiskRequest.of(null, null, null, null, "INCREMENTAL", null, null);
            client.updateDisk(disk.getId(), request);
        }
    }

    @Override
    public List<OvirtDisk> fetchDisks(String vmId) {
        return getDiskAttachments(vmId)
                .stream()
                .map(OvirtDiskAttachment::getDisk)
                .filter(Objects::nonNull)
                .map(OvirtDisk::getId)
                .filter(Objects::nonNull)
                .map(client::getDisk)
                .map(OvirtDisk::of)
                .toList();
    }

    @Override
    public void removeDisksWithRetries(List<OvirtDisk> disks) {
        disks.forEach(
                disk -> Failsafe
                        .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to remove disk", "conflict").build())
                        .run(() -> removeDisk(disk.getId())));
    }

    @Override
    public OvirtDiskAttachment deactivateDisk(String vmId, String attachmentId) throws InterruptedException, TimeoutException {
        OvirtDiskAttachmentResponse response = client.getDiskAttachment(vmId, attachmentId);
        OvirtDiskAttachment attachment = OvirtDiskAttachment.of(response.getDiskAttachment());
        if (attachment.isActive()) {
            if (attachment.getDisk() != null && attachment.getDisk().getId() != null) {
                pollDiskUnlock(attachment.getDisk().getId());
            }
            // The request sets only the active flag to false; the other fields stay null.
            client.updateDiskAttachment(vmId, attachmentId, OvirtDiskAttachmentRequest.of(null, false, null, null));
            if (attachment.getDisk() != null && attachment.getDisk().getId() != null) {
                pollDiskUnlock(attachment.getDisk().getId());
            }
        }
        return attachment;
    }

    @Override
    public Set<String> getAttachedDiskIds(String restoredVmUuid) {
        return getDiskAttachments(restoredVmUuid)
                .stream()
                .map(OvirtDiskAttachment::getDisk)
                .filter(Objects::nonNull)
                .map(OvirtDisk::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public OvirtDiskAttachment attachDiskWithRetries(String snapshotId, String diskId, String vmId, boolean bootable, OvirtDiskInterface diskInterface) {
        return Failsafe
                .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to attach disk", "conflict").build())
                .get(() -> attachDisk(snapshotId, diskId, vmId, bootable, diskInterface));
    }

    @Override
    public void detachDiskWithRetries(OvirtDiskAttachment attachment, String vmId) {
        Failsafe
                .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to detach disk", "conflict").build())
                .run(() -> detachDisk(attachment, vmId));
    }

    @Override
    public OvirtDiskAttachment getDiskAttachmentForDisk(String diskId, String vmId) {
        return getDiskAttachments(vmId)
                .stream()
                .filter(attachment -> attachment.getDisk() != null && diskId.equals(attachment.getDisk().getId()))
                .findFirst()
                .orElse(null);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(OvirtDisk disk, OvirtImageTransferDirection direction) throws InterruptedException, TimeoutException {
        return createDiskImageTransfer(disk, direction, TimeUnit.MINUTES.toMillis(10));
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(OvirtDisk disk, OvirtImageTransferDirection direction, long inactivityTimeout) throws InterruptedException, TimeoutException {
        OvirtImageTransferRequest request = OvirtImageTransferRequest.of(
                OvirtIdReference.of(disk.getId()),
                null,
                null,
                direction.name().toLowerCase(Locale.ROOT),
                null,
                inactivityTimeout
        );
        return createImageTransfer(request);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransferFromBackup(OvirtDisk disk, OvirtImageTransferDirection direction, OvirtBackup backup) {
        OvirtImageTransferRequest request = OvirtImageTransferRequest.of(
                OvirtIdReference.of(disk.getId()),
                OvirtIdReference.of(backup.getId()),
                null,
                direction.name().toLowerCase(Locale.ROOT),
                "raw",
                null
        );
        return createImageTransfer(request);
    }

    @Override
    public DefaultRhvApiImageTransfer createSnapshotImageTransfer(OvirtDiskSnapshot disk, OvirtImageTransferDirection direction, long inactivityTransfer, String vmUuid) throws InterruptedException, TimeoutException {
        OvirtImageTransferRequest request = OvirtImageTransferRequest.of(
                null,
                null,
                OvirtIdReference.of(disk.getId()),
                direction.name().toLowerCase(Locale.ROOT),
                null,
                inactivityTransfer
        );
        return createImageTransfer(request);
    }

    @Override
    public void finalizeImageTransfer(String id, boolean retryOnErrorWhenSendingRequest) throws TimeoutException {
        if (id == null) {
            return;
        }
        CheckedRunnable finalizeRequest = () -> sendFinalizeImageTransferRequest(id);
        if (retryOnErrorWhenSendingRequest) {
            Failsafe
                    .with(FailSafeUtil.getRetryPolicyToHandleAllExceptions(TimeUnit.SECONDS.toSeconds(3), RETRY_ATTEMPTS, "Failed to finalize image transfer").build())
                    .run(finalizeRequest);
        } else {
            sendFinalizeImageTransferRequest(id);
        }

        // The budget is 600 000 ms, roughly 120 phase reads at five seconds each.
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < TimeUnit.MINUTES.toMillis(10)) {
            try {
                OvirtImageTransferResponse response = client.getImageTransfer(id);
                OvirtImageTransferResponse.ImageTransfer transfer = response == null ? null : response.getResource();
                String phase = transfer == null ? null : transfer.getPhase();
                String normalizedPhase = phase == null ? null : phase.toUpperCase(Locale.ROOT);
                // A missing phase is treated as finished rather than polled again, so a response
                // without a resource ends the wait.
                if (normalizedPhase == null || normalizedPhase.startsWith("FINISHED_")) {
                    if ("FINISHED_FAILURE".equals(normalizedPhase)) {
                        throw new ExternalAPIException("Failed to finalize image transfer");
                    }
                    return;
                }
                // The sleep sits inside the try so an interruption reaches the
                // InterruptedException handler below.
                Thread.sleep(POLLING_INTERVAL);
            } catch (ExternalAPIException exception) {
                // The message is lower-cased first, so "Not Found", "NOT FOUND" and "404" all mean
                // the transfer is already gone and the wait ends successfully.
                String message = exception.getMessage() == null ? "" : exception.getMessage().toLowerCase(Locale.ROOT);
                if (message.contains("404") || message.contains("not found")) {
                    return;
                }
                throw exception;
            } catch (InterruptedException exception) {
                // Restores the interrupt flag before wrapping, so callers further up can still see
                // that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new OvirtApiException(exception);
            }
        }
        throw new TimeoutException("Timeout waiting for image transfer finalization");
    }

    @Override
    public void verifyApiDiskOperationSuccess(DiskOperation operation, String attachmentId, String vmId) throws InterruptedException, TimeoutException {
        pollDiskOperation(operation, attachmentId, vmId);
    }

    @Override
    public void waitForVmCreate(String vmId, long timeout) throws InterruptedException, TimeoutException {
        long start = System.currentTimeMillis();
        while (true) {
            String status = getVmStatus(vmId);
            if ("DOWN".equals(status)) {
                return;
            }
            if (System.currentTimeMillis() - start >= timeout) {
                throw new TimeoutException("Timeout waiting for VM creation");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    @Override
    public OvirtDisk waitForDiskUnlock(String diskId) throws TimeoutException, InterruptedException {
        pollDiskUnlock(diskId);
        return getDisk(diskId);
    }

    @Override
    public void removeSnapshot(String vmId, String snapshotId) throws InterruptedException, TimeoutException {
        Failsafe
                .with(
                        FailSafeUtil.getRetryPolicyToHandleAllExceptions(RETRY_INTERVAL, RETRY_ATTEMPTS, "Failed to remove snapshot").build(),
                        FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to remove snapshot", "conflict").build()
                )
                .run(() -> sendSnapshotRemoveRequest(vmId, snapshotId));
        // Throws TimeoutException if the snapshot still exists after ten minutes.
        waitForSnapshotRemoval(snapshotId, vmId);
    }

    /**
     * A single removal request; retries and the wait for removal are handled by removeSnapshot.
     */
    private void sendSnapshotRemoveRequest(String vmId, String snapshotId) {
        client.removeSnapshot(vmId, snapshotId);
    }

    @Override
    public OvirtStorageDomain getStorageDomain(String storageDomainId) {
        return OvirtStorageDomain.of(client.getStorageDomain(storageDomainId).getResource());
    }

    @Override
    public OvirtBackup startBackupWithRetries(String vmId, BackupBuilder backupBuilder) {
        return Failsafe
                .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to start backup", "conflict").build())
                .get(() -> startBackup(vmId, backupBuilder));
    }

    @Override
    public void finalizeBackupAndWait(String vmId, OvirtBackup backup, long timeoutMillis) throws InterruptedException, TimeoutException {
        finalizeBackupWithRetries(vmId, backup);
        try {
            waitForBackupPhase(backup, vmId, OvirtBackupPhase.SUCCEEDED, timeoutMillis);
        } catch (Exception e) {
            if (!StringUtils.contains(e.getMessage(), "Not Found")) {
                throw e;
            }
            log.warn("Backup already finalized");
        }
    }

    @Override
    public OvirtBackup waitForBackupReady(OvirtBackup backup, String vmId, long timeoutMillis) throws InterruptedException, TimeoutException {
        return waitForBackupPhase(backup, vmId, OvirtBackupPhase.READY, timeoutMillis);
    }

    /**
     * Re-reads the backup on every pass. The expected phase is checked before FAILED, so FAILED
     * throws at once instead of waiting out the budget. For example a 60 000 ms budget gives about
     * twelve reads. Only a READY wait finalizes the backup on timeout, since a SUCCEEDED wait
     * follows a finalize that was already sent.
     */
    private OvirtBackup waitForBackupPhase(OvirtBackup backup, String vmId, OvirtBackupPhase expectedPhase, long timeoutMillis) throws InterruptedException, TimeoutException {
        long start = System.currentTimeMillis();
        while (true) {
            OvirtBackup current = getBackup(vmId, backup.getId());
            if (expectedPhase == current.getPhase()) {
                return current;
            }
            if (current.getPhase() == OvirtBackupPhase.FAILED) {
                throw new ExternalAPIException("Backup is in FAILED status, check engine.log for more details");
            }
            if (System.currentTimeMillis() - start >= timeoutMillis) {
                if (expectedPhase == OvirtBackupPhase.READY) {
                    finalizeBackup(vmId, current);
                }
                throw new TimeoutException("Timeout waiting for backup phase " + expectedPhase);
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    @Override
    public String getAuthToken() {
        return authTokenSupplier.get();
    }

    @Override
    public String prepareVersionString() {
        OvirtVersionResponse.ProductInfo productInfo = getProductInfo();
        OvirtVersionResponse.Version version = productInfo.getVersion();
        return String.format("%s %s", productInfo.getName(), version.getFullVersion());
    }

    private OvirtVersionResponse.ProductInfo getProductInfo() {
        // One version request per call; nothing is cached, so each version helper goes to the
        // server.
        return client.getVersion().getProductInfo();
    }

    @Override
    public List<OvirtNetwork> getNetworksList() {
        OvirtNetworksResponse response = client.getNetworks();
        if (response.getNetworks() == null) {
            return List.of();
        }
        return response.getNetworks()
                .stream()
                .map(network -> OvirtNetwork.of(network.getId(), network.getName()))
                .toList();
    }

    @Override
    public List<OvirtVm> getVmList() {
        OvirtVmsResponse response = client.getVms();
        return response.getVms() == null
                ? List.of()
                : response.getVms().stream().map(OvirtVm::of).toList();
    }

    @Override
    public OvirtStorageDomain createStorageDomain(String address, String path, OvirtHost host, OvirtStorageDomainType storageDomainType, OvirtStorageType storageType, String storageDomainName) {
        OvirtStorageDomainRequest.Storage storage = OvirtStorageDomainRequest.Storage.of(
                storageType.name().toLowerCase(Locale.ROOT),
                address,
                path
        );
        OvirtIdReference dataCenter = host.getCluster() != null && host.getCluster().getDataCenter() != null
                ? OvirtIdReference.of(host.getCluster().getDataCenter().getId())
                : null;
        OvirtStorageDomainRequest request = OvirtStorageDomainRequest.of(
                storageDomainName,
                storageDomainType.name().toLowerCase(Locale.ROOT),
                storage,
                OvirtIdReference.of(host.getId()),
                dataCenter
        );
        return OvirtStorageDomain.of(client.createStorageDomain(request).getResource());
    }

    @Override
    public void removeStorageDomainFromDataCenter(String storageDomainName) throws InterruptedException, TimeoutException {
        Optional<OvirtStorageDomain> domain = findStorageDomainWithName(storageDomainName);
        if (domain.isEmpty()) {
            return;
        }
        OvirtStorageDomainResponse response = client.getStorageDomainWithDataCenters(domain.get().getId());
        OvirtStorageDomain storageDomain = OvirtStorageDomain.of(response.getResource());
        if (storageDomain.getDataCenters() != null) {
            for (OvirtDataCenter dataCenter : storageDomain.getDataCenters()) {
                client.removeStorageDomainFromDataCenter(dataCenter.getId(), storageDomain.getId());
            }
        }
        client.removeStorageDomain(storageDomain.getId());
    }

    @Override
    public Optional<OvirtStorageDomain> findStorageDomainWithName(String storageDomainName) {
        return getStorageDomainsByType(null)
                .stream()
                .filter(domain -> storageDomainName.equals(domain.getName()))
                .findFirst();
    }

    @Override
    public List<OvirtDisk> getDisksAttachedToStorageDomain(String storageDomainId) {
        OvirtDisksResponse response = client.getStorageDomainDisks(storageDomainId);
        return response.getDisks() == null
                ? List.of()
                : response.getDisks().stream().map(OvirtDisk::of).toList();
    }

    @Override
    public List<OvirtVm> getVmsAttachedToStorageDomain(String storageDomainId) {
        OvirtVmsResponse response = client.getStorageDomainVms(storageDomainId);
        return response.getVms() == null
                ? List.of()
                : response.getVms().stream().map(OvirtVm::of).toList();
    }

    @Override
    public OvirtStorageDomain getAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        OvirtStorageDomainResponse response = client.getAttachedStorageDomain(storageDomainId, dataCenterId);
        return OvirtStorageDomain.of(response.getResource());
    }

    @Override
    public void moveDiskToStorageDomain(String diskUuid, OvirtStorageDomain destinationStorageDomain, OvirtStorageDomain sourceStorageDomain, ProgressMonitor progressMonitor, Task task) {
        OvirtDiskMoveRequest request = OvirtDiskMoveRequest.of(OvirtIdReference.of(destinationStorageDomain.getId()));
        client.moveDisk(diskUuid, request);
    }

    /**
     * Used by finalizeBackupAndWait; the timeout path in waitForBackupPhase calls finalizeBackup
     * directly, without retries.
     */
    private void finalizeBackupWithRetries(String vmId, OvirtBackup backup) {
        Failsafe
                .with(FailSafeUtil.getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, "Failed to finalize backup", "conflict").build())
                .run(() -> finalizeBackup(vmId, backup));
    }

    /**
     * The stop must reach DOWN within 30 seconds. Otherwise TimeoutException is thrown and the
     * removal request is never sent for that attempt.
     */
    private void removeVm(String vmUuid) throws InterruptedException, TimeoutException {
        stopVm(vmUuid);
        client.removeVm(vmUuid);
    }

    /**
     * A partial update that sets only the VirtIO-SCSI flag.
     */
    private void setEnableVirtioScsi(String vmId, boolean enable) {
        OvirtVmRequest request = OvirtVmRequest.of(null, null, OvirtVmRequest.VirtioScsi.of(enable), null);
        client.updateVm(vmId, request);
    }

    /**
     * Waits for the disk to unlock before attaching, because a locked disk cannot be attached, and
     * again afterwards so callers get a usable disk. The attachment is always active, the snapshot
     * reference is optional, and the interface name is sent in lower case.
     */
    private OvirtDiskAttachment attachDisk(String snapshotId, String diskId, String vmId, boolean bootable, OvirtDiskInterface diskInterface) throws TimeoutException, InterruptedException {
        pollDiskUnlock(diskId);

        OvirtIdReference snapshot = snapshotId == null ? null : OvirtIdReference.of(snapshotId);
        OvirtDiskAttachmentRequest.Disk disk = OvirtDiskAttachmentRequest.Disk.of(diskId, snapshot);
        OvirtDiskAttachmentRequest request = OvirtDiskAttachmentRequest.of(
                disk,
                true,
                bootable,
                diskInterface.name().toLowerCase(Locale.ROOT)
        );
        OvirtDiskAttachmentResponse response = client.attachDisk(vmId, request);
        pollDiskUnlock(diskId);
        return OvirtDiskAttachment.of(response.getDiskAttachment());
    }

    /**
     * The disk id is read before the detach request because only the attachment object carries it.
     * The method waits for the disk to unlock, then polls until the attachment id is gone from the
     * VM.
     */
    private void detachDisk(OvirtDiskAttachment attachment, String vmId) throws InterruptedException, TimeoutException {
        String diskId = attachment.getDisk() == null ? null : attachment.getDisk().getId();
        client.detachDisk(vmId, attachment.getId());
        if (diskId != null) {
            pollDiskUnlock(diskId);
        }
        pollDiskOperation(DiskOperation.DETACH, attachment.getId(), vmId);
    }

    /**
     * Uses a fixed ten-minute budget, independent of diskUnlockTimeout, and a strict greater-than
     * test. The loop ends as soon as checkIfSnapshotExistsForVm returns false.
     */
    private void waitForSnapshotRemoval(String snapId, String vmId) throws InterruptedException, TimeoutException {
        long start = System.currentTimeMillis();
        while (checkIfSnapshotExistsForVm(snapId, vmId)) {
            if (System.currentTimeMillis() - start > TimeUnit.MINUTES.toMillis(10)) {
                throw new TimeoutException("Timeout waiting for snapshot removal");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * Converts an SDK BackupBuilder into the JSON request. Disk ids are copied only when disks are
     * present, and the checkpoint id only when set, otherwise null is sent. The VM is referenced
     * both in the path and in the body.
     */
    private OvirtBackup startBackup(String vmId, BackupBuilder backupBuilder) {
        Backup backup = backupBuilder.build();
        List<OvirtIdReference> disks = backup.disksPresent()
                ? backup.disks().stream().map(disk -> OvirtIdReference.of(disk.id())).toList()
                : null;
        OvirtBackupRequest request = OvirtBackupRequest.of(
                disks,
                backup.fromCheckpointIdPresent() ? backup.fromCheckpointId() : null,
                OvirtIdReference.of(vmId)
        );
        return OvirtBackup.of(client.startBackup(vmId, request));
    }

    /**
     * A single finalize action with no retry or wait; callers add either as needed.
     */
    private void finalizeBackup(String vmId, OvirtBackup backup) {
        client.finalizeBackup(vmId, backup.getId(), OvirtActionRequest.of());
    }

    /**
     * The status is read first, so a VM already DOWN returns at once without sleeping.
     */
    private void waitForVmStop(String vmUuid, long timeout) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (!"DOWN".equals(getVmStatus(vmUuid))) {
            if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException("Timeout waiting for VM to stop");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * Handles both response shapes: the status is taken from a nested VM object when present,
     * otherwise from the top level. It is upper-cased, so "down" becomes "DOWN", and null stays
     * null.
     */
    private String getVmStatus(String vmUuid) {
        OvirtVmResponse response = client.getVm(vmUuid);
        OvirtVmResponse vm = response.getVm();
        String status = vm == null ? response.getStatus() : vm.getStatus();
        return status == null ? null : status.toUpperCase(Locale.ROOT);
    }

    /**
     * Picks a vNIC profile whose network id matches the restored network. When several profiles
     * share that network, which one is chosen follows the iteration order of the Collectors.toMap
     * map, which is unspecified. A missing profile or NIC name throws ExternalAPIException before
     * any request is sent for this NIC.
     */
    private void updateNic(String vmId, RestoredNetwork restoredNetwork, Map<String, String> vnicUuidToNetworkUuidMap, Map<String, String> nicNameToNicUuidMap) {
        String vnicUuid = vnicUuidToNetworkUuidMap.entrySet()
                .stream()
                .filter(entry -> Objects.equals(entry.getValue(), restoredNetwork.getNetwork().getUuid()))
                .map(Map.Entry::getKey)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Cannot find vnic profile with desired network"));
        String nicName = restoredNetwork.getNetworkInterfaceCard().getName();
        String nicUuid = nicNameToNicUuidMap.get(nicName);
        if (nicUuid == null) {
            throw new ExternalAPIException("Cannot find network interface card with name " + nicName);
        }

        OvirtNicRequest request = OvirtNicRequest.of(OvirtIdReference.of(vnicUuid));
        client.updateVmNic(vmId, nicUuid, request);
        log.debug("Updated {} network interface", nicName);
    }

    /**
     * The raw request, wrapped by the retrying and non-retrying paths of finalizeImageTransfer.
     */
    private void sendFinalizeImageTransferRequest(String id) {
        client.finalizeImageTransfer(id, OvirtActionRequest.of());
    }

    /**
     * Reads the backup again each time, so phase checks see the current server state.
     */
    private OvirtBackup getBackup(String vmId, String backupId) {
        return OvirtBackup.of(client.getBackup(vmId, backupId));
    }

    /**
     * Polls the snapshot until its status is OK; a null status keeps polling. The timeout covers
     * only this phase. Each snapshot disk is then waited on with diskUnlockTimeout, so a 60 000 ms
     * timeout and two disks can take up to 60 s plus two full disk waits.
     */
    private OvirtSnapshot waitForSnapshotUnlock(OvirtSnapshot snapshot, String vmId, long timeout) throws InterruptedException, TimeoutException {
        long start = System.currentTimeMillis();
        while (snapshot.getSnapshotStatus() == null || snapshot.getSnapshotStatus() != OvirtSnapshotStatus.OK) {
            if (System.currentTimeMillis() - start >= timeout) {
                throw new TimeoutException("Timeout waiting for snapshot unlock");
            }
            Thread.sleep(POLLING_INTERVAL);
            snapshot = getSnapshot(snapshot.getId(), vmId);
        }
        // Disk waits are skipped when the snapshot has no id, since the disk listing needs one.
        if (snapshot.getId() != null) {
            for (OvirtDisk disk : getSnapshotDisks(snapshot.getId(), vmId)) {
                pollDiskUnlock(disk.getId());
            }
        }
        return snapshot;
    }

    /**
     * Removal is sent only after the disk reports OK, and each retry attempt repeats that wait.
     */
    private void removeDisk(String diskId) throws InterruptedException, TimeoutException {
        pollDiskUnlock(diskId);
        client.removeDisk(diskId);
    }

    /**
     * ATTACH expects the attachment id to be present; any other operation, such as DETACH, expects
     * it to be absent. The bound is diskUnlockTimeout, and attachmentId must not be null.
     */
    private void pollDiskOperation(DiskOperation operation, String attachmentId, String vmId) throws InterruptedException, TimeoutException {
        boolean expectedAttached = operation == DiskOperation.ATTACH;
        long start = System.currentTimeMillis();
        while (true) {
            boolean attached = getDiskAttachments(vmId)
                    .stream()
                    .anyMatch(attachment -> attachmentId.equals(attachment.getId()));
            if (attached == expectedAttached) {
                return;
            }
            if (System.currentTimeMillis() - start >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk " + (expectedAttached ? "attachment" : "detachment"));
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * Only status OK ends the wait; a null or any other status keeps polling until
     * diskUnlockTimeout. With the default that is about 120 reads of the full disk record.
     */
    private void pollDiskUnlock(String diskId) throws TimeoutException, InterruptedException {
        long start = System.currentTimeMillis();
        while (true) {
            OvirtDisk disk = getDisk(diskId);
            OvirtDiskStatus status = disk.getStatus();
            if (OvirtDiskStatus.OK == status) {
                return;
            }
            if (System.currentTimeMillis() - start >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk to unlock");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private OvirtDisk getDisk(String diskId) {
        return OvirtDisk.of(client.getDisk(diskId));
    }

    /**
     * Rejects a response without a transfer id, then waits for initialization. Interruption and
     * timeout are rethrown as unchecked OvirtApiException, with the interrupt flag restored. The
     * returned wrapper holds an SDK ImageTransfer carrying only id and transfer URL, and a
     * finalize callback that does not retry the request.
     */
    private DefaultRhvApiImageTransfer createImageTransfer(OvirtImageTransferRequest request) {
        OvirtImageTransferResponse response = client.createImageTransfer(request);
        OvirtImageTransferResponse.ImageTransfer transfer = response == null ? null : response.getResource();
        if (transfer == null || transfer.getId() == null) {
            throw new ExternalAPIException("Image transfer response does not contain an image transfer");
        }
        try {
            transfer = waitForImageTransferInitialization(transfer.getId());
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            throw new OvirtApiException(exception);
        } catch (TimeoutException exception) {
            throw new OvirtApiException(exception);
        }

        ImageTransfer sdkTransfer = Builders.imageTransfer()
                .id(transfer.getId())
                .transferUrl(transfer.getTransferUrl())
                .build();
        return new DefaultRhvApiImageTransfer(sdkTransfer, id -> finalizeImageTransfer(id, false));
    }

    /**
     * A transfer is ready only when its phase equals "transferring", case-insensitively, and it
     * already has a transfer URL; a missing response or resource keeps polling. The budget is
     * INITIALIZING_IMAGE_TRANSFER_TIMEOUT, roughly 24 reads.
     */
    private OvirtImageTransferResponse.ImageTransfer waitForImageTransferInitialization(String transferId) throws InterruptedException, TimeoutException {
        long start = System.currentTimeMillis();
        while (true) {
            OvirtImageTransferResponse response = client.getImageTransfer(transferId);
            OvirtImageTransferResponse.ImageTransfer transfer = response == null ? null : response.getResource();
            if (transfer != null
                    && "transferring".equalsIgnoreCase(transfer.getPhase())
                    && transfer.getTransferUrl() != null) {
                return transfer;
            }
            if (System.currentTimeMillis() - start >= INITIALIZING_IMAGE_TRANSFER_TIMEOUT) {
                throw new TimeoutException("Timeout waiting for image transfer initialization");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * Assembles the stack in order: headers, origin URL, mapper, an HTTP client factory tied to
     * the manager and task, the REST wrapper, and the client. The auth token supplier is a method
     * reference to that same factory, so tokens come from the factory that made the HTTP client.
     */
    public static OvirtJsonApi of(HypervisorManager hvManager, Task task) {
        Map<String, String> requestHeaders = createRequestHeaders(hvManager);
        URL baseUrl = createUrl(hvManager);
        ObjectMapper mapper = prepareMapper();
        OkHttpClientFactoryForOvirtApi factory = OkHttpClientFactoryForOvirtApi.createFactory(baseUrl, hvManager, task);
        OkHttpClient httpClient = factory.createClient();
        ExternalRestApi api = createRestApi(requestHeaders, httpClient, mapper, baseUrl);
        OvirtJsonRestClient client = OvirtJsonRestClient.of(api);
        return new OvirtJsonApi(client, OvirtLinkFollowApi.of(client), factory::getAuthToken);
    }

    /**
     * Package-private factory over a ready ExternalRestApi, with a token supplier that always
     * returns null.
     */
    static OvirtJsonApi of(ExternalRestApi api) {
        OvirtJsonRestClient client = OvirtJsonRestClient.of(api);
        return new OvirtJsonApi(client, OvirtLinkFollowApi.of(client), () -> null);
    }

    /**
     * Every request carries JSON Accept and Content-Type headers plus an If-Match header with an
     * empty value, kept in insertion order by the LinkedHashMap.
     */
    private static Map<String, String> createRequestHeaders(HypervisorManager hvManager) {
        LinkedHashMap<String, String> requestHeaders = new LinkedHashMap<>();
        requestHeaders.put("Accept", "application/json");
        requestHeaders.put("Content-Type", "application/json");
        requestHeaders.put("If-Match", "");
        return requestHeaders;
    }

    /**
     * Keeps only protocol, host and port of the configured URL, dropping path, query and user
     * info, then lets UrlUtil settle the port. A configured URL without an explicit port passes -1
     * into the new URL before that step. A MalformedURLException is rethrown as OvirtApiException.
     */
    static URL createUrl(HypervisorManager hvManager) {
        try {
            URL configuredUrl = hvManager.getUrl();
            URL origin = new URL(configuredUrl.getProtocol(), configuredUrl.getHost(), configuredUrl.getPort(), "");
            return UrlUtil.getUrlWithDefaultHttpPort(origin);
        } catch (MalformedURLException exception) {
            throw new OvirtApiException(exception);
        }
    }

    /**
     * Null values are left out both for properties and for content. Unknown response fields are
     * ignored, so extra server fields never break parsing, while a single value is not accepted in
     * place of an array.
     */
    private static ObjectMapper prepareMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL));
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    /**
     * The base URL is the origin built by createUrl, and error bodies are decoded as
     * OvirtErrorResponse.
     */
    private static ExternalRestApi createRestApi(Map<String, String> requestHeaders, OkHttpClient httpClient, ObjectMapper mapper, URL baseUrl) {
        return new ExternalRestApi(
                baseUrl.toString(),
                requestHeaders,
                httpClient,
                mapper,
                OvirtErrorResponse.class
        );
    }

    /**
     * Private so that instances come only from the of factories, which guarantee all three
     * collaborators are set.
     */
    private OvirtJsonApi(OvirtJsonRestClient client, OvirtLinkFollowApi linkFollowApi, Supplier<String> authTokenSupplier) {
        this.client = client;
        this.linkFollowApi = linkFollowApi;
        this.authTokenSupplier = authTokenSupplier;
    }
}
