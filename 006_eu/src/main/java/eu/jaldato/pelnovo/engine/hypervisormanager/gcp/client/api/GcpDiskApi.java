/*
 * Wraps the Compute disks and disk types clients to read, list, create and delete zonal disks,
 * using the GcpApi operation helpers for the asynchronous calls.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.DiskType;
import com.google.cloud.compute.v1.DiskTypesClient;
import com.google.cloud.compute.v1.DisksClient;

import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpDiskApi extends GcpApi {
    private final DisksClient disksClient;
    private final DiskTypesClient diskTypesClient;

    public Disk getDisk(String projectId, String zone, String disk) {
        return disksClient.get(projectId, zone, disk);
    }

    public Disk getDisk(DiskUrl diskUrl) {
        return disksClient.get(diskUrl.getProject(), diskUrl.getZone(), diskUrl.getName());
    }

    /**
     * iterateAll walks every result page, so the returned list holds all disk types in the zone,
     * fetched all at once.
     */
    public List<DiskType> listDiskTypes(String projectId, String zone) {
        return StreamSupport.stream(diskTypesClient.list(projectId, zone).iterateAll().spliterator(), false).collect(Collectors.toList());
    }

    /**
     * Waits for the insert and throws GcpException if it fails, then reads the disk back by name
     * so the caller gets the resource as the server filled it in, not the request object.
     */
    public Disk createDisk(String projectId, String zone, Disk disk) {
        assertOperationSuccessful(disksClient.insertAsync(projectId, zone, disk));
        return getDisk(projectId, zone, disk.getName());
    }

    /**
     * Returns false when the delete operation reports an error; a failing future still throws.
     */
    public boolean deleteDisk(DiskUrl diskUrl) {
        return executeOperation(disksClient.deleteAsync(diskUrl.getProject(), diskUrl.getZone(), diskUrl.getName()));
    }

    public GcpDiskApi(DisksClient disksClient, DiskTypesClient diskTypesClient) {
        this.disksClient = disksClient;
        this.diskTypesClient = diskTypesClient;
    }
}
