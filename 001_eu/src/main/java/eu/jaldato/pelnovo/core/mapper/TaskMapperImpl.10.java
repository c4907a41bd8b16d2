package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.BaseImage;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.MountedDisk;
import eu.jaldato.pelnovo.core.domain.MountedFileSystem;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.domain.RestoredFile;
import eu.jaldato.pelnovo.core.domain.RestoredNetwork;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.GuidAndType;
import io.swagger.client.model.MountedDiskRequest;
import io.swagger.client.model.MountedFileSystemRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.OSTaskOptions;
import io.swagger.client.model.RestoredNetworkRequest;
import io.swagger.client.model.TaskFilesDetails;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.VmDiskRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Converts domain objects, task options and collections of them into API model objects.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds the API cloud options from the domain options; null gives null. Flags, path,
     * container and destination fields are copied as they are; features go through AbstractMapper.
     */
    protected io.swagger.client.model.CloudTaskOptions cloudTaskOptionsToCloudTaskOptions1(CloudTaskOptions cloudTaskOptions) {
        if ( cloudTaskOptions == null ) {
            return null;
        }

        io.swagger.client.model.CloudTaskOptions cloudTaskOptions1 = new io.swagger.client.model.CloudTaskOptions();

        cloudTaskOptions1.setAccordingToPolicy( cloudTaskOptions.isAccordingToPolicy() );
        cloudTaskOptions1.setPath( cloudTaskOptions.getPath() );
        cloudTaskOptions1.setContainer( cloudTaskOptions.getContainer() );
        cloudTaskOptions1.setDestinationEmail( cloudTaskOptions.getDestinationEmail() );
        cloudTaskOptions1.setDestinationExternalSourceId( cloudTaskOptions.getDestinationExternalSourceId() );
        cloudTaskOptions1.setDeleted( cloudTaskOptions.isDeleted() );
        cloudTaskOptions1.setOverwrite( cloudTaskOptions.isOverwrite() );
        cloudTaskOptions1.setForceFullBackup( cloudTaskOptions.isForceFullBackup() );
        cloudTaskOptions1.setDiscardMetadataDatabase( cloudTaskOptions.isDiscardMetadataDatabase() );
        cloudTaskOptions1.setPointInTime( cloudTaskOptions.getPointInTime() );
        cloudTaskOptions1.setFeatures( AbstractMapper.mapEnumNameAndDescriptionToApiEnumNameAndDescription( cloudTaskOptions.getFeatures() ) );
        // When the source list is null the setter is skipped, so the API object keeps whatever its
        // constructor set and is not overwritten with null.
        List<GuidAndType> list1 = cloudTaskOptions.getObjects();
        if ( list1 != null ) {
            // A new list is built so later changes to the source list do not show in the API
            // object. The GuidAndType elements themselves are shared, not copied.
            cloudTaskOptions1.setObjects( new ArrayList<GuidAndType>( list1 ) );
        }
        cloudTaskOptions1.setRecursive( cloudTaskOptions.isRecursive() );
        // The restore type reaches the API enum in two steps: first to the enum-and-description
        // form, then to the RestoreTypeEnum of the cloud model. A change to either helper changes
        // what this field receives.
        cloudTaskOptions1.setRestoreType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudTaskOptions.getRestoreType()), io.swagger.client.model.CloudTaskOptions.RestoreTypeEnum.class) );

        return cloudTaskOptions1;
    }

    /**
     * The result has one entry per set element, in the set's iteration order. Each pair goes
     * through AbstractMapper, so its behaviour decides what each entry holds.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        // Presized to the set size so the list does not grow while filling.
        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid : set ) {
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Builds the API OS options from the domain options; null gives null. Flags and paths are
     * copied as they are, and the restore mode takes the same two-step enum route as the cloud
     * restore type.
     */
    protected OSTaskOptions oSTaskOptionsToOSTaskOptions(eu.jaldato.pelnovo.core.domain.task.os.OSTaskOptions oSTaskOptions) {
        if ( oSTaskOptions == null ) {
            return null;
        }

        OSTaskOptions oSTaskOptions1 = new OSTaskOptions();

        oSTaskOptions1.setForceFullBackup( oSTaskOptions.isForceFullBackup() );
        oSTaskOptions1.setDiscardMetadataDatabase( oSTaskOptions.isDiscardMetadataDatabase() );
        oSTaskOptions1.setPointInTime( oSTaskOptions.getPointInTime() );
        // As with the cloud objects list, a null list leaves the target untouched. A non-null list
        // is copied into a new list; the String elements are immutable, so sharing them is
        // harmless.
        List<String> list2 = oSTaskOptions.getIncludeInRestore();
        if ( list2 != null ) {
            oSTaskOptions1.setIncludeInRestore( new ArrayList<String>( list2 ) );
        }
        oSTaskOptions1.setRestorePath( oSTaskOptions.getRestorePath() );
        oSTaskOptions1.setRestoreMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSTaskOptions.getRestoreMode()), OSTaskOptions.RestoreModeEnum.class) );
        oSTaskOptions1.setDestinationAgentGuid( oSTaskOptions.getDestinationAgentGuid() );
        oSTaskOptions1.setRestoreWithOriginalPath( oSTaskOptions.isRestoreWithOriginalPath() );
        oSTaskOptions1.setDeleted( oSTaskOptions.isDeleted() );

        return oSTaskOptions1;
    }

    /**
     * Reduces the hypervisor to guid and name; null gives null. The other ...ToNameAndGuid methods
     * follow the same pattern for their own source types.
     */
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
     * Only the guid is carried over and the name of the source pair is dropped, so the API backup
     * file details identify the file by guid alone.
     */
    protected BackupFileDetails nameAndGuidToBackupFileDetails(eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid) {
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

        // The backup file reference is reduced to its guid by nameAndGuidToBackupFileDetails; a
        // null reference stays null.
        taskFilesDetails.setBackupFile( nameAndGuidToBackupFileDetails( taskFiles.getBackupFile() ) );
        taskFilesDetails.setPath( taskFiles.getPath() );
        taskFilesDetails.setConfig( taskFiles.getConfig() );
        taskFilesDetails.setStorageId( taskFiles.getStorageId() );
        taskFilesDetails.setDiskAllocationFormat( mapEnumToEnumAndDescription(taskFiles.getDiskAllocationFormat()) );
        taskFilesDetails.setOriginalDiskGuid( taskFiles.getOriginalDiskGuid() );
        taskFilesDetails.setDiskName( taskFiles.getDiskName() );
        taskFilesDetails.setExcludedFromRestore( taskFiles.isExcludedFromRestore() );

        return taskFilesDetails;
    }

    /**
     * Each entry keeps the position of its source element. A null element becomes a null entry,
     * because taskFilesToTaskFilesDetails returns null for null.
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
     * Only the uuid is carried into the DTO; every other base image field is left unset.
     */
    protected BaseImageDTO baseImageToBaseImageDTO(BaseImage baseImage) {
        if ( baseImage == null ) {
            return null;
        }

        BaseImageDTO baseImageDTO = new BaseImageDTO();

        baseImageDTO.setUuid( baseImage.getUuid() );

        return baseImageDTO;
    }

    protected DataCenterDTO dataCenterToDataCenterDTO(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        DataCenterDTO dataCenterDTO = new DataCenterDTO();

        dataCenterDTO.setName( dataCenter.getName() );
        dataCenterDTO.setGuid( dataCenter.getGuid() );

        return dataCenterDTO;
    }

    protected NameAndGuid backupLocationToNameAndGuid(BackupLocation backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupLocation.getGuid() );
        nameAndGuid.setName( backupLocation.getName() );

        return nameAndGuid;
    }

    /**
     * Only the guid is carried, so the API backup file identifies the restored file and nothing
     * more.
     */
    protected io.swagger.client.model.BackupFile restoredFileToBackupFile(RestoredFile restoredFile) {
        if ( restoredFile == null ) {
            return null;
        }

        io.swagger.client.model.BackupFile backupFile = new io.swagger.client.model.BackupFile();

        backupFile.setGuid( restoredFile.getGuid() );

        return backupFile;
    }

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
     * Each element goes through toRequest, so this list holds request objects, while
     * taskFilesListToTaskFilesDetailsList builds detail objects from the same input type.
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

    /**
     * Copies the same two fields as dataCenterToDataCenterDTO, but into the generic NameAndGuid
     * model rather than DataCenterDTO.
     */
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
     * Network and card are each reduced to guid and name by their own mappers. Either one may be
     * null in the result when the source field is null.
     */
    protected RestoredNetworkRequest restoredNetworkToRestoredNetworkRequest(RestoredNetwork restoredNetwork) {
        if ( restoredNetwork == null ) {
            return null;
        }

        RestoredNetworkRequest restoredNetworkRequest = new RestoredNetworkRequest();

        restoredNetworkRequest.setNetwork( networkToNameAndGuid( restoredNetwork.getNetwork() ) );
        restoredNetworkRequest.setNetworkInterfaceCard( networkInterfaceCardToNameAndGuid( restoredNetwork.getNetworkInterfaceCard() ) );

        return restoredNetworkRequest;
    }

    /**
     * Entries keep the source order. A null element becomes a null entry, since the element mapper
     * returns null for null.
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

    protected MountedFileSystemRequest mountedFileSystemToMountedFileSystemRequest(MountedFileSystem mountedFileSystem) {
        if ( mountedFileSystem == null ) {
            return null;
        }

        MountedFileSystemRequest mountedFileSystemRequest = new MountedFileSystemRequest();

        // File system, mounted backup and mounted file are each converted on their own, so any of
        // them can be mapped independently of the others.
        mountedFileSystemRequest.setFileSystem( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getFileSystem() ) );
        mountedFileSystemRequest.setMountedBackup( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedBackup() ) );
        mountedFileSystemRequest.setMountedFile( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedFile() ) );

        return mountedFileSystemRequest;
    }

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

    protected NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if ( backupFile == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupFile.getGuid() );
        nameAndGuid.setName( backupFile.getName() );

        return nameAndGuid;
    }

    /**
     * Only the backup file is carried, reduced to guid and name; a mounted disk without a backup
     * file gives a request with a null backup file.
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
     * The result has one entry per set element, in the set's iteration order. For a hash-based set
     * that order is not something callers can rely on.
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

    /**
     * Scalar fields are copied one to one. The owning virtual machine is reduced to an API
     * name-guid pair.
     */
    protected VmDiskRequest virtualMachineDiskToVmDiskRequest(VirtualMachineDisk virtualMachineDisk) {
        if ( virtualMachineDisk == null ) {
            return null;
        }

        VmDiskRequest vmDiskRequest = new VmDiskRequest();

        vmDiskRequest.setDevicePath( virtualMachineDisk.getDevicePath() );
        vmDiskRequest.setControllerId( virtualMachineDisk.getControllerId() );
        vmDiskRequest.setSlot( virtualMachineDisk.getSlot() );
        vmDiskRequest.setBootable( virtualMachineDisk.isBootable() );
        vmDiskRequest.setPresent( virtualMachineDisk.isPresent() );
        vmDiskRequest.setImage( virtualMachineDisk.isImage() );
        vmDiskRequest.setVolumeSource( virtualMachineDisk.getVolumeSource() );
        vmDiskRequest.setVolumeType( virtualMachineDisk.getVolumeType() );
        vmDiskRequest.setName( virtualMachineDisk.getName() );
        vmDiskRequest.setUuid( virtualMachineDisk.getUuid() );
        vmDiskRequest.setSize( virtualMachineDisk.getSize() );
        vmDiskRequest.setVirtualMachine( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( virtualMachineDisk.getVirtualMachine() ) );

        return vmDiskRequest;
    }

    protected NameAndGuid snapshotMgmtRuleToNameAndGuid(SnapshotMgmtRule snapshotMgmtRule) {
        if ( snapshotMgmtRule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( snapshotMgmtRule.getGuid() );
        nameAndGuid.setName( snapshotMgmtRule.getName() );

        return nameAndGuid;
    }

    /**
     * Entries keep the source order; each one goes through mapNameGuidAndTypeToNameGuidAndType.
     */
    protected List<NameGuidAndType> nameGuidAndTypeListToNameGuidAndTypeList(List<eu.jaldato.pelnovo.core.dto.NameGuidAndType> list) {
        if ( list == null ) {
            return null;
        }

        List<NameGuidAndType> list1 = new ArrayList<NameGuidAndType>( list.size() );
        for ( eu.jaldato.pelnovo.core.dto.NameGuidAndType nameGuidAndType : list ) {
            list1.add( mapNameGuidAndTypeToNameGuidAndType( nameGuidAndType ) );
        }

        return list1;
    }

    /**
     * Takes the task-level RestoredNetwork, whose network and card are already name-guid pairs and
     * go through AbstractMapper. restoredNetworkToRestoredNetworkRequest takes the domain
     * RestoredNetwork with Network and NetworkInterfaceCard objects instead.
     */
    protected RestoredNetworkRequest restoredNetworkToRestoredNetworkRequest1(eu.jaldato.pelnovo.core.domain.task.RestoredNetwork restoredNetwork) {
        if ( restoredNetwork == null ) {
            return null;
        }

        RestoredNetworkRequest restoredNetworkRequest = new RestoredNetworkRequest();

        restoredNetworkRequest.setNetwork( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( restoredNetwork.getNetwork() ) );
        restoredNetworkRequest.setNetworkInterfaceCard( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( restoredNetwork.getNetworkInterfaceCard() ) );

        return restoredNetworkRequest;
    }

    /**
     * One request per set element, in set iteration order, built with the task-level overload
     * restoredNetworkToRestoredNetworkRequest1.
     */
    protected List<RestoredNetworkRequest> restoredNetworkSetToRestoredNetworkRequestList(Set<eu.jaldato.pelnovo.core.domain.task.RestoredNetwork> set) {
        if ( set == null ) {
            return null;
        }

        List<RestoredNetworkRequest> list = new ArrayList<RestoredNetworkRequest>( set.size() );
        for ( eu.jaldato.pelnovo.core.domain.task.RestoredNetwork restoredNetwork : set ) {
            list.add( restoredNetworkToRestoredNetworkRequest1( restoredNetwork ) );
        }

        return list;
    }
}
