/*
 * Adapts a DefaultRhvApi to the OvirtApi interface by passing each call through and translating
 * types at the boundary: oVirt SDK results are wrapped into the Ovirt* DTOs, and DTO or enum
 * arguments are turned back into SDK objects or SDK enum constants first. Enum values cross the
 * boundary by constant name through the SDK's fromValue, so the wrapper and SDK enums must agree
 * on names. The private toSdk helpers reuse the SDK object a DTO was built from when it has one,
 * and otherwise build a minimal SDK object from the DTO's fields. followLink and fromSdk handle
 * link traversal in both directions. Instances come only from the static of factories; the one
 * taking a HypervisorManager configures certificate trust before it opens the connection.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.xml;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDataCenter;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtLinkedList;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNic;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSdkBacked;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtStorageDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtTag;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVersion;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskInterface;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtImageTransferDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvTrustStoreConfigurationFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingDiskRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.kernel.certificate.TrustStoreConfiguration;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.builders.DiskBuilder;
import org.ovirt.engine.sdk4.builders.HostBuilder;
import org.ovirt.engine.sdk4.types.Backup;
import org.ovirt.engine.sdk4.types.Cluster;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskBackup;
import org.ovirt.engine.sdk4.types.DiskContentType;
import org.ovirt.engine.sdk4.types.DiskFormat;
import org.ovirt.engine.sdk4.types.DiskInterface;
import org.ovirt.engine.sdk4.types.DiskSnapshot;
import org.ovirt.engine.sdk4.types.DiskStatus;
import org.ovirt.engine.sdk4.types.DiskStorageType;
import org.ovirt.engine.sdk4.types.Host;
import org.ovirt.engine.sdk4.types.ImageTransferDirection;
import org.ovirt.engine.sdk4.types.Network;
import org.ovirt.engine.sdk4.types.Nic;
import org.ovirt.engine.sdk4.types.Range;
import org.ovirt.engine.sdk4.types.Snapshot;
import org.ovirt.engine.sdk4.types.StorageDomain;
import org.ovirt.engine.sdk4.types.StorageDomainType;
import org.ovirt.engine.sdk4.types.StorageType;
import org.ovirt.engine.sdk4.types.Tag;
import org.ovirt.engine.sdk4.types.Version;
import org.ovirt.engine.sdk4.types.Vm;

/**
 * Holds no state of its own beyond the delegate, so any connection, timeout or retry behaviour
 * comes from the wrapped DefaultRhvApi.
 */
public class OvirtXmlApi implements OvirtApi {
    /**
     * Used only by the legacy certificate set-up path in setUpSSLAndGetConnection.
     */
    private static final Logger log = LogManager.getLogger(OvirtXmlApi.class);

    /**
     * Set once by the private constructor and never replaced. Every OvirtApi call is forwarded
     * here, so closing its connection affects all later calls on this wrapper.
     */
    private final DefaultRhvApi api;

    @Override
    public void setDiskUnlockTimeout(long diskUnlockTimeout) {
        api.setDiskUnlockTimeout(diskUnlockTimeout);
    }

    @Override
    public void closeConnection() {
        api.closeConnection();
    }

    @Override
    public void closeConnectionIfPresent() {
        api.closeConnectionIfPresent();
    }

    @Override
    public int getMajorVersion() {
        return api.getMajorVersion();
    }

    @Override
    public int getMinorVersion() {
        return api.getMinorVersion();
    }

    @Override
    public OvirtVersion getVersion() {
        // The SDK version object is wrapped so callers never see the SDK type; getMajorVersion and
        // getMinorVersion instead return the delegate's plain ints.
        return OvirtVersion.of(api.getVersion());
    }

    @Override
    public List<DataCenter> listDataCenters(HypervisorManager hvManager) {
        return api.listDataCenters(hvManager);
    }

    @Override
    public List<OvirtCluster> listClusters() {
        // Stream.toList returns an unmodifiable list, so callers cannot add to or remove from the
        // returned clusters; the same holds for every list-returning method here that uses toList.
        return api.listClusters().stream().map(OvirtCluster::of).toList();
    }

