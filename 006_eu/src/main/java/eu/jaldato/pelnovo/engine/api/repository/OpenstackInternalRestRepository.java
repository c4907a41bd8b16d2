/*
 * Implements OpenstackRepository as a facade over the RepositoryRegistry held in its one final
 * field. Most methods pick the matching sub-repository from that registry and forward the call
 * with its arguments unchanged. The file-copy, metadata and name-map methods instead go to the
 * static helpers FileUtil and InventorySyncTaskUtil and never touch the registry. Both
 * constructors are private, so instances come from create(BaseRegistry), which takes the registry
 * from the base once at construction.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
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
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;

import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class OpenstackInternalRestRepository implements OpenstackRepository {

    /**
     * Set once in a constructor and read by every registry-backed method. All lookups therefore
     * use the registry captured at construction.
     */
    private final RepositoryRegistry repositories;

    /**
     * Calls repo() once here, so later methods reuse that registry object instead of asking the
     * base again.
     */
    private OpenstackInternalRestRepository(BaseRegistry baseRegistry) {
        repositories = baseRegistry.repo();
    }

    @Override
    public AuthenticationDomain getAuthDomain(String guid) {
        return repositories.authDomain().get(guid);
    }

    @Override
    public String getAuthDomainPassword(String authDomainGuid) {
        return repositories.authDomain().getPassword(authDomainGuid);
    }

    @Override
    public NameAndGuid getProject(String hvmGuid, String projectUuid) {
        // Resolves a project uuid within a hypervisor manager to just its name and guid, without
        // loading the full Project.
        return repositories.project().getGuidByUuid(hvmGuid, projectUuid);
    }

    @Override
    public Project getProject(String projectGuid) {
        return repositories.project().get(projectGuid);
    }

    @Override
    public List<Project> listProjects(String hvmGuid) {
        return repositories.project().listByHypervisorManager(hvmGuid);
    }

    @Override
    public List<Project> listProjects(String hvmGuid, String authenticationDomainGuid) {
        // Passes null for the uuid and quota arguments. Only the hypervisor manager and
        // authentication domain are set.
        return repositories.project().list(hvmGuid, null, null, authenticationDomainGuid);
    }

    @Override
    public List<Project> listAllProjects() {
        // The no-argument list supplies no filter arguments, unlike the two listProjects overloads
        // above.
        return repositories.project().list();
    }

    @Override
    public List<AuthenticationDomain> listAuthDomain(String hvmGUID) {
        return repositories.authDomain().list(hvmGUID);
    }

    @Override
    public void updateBackupSecurityGroups(BackupSecurityGroupsRequest backupRequest) {
        repositories.backup().updateBackupSecurityGroups(backupRequest);
    }

    @Override
    public void updateBackupNetwork(BackupNetworkRequest request) {
        repositories.backup().updateBackupNetwork(request);
    }

    @Override
    public VirtualMachine getVirtualMachine(String guid) {
        return repositories.virtualMachine().get(guid);
    }

    @Override
    public void updateRestoredVmUuid(String mountedBackupGuid, String restoredVmUuid) {
        // Records the uuid of the restored VM on the mounted-backup entry named by
        // mountedBackupGuid.
        repositories.mountedBackup().updateRestoredVmUuid(mountedBackupGuid, restoredVmUuid);
    }

    @Override
    public List<VirtualMachineDisk> getVmDisk(String vmGuid, VirtualMachineDiskType vmDiskType) {
        return repositories.virtualMachineDisk().getByVmAndType(vmGuid, vmDiskType);
    }

    @Override
    public VirtualMachineDisk getVmDisk(String guid) {
        return repositories.virtualMachineDisk().get(guid);
    }

    @Override
    public VirtualMachine getByUuidAndHvmGuid(String uuid, String hvmGuid) {
        return repositories.virtualMachine().getByUuidAndHvmGuid(uuid, hvmGuid);
    }

    @Override
    public void copyDataIfRequired(VirtualMachineDisk vmDisk, RestoredBackupFile file, String partition, FileSystemProgressMonitor monitor) throws IOException {
        // An IOException from FileUtil propagates to the caller unchanged.
        FileUtil.copyDataIfRequired(vmDisk, file, partition, monitor);
    }

    @Override
    public VmFlavor getVmFlavor(String guid) {
        return repositories.vmFlavor().get(guid);
    }

    @Override
    public HypervisorCluster getClusterByUuid(String clusterUuid) {
        return  repositories.hypervisorCluster().getByUuid(clusterUuid);
    }

    @Override
    public HypervisorStorage getHypervisorStorageByUuid(String storageUuid) {
        return repositories.hypervisorStorage().getByUuid(storageUuid);
    }

    @Override
    public String metadataAsString(Collection<RestoredBackupFile> files, BackupFileFormat format) {
        // Builds the metadata text from the given files and format through a static helper. No
        // registry state is involved.
        return FileUtil.metadataAsString(files, format);
    }

    @Override
    public Map<String, NameAndGuid> getStringNameAndGuidMapForHypervisorManager(String hvmGuid) {
        // Also a static helper call. The map it returns is built outside this class's registry.
        return InventorySyncTaskUtil.getStringNameAndGuidMapForHypervisorManager(hvmGuid);
    }

    /**
     * This accessor and the next three expose whole sub-repositories, so callers can use
     * operations this facade does not wrap.
     */
    @Override
    public VirtualMachineDiskRepository virtualMachineDiskRepository() {
        return repositories.virtualMachineDisk();
    }

    @Override
    public AccessKeyRepository accessKeyRepository() {
        return repositories.accessKey();
    }

    @Override
    public HypervisorRepository hypervisorRepository() {
        return repositories.hypervisor();
    }

    @Override
    public StorageProviderRepository storageProviderRepository() {
        return repositories.storageProvider();
    }

    /**
     * The only way to get an instance from outside the class. It selects the BaseRegistry
     * constructor, which takes the registry from repo().
     */
    public static OpenstackRepository create(BaseRegistry base) {
        return new OpenstackInternalRestRepository(base);
    }

    /**
     * Takes an already built registry directly instead of deriving it from a BaseRegistry.
     */
    private OpenstackInternalRestRepository(RepositoryRegistry repositories) {
        this.repositories = repositories;
    }
}
