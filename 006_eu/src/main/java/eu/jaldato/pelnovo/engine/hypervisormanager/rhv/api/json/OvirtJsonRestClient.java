/*
 * Wraps an ExternalRestApi in one typed method per oVirt engine REST resource, building each
 * relative path under "ovirt-engine/api" from the caller's IDs and naming the DTO class the body
 * should be read into. Every public method funnels into one of five private verbs (get, two post
 * overloads, put, delete). Each verb hands a lambda to execute, which runs the call, casts the
 * result and turns an IOException into an unchecked OvirtApiException. Calls that trigger actions
 * or changes pass no response type, so whatever the underlying call returns is dropped. The only
 * state is the wrapped api, set once at construction.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json;

import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.exception.OvirtApiException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtActionRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtBackupRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtBackupResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtClustersResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDataCenterResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskMoveRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskSnapshotsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDisksResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtHostsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtImageTransferRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtImageTransferResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtMacPoolsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNetworksResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNicRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNicsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtSnapshotResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtSnapshotsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtTagsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVersionResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVnicProfilesResponse;

import java.io.IOException;

/**
 * Instances come only from the static of factory, because the constructor is private.
 */
public final class OvirtJsonRestClient {

    /**
     * Performs the actual HTTP calls; the same instance serves every request made through this
     * client and is never replaced.
     */
    private final ExternalRestApi api;

    /**
     * Stores the given api as-is with no null check, so a null api only fails later, as a
     * NullPointerException inside a request lambda that execute does not translate.
     */
    public static OvirtJsonRestClient of(ExternalRestApi api) {
        return new OvirtJsonRestClient(api);
    }

    private OvirtJsonRestClient(ExternalRestApi api) {
        this.api = api;
    }

    /**
     * Requests the API root path itself, with no resource segment appended, and reads the body as
     * OvirtVersionResponse.
     */
    public OvirtVersionResponse getVersion() {
        return get("ovirt-engine/api", OvirtVersionResponse.class);
    }

    public OvirtClustersResponse getClusters() {
        return get("ovirt-engine/api/clusters", OvirtClustersResponse.class);
    }

    /**
     * A single cluster is decoded into the nested OvirtClustersResponse.Cluster type rather than a
     * separate single-resource DTO.
     */
    public OvirtClustersResponse.Cluster getCluster(String clusterId) {
        return get("ovirt-engine/api/clusters/" + clusterId, OvirtClustersResponse.Cluster.class);
    }

    public OvirtHostsResponse getHosts() {
        return get("ovirt-engine/api/hosts", OvirtHostsResponse.class);
    }

    public OvirtDataCenterResponse getDataCenter(String dataCenterId) {
        return get("ovirt-engine/api/datacenters/" + dataCenterId, OvirtDataCenterResponse.class);
    }

    public OvirtNetworksResponse getNetworks() {
        return get("ovirt-engine/api/networks", OvirtNetworksResponse.class);
    }

    public OvirtMacPoolsResponse getMacPools() {
        return get("ovirt-engine/api/macpools", OvirtMacPoolsResponse.class);
    }

    public OvirtVnicProfilesResponse getVnicProfiles() {
        return get("ovirt-engine/api/vnicprofiles", OvirtVnicProfilesResponse.class);
    }

    /**
     * Reads one tag into OvirtVmResponse.Tag; OvirtLinkFollowApi.getTag later unwraps a possibly
     * nested tag from this result.
     */
    public OvirtVmResponse.Tag getTag(String tagId) {
        return get("ovirt-engine/api/tags/" + tagId, OvirtVmResponse.Tag.class);
    }

    public OvirtVmsResponse getVms() {
        return get("ovirt-engine/api/vms", OvirtVmsResponse.class);
    }

    /**
     * The follow=nics query parameter asks oVirt to return each VM's linked NICs inline, so one
     * request replaces a getVmNics call per VM; the body still decodes as OvirtVmsResponse.
     */
    public OvirtVmsResponse getVmsWithNics() {
        return get("ovirt-engine/api/vms?follow=nics", OvirtVmsResponse.class);
    }