    /**
     * Accepts only a wrapper that still carries its SDK object, because the delegate follows links
     * on SDK objects. The result goes back through fromSdk, so a followed list arrives as an
     * OvirtLinkedList of wrappers.
     */
    @Override
    public <T> T followLink(T link) {
        Object sdkLink;
        // A null link fails both instanceof tests and reaches the exception below, whose message
        // names the type as null through linkType.
        if (link instanceof OvirtSdkBacked<?> sdkBacked) {
            sdkLink = sdkBacked.getSdkDto();
        } else if (link instanceof OvirtLinkedList<?, ?> linkedList) {
            sdkLink = linkedList.getSdkDto();
        } else {
            throw new ExternalAPIException("Unsupported oVirt link type: " + linkType(link));
        }
        // A DTO built locally rather than from an SDK response has no backing object and cannot be
        // followed; it is rejected here instead of passing null to the delegate.
        if (sdkLink == null) {
            throw new ExternalAPIException("oVirt link does not contain an SDK backing object: " + linkType(link));
        }
        Object followed = api.followLink(sdkLink);
        // The cast is unchecked, so if T does not match what fromSdk produced, the
        // ClassCastException shows up where the caller assigns the result, not here.
        return (T) fromSdk(followed);
    }

    /**
     * Guards the error messages above against a NullPointerException when the link itself is null.
     */
    private static String linkType(Object link) {
        return link == null ? "null" : link.getClass().getName();
    }

    @Override
    public List<OvirtVm> getVmListForNICs() {
        return api.getVmListForNICs().stream().map(OvirtVm::of).toList();
    }

    @Override
    public List<OvirtDiskAttachment> getDiskAttachments(String vmId) {
        return api.getDiskAttachments(vmId).stream().map(OvirtDiskAttachment::of).toList();
    }

    @Override
    public List<OvirtHost> getHosts() {
        return api.getHosts().stream().map(OvirtHost::of).toList();
    }

    @Override
    public OvirtVm getVmWithAllContent(String vmExternalId) {
        return OvirtVm.of(api.getVmWithAllContent(vmExternalId));
    }

    @Override
    public OvirtSnapshot getVMSnapshot(String vmExternalId, String snapshotExternalId) {
        return OvirtSnapshot.of(api.getVMSnapshot(vmExternalId, snapshotExternalId));
    }

    @Override
    public OvirtVm addVmFromConfiguration(String vmName, String clusterId, String metadata) {
        return OvirtVm.of(api.addVmFromConfiguration(vmName, clusterId, metadata));
    }

    @Override
    public List<OvirtDiskSnapshot> getDiskSnapshots(String storageDomainId) {
        return api.getDiskSnapshots(storageDomainId).stream().map(OvirtDiskSnapshot::of).toList();
    }

    @Override
    public void checkConnection() {
        // The returned connection is discarded; the check relies entirely on getConnection, so any
        // failure reaches the caller as whatever getConnection throws.
        api.getConnection();
    }

