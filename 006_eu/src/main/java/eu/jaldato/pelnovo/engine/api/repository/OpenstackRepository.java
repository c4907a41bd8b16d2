/*
 * Declares what the OpenStack side of the engine needs from stored data: auth domains and their
 * passwords, projects, VMs and their disks, flavors, clusters and storages. It also covers backup
 * network and security-group updates, copying restored data, and metadata formatting. The last
 * four methods hand out whole sub-repositories for calls the facade does not wrap.
 * internalServer() builds an OpenstackInternalRestRepository from the base registry.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface OpenstackRepository {
    AuthenticationDomain getAuthDomain(String guid);
    String getAuthDomainPassword(String authDomainGuid);
    /**
     * The two getProject overloads differ in result. This one returns only name and guid for a
     * uuid within one manager; the other returns the full Project for a guid.
     */
    NameAndGuid getProject(String hvmGuid, String projectUuid);
    Project getProject(String projectGuid);
    List<Project> listProjects(String hvmGuid);
    /**
     * Narrows the per-manager listing to one authentication domain.
     */
    List<Project> listProjects(String hvmGuid, String authenticationDomainGuid);
    List<Project> listAllProjects();
    List<AuthenticationDomain> listAuthDomain(String hvmGUID);
    void updateBackupSecurityGroups(BackupSecurityGroupsRequest backupRequest);
    void updateBackupNetwork(BackupNetworkRequest request);
    VirtualMachine getVirtualMachine(String guid);
    void updateRestoredVmUuid(String mountedBackupGuid, String restoredVmUuid);
    List<VirtualMachineDisk> getVmDisk(String vmGuid, VirtualMachineDiskType vmDiskType);
    VirtualMachineDisk getVmDisk(String guid);
    VirtualMachine getByUuidAndHvmGuid(String uuid, String hvmGuid);
    /**
     * Declares IOException, so callers of the copy step must handle I/O failures.
     */
    void copyDataIfRequired(VirtualMachineDisk vmDisk, RestoredBackupFile file, String partition, FileSystemProgressMonitor monitor) throws IOException;
    VmFlavor getVmFlavor(String guid);
    HypervisorCluster getClusterByUuid(String clusterUuid);
    HypervisorStorage getHypervisorStorageByUuid(String storageUuid);
    String metadataAsString(Collection<RestoredBackupFile> files, BackupFileFormat format);
    Map<String, NameAndGuid> getStringNameAndGuidMapForHypervisorManager(String hvmGuid);
    /**
     * This and the next three accessors return live sub-repositories rather than copies of data.
     */
    VirtualMachineDiskRepository virtualMachineDiskRepository();
    AccessKeyRepository accessKeyRepository();
    HypervisorRepository hypervisorRepository();
    StorageProviderRepository storageProviderRepository();

    /**
     * Looks up Registry.base() on each call and builds a new repository from it.
     */
    static OpenstackRepository internalServer() {
        return OpenstackInternalRestRepository.create(Registry.base());
    }
}