    public OvirtVmsResponse getStorageDomainVms(String storageDomainId) {
        return get("ovirt-engine/api/storagedomains/" + storageDomainId + "/vms", OvirtVmsResponse.class);
    }

    public OvirtVmResponse getVm(String vmId) {
        return get("ovirt-engine/api/vms/" + vmId, OvirtVmResponse.class);
    }

    /**
     * Only the all_content=true query string differs from getVm, so both decode into the same
     * OvirtVmResponse class.
     */
    public OvirtVmResponse getVmWithAllContent(String vmId) {
        return get("ovirt-engine/api/vms/" + vmId + "?all_content=true", OvirtVmResponse.class);
    }

    /**
     * Like attachDisk, createSnapshot, createDisk, createStorageDomain, startBackup and
     * createImageTransfer, this POST names a response class, so the decoded body is returned
     * instead of dropped.
     */
    public OvirtVmResponse createVm(OvirtVmRequest request) {
        return post("ovirt-engine/api/vms", request, OvirtVmResponse.class);
    }

    public void removeVm(String vmId) {
        delete("ovirt-engine/api/vms/" + vmId);
    }

    /**
     * Action endpoints such as start, stop, freeze and thaw use the two-argument post, which
     * passes null as the response type; any body is discarded and nothing is returned.
     */
    public void startVm(String vmId, OvirtActionRequest request) {
        post("ovirt-engine/api/vms/" + vmId + "/start", request);
    }

    public void stopVm(String vmId, OvirtActionRequest request) {
        post("ovirt-engine/api/vms/" + vmId + "/stop", request);
    }

    public void freezeVmFilesystems(String vmId, OvirtActionRequest request) {
        post("ovirt-engine/api/vms/" + vmId + "/freezefilesystems", request);
    }

    public void thawVmFilesystems(String vmId, OvirtActionRequest request) {
        post("ovirt-engine/api/vms/" + vmId + "/thawfilesystems", request);
    }

    /**
     * Updates use PUT on the resource path and, like deletes, never decode a response.
     */
    public void updateVm(String vmId, OvirtVmRequest request) {
        put("ovirt-engine/api/vms/" + vmId, request);
    }

    public OvirtNicsResponse getVmNics(String vmId) {
        return get("ovirt-engine/api/vms/" + vmId + "/nics", OvirtNicsResponse.class);
    }

    public OvirtTagsResponse getVmTags(String vmId) {
        return get("ovirt-engine/api/vms/" + vmId + "/tags", OvirtTagsResponse.class);
    }

    public void updateVmNic(String vmId, String nicId, OvirtNicRequest request) {
        put("ovirt-engine/api/vms/" + vmId + "/nics/" + nicId, request);
    }

    public OvirtDiskAttachmentsResponse getDiskAttachments(String vmId) {
        return get("ovirt-engine/api/vms/" + vmId + "/diskattachments", OvirtDiskAttachmentsResponse.class);
    }

    public OvirtDiskAttachmentResponse getDiskAttachment(String vmId, String attachmentId) {
        return get("ovirt-engine/api/vms/" + vmId + "/diskattachments/" + attachmentId, OvirtDiskAttachmentResponse.class);
    }

    public OvirtDiskAttachmentsResponse getTemplateDiskAttachments(String templateId) {
        return get("ovirt-engine/api/templates/" + templateId + "/diskattachments", OvirtDiskAttachmentsResponse.class);
    }

    public OvirtDiskAttachmentResponse attachDisk(String vmId, OvirtDiskAttachmentRequest request) {
        return post("ovirt-engine/api/vms/" + vmId + "/diskattachments", request, OvirtDiskAttachmentResponse.class);
    }

    public void updateDiskAttachment(String vmId, String attachmentId, OvirtDiskAttachmentRequest request) {
        put("ovirt-engine/api/vms/" + vmId + "/diskattachments/" + attachmentId, request);
    }

