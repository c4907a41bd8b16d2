/*
 * Declares the access points to an oVirt engine session: the raw SDK Connection, token refresh and
 * closing, following SDK links, and getters for the SDK services used against that engine. Getters
 * for collection services take no id, or the id of the parent VM for VM-scoped collections.
 * Getters for single-entity services take that entity's id, plus the VM id when the entity lives
 * under a VM.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common;

import org.ovirt.engine.sdk4.Connection;
import org.ovirt.engine.sdk4.services.ClustersService;
import org.ovirt.engine.sdk4.services.DataCenterService;
import org.ovirt.engine.sdk4.services.DataCentersService;
import org.ovirt.engine.sdk4.services.DiskAttachmentService;
import org.ovirt.engine.sdk4.services.DiskAttachmentsService;
import org.ovirt.engine.sdk4.services.DiskService;
import org.ovirt.engine.sdk4.services.DiskSnapshotService;
import org.ovirt.engine.sdk4.services.DiskSnapshotsService;
import org.ovirt.engine.sdk4.services.DisksService;
import org.ovirt.engine.sdk4.services.HostsService;
import org.ovirt.engine.sdk4.services.ImageTransferService;
import org.ovirt.engine.sdk4.services.ImageTransfersService;
import org.ovirt.engine.sdk4.services.MacPoolsService;
import org.ovirt.engine.sdk4.services.NetworksService;
import org.ovirt.engine.sdk4.services.SnapshotService;
import org.ovirt.engine.sdk4.services.SnapshotsService;
import org.ovirt.engine.sdk4.services.StorageDomainService;
import org.ovirt.engine.sdk4.services.StorageDomainsService;
import org.ovirt.engine.sdk4.services.SystemService;
import org.ovirt.engine.sdk4.services.VmBackupsService;
import org.ovirt.engine.sdk4.services.VmService;
import org.ovirt.engine.sdk4.services.VmsService;
import org.ovirt.engine.sdk4.services.VnicProfilesService;

public interface RhvConnection {

    Connection getConnection();
    String refreshToken();
    void closeConnection();
    <T> T followLink(T obj);

    SystemService getSystemSvc();

    VmsService getVmsSvc();

    VmService getVmSvc(String id);

    SnapshotsService getSnapshotsSvc(String vmId);

    /**
     * Takes the snapshot id first and the VM id second, the reverse of getDiskSnapshotService;
     * swapped arguments still compile, since both are strings.
     */
    SnapshotService getSnapshotSvc(String id, String vmId);

    DiskSnapshotsService getDiskSnapshotsService(String vmId);

    /**
     * The VM id comes first here, then the disk snapshot id.
     */
    DiskSnapshotService getDiskSnapshotService(String vmId, String diskSnapId);

    DiskAttachmentsService getDiskAttachmentsSvc(String vmId);

    /**
     * The attachment id comes first and the VM id second, as in getSnapshotSvc.
     */
    DiskAttachmentService getDiskAttachmentSvc(String id, String vmId);

    ClustersService getClustersSvc();

    HostsService getHostsSvc();

    DisksService getDisksSvc();

    DiskService getDiskSvc(String id);

    StorageDomainsService getStorageDomainsSvc();

    StorageDomainService getStorageDomainSvc(String id);

    /**
     * With no argument this returns the collection service for all data centers; the overload
     * below takes an id and returns one data center's service.
     */
    DataCentersService getDataCenterSvc();

    DataCenterService getDataCenterSvc(String id);

    ImageTransfersService getImageTransfersSvc();

    ImageTransferService getImageTransferSvc(String id);

    MacPoolsService getMacPoolsSvc();

    /**
     * Returns a VM backups collection service for the id passed in.
     */
    VmBackupsService getBackupsSvc(String id);

    NetworksService getNetworksService();

    VnicProfilesService getVnicProfilesService();
}
