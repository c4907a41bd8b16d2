package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.CitrixSettingsRequest;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.LibvirtSettingsRequest;
import io.swagger.client.model.MountedDiskRequest;
import io.swagger.client.model.MountedFileSystemRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ProxmoxSettingsRequest;
import io.swagger.client.model.RestoredNetworkRequest;
import io.swagger.client.model.TaskFilesDetails;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.VergeSettingsRequest;
import io.swagger.client.model.VmDiskRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
 * Mapping methods that convert domain objects (rules, projects, hypervisors, disks, networks,
 * settings and task files) into their API request and detail counterparts.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Every mapper here returns null for null input instead of throwing or building an empty
     * object, so an absent reference stays absent through nested mappings.
     */
    protected NameAndGuid ruleToNameAndGuid(Rule rule) {
        if ( rule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( rule.getGuid() );
        nameAndGuid.setName( rule.getName() );

        return nameAndGuid;
    }

    /**
     * The list follows whatever order the set iterates in. It always has exactly set.size()
     * entries, and a null rule becomes a null entry.
     */
    protected List<NameAndGuid> ruleSetToNameAndGuidList(Set<Rule> set) {
        if ( set == null ) {
            return null;
        }

        // Capacity matches the source size, so filling the list never grows the backing array; for
        // example, 3 rules give a list created with capacity 3.
        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( Rule rule : set ) {
            list.add( ruleToNameAndGuid( rule ) );
        }

        return list;
    }

    protected NameAndGuid projectToNameAndGuid(Project project) {
        if ( project == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( project.getGuid() );
        nameAndGuid.setName( project.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid hypervisorToNameAndGuid(Hypervisor hypervisor) {
        if ( hypervisor == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisor.getGuid() );
        nameAndGuid.setName( hypervisor.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid hypervisorManagerToNameAndGuid(HypervisorManager hypervisorManager) {
        if ( hypervisorManager == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisorManager.getGuid() );
        nameAndGuid.setName( hypervisorManager.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid storageProviderToNameAndGuid(StorageProvider storageProvider) {
        if ( storageProvider == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storageProvider.getGuid() );
        nameAndGuid.setName( storageProvider.getName() );

        return nameAndGuid;
    }

    /**
     * Takes the engine's own dto NameAndGuid, not the generated API class imported above; the
     * fully qualified name keeps the two apart. Only the guid reaches BackupFileDetails, so a name
     * on the source is dropped.
     */
    protected BackupFileDetails nameAndGuidToBackupFileDetails(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFileDetails backupFileDetails = new BackupFileDetails();

        backupFileDetails.setGuid( nameAndGuid.getGuid() );

        return backupFileDetails;
    }

    protected TaskFilesDetails taskFilesToTaskFilesDetails(TaskFiles taskFiles) {
        if ( taskFiles == null ) {
            return null;
        }

        TaskFilesDetails taskFilesDetails = new TaskFilesDetails();

        // A task file without a backup file yields details whose backupFile is null, because the
        // nested mapper returns null rather than failing.
        taskFilesDetails.setBackupFile( nameAndGuidToBackupFileDetails( taskFiles.getBackupFile() ) );
        taskFilesDetails.setPath( taskFiles.getPath() );
        taskFilesDetails.setConfig( taskFiles.getConfig() );
        taskFilesDetails.setStorageId( taskFiles.getStorageId() );
        // The allocation format stops at the enum-and-description form because the details field
        // takes that form directly, unlike request fields that need the second step into a nested
        // enum.
        taskFilesDetails.setDiskAllocationFormat( mapEnumToEnumAndDescription( taskFiles.getDiskAllocationFormat() ) );
        taskFilesDetails.setOriginalDiskGuid( taskFiles.getOriginalDiskGuid() );
        taskFilesDetails.setDiskName( taskFiles.getDiskName() );
        taskFilesDetails.setExcludedFromRestore( taskFiles.isExcludedFromRestore() );

        return taskFilesDetails;
    }

    /**
     * Size and order match the input; a null element becomes a null entry at the same index.
     */
    protected List<TaskFilesDetails> taskFilesListToTaskFilesDetailsList(List<TaskFiles> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskFilesDetails> list1 = new ArrayList<TaskFilesDetails>( list.size() );
        for ( TaskFiles taskFiles : list ) {
            list1.add( taskFilesToTaskFilesDetails( taskFiles ) );
        }

        return list1;
    }

    /**
     * Only the uuid is carried into the DTO.
     */
    protected BaseImageDTO baseImageToBaseImageDTO(BaseImage baseImage) {
        if ( baseImage == null ) {
            return null;
        }

        BaseImageDTO baseImageDTO = new BaseImageDTO();

        baseImageDTO.setUuid( baseImage.getUuid() );

        return baseImageDTO;
    }

    /**
     * The full DTO form of a data center; dataCenterToNameAndGuid gives the reference form. Both
     * copy only name and guid.
     */
    protected DataCenterDTO dataCenterToDataCenterDTO(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        DataCenterDTO dataCenterDTO = new DataCenterDTO();

        dataCenterDTO.setName( dataCenter.getName() );
        dataCenterDTO.setGuid( dataCenter.getGuid() );

        return dataCenterDTO;
    }

    /**
     * A backup location becomes a guid-only reference; the name stays unset, unlike
     * projectToNameAndGuid and the other name-and-guid mappers that copy both.
     */
    protected NameAndGuid backupLocationToNameAndGuid(BackupLocation backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupLocation.getGuid() );

        return nameAndGuid;
    }

    /**
     * Fully qualified because the domain BackupFile is imported under the same simple name. Only
     * the guid is copied into the API object.
     */
    protected io.swagger.client.model.BackupFile restoredFileToBackupFile(RestoredFile restoredFile) {
        if ( restoredFile == null ) {
            return null;
        }

        io.swagger.client.model.BackupFile backupFile = new io.swagger.client.model.BackupFile();

        backupFile.setGuid( restoredFile.getGuid() );

        return backupFile;
    }

    /**
     * One API backup file per restored file at the same index; null elements are kept as null.
     */
    protected List<io.swagger.client.model.BackupFile> restoredFileListToBackupFileList(List<RestoredFile> list) {
        if ( list == null ) {
            return null;
        }

        List<io.swagger.client.model.BackupFile> list1 = new ArrayList<io.swagger.client.model.BackupFile>( list.size() );
        for ( RestoredFile restoredFile : list ) {
            list1.add( restoredFileToBackupFile( restoredFile ) );
        }

        return list1;
    }

    /**
     * Unlike the other list mappers, each element goes through toRequest, which is not declared in
     * this class, so toRequest decides what a null element becomes in the list.
     */
    protected List<TaskFilesRequest> taskFilesListToTaskFilesRequestList(List<TaskFiles> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskFilesRequest> list1 = new ArrayList<TaskFilesRequest>( list.size() );
        for ( TaskFiles taskFiles : list ) {
            list1.add( toRequest( taskFiles ) );
        }

        return list1;
    }

    protected NameAndGuid dataCenterToNameAndGuid(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( dataCenter.getGuid() );
        nameAndGuid.setName( dataCenter.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid networkToNameAndGuid(Network network) {
        if ( network == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( network.getGuid() );
        nameAndGuid.setName( network.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid networkInterfaceCardToNameAndGuid(NetworkInterfaceCard networkInterfaceCard) {
        if ( networkInterfaceCard == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCard.getGuid() );
        nameAndGuid.setName( networkInterfaceCard.getName() );

        return nameAndGuid;
    }

    /**
     * The network and NIC become name-and-guid references, and the MAC address string passes
     * through unchanged, with no formatting or validation here.
     */
    protected RestoredNetworkRequest restoredNetworkToRestoredNetworkRequest(RestoredNetwork restoredNetwork) {
        if ( restoredNetwork == null ) {
            return null;
        }

        RestoredNetworkRequest restoredNetworkRequest = new RestoredNetworkRequest();

        restoredNetworkRequest.setNetwork( networkToNameAndGuid( restoredNetwork.getNetwork() ) );
        restoredNetworkRequest.setNetworkInterfaceCard( networkInterfaceCardToNameAndGuid( restoredNetwork.getNetworkInterfaceCard() ) );
        restoredNetworkRequest.setMacAddress( restoredNetwork.getMacAddress() );

        return restoredNetworkRequest;
    }

    /**
     * Same index-preserving rule as the other list mappers: one request per restored network, null
     * stays null.
     */
    protected List<RestoredNetworkRequest> restoredNetworkListToRestoredNetworkRequestList(List<RestoredNetwork> list) {
        if ( list == null ) {
            return null;
        }

        List<RestoredNetworkRequest> list1 = new ArrayList<RestoredNetworkRequest>( list.size() );
        for ( RestoredNetwork restoredNetwork : list ) {
            list1.add( restoredNetworkToRestoredNetworkRequest( restoredNetwork ) );
        }

        return list1;
    }

    /**
     * The three references are converted independently, so any one of them can be null without
     * affecting the others.
     */
    protected MountedFileSystemRequest mountedFileSystemToMountedFileSystemRequest(MountedFileSystem mountedFileSystem) {
        if ( mountedFileSystem == null ) {
            return null;
        }

        MountedFileSystemRequest mountedFileSystemRequest = new MountedFileSystemRequest();

        mountedFileSystemRequest.setFileSystem( mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getFileSystem() ) );
        mountedFileSystemRequest.setMountedBackup( mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedBackup() ) );
        mountedFileSystemRequest.setMountedFile( mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedFile() ) );

        return mountedFileSystemRequest;
    }

    /**
     * One request per mounted file system at the same index; null elements are kept as null.
     */
    protected List<MountedFileSystemRequest> mountedFileSystemListToMountedFileSystemRequestList(List<MountedFileSystem> list) {
        if ( list == null ) {
            return null;
        }

        List<MountedFileSystemRequest> list1 = new ArrayList<MountedFileSystemRequest>( list.size() );
        for ( MountedFileSystem mountedFileSystem : list ) {
            list1.add( mountedFileSystemToMountedFileSystemRequest( mountedFileSystem ) );
        }

        return list1;
    }

    /**
     * Guid-only, like backup locations; this is the reference a mounted disk uses for its backup
     * file.
     */
    protected NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if ( backupFile == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupFile.getGuid() );

        return nameAndGuid;
    }

    /**
     * Only the backup file reference is carried into the request; no other MountedDisk property is
     * mapped.
     */
    protected MountedDiskRequest mountedDiskToMountedDiskRequest(MountedDisk mountedDisk) {
        if ( mountedDisk == null ) {
            return null;
        }

        MountedDiskRequest mountedDiskRequest = new MountedDiskRequest();

        mountedDiskRequest.setBackupFile( backupFileToNameAndGuid( mountedDisk.getBackupFile() ) );

        return mountedDiskRequest;
    }

    /**
     * One request per element, in the set's iteration order; a null disk in the set becomes a null
     * entry.
     */
    protected List<MountedDiskRequest> mountedDiskSetToMountedDiskRequestList(Set<MountedDisk> set) {
        if ( set == null ) {
            return null;
        }

        List<MountedDiskRequest> list = new ArrayList<MountedDiskRequest>( set.size() );
        for ( MountedDisk mountedDisk : set ) {
            list.add( mountedDiskToMountedDiskRequest( mountedDisk ) );
        }

        return list;
    }

    protected VmDiskRequest virtualMachineDiskToVmDiskRequest(VirtualMachineDisk virtualMachineDisk) {
        if ( virtualMachineDisk == null ) {
            return null;
        }

        VmDiskRequest vmDiskRequest = new VmDiskRequest();

        vmDiskRequest.setDevicePath( virtualMachineDisk.getDevicePath() );
        vmDiskRequest.setFullDevicePath( virtualMachineDisk.getFullDevicePath() );
        vmDiskRequest.setControllerId( virtualMachineDisk.getControllerId() );
        vmDiskRequest.setSlot( virtualMachineDisk.getSlot() );
        vmDiskRequest.setBootable( virtualMachineDisk.isBootable() );
        vmDiskRequest.setPresent( virtualMachineDisk.isPresent() );
        vmDiskRequest.setImage( virtualMachineDisk.isImage() );
        vmDiskRequest.setSupported( virtualMachineDisk.isSupported() );
        vmDiskRequest.setVolumeSource( virtualMachineDisk.getVolumeSource() );
        vmDiskRequest.setVolumeType( virtualMachineDisk.getVolumeType() );
        // The domain disk type reaches the request in two steps: first into the
        // enum-and-description form, then into VmDiskRequest.TypeEnum, which is named by class so
        // the second step knows which nested enum to build. Every enum field further down follows
        // this pattern, each with its own target class.
        vmDiskRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDisk.getType() ), VmDiskRequest.TypeEnum.class ) );
        vmDiskRequest.setName( virtualMachineDisk.getName() );
        vmDiskRequest.setUuid( virtualMachineDisk.getUuid() );
        vmDiskRequest.setSize( virtualMachineDisk.getSize() );
        vmDiskRequest.setVirtualMachine( mapNameAndGuidToAPIsNameAndGuid( virtualMachineDisk.getVirtualMachine() ) );
        vmDiskRequest.setOriginalStorage( mapNameAndGuidToAPIsNameAndGuid( virtualMachineDisk.getOriginalStorage() ) );

        return vmDiskRequest;
    }

    /**
     * Settings are copied one to one with no defaults filled in, so an unset value in the source
     * is unset in the request.
     */
    protected LibvirtSettingsRequest libvirtSettingsToLibvirtSettingsRequest(LibvirtSettings libvirtSettings) {
        if ( libvirtSettings == null ) {
            return null;
        }

        LibvirtSettingsRequest libvirtSettingsRequest = new LibvirtSettingsRequest();

        libvirtSettingsRequest.setLibvirtSshTimeout( libvirtSettings.getLibvirtSshTimeout() );
        libvirtSettingsRequest.setLibvirtSshKnownHostsPath( libvirtSettings.getLibvirtSshKnownHostsPath() );
        libvirtSettingsRequest.setLibvirtSshProgressRefreshRate( libvirtSettings.getLibvirtSshProgressRefreshRate() );
        libvirtSettingsRequest.setLibvirtLvmSnapshotSize( libvirtSettings.getLibvirtLvmSnapshotSize() );
        libvirtSettingsRequest.setLibvirtLvmSnapshotExtents( libvirtSettings.getLibvirtLvmSnapshotExtents() );
        libvirtSettingsRequest.setLibvirtAlwaysExportFullIfVmTurnedOff( libvirtSettings.isLibvirtAlwaysExportFullIfVmTurnedOff() );

        return libvirtSettingsRequest;
    }

    protected CitrixSettingsRequest citrixSettingsToCitrixSettingsRequest(CitrixSettings citrixSettings) {
        if ( citrixSettings == null ) {
            return null;
        }

        CitrixSettingsRequest citrixSettingsRequest = new CitrixSettingsRequest();

        citrixSettingsRequest.setCitrixExportRefreshRate( citrixSettings.getCitrixExportRefreshRate() );
        citrixSettingsRequest.setCitrixEnableXvaCompression( citrixSettings.isCitrixEnableXvaCompression() );
        citrixSettingsRequest.setCitrixSnapshotRemovalTimeout( citrixSettings.getCitrixSnapshotRemovalTimeout() );

        return citrixSettingsRequest;
    }

    protected ProxmoxSettingsRequest proxmoxSettingsToProxmoxSettingsRequest(ProxmoxSettings proxmoxSettings) {
        if ( proxmoxSettings == null ) {
            return null;
        }

        ProxmoxSettingsRequest proxmoxSettingsRequest = new ProxmoxSettingsRequest();

        proxmoxSettingsRequest.setProxmoxBackupStorage( proxmoxSettings.getProxmoxBackupStorage() );
        // The compression type uses the same two-step enum conversion, targeting
        // ProxmoxSettingsRequest.ProxmoxCompressionTypeEnum.
        proxmoxSettingsRequest.setProxmoxCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxmoxSettings.getProxmoxCompressionType() ), ProxmoxSettingsRequest.ProxmoxCompressionTypeEnum.class ) );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseMaxAttempts( proxmoxSettings.getProxmoxNbdBufferReleaseMaxAttempts() );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseTimeout( proxmoxSettings.getProxmoxNbdBufferReleaseTimeout() );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseWaitPeriod( proxmoxSettings.getProxmoxNbdBufferReleaseWaitPeriod() );
        proxmoxSettingsRequest.setProxmoxAvailableNbdWaitPeriod( proxmoxSettings.getProxmoxAvailableNbdWaitPeriod() );
        proxmoxSettingsRequest.setProxmoxConnectQcow2ToNbdWaitPeriod( proxmoxSettings.getProxmoxConnectQcow2ToNbdWaitPeriod() );

        return proxmoxSettingsRequest;
    }

    protected VergeSettingsRequest vergeSettingsToVergeSettingsRequest(VergeSettings vergeSettings) {
        if ( vergeSettings == null ) {
            return null;
        }

        VergeSettingsRequest vergeSettingsRequest = new VergeSettingsRequest();

        vergeSettingsRequest.setNasServiceName( vergeSettings.getNasServiceName() );
        vergeSettingsRequest.setNasServiceNetwork( vergeSettings.getNasServiceNetwork() );
        // The network type uses the same two-step enum conversion, targeting
        // VergeSettingsRequest.NasServiceNetworkTypeEnum.
        vergeSettingsRequest.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettings.getNasServiceNetworkType() ), VergeSettingsRequest.NasServiceNetworkTypeEnum.class ) );

        return vergeSettingsRequest;
    }

    /**
     * Reference fields (node config, cluster, storage provider, manager, data center) go through
     * mapNameAndGuidToAPIsNameAndGuid, so that method's handling of an unset reference decides
     * what the request carries for it.
     */
    protected HypervisorRequest hypervisorToHypervisorRequest(Hypervisor hypervisor) {
        if ( hypervisor == null ) {
            return null;
        }

        HypervisorRequest hypervisorRequest = new HypervisorRequest();

        hypervisorRequest.setHost( hypervisor.getHost() );
        hypervisorRequest.setSshPort( hypervisor.getSshPort() );
        hypervisorRequest.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getNodeConfig() ) );
        hypervisorRequest.setSshKeyPath( hypervisor.getSshKeyPath() );
        hypervisorRequest.setUser( hypervisor.getUser() );
        // Export/import mode, storage type and hypervisor type each target their own nested enum
        // of HypervisorRequest; passing a different class here would convert into the wrong enum.
        hypervisorRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisor.getVmExportImportMode() ), HypervisorRequest.VmExportImportModeEnum.class ) );
        hypervisorRequest.setTransferNicAddress( hypervisor.getTransferNicAddress() );
        hypervisorRequest.setDataCenterName( hypervisor.getDataCenterName() );
        hypervisorRequest.setCluster( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getCluster() ) );
        hypervisorRequest.setVmOwner( hypervisor.getVmOwner() );
        hypervisorRequest.setVmOwningGroup( hypervisor.getVmOwningGroup() );
        hypervisorRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getStorageProvider() ) );
        hypervisorRequest.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisor.getStorageType() ), HypervisorRequest.StorageTypeEnum.class ) );
        hypervisorRequest.setLicenseCovered( hypervisor.isLicenseCovered() );
        hypervisorRequest.setUseNetcat( hypervisor.isUseNetcat() );
        // Each platform settings block (libvirt, Citrix, Proxmox, Verge) is mapped on its own. A
        // block the hypervisor lacks stays null in the request instead of becoming an empty
        // settings object.
        hypervisorRequest.setLibvirtSettings( libvirtSettingsToLibvirtSettingsRequest( hypervisor.getLibvirtSettings() ) );
        hypervisorRequest.setCitrixSettings( citrixSettingsToCitrixSettingsRequest( hypervisor.getCitrixSettings() ) );
        hypervisorRequest.setProxmoxSettings( proxmoxSettingsToProxmoxSettingsRequest( hypervisor.getProxmoxSettings() ) );
        hypervisorRequest.setVergeSettings( vergeSettingsToVergeSettingsRequest( hypervisor.getVergeSettings() ) );
        hypervisorRequest.setTrustAllCerts( hypervisor.isTrustAllCerts() );
        hypervisorRequest.setVersion( hypervisor.getVersion() );
        hypervisorRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisor.getType() ), HypervisorRequest.TypeEnum.class ) );
        hypervisorRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getHvManager() ) );
        hypervisorRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getDataCenter() ) );

        return hypervisorRequest;
    }

    /**
     * One request per hypervisor at the same index; a null hypervisor becomes a null entry rather
     * than being skipped.
     */
    protected List<HypervisorRequest> hypervisorListToHypervisorRequestList(List<Hypervisor> list) {
        if ( list == null ) {
            return null;
        }

        List<HypervisorRequest> list1 = new ArrayList<HypervisorRequest>( list.size() );
        for ( Hypervisor hypervisor : list ) {
            list1.add( hypervisorToHypervisorRequest( hypervisor ) );
        }

        return list1;
    }
}