    /**
     * detach_only=true asks the DELETE to remove only the link between disk and VM and keep the
     * disk, whereas removeDisk deletes the disk resource itself.
     */
    public void detachDisk(String vmId, String attachmentId) {
        delete("ovirt-engine/api/vms/" + vmId + "/diskattachments/" + attachmentId + "?detach_only=true");
    }

    public OvirtSnapshotResponse getVmSnapshot(String vmId, String snapshotId) {
        return get("ovirt-engine/api/vms/" + vmId + "/snapshots/" + snapshotId, OvirtSnapshotResponse.class);
    }

    public OvirtSnapshotResponse createSnapshot(String vmId, OvirtSnapshotRequest request) {
        return post("ovirt-engine/api/vms/" + vmId + "/snapshots", request, OvirtSnapshotResponse.class);
    }

    public OvirtSnapshotsResponse getSnapshots(String vmId) {
        return get("ovirt-engine/api/vms/" + vmId + "/snapshots", OvirtSnapshotsResponse.class);
    }

    public void restoreSnapshot(String vmId, String snapshotId, OvirtActionRequest request) {
        post("ovirt-engine/api/vms/" + vmId + "/snapshots/" + snapshotId + "/restore", request);
    }

    public void removeSnapshot(String vmId, String snapshotId) {
        delete("ovirt-engine/api/vms/" + vmId + "/snapshots/" + snapshotId);
    }

    public OvirtDisksResponse getSnapshotDisks(String vmId, String snapshotId) {
        return get("ovirt-engine/api/vms/" + vmId + "/snapshots/" + snapshotId + "/disks", OvirtDisksResponse.class);
    }

    /**
     * Disk snapshots are listed per storage domain, not per VM; a VM snapshot's disks come from
     * getSnapshotDisks instead.
     */
    public OvirtDiskSnapshotsResponse getDiskSnapshots(String storageDomainId) {
        return get("ovirt-engine/api/storagedomains/" + storageDomainId + "/disksnapshots", OvirtDiskSnapshotsResponse.class);
    }

    public OvirtDiskResponse getDisk(String diskId) {
        return get("ovirt-engine/api/disks/" + diskId, OvirtDiskResponse.class);
    }

    public OvirtDiskResponse createDisk(OvirtDiskRequest request) {
        return post("ovirt-engine/api/disks", request, OvirtDiskResponse.class);
    }

    public void updateDisk(String diskId, OvirtDiskRequest request) {
        put("ovirt-engine/api/disks/" + diskId, request);
    }

    public void removeDisk(String diskId) {
        delete("ovirt-engine/api/disks/" + diskId);
    }

    public void moveDisk(String diskId, OvirtDiskMoveRequest request) {
        post("ovirt-engine/api/disks/" + diskId + "/move", request);
    }

    public OvirtDisksResponse getStorageDomainDisks(String storageDomainId) {
        return get("ovirt-engine/api/storagedomains/" + storageDomainId + "/disks", OvirtDisksResponse.class);
    }

    public OvirtStorageDomainsResponse getStorageDomains() {
        return get("ovirt-engine/api/storagedomains", OvirtStorageDomainsResponse.class);
    }

    public OvirtStorageDomainResponse getStorageDomain(String storageDomainId) {
        return get("ovirt-engine/api/storagedomains/" + storageDomainId, OvirtStorageDomainResponse.class);
    }

    /**
     * follow=datacenters asks for the domain's linked data centers in the same response.
     */
    public OvirtStorageDomainResponse getStorageDomainWithDataCenters(String storageDomainId) {
        return get("ovirt-engine/api/storagedomains/" + storageDomainId + "?follow=datacenters", OvirtStorageDomainResponse.class);
    }

