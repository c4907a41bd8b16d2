package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import io.swagger.client.model.AccessKeyInventorySyncRequest;
import io.swagger.client.model.CloudGroupRequest;
import io.swagger.client.model.CloudSiteRequestDto;
import io.swagger.client.model.CloudUserRequest;
import io.swagger.client.model.DataCenterRequest;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkInterfaceCardInventoryRequest;
import io.swagger.client.model.NetworkRequest;
import io.swagger.client.model.ProjectRequest;
import io.swagger.client.model.StoragePoolRequest;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageVolumeRequest;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VmFlavorRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Converts engine domain objects into the request models of the generated REST client. Each
 * single-object method returns null for null input and otherwise copies fields one by one into a
 * fresh request. References to other entities become NameAndGuid pairs. Each list method keeps the
 * size and order of its input.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * The null return is what lets dataCenterListToDataCenterRequestList carry null entries
     * through instead of failing.
     */
    protected DataCenterRequest dataCenterToDataCenterRequest(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        DataCenterRequest dataCenterRequest = new DataCenterRequest();

        dataCenterRequest.setName( dataCenter.getName() );
        dataCenterRequest.setUuid( dataCenter.getUuid() );
        dataCenterRequest.setGuid( dataCenter.getGuid() );
        // The hypervisor manager is sent as a name and guid pair, not as a full object.
        dataCenterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( dataCenter.getHvManager() ) );

        return dataCenterRequest;
    }

    /**
     * A null list maps to null and an empty list to an empty list. A null element maps to a null
     * entry, because dataCenterToDataCenterRequest returns null for it. Entries are never skipped,
     * so index i of the result always matches index i of the input. The other list methods in this
     * class follow the same rule.
     */
    protected List<DataCenterRequest> dataCenterListToDataCenterRequestList(List<DataCenter> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input size, since exactly one entry is added per element.
        List<DataCenterRequest> list1 = new ArrayList<DataCenterRequest>( list.size() );
        for ( DataCenter dataCenter : list ) {
            list1.add( dataCenterToDataCenterRequest( dataCenter ) );
        }

        return list1;
    }

    /**
     * Each element goes through toVirtualMachineRequest, which is inherited from TaskMapper rather
     * than declared in this class. How a null VirtualMachine is handled therefore depends on that
     * method.
     */
    protected List<VirtualMachineRequest> virtualMachineListToVirtualMachineRequestList(List<VirtualMachine> list) {
        if ( list == null ) {
            return null;
        }

        List<VirtualMachineRequest> list1 = new ArrayList<VirtualMachineRequest>( list.size() );
        for ( VirtualMachine virtualMachine : list ) {
            list1.add( toVirtualMachineRequest( virtualMachine ) );
        }

        return list1;
    }

    protected StorageRequest storageToStorageRequest(Storage storage) {
        if ( storage == null ) {
            return null;
        }

        StorageRequest storageRequest = new StorageRequest();

        storageRequest.setName( storage.getName() );
        storageRequest.setUuid( storage.getUuid() );
        // Size is copied as it is, with no unit conversion, so both sides must use the same unit.
        storageRequest.setSize( storage.getSize() );
        // Present and snapshotable come from the boolean isX getters. These two fields therefore
        // always carry a value on the request, even when the reference fields are null.
        storageRequest.setPresent( storage.isPresent() );
        storageRequest.setStorageBackupPolicy( mapNameAndGuidToAPIsNameAndGuid( storage.getStorageBackupPolicy() ) );
        storageRequest.setSnapshotMgmtPolicy( mapNameAndGuidToAPIsNameAndGuid( storage.getSnapshotMgmtPolicy() ) );
        storageRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( storage.getStorageProvider() ) );
        storageRequest.setStoragePool( mapNameAndGuidToAPIsNameAndGuid( storage.getStoragePool() ) );
        storageRequest.setPath( storage.getPath() );
        storageRequest.setSnapshotable( storage.isSnapshotable() );

        return storageRequest;
    }

    protected List<StorageRequest> storageListToStorageRequestList(List<Storage> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageRequest> list1 = new ArrayList<StorageRequest>( list.size() );
        for ( Storage storage : list ) {
            list1.add( storageToStorageRequest( storage ) );
        }

        return list1;
    }

    protected HypervisorClusterRequest hypervisorClusterToHypervisorClusterRequest(HypervisorCluster hypervisorCluster) {
        if ( hypervisorCluster == null ) {
            return null;
        }

        HypervisorClusterRequest hypervisorClusterRequest = new HypervisorClusterRequest();

        hypervisorClusterRequest.setUuid( hypervisorCluster.getUuid() );
        hypervisorClusterRequest.setName( hypervisorCluster.getName() );
        hypervisorClusterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( hypervisorCluster.getHvManager() ) );
        // The data center travels only as a reference. The DataCenterRequest built above is not
        // nested here.
        hypervisorClusterRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( hypervisorCluster.getDataCenter() ) );

        return hypervisorClusterRequest;
    }

    protected List<HypervisorClusterRequest> hypervisorClusterListToHypervisorClusterRequestList(List<HypervisorCluster> list) {
        if ( list == null ) {
            return null;
        }

        List<HypervisorClusterRequest> list1 = new ArrayList<HypervisorClusterRequest>( list.size() );
        for ( HypervisorCluster hypervisorCluster : list ) {
            list1.add( hypervisorClusterToHypervisorClusterRequest( hypervisorCluster ) );
        }

        return list1;
    }

    protected StoragePoolRequest storagePoolToStoragePoolRequest(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        StoragePoolRequest storagePoolRequest = new StoragePoolRequest();

        storagePoolRequest.setUuid( storagePool.getUuid() );
        storagePoolRequest.setName( storagePool.getName() );
        // Size and used space are passed through unchanged. No free space is derived, so any
        // difference has to be computed by the receiver.
        storagePoolRequest.setSize( storagePool.getSize() );
        storagePoolRequest.setUsedSpace( storagePool.getUsedSpace() );
        storagePoolRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( storagePool.getStorageProvider() ) );

        return storagePoolRequest;
    }

    protected List<StoragePoolRequest> storagePoolListToStoragePoolRequestList(List<StoragePool> list) {
        if ( list == null ) {
            return null;
        }

        List<StoragePoolRequest> list1 = new ArrayList<StoragePoolRequest>( list.size() );
        for ( StoragePool storagePool : list ) {
            list1.add( storagePoolToStoragePoolRequest( storagePool ) );
        }

        return list1;
    }

    protected ProjectRequest projectToProjectRequest(Project project) {
        if ( project == null ) {
            return null;
        }

        ProjectRequest projectRequest = new ProjectRequest();

        projectRequest.setName( project.getName() );
        projectRequest.setActive( project.isActive() );
        // The authentication domain and quota become name and guid references like the hypervisor
        // manager.
        projectRequest.setSourceAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( project.getSourceAuthenticationDomain() ) );
        projectRequest.setQuota( mapNameAndGuidToAPIsNameAndGuid( project.getQuota() ) );
        projectRequest.setUuid( project.getUuid() );
        projectRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( project.getHvManager() ) );

        return projectRequest;
    }

    protected List<ProjectRequest> projectListToProjectRequestList(List<Project> list) {
        if ( list == null ) {
            return null;
        }

        List<ProjectRequest> list1 = new ArrayList<ProjectRequest>( list.size() );
        for ( Project project : list ) {
            list1.add( projectToProjectRequest( project ) );
        }

        return list1;
    }

    protected StorageVolumeRequest storageVolumeToStorageVolumeRequest(StorageVolume storageVolume) {
        if ( storageVolume == null ) {
            return null;
        }

        StorageVolumeRequest storageVolumeRequest = new StorageVolumeRequest();

        storageVolumeRequest.setName( storageVolume.getName() );
        storageVolumeRequest.setUuid( storageVolume.getUuid() );
        storageVolumeRequest.setSize( storageVolume.getSize() );
        storageVolumeRequest.setStorage( mapNameAndGuidToAPIsNameAndGuid( storageVolume.getStorage() ) );
        storageVolumeRequest.setPresent( storageVolume.isPresent() );
        // The exclusion flag travels with each volume, so the receiver sees it per volume rather
        // than per storage.
        storageVolumeRequest.setExcludedFromBackup( storageVolume.isExcludedFromBackup() );

        return storageVolumeRequest;
    }

    protected List<StorageVolumeRequest> storageVolumeListToStorageVolumeRequestList(List<StorageVolume> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageVolumeRequest> list1 = new ArrayList<StorageVolumeRequest>( list.size() );
        for ( StorageVolume storageVolume : list ) {
            list1.add( storageVolumeToStorageVolumeRequest( storageVolume ) );
        }

        return list1;
    }

    /**
     * The parameter is the engine's dto NameAndGuid, fully qualified, and the result holds the
     * client's NameAndGuid. Output order follows the set's iteration order, so it is only as
     * stable as the set implementation passed in. A null set gives a null list rather than an
     * empty one. Each element is passed to mapNameAndGuidToAPIsNameAndGuid as it is, including any
     * null element.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Keeps only the identity of the pool. A null pool gives a null reference on the request
     * rather than an empty pair.
     */
    protected NameAndGuid storagePoolToNameAndGuid(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storagePool.getGuid() );
        nameAndGuid.setName( storagePool.getName() );

        return nameAndGuid;
    }

    protected HypervisorStorageRequest hypervisorStorageToHypervisorStorageRequest(HypervisorStorage hypervisorStorage) {
        if ( hypervisorStorage == null ) {
            return null;
        }

        HypervisorStorageRequest hypervisorStorageRequest = new HypervisorStorageRequest();

        hypervisorStorageRequest.setUuid( hypervisorStorage.getUuid() );
        hypervisorStorageRequest.setName( hypervisorStorage.getName() );
        // Used and available space are copied separately and are not checked against each other.
        hypervisorStorageRequest.setTotalUsedSpace( hypervisorStorage.getTotalUsedSpace() );
        hypervisorStorageRequest.setTotalAvailableSpace( hypervisorStorage.getTotalAvailableSpace() );
        hypervisorStorageRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( hypervisorStorage.getHypervisor() ) );
        hypervisorStorageRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( hypervisorStorage.getHvManager() ) );
        // Clusters, network interface cards and projects are sets on the domain side and lists in
        // the request, converted by nameAndGuidSetToNameAndGuidList.
        hypervisorStorageRequest.setClusters( nameAndGuidSetToNameAndGuidList( hypervisorStorage.getClusters() ) );
        // The domain enum is first turned into an enum-and-description value and then resolved
        // against HypervisorStorageRequest.TypeEnum. The target class is passed in so the same
        // helper pair serves every request enum. The same two-step pattern is used for the enum
        // fields at lines 402, 435 and 496. Changing one of them alone gives that field different
        // conversion behaviour.
        hypervisorStorageRequest.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(hypervisorStorage.getType()), HypervisorStorageRequest.TypeEnum.class) );
        hypervisorStorageRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( hypervisorStorage.getStorageProvider() ) );
        // getStoragePool() here yields a StoragePool domain object, not a dto NameAndGuid, so it
        // goes through storagePoolToNameAndGuid. Only guid and name reach the request, and size,
        // usedSpace and storageProvider are dropped. Storage at line 96 instead passes its pool
        // through mapNameAndGuidToAPIsNameAndGuid.
        hypervisorStorageRequest.setStoragePool( storagePoolToNameAndGuid( hypervisorStorage.getStoragePool() ) );

        return hypervisorStorageRequest;
    }

    protected List<HypervisorStorageRequest> hypervisorStorageListToHypervisorStorageRequestList(List<HypervisorStorage> list) {
        if ( list == null ) {
            return null;
        }

        List<HypervisorStorageRequest> list1 = new ArrayList<HypervisorStorageRequest>( list.size() );
        for ( HypervisorStorage hypervisorStorage : list ) {
            list1.add( hypervisorStorageToHypervisorStorageRequest( hypervisorStorage ) );
        }

        return list1;
    }

    protected NetworkRequest networkToNetworkRequest(Network network) {
        if ( network == null ) {
            return null;
        }

        NetworkRequest networkRequest = new NetworkRequest();

        networkRequest.setUuid( network.getUuid() );
        networkRequest.setName( network.getName() );
        networkRequest.setPresent( network.isPresent() );
        // Network interface cards and projects are reduced to name and guid pairs, so no card or
        // project details reach the request.
        networkRequest.setNetworkInterfaceCards( nameAndGuidSetToNameAndGuidList( network.getNetworkInterfaceCards() ) );
        networkRequest.setHypervisorManager( mapNameAndGuidToAPIsNameAndGuid( network.getHypervisorManager() ) );
        networkRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( network.getHypervisor() ) );
        networkRequest.setProjects( nameAndGuidSetToNameAndGuidList( network.getProjects() ) );
        networkRequest.setSourceProject( mapNameAndGuidToAPIsNameAndGuid( network.getSourceProject() ) );
        networkRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( network.getDataCenter() ) );
        networkRequest.setHvCluster( mapNameAndGuidToAPIsNameAndGuid( network.getHvCluster() ) );

        return networkRequest;
    }

    protected List<NetworkRequest> networkListToNetworkRequestList(List<Network> list) {
        if ( list == null ) {
            return null;
        }

        List<NetworkRequest> list1 = new ArrayList<NetworkRequest>( list.size() );
        for ( Network network : list ) {
            list1.add( networkToNetworkRequest( network ) );
        }

        return list1;
    }

    /**
     * Two classes share the simple name NetworkInterfaceCardInventoryRequest. The imported one is
     * the client model being built. The parameter is the engine's own class from the task.sync
     * package, which is why it is written out in full. Mixing them up in a signature compiles only
     * where the types happen to line up.
     */
    protected NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequestToNetworkInterfaceCardInventoryRequest(eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest) {
        if ( networkInterfaceCardInventoryRequest == null ) {
            return null;
        }

        NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest1 = new NetworkInterfaceCardInventoryRequest();

        networkInterfaceCardInventoryRequest1.setNicUuid( networkInterfaceCardInventoryRequest.getNicUuid() );
        networkInterfaceCardInventoryRequest1.setNicName( networkInterfaceCardInventoryRequest.getNicName() );
        networkInterfaceCardInventoryRequest1.setVirtualMachineUuid( networkInterfaceCardInventoryRequest.getVirtualMachineUuid() );
        networkInterfaceCardInventoryRequest1.setNetworkUuid( networkInterfaceCardInventoryRequest.getNetworkUuid() );
        networkInterfaceCardInventoryRequest1.setMacAddress( networkInterfaceCardInventoryRequest.getMacAddress() );

        return networkInterfaceCardInventoryRequest1;
    }

    protected List<NetworkInterfaceCardInventoryRequest> networkInterfaceCardInventoryRequestListToNetworkInterfaceCardInventoryRequestList(List<eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest> list) {
        if ( list == null ) {
            return null;
        }

        List<NetworkInterfaceCardInventoryRequest> list1 = new ArrayList<NetworkInterfaceCardInventoryRequest>( list.size() );
        for ( eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest : list ) {
            list1.add( networkInterfaceCardInventoryRequestToNetworkInterfaceCardInventoryRequest( networkInterfaceCardInventoryRequest ) );
        }

        return list1;
    }

    protected VmFlavorRequest vmFlavorToVmFlavorRequest(VmFlavor vmFlavor) {
        if ( vmFlavor == null ) {
            return null;
        }

        VmFlavorRequest vmFlavorRequest = new VmFlavorRequest();

        vmFlavorRequest.setUuid( vmFlavor.getUuid() );
        vmFlavorRequest.setName( vmFlavor.getName() );
        // vcpus, ram and totalDiskSpace are copied without conversion or range checks. Zero or
        // negative values pass straight through.
        vmFlavorRequest.setVcpus( vmFlavor.getVcpus() );
        vmFlavorRequest.setRam( vmFlavor.getRam() );
        vmFlavorRequest.setTotalDiskSpace( vmFlavor.getTotalDiskSpace() );
        vmFlavorRequest.setConfiguration( vmFlavor.getConfiguration() );
        vmFlavorRequest.setShared( vmFlavor.isShared() );
        vmFlavorRequest.setPresent( vmFlavor.isPresent() );
        vmFlavorRequest.setProjects( nameAndGuidSetToNameAndGuidList( vmFlavor.getProjects() ) );
        vmFlavorRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( vmFlavor.getHvManager() ) );
        vmFlavorRequest.setHvClusters( nameAndGuidSetToNameAndGuidList( vmFlavor.getHvClusters() ) );

        return vmFlavorRequest;
    }

    protected List<VmFlavorRequest> vmFlavorListToVmFlavorRequestList(List<VmFlavor> list) {
        if ( list == null ) {
            return null;
        }

        List<VmFlavorRequest> list1 = new ArrayList<VmFlavorRequest>( list.size() );
        for ( VmFlavor vmFlavor : list ) {
            list1.add( vmFlavorToVmFlavorRequest( vmFlavor ) );
        }

        return list1;
    }

    protected AccessKeyInventorySyncRequest accessKeyToAccessKeyInventorySyncRequest(AccessKey accessKey) {
        if ( accessKey == null ) {
            return null;
        }

        AccessKeyInventorySyncRequest accessKeyInventorySyncRequest = new AccessKeyInventorySyncRequest();

        // Only the public key is copied from the access key.
        accessKeyInventorySyncRequest.setUuid( accessKey.getUuid() );
        accessKeyInventorySyncRequest.setName( accessKey.getName() );
        accessKeyInventorySyncRequest.setUserId( accessKey.getUserId() );
        accessKeyInventorySyncRequest.setPublicKey( accessKey.getPublicKey() );
        accessKeyInventorySyncRequest.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(accessKey.getType()), AccessKeyInventorySyncRequest.TypeEnum.class) );
        accessKeyInventorySyncRequest.setPresent( accessKey.isPresent() );
        accessKeyInventorySyncRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( accessKey.getHvManager() ) );
        accessKeyInventorySyncRequest.setAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( accessKey.getAuthenticationDomain() ) );
        accessKeyInventorySyncRequest.setProjects( mapNameAndGuidToAPIsNameAndGuid( accessKey.getProjects() ) );
        accessKeyInventorySyncRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( accessKey.getDataCenter() ) );

        return accessKeyInventorySyncRequest;
    }

    protected List<AccessKeyInventorySyncRequest> accessKeyListToAccessKeyInventorySyncRequestList(List<AccessKey> list) {
        if ( list == null ) {
            return null;
        }

        List<AccessKeyInventorySyncRequest> list1 = new ArrayList<AccessKeyInventorySyncRequest>( list.size() );
        for ( AccessKey accessKey : list ) {
            list1.add( accessKeyToAccessKeyInventorySyncRequest( accessKey ) );
        }

        return list1;
    }

    protected CloudUserRequest cloudUserToCloudUserRequest(CloudUser cloudUser) {
        if ( cloudUser == null ) {
            return null;
        }

        CloudUserRequest cloudUserRequest = new CloudUserRequest();

        cloudUserRequest.setEmail( cloudUser.getEmail() );
        // externalSourceId is the link used on the receiving side to match users, groups and
        // sites. Groups refer to members by plain strings, and sites to groups and parents by
        // these ids.
        cloudUserRequest.setExternalSourceId( cloudUser.getExternalSourceId() );
        cloudUserRequest.setName( cloudUser.getName() );
        cloudUserRequest.setUserPurpose( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUser.getUserPurpose()), CloudUserRequest.UserPurposeEnum.class) );

        return cloudUserRequest;
    }

    protected List<CloudUserRequest> cloudUserListToCloudUserRequestList(List<CloudUser> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudUserRequest> list1 = new ArrayList<CloudUserRequest>( list.size() );
        for ( CloudUser cloudUser : list ) {
            list1.add( cloudUserToCloudUserRequest( cloudUser ) );
        }

        return list1;
    }

    protected CloudGroupRequest cloudGroupToCloudGroupRequest(CloudGroup cloudGroup) {
        if ( cloudGroup == null ) {
            return null;
        }

        CloudGroupRequest cloudGroupRequest = new CloudGroupRequest();

        cloudGroupRequest.setName( cloudGroup.getName() );
        cloudGroupRequest.setExternalSourceId( cloudGroup.getExternalSourceId() );
        cloudGroupRequest.setTeamsGroup( cloudGroup.isTeamsGroup() );
        List<String> list = cloudGroup.getMembers();
        if ( list != null ) {
            // Members are copied into a new ArrayList, so later changes to the request's list do
            // not reach the domain group and the reverse. When getMembers() is null the setter is
            // not called at all, and the request keeps whatever default its constructor gives.
            cloudGroupRequest.setMembers( new ArrayList<String>( list ) );
        }

        return cloudGroupRequest;
    }

    protected List<CloudGroupRequest> cloudGroupListToCloudGroupRequestList(List<CloudGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudGroupRequest> list1 = new ArrayList<CloudGroupRequest>( list.size() );
        for ( CloudGroup cloudGroup : list ) {
            list1.add( cloudGroupToCloudGroupRequest( cloudGroup ) );
        }

        return list1;
    }

    protected CloudSiteRequestDto cloudSiteToCloudSiteRequestDto(CloudSite cloudSite) {
        if ( cloudSite == null ) {
            return null;
        }

        CloudSiteRequestDto cloudSiteRequestDto = new CloudSiteRequestDto();

        cloudSiteRequestDto.setExternalSourceId( cloudSite.getExternalSourceId() );
        // The group and parent are given as external source ids, not as NameAndGuid references,
        // unlike the inventory entities above.
        cloudSiteRequestDto.setGroupExternalSourceId( cloudSite.getGroupExternalSourceId() );
        cloudSiteRequestDto.setParentExternalSourceId( cloudSite.getParentExternalSourceId() );
        cloudSiteRequestDto.setName( cloudSite.getName() );
        cloudSiteRequestDto.setAccessLevel( cloudSite.getAccessLevel() );
        cloudSiteRequestDto.setSiteType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudSite.getSiteType()), CloudSiteRequestDto.SiteTypeEnum.class) );
        cloudSiteRequestDto.setWebUrl( cloudSite.getWebUrl() );

        return cloudSiteRequestDto;
    }

}