    @Override
    public List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url, OkHttpClient client) {
        return api.readRanges(objectMapper, url, client);
    }

    @Override
    public List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url) {
        return api.readRanges(objectMapper, url);
    }

    @Override
    public List<OvirtStorageDomain> getStorageDomainsByType(OvirtStorageDomainType type) {
        // The wrapper enum is converted by name, e.g. a constant named DATA is looked up as "DATA"
        // in the SDK's StorageDomainType. A null type throws NullPointerException at name().
        return api.getStorageDomainsByType(StorageDomainType.fromValue(type.name())).stream()
            .map(OvirtStorageDomain::of)
            .toList();
    }

    @Override
    public void removeVmWithRetries(String vmUuid) {
        api.removeVmWithRetries(vmUuid);
    }

    @Override
    public void stopVm(String vmUuid) throws TimeoutException, InterruptedException {
        api.stopVm(vmUuid);
    }

    @Override
    public void startVm(String vmUuid) {
        api.startVm(vmUuid);
    }

    @Override
    public void freeze(String vmId) {
        api.freeze(vmId);
    }

    @Override
    public void thaw(String vmId) {
        api.thaw(vmId);
    }

    @Override
    public void setEnableVirtioScsiWithRetries(String vmId, boolean enable) {
        api.setEnableVirtioScsiWithRetries(vmId, enable);
    }

    @Override
    public void setupNics(String vmId, List<RestoredNetwork> restoredNetwork) {
        api.setupNics(vmId, restoredNetwork);
    }

    @Override
    public Set<String> getNicsUuids() {
        return api.getNicsUuids();
    }

    @Override
    public Map<String, String> getVnicUuidToNetworkUuidMap() {
        return api.getVnicUuidToNetworkUuidMap();
    }

    @Override
    public Set<String> getVmsUuids() {
        return api.getVmsUuids();
    }

    @Override
    public OvirtVm getVm(String id) {
        return OvirtVm.of(api.getVm(id));
    }

    @Override
    public Set<OvirtRange> getMacPoolRanges() {
        // Collected into a Set, so ranges that are equal under OvirtRange equality collapse into
        // one entry, and the delegate's ordering is not kept.
        return api.getMacPoolRanges().stream()
            .map(OvirtRange::of)
            .collect(Collectors.toSet());
    }

    @Override
    public Set<String> getMacs() {
        return api.getMacs();
    }

    @Override
    public OvirtSnapshot createSnapshot(String vmId, String snapshotDescription, List<String> diskUuids, long timeout) throws InterruptedException, TimeoutException {
        // The disk UUID list and timeout go to the delegate unchanged; only the resulting SDK
        // snapshot is wrapped.
        return OvirtSnapshot.of(api.createSnapshot(vmId, snapshotDescription, diskUuids, timeout));
    }

    @Override
    public OvirtSnapshot getSnapshot(String id, String vmId) {
        return OvirtSnapshot.of(api.getSnapshot(id, vmId));
    }

    @Override
    public List<OvirtSnapshot> getSnapshots(String vmId) {
        return api.getSnapshots(vmId).stream().map(OvirtSnapshot::of).toList();
    }

    @Override
    public void restoreSnapshot(String id, String vmId, long timeout) throws TimeoutException, InterruptedException {
        api.restoreSnapshot(id, vmId, timeout);
    }

    @Override
    public boolean checkIfSnapshotExistsForVm(String id, String vmId) {
        return api.checkIfSnapshotExistsForVm(id, vmId);
    }

    @Override
    public List<OvirtDisk> getSnapshotDisks(String snapshotId, String vmId) {
        return api.getSnapshotDisks(snapshotId, vmId).stream().map(OvirtDisk::of).toList();
    }

    @Override
    public List<OvirtDisk> getTemplateDisks(String vmId) {
        return api.getTemplateDisks(vmId).stream().map(OvirtDisk::of).toList();
    }

    @Override
    public OvirtDisk createDisk(DiskRequest diskRequest) {
        return OvirtDisk.of(api.createDisk(diskRequest));
    }

    @Override
    public void enableIncrementalInDisk(OvirtDisk disk, Map<String, Boolean> vmDiskUUidToExcludedMap) {
        // toSdk reuses the disk's original SDK object when present. Otherwise only the fields
        // copied in toSdk(OvirtDisk) reach the delegate.
        api.enableIncrementalInDisk(toSdk(disk), vmDiskUUidToExcludedMap);
    }

    @Override
    public List<OvirtDisk> fetchDisks(String vmId) {
        return api.fetchDisks(vmId).stream().map(OvirtDisk::of).toList();
    }

    @Override
    public void removeDisksWithRetries(List<OvirtDisk> disks) {
        // Each disk is converted on its own and the list order is kept, so the delegate sees the
        // disks in the caller's order.
        api.removeDisksWithRetries(disks.stream().map(OvirtXmlApi::toSdk).toList());
    }

    @Override
    public OvirtDiskAttachment deactivateDisk(String vmId, String attachmentId) throws InterruptedException, TimeoutException {
        return OvirtDiskAttachment.of(api.deactivateDisk(vmId, attachmentId));
    }

    @Override
    public Set<String> getAttachedDiskIds(String restoredVmUuid) {
        return api.getAttachedDiskIds(restoredVmUuid);
    }

    @Override
    public OvirtDiskAttachment attachDiskWithRetries(String snapshotId, String diskId, String vmId, boolean bootable, OvirtDiskInterface diskInterface) {
        // diskInterface must not be null, since its name() is read to pick the SDK DiskInterface
        // constant.
        return OvirtDiskAttachment.of(api.attachDiskWithRetries(snapshotId, diskId, vmId, bootable,
            DiskInterface.fromValue(diskInterface.name())));
    }

    @Override
    public void detachDiskWithRetries(OvirtDiskAttachment attachment, String vmId) {
        // An attachment without a backing SDK object is rebuilt from id, active, bootable and its
        // disk before being detached.
        api.detachDiskWithRetries(toSdk(attachment), vmId);
    }

    @Override
    public OvirtDiskAttachment getDiskAttachmentForDisk(String diskId, String vmId) {
        // This is the only lookup here that checks for null. A missing attachment comes back as
        // null instead of being wrapped, so callers must check the result.
        DiskAttachment attachment = api.getDiskAttachmentForDisk(diskId, vmId);
        return attachment == null ? null : OvirtDiskAttachment.of(attachment);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(OvirtDisk disk, OvirtImageTransferDirection direction) throws InterruptedException, TimeoutException {
        // This overload and the next differ only in the inactivity timeout; both convert the disk
        // through toSdk and the direction by constant name.
        return api.createDiskImageTransfer(toSdk(disk), ImageTransferDirection.fromValue(direction.name()));
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(OvirtDisk disk, OvirtImageTransferDirection direction, long inactivityTimeout) throws InterruptedException, TimeoutException {
        return api.createDiskImageTransfer(toSdk(disk), ImageTransferDirection.fromValue(direction.name()), inactivityTimeout);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransferFromBackup(OvirtDisk disk, OvirtImageTransferDirection direction, OvirtBackup backup) {
        // A backup without its SDK object is reduced to an SDK backup carrying only its id.
        return api.createDiskImageTransferFromBackup(toSdk(disk), ImageTransferDirection.fromValue(direction.name()), toSdk(backup));
    }

    @Override
    public DefaultRhvApiImageTransfer createSnapshotImageTransfer(OvirtDiskSnapshot disk, OvirtImageTransferDirection direction, long inactivityTransfer, String vmUuid) throws InterruptedException, TimeoutException {
        // A disk snapshot without its SDK object is reduced to an SDK disk snapshot carrying only
        // its id.
        return api.createSnapshotImageTransfer(toSdk(disk), ImageTransferDirection.fromValue(direction.name()), inactivityTransfer, vmUuid);
    }

    @Override
    public void finalizeImageTransfer(String id, boolean retryOnErrorWhenSendingRequest) throws TimeoutException {
        api.finalizeImageTransfer(id, retryOnErrorWhenSendingRequest);
    }

    @Override
    public void verifyApiDiskOperationSuccess(DiskOperation operation, String attachmentId, String vmId) throws InterruptedException, TimeoutException {
        api.verifyApiDiskOperationSuccess(operation, attachmentId, vmId);
    }

    @Override
    public void waitForVmCreate(String vmId, long timeout) throws InterruptedException, TimeoutException {
        api.waitForVmCreate(vmId, timeout);
    }

    @Override
    public OvirtDisk waitForDiskUnlock(String diskId) throws TimeoutException, InterruptedException {
        return OvirtDisk.of(api.waitForDiskUnlock(diskId));
    }

    @Override
    public void removeSnapshot(String vmId, String snapshotId) throws InterruptedException, TimeoutException {
        api.removeSnapshot(vmId, snapshotId);
    }

    @Override
    public OvirtStorageDomain getStorageDomain(String storageDomainId) {
        return OvirtStorageDomain.of(api.getStorageDomain(storageDomainId));
    }

    @Override
    public OvirtBackup startBackupWithRetries(String vmId, BackupBuilder backupBuilder) {
        // The SDK BackupBuilder is passed through untouched; only the started backup is wrapped.
        return OvirtBackup.of(api.startBackupWithRetries(vmId, backupBuilder));
    }

    @Override
    public void finalizeBackupAndWait(String vmId, OvirtBackup backup, long timeoutMillis) throws InterruptedException, TimeoutException {
        // The backup is converted with toSdk, so a locally built OvirtBackup is identified to the
        // delegate by id alone.
        api.finalizeBackupAndWait(vmId, toSdk(backup), timeoutMillis);
    }

    @Override
    public OvirtBackup waitForBackupReady(OvirtBackup backup, String vmId, long timeoutMillis) throws InterruptedException, TimeoutException {
        // Returns a new wrapper around whatever SDK backup the delegate returns, not the
        // OvirtBackup passed in.
        return OvirtBackup.of(api.waitForBackupReady(toSdk(backup), vmId, timeoutMillis));
    }

    @Override
    public String getAuthToken() {
        return api.getAuthToken();
    }

    @Override
    public String prepareVersionString() {
        return api.prepareVersionString();
    }

    @Override
    public List<OvirtNetwork> getNetworksList() {
        return api.getNetworksList().stream().map(OvirtNetwork::of).toList();
    }

    @Override
    public List<OvirtVm> getVmList() {
        return api.getVmList().stream().map(OvirtVm::of).toList();
    }

    @Override
    public OvirtStorageDomain createStorageDomain(String address, String path, OvirtHost host, OvirtStorageDomainType storageDomainType, OvirtStorageType storageType, String storageDomainName) {
        // The host goes through toSdk, which may also convert its cluster. Both type arguments are
        // mapped by constant name and must be non-null.
        return OvirtStorageDomain.of(api.createStorageDomain(address, path, toSdk(host),
            StorageDomainType.fromValue(storageDomainType.name()),
            StorageType.fromValue(storageType.name()),
            storageDomainName));
    }

    @Override
    public void removeStorageDomainFromDataCenter(String storageDomainName) throws InterruptedException, TimeoutException {
        api.removeStorageDomainFromDataCenter(storageDomainName);
    }

    @Override
    public Optional<OvirtStorageDomain> findStorageDomainWithName(String storageDomainName) {
        // Optional.map leaves an empty result empty, so a name that is not found yields
        // Optional.empty rather than null.
        return api.findStorageDomainWithName(storageDomainName).map(OvirtStorageDomain::of);
    }

    @Override
    public List<OvirtDisk> getDisksAttachedToStorageDomain(String storageDomainId) {
        return api.getDisksAttachedToStorageDomain(storageDomainId).stream().map(OvirtDisk::of).toList();
    }

    @Override
    public List<OvirtVm> getVmsAttachedToStorageDomain(String storageDomainId) {
        return api.getVmsAttachedToStorageDomain(storageDomainId).stream().map(OvirtVm::of).toList();
    }

    @Override
    public OvirtStorageDomain getAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        return OvirtStorageDomain.of(api.getAttachedStorageDomain(storageDomainId, dataCenterId));
    }

    @Override
    public void moveDiskToStorageDomain(String diskUuid, OvirtStorageDomain destinationStorageDomain, OvirtStorageDomain sourceStorageDomain, ProgressMonitor progressMonitor, Task task) {
        // Both domains go through toSdk, so a domain without its SDK object reaches the delegate
        // with only its id and name set.
        api.moveDiskToStorageDomain(diskUuid, toSdk(destinationStorageDomain), toSdk(sourceStorageDomain), progressMonitor, task);
    }

    /**
     * Prefers the disk's original SDK object, so a disk that came from the API is passed back
     * as-is. A locally built disk gets id, name, imageId and sparse set in every case; each
     * remaining field is copied only when non-null, leaving it unset on the SDK disk. For example,
     * a disk with a provisioned size but a null actual size yields an SDK disk with only the
     * provisioned size.
     */
    private static Disk toSdk(OvirtDisk value) {
        if (value == null) {
            return null;
        }
        if (value.getSdkDto() != null) {
            return value.getSdkDto();
        }
        DiskBuilder builder = Builders.disk()
            .id(value.getId())
            .name(value.getName())
            .imageId(value.getImageId())
            .sparse(value.isSparse());
        if (value.getProvisionedSize() != null) {
            builder.provisionedSize(value.getProvisionedSize());
        }
        if (value.getActualSize() != null) {
            builder.actualSize(value.getActualSize());
        }
        if (value.getFormat() != null) {
            // Like the other enum fields below, the format is mapped to its SDK counterpart by
            // constant name.
            builder.format(DiskFormat.fromValue(value.getFormat().name()));
        }
        if (value.getBackup() != null) {
            builder.backup(DiskBackup.fromValue(value.getBackup().name()));
        }
        if (value.getContentType() != null) {
            builder.contentType(DiskContentType.fromValue(value.getContentType().name()));
        }
        if (value.getStorageType() != null) {
            builder.storageType(DiskStorageType.fromValue(value.getStorageType().name()));
        }
        if (value.getStatus() != null) {
            builder.status(DiskStatus.fromValue(value.getStatus().name()));
        }
        return builder.build();
    }

    /**
     * When rebuilding, the attachment's disk is converted through toSdk(OvirtDisk), so a nested
     * disk keeps its own SDK object if it has one.
     */
    private static DiskAttachment toSdk(OvirtDiskAttachment value) {
        if (value == null) {
            return null;
        }
        if (value.getSdkDto() != null) {
            return value.getSdkDto();
        }
        return Builders.diskAttachment()
            .id(value.getId())
            .active(value.isActive())
            .bootable(value.isBootable())
            .disk(toSdk(value.getDisk()))
            .build();
    }

    /**
     * Without a backing SDK object, only the backup id is carried over; any other backup fields
     * are dropped.
     */
    private static Backup toSdk(OvirtBackup value) {
        if (value == null) {
            return null;
        }
        return value.getSdkDto() == null ? Builders.backup().id(value.getId()).build() : value.getSdkDto();
    }

    /**
     * A rebuilt host carries its id and address, plus its cluster when one is set. That cluster is
     * itself reduced to its id unless it has its own SDK object.
     */
    private static Host toSdk(OvirtHost value) {
        if (value == null) {
            return null;
        }
        if (value.getSdkDto() != null) {
            return value.getSdkDto();
        }
        HostBuilder builder = Builders.host()
            .id(value.getId())
            .address(value.getAddress());
        if (value.getCluster() != null) {
            builder.cluster(toSdk(value.getCluster()));
        }
        return builder.build();
    }

    /**
     * A rebuilt storage domain carries only id and name, which is all that locally built domains
     * contribute to calls such as moveDiskToStorageDomain.
     */
    private static StorageDomain toSdk(OvirtStorageDomain value) {
        if (value == null) {
            return null;
        }
        return value.getSdkDto() == null
            ? Builders.storageDomain().id(value.getId()).name(value.getName()).build()
            : value.getSdkDto();
    }

    /**
     * A rebuilt disk snapshot carries only its id.
     */
    private static DiskSnapshot toSdk(OvirtDiskSnapshot value) {
        if (value == null) {
            return null;
        }
        return value.getSdkDto() == null ? Builders.diskSnapshot().id(value.getId()).build() : value.getSdkDto();
    }

    /**
     * A rebuilt cluster carries only its id. It is used here only for a host's cluster.
     */
    private static Cluster toSdk(OvirtCluster value) {
        if (value == null) {
            return null;
        }
        return value.getSdkDto() == null ? Builders.cluster().id(value.getId()).build() : value.getSdkDto();
    }

    /**
     * Turns an SDK object returned by a followed link back into the matching wrapper type.
     * Anything not listed here, including null, is returned unchanged. Snapshot is tested before
     * Vm, and DiskSnapshot before Disk, so that a value matching both becomes the snapshot
     * wrapper; putting the Vm or Disk check first would wrap snapshots as plain VMs or disks.
     */
    private static Object fromSdk(Object value) {
        // Lists are converted element by element, recursing through fromSdk, and the original SDK
        // list is kept as the backing object. For example, a list of two SDK disks becomes an
        // OvirtLinkedList of two OvirtDisk wrappers that can still be passed to followLink.
        if (value instanceof List<?> values) {
            return OvirtLinkedList.ofSdk(values.stream().map(OvirtXmlApi::fromSdk).toList(), values);
        }
        if (value instanceof Version version) {
            return OvirtVersion.of(version);
        }
        if (value instanceof Cluster clusterValue) {
            return OvirtCluster.of(clusterValue);
        }
        if (value instanceof Snapshot snapshotValue) {
            return OvirtSnapshot.of(snapshotValue);
        }
        if (value instanceof Vm vmValue) {
            return OvirtVm.of(vmValue);
        }
        if (value instanceof DiskAttachment attachment) {
            return OvirtDiskAttachment.of(attachment);
        }
        if (value instanceof Host hostValue) {
            return OvirtHost.of(hostValue);
        }
        if (value instanceof DiskSnapshot snapshotValue) {
            return OvirtDiskSnapshot.of(snapshotValue);
        }
        if (value instanceof Disk diskValue) {
            return OvirtDisk.of(diskValue);
        }
        if (value instanceof StorageDomain domain) {
            return OvirtStorageDomain.of(domain);
        }
        if (value instanceof Backup backupValue) {
            return OvirtBackup.of(backupValue);
        }
        if (value instanceof Network networkValue) {
            return OvirtNetwork.of(networkValue);
        }
        if (value instanceof Nic nicValue) {
            return OvirtNic.of(nicValue);
        }
        if (value instanceof Range rangeValue) {
            return OvirtRange.of(rangeValue);
        }
        // Fully qualified because the simple name DataCenter already refers to the imported domain
        // class.
        if (value instanceof org.ovirt.engine.sdk4.types.DataCenter dataCenterValue) {
            return OvirtDataCenter.of(dataCenterValue);
        }
        if (value instanceof Tag tagValue) {
            return OvirtTag.of(tagValue);
        }
        // Values of unlisted types come back as raw SDK objects, so a followLink caller may
        // receive an unwrapped SDK instance.
        return value;
    }

    /**
     * Trust configuration happens inside setUpSSLAndGetConnection, before the connection exists.
     * The resulting connection is owned by the new DefaultRhvApi.
     */
    public static OvirtXmlApi of(HypervisorManager hvManager, Task task) {
        DefaultRhvConnection connection = setUpSSLAndGetConnection(hvManager, task);
        DefaultRhvApi api = new DefaultRhvApi(connection);
        return new OvirtXmlApi(api);
    }

    /**
     * Wraps an existing delegate without touching certificate settings, so that delegate's
     * connection is used exactly as it was configured.
     */
    public static OvirtXmlApi of(DefaultRhvApi api) {
        return new OvirtXmlApi(api);
    }

    private static DefaultRhvConnection setUpSSLAndGetConnection(HypervisorManager hvManager, Task task) {
        // The URL derived from the manager is used only for certificate and trust-store set-up on
        // both paths. The connections themselves are built from the manager.
        String url = RhvUtil.getHvmUrl(hvManager);
        // With the toggle on, the registry-based path handles all trust set-up and returns early,
        // so no legacy wrapper is created.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            return setUpSSLAndGetConnectionUsingRegistry(hvManager, task, url);
        }
        log.trace("Configuring certificate handling");
        CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        // Trust-all still configures HttpsURLConnection through the wrapper, but builds the
        // connection without a trust store.
        if (hvManager.isTrustAllCerts()) {
            log.trace("trustAllCerts = true");
            log.trace("Configuring HttpsUrlConnection");
            wrapper.configureHttpsURLConnection(hvManager, task);
            return new DefaultRhvConnection(hvManager);
        } else {
            log.trace("trustAllCerts = false");
            log.trace("Configuring trust store");
            // The SSH password is reused as the trust-store password. The same value is given both
            // to the wrapper that produces the trust store and to the connection that opens it, so
            // the two match.
            String trustStorePassword = hvManager.getSshPassword();
            // The trust-store file path is obtained before HttpsURLConnection is configured, and
            // is then handed to the connection below.
            String trustStoreFilePath = wrapper.getOrCreateCertificateChainTruststoreFilePath(hvManager, url, task, trustStorePassword);
            log.trace("Configuring https URL connection");
            wrapper.configureHttpsURLConnection(hvManager, url, task);
            log.trace("Returning RHVConnection");
            return new DefaultRhvConnection(hvManager, trustStoreFilePath, trustStorePassword);
        }
    }

    /**
     * Unlike the legacy path, trust-all here returns at once without configuring
     * HttpsURLConnection or creating any trust-store configuration.
     */
    private static DefaultRhvConnection setUpSSLAndGetConnectionUsingRegistry(HypervisorManager hvManager, Task task, String url) {
        if (hvManager.isTrustAllCerts()) {
            return new DefaultRhvConnection(hvManager);
        }
        String trustStorePassword = hvManager.getSshPassword();
        // The configuration receives the same password that is later passed with its trust-store
        // file path to the connection.
        TrustStoreConfiguration configuration = RhvTrustStoreConfigurationFactory.create(hvManager, task, url, trustStorePassword);
        return new DefaultRhvConnection(hvManager, configuration.getTrustStoreFilePath(), trustStorePassword);
    }

    /**
     * Private, so instances come only from the two of factories.
     */
    private OvirtXmlApi(DefaultRhvApi api) {
        this.api = api;
    }
}