    /**
     * The nested datacenters path reads a domain in the context of one data center;
     * removeStorageDomainFromDataCenter deletes this nested resource, while removeStorageDomain
     * deletes the top-level one.
     */
    public OvirtStorageDomainResponse getAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        return get("ovirt-engine/api/datacenters/" + dataCenterId + "/storagedomains/" + storageDomainId, OvirtStorageDomainResponse.class);
    }

    public OvirtStorageDomainsResponse getDataCenterStorageDomains(String dataCenterId) {
        return get("ovirt-engine/api/datacenters/" + dataCenterId + "/storagedomains", OvirtStorageDomainsResponse.class);
    }

    public OvirtStorageDomainResponse createStorageDomain(OvirtStorageDomainRequest request) {
        return post("ovirt-engine/api/storagedomains", request, OvirtStorageDomainResponse.class);
    }

    public void removeStorageDomainFromDataCenter(String dataCenterId, String storageDomainId) {
        delete("ovirt-engine/api/datacenters/" + dataCenterId + "/storagedomains/" + storageDomainId);
    }

    public void removeStorageDomain(String storageDomainId) {
        delete("ovirt-engine/api/storagedomains/" + storageDomainId);
    }

    /**
     * Starting, reading and finalizing a backup all address the same VM, and the latter two share
     * the vms/vmId/backups/backupId prefix, so the same vmId must be passed to each.
     */
    public OvirtBackupResponse startBackup(String vmId, OvirtBackupRequest request) {
        return post("ovirt-engine/api/vms/" + vmId + "/backups", request, OvirtBackupResponse.class);
    }

    public OvirtBackupResponse getBackup(String vmId, String backupId) {
        return get("ovirt-engine/api/vms/" + vmId + "/backups/" + backupId, OvirtBackupResponse.class);
    }

    public void finalizeBackup(String vmId, String backupId, OvirtActionRequest request) {
        post("ovirt-engine/api/vms/" + vmId + "/backups/" + backupId + "/finalize", request);
    }

    public OvirtImageTransferResponse createImageTransfer(OvirtImageTransferRequest request) {
        return post("ovirt-engine/api/imagetransfers", request, OvirtImageTransferResponse.class);
    }

    public OvirtImageTransferResponse getImageTransfer(String transferId) {
        return get("ovirt-engine/api/imagetransfers/" + transferId, OvirtImageTransferResponse.class);
    }

    public void finalizeImageTransfer(String transferId, OvirtActionRequest request) {
        post("ovirt-engine/api/imagetransfers/" + transferId + "/finalize", request);
    }

    /**
     * The lambda defers the call so that execute alone handles IOException; responseType goes both
     * to the api for decoding and to execute for the cast.
     */
    private <T> T get(String path, Class<T> responseType) {
        return execute(() -> api.execGet(path, responseType), responseType);
    }

    private <T> T post(String path, Object request, Class<T> responseType) {
        return execute(() -> api.execPost(path, request, responseType), responseType);
    }

    /**
     * Overload for calls without a result: null goes to the api and to execute, so execute skips
     * the cast and returns null, which this void method drops.
     */
    private void post(String path, Object request) {
        execute(() -> api.execPost(path, request, null), null);
    }

    private void put(String path, Object request) {
        execute(() -> api.execPut(path, request, null), null);
    }

    /**
     * DELETE sends no body; the path carries any options, such as detach_only in detachDisk.
     */
    private void delete(String path) {
        execute(() -> api.execDelete(path, null), null);
    }

    /**
     * With a null responseType the result is ignored and null returned; otherwise Class.cast
     * checks it, so an object of another class raises ClassCastException while a null result
     * passes through as null. Only IOException is wrapped, keeping it as the cause; runtime
     * exceptions from the api propagate unchanged.
     */
    private <T> T execute(Request request, Class<T> responseType) {
        try {
            Object response = request.invoke();
            return responseType == null ? null : responseType.cast(response);
        } catch (IOException exception) {
            throw new OvirtApiException(exception);
        }
    }

    /**
     * Needed because java.util.function.Supplier cannot throw checked exceptions; this method may
     * throw IOException, so each verb's lambda can call the api directly.
     */
    @FunctionalInterface
    private interface Request {
        Object invoke() throws IOException;
    }
}
