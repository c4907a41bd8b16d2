package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CommonEnvironmentWorkflowContextDetails;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.VergeSettingsDetails;
import io.swagger.client.model.VmwareSettingsDetails;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Converts the API client's detail records into engine domain objects. Each method returns null
 * for a null source rather than an empty object, so callers must tell "absent" from "present but
 * empty". Nested records go through the matching method here or in TaskMapper.
 */
public class TaskMapperImpl extends TaskMapper {

    protected CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext(CommonEnvironmentWorkflowContextDetails commonEnvironmentWorkflowContextDetails) {
        if ( commonEnvironmentWorkflowContextDetails == null ) {
            return null;
        }

        CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContext = new CommonEnvironmentWorkflowContext();

        // Every part of the context is converted on its own, and each part may end up null when
        // the API omits it.
        commonEnvironmentWorkflowContext.setVirtualMachine( virtualMachineDetailsToVirtualMachine( commonEnvironmentWorkflowContextDetails.getVirtualMachine() ) );
        commonEnvironmentWorkflowContext.setApplication( applicationDetailsToApplication( commonEnvironmentWorkflowContextDetails.getApplication() ) );
        commonEnvironmentWorkflowContext.setStorage( storageDetailsToStorage( commonEnvironmentWorkflowContextDetails.getStorage() ) );
        commonEnvironmentWorkflowContext.setCloudGroup( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudGroup() ) );
        commonEnvironmentWorkflowContext.setCloudSite( cloudSiteDetailsResponseDtoToCloudSite( commonEnvironmentWorkflowContextDetails.getCloudSite() ) );
        commonEnvironmentWorkflowContext.setCloudUser( cloudUserDetailsResponseDtoToCloudUser( commonEnvironmentWorkflowContextDetails.getCloudUser() ) );
        // Cloud teams are converted with the same group mapping as the cloud group, so both fields
        // hold CloudGroup-shaped values.
        commonEnvironmentWorkflowContext.setCloudTeams( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudTeams() ) );
        commonEnvironmentWorkflowContext.setOsAgent( oSAgentDetailsToOSAgent( commonEnvironmentWorkflowContextDetails.getOsAgent() ) );

        return commonEnvironmentWorkflowContext;
    }

    protected HypervisorCluster hypervisorClusterListRecordToHypervisorCluster(HypervisorClusterListRecord hypervisorClusterListRecord) {
        if ( hypervisorClusterListRecord == null ) {
            return null;
        }

        HypervisorCluster hypervisorCluster = new HypervisorCluster();

        hypervisorCluster.setGuid( hypervisorClusterListRecord.getGuid() );
        hypervisorCluster.setName( hypervisorClusterListRecord.getName() );
        hypervisorCluster.setUuid( hypervisorClusterListRecord.getUuid() );
        // Manager and data center are reduced to name and guid.
        hypervisorCluster.setHvManager( mapAPINameAndGuidToNameAndGuid( hypervisorClusterListRecord.getHvManager() ) );
        hypervisorCluster.setDataCenter( mapAPINameAndGuidToNameAndGuid( hypervisorClusterListRecord.getDataCenter() ) );

        return hypervisorCluster;
    }

    /**
     * Only guid and name are copied. The type carried by NameGuidAndType is dropped, so anything
     * that needs the hypervisor manager's type must read it from the source record.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    protected LibvirtSettings libvirtSettingsDetailsToLibvirtSettings(LibvirtSettingsDetails libvirtSettingsDetails) {
        if ( libvirtSettingsDetails == null ) {
            return null;
        }

        LibvirtSettings libvirtSettings = new LibvirtSettings();

        // Wrapper-typed source values are copied only when non-null. On null the setter is skipped
        // and the field keeps whatever the new object was built with. The same rule applies to
        // every guarded field in this class.
        if ( libvirtSettingsDetails.getLibvirtSshTimeout() != null ) {
            libvirtSettings.setLibvirtSshTimeout( libvirtSettingsDetails.getLibvirtSshTimeout() );
        }
        libvirtSettings.setLibvirtSshKnownHostsPath( libvirtSettingsDetails.getLibvirtSshKnownHostsPath() );
        if ( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() != null ) {
            libvirtSettings.setLibvirtSshProgressRefreshRate( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() );
        }
        // Snapshot size and extents are assigned unconditionally, so a null here replaces the
        // target's initial value.
        libvirtSettings.setLibvirtLvmSnapshotSize( libvirtSettingsDetails.getLibvirtLvmSnapshotSize() );
        libvirtSettings.setLibvirtLvmSnapshotExtents( libvirtSettingsDetails.getLibvirtLvmSnapshotExtents() );
        if ( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() != null ) {
            libvirtSettings.setLibvirtAlwaysExportFullIfVmTurnedOff( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() );
        }

        return libvirtSettings;
    }

    protected CitrixSettings citrixSettingsDetailsToCitrixSettings(CitrixSettingsDetails citrixSettingsDetails) {
        if ( citrixSettingsDetails == null ) {
            return null;
        }

        CitrixSettings citrixSettings = new CitrixSettings();

        if ( citrixSettingsDetails.getCitrixExportRefreshRate() != null ) {
            citrixSettings.setCitrixExportRefreshRate( citrixSettingsDetails.getCitrixExportRefreshRate() );
        }
        if ( citrixSettingsDetails.isCitrixEnableXvaCompression() != null ) {
            citrixSettings.setCitrixEnableXvaCompression( citrixSettingsDetails.isCitrixEnableXvaCompression() );
        }
        if ( citrixSettingsDetails.getCitrixSnapshotRemovalTimeout() != null ) {
            citrixSettings.setCitrixSnapshotRemovalTimeout( citrixSettingsDetails.getCitrixSnapshotRemovalTimeout() );
        }

        return citrixSettings;
    }

    protected ProxmoxSettings proxmoxSettingsDetailsToProxmoxSettings(ProxmoxSettingsDetails proxmoxSettingsDetails) {
        if ( proxmoxSettingsDetails == null ) {
            return null;
        }

        ProxmoxSettings proxmoxSettings = new ProxmoxSettings();

        proxmoxSettings.setProxmoxBackupStorage( proxmoxSettingsDetails.getProxmoxBackupStorage() );
        // The compression type goes API enum -> enum-and-description -> ProxmoxCompressionType.
        // The API and engine enums have no direct link.
        proxmoxSettings.setProxmoxCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxmoxSettingsDetails.getProxmoxCompressionType() ), ProxmoxCompressionType.class ) );
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseMaxAttempts() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseMaxAttempts( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseMaxAttempts() );
        }
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseTimeout() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseTimeout( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseTimeout() );
        }
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseWaitPeriod( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseWaitPeriod() );
        }
        if ( proxmoxSettingsDetails.getProxmoxAvailableNbdWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxAvailableNbdWaitPeriod( proxmoxSettingsDetails.getProxmoxAvailableNbdWaitPeriod() );
        }
        if ( proxmoxSettingsDetails.getProxmoxConnectQcow2ToNbdWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxConnectQcow2ToNbdWaitPeriod( proxmoxSettingsDetails.getProxmoxConnectQcow2ToNbdWaitPeriod() );
        }

        return proxmoxSettings;
    }

    protected VergeSettings vergeSettingsDetailsToVergeSettings(VergeSettingsDetails vergeSettingsDetails) {
        if ( vergeSettingsDetails == null ) {
            return null;
        }

        VergeSettings vergeSettings = new VergeSettings();

        vergeSettings.setNasServiceName( vergeSettingsDetails.getNasServiceName() );
        vergeSettings.setNasServiceNetwork( vergeSettingsDetails.getNasServiceNetwork() );
        // The network type uses the same two-step bridge as the other enums, ending in
        // VergeNasServiceNetworkType.
        vergeSettings.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettingsDetails.getNasServiceNetworkType() ), VergeNasServiceNetworkType.class ) );

        return vergeSettings;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet5(java.util.List<HypervisorDetails.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        // Sized so the set never rehashes while filling at the default load factor of 0.75:
        // capacity is size / 0.75 + 1, but at least 16. For 30 actions that is 40 + 1 = 41; for 10
        // it is 14, raised to 16. LinkedHashSet keeps the list's order and drops repeated actions,
        // so the set can be smaller than the list.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for (HypervisorDetails.PossibleActionsEnum possibleActionsEnum : list) {
            // Each API action enum is turned into the shared enum-and-description form, then
            // resolved against RbacInstanceAction. The two enum types are linked only by those
            // helpers, so renaming a constant on either side changes the result.
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    protected Hypervisor hypervisorDetailsToHypervisor(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( hypervisorDetails.getGuid() );
        hypervisor.setHost( hypervisorDetails.getHost() );
        // The SSH port is copied without a null check, while the VM count below is guarded. A null
        // port reaches the setter as is.
        hypervisor.setSshPort( hypervisorDetails.getSshPort() );
        hypervisor.setUser( hypervisorDetails.getUser() );
        // The hypervisor type is resolved through the enum-and-description bridge. Whatever the
        // helpers return for an unmatched or null value becomes the hypervisor's type.
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getType() ), HypervisorType.class ) );
        hypervisor.setNodeConfig( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getNodeConfig() ) );
        hypervisor.setSshKeyPath( hypervisorDetails.getSshKeyPath() );
        if ( hypervisorDetails.getVmCount() != null ) {
            hypervisor.setVmCount( hypervisorDetails.getVmCount() );
        }
        // The manager arrives as NameGuidAndType and goes through nameGuidAndTypeToNameAndGuid,
        // which drops its type. Cluster, node config and storage provider use the plain
        // name-and-guid helper instead.
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( hypervisorDetails.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( hypervisorDetails.getTransferNicAddress() );
        hypervisor.setDataCenterName( hypervisorDetails.getDataCenterName() );
        hypervisor.setCluster( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getCluster() ) );
        hypervisor.setVmOwner( hypervisorDetails.getVmOwner() );
        hypervisor.setVmOwningGroup( hypervisorDetails.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getStorageProvider() ) );
        // Licence coverage and netcat use keep their initial values when the API leaves them null.
        // An unset flag is therefore never written as false.
        if ( hypervisorDetails.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( hypervisorDetails.isLicenseCovered() );
        }
        if ( hypervisorDetails.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( hypervisorDetails.isUseNetcat() );
        }
        // Each per-platform settings block is mapped independently. A hypervisor normally carries
        // only some of them, and the rest stay null.
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( hypervisorDetails.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( hypervisorDetails.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( hypervisorDetails.getProxmoxSettings() ) );
        hypervisor.setVergeSettings( vergeSettingsDetailsToVergeSettings( hypervisorDetails.getVergeSettings() ) );
        // Possible actions become an ordered set without duplicates, or null when the API sends no
        // list.
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet5( hypervisorDetails.getPossibleActions() ) );
        // The certificate-trust flag is copied only when present, so an omitted value keeps the
        // initial one.
        if ( hypervisorDetails.isTrustAllCerts() != null ) {
            hypervisor.setTrustAllCerts( hypervisorDetails.isTrustAllCerts() );
        }
        hypervisor.setVersion( hypervisorDetails.getVersion() );

        return hypervisor;
    }

    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        // Both image requirements use the three-way InheritableBoolean, resolved through the
        // enum-and-description bridge rather than copied as plain booleans.
        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ), InheritableBoolean.class ) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ), InheritableBoolean.class ) );

        return baseImageCreationConfig;
    }

    protected RhevDcToSdMapping rhevDcToSdMappingDetailsToRhevDcToSdMapping(RhevDcToSdMappingDetails rhevDcToSdMappingDetails) {
        if ( rhevDcToSdMappingDetails == null ) {
            return null;
        }

        RhevDcToSdMapping rhevDcToSdMapping = new RhevDcToSdMapping();

        rhevDcToSdMapping.setDataCenter( rhevDcToSdMappingDetails.getDataCenter() );
        rhevDcToSdMapping.setStorageDomain( rhevDcToSdMappingDetails.getStorageDomain() );

        return rhevDcToSdMapping;
    }

    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(java.util.List<RhevDcToSdMappingDetails> list) {
        if (list == null) {
            return null;
        }

        // Same sizing rule as the action set: a list of 30 mappings gets capacity 41, and 10 or
        // fewer get 16. Order follows the list. Entries collapse only when RhevDcToSdMapping
        // treats them as equal.
        Set<RhevDcToSdMapping> set = new LinkedHashSet<RhevDcToSdMapping>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for (RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list) {
            // A null list element is passed on as is, and its null result is added to the set.
            set.add(rhevDcToSdMappingDetailsToRhevDcToSdMapping(rhevDcToSdMappingDetails));
        }

        return set;
    }

    protected RhvSettings rhvSettingsDetailsToRhvSettings(RhvSettingsDetails rhvSettingsDetails) {
        if ( rhvSettingsDetails == null ) {
            return null;
        }

        RhvSettings rhvSettings = new RhvSettings();

        // All RHV timeouts and the multi-datacenter flag keep their initial values when the API
        // sends null.
        if ( rhvSettingsDetails.getRhvSnapshotCloneTimeout() != null ) {
            rhvSettings.setRhvSnapshotCloneTimeout( rhvSettingsDetails.getRhvSnapshotCloneTimeout() );
        }
        if ( rhvSettingsDetails.getRhvSnapshotCreationTimeout() != null ) {
            rhvSettings.setRhvSnapshotCreationTimeout( rhvSettingsDetails.getRhvSnapshotCreationTimeout() );
        }
        if ( rhvSettingsDetails.getRhvSnapshotRemovalTimeout() != null ) {
            rhvSettings.setRhvSnapshotRemovalTimeout( rhvSettingsDetails.getRhvSnapshotRemovalTimeout() );
        }
        if ( rhvSettingsDetails.getRhvVmExportTimeout() != null ) {
            rhvSettings.setRhvVmExportTimeout( rhvSettingsDetails.getRhvVmExportTimeout() );
        }
        if ( rhvSettingsDetails.getRhvDiskUnlockTimeout() != null ) {
            rhvSettings.setRhvDiskUnlockTimeout( rhvSettingsDetails.getRhvDiskUnlockTimeout() );
        }
        if ( rhvSettingsDetails.isRhvMultiDatacenterExport() != null ) {
            rhvSettings.setRhvMultiDatacenterExport( rhvSettingsDetails.isRhvMultiDatacenterExport() );
        }
        // Unlike the guarded fields above, this is always assigned. A null source list leaves the
        // mappings null rather than an empty set.
        rhvSettings.setRhvDcToSdMappings( rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet( rhvSettingsDetails.getRhvDcToSdMappings() ) );

        return rhvSettings;
    }

    protected AwsSettings awsSettingsDetailsToAwsSettings(AwsSettingsDetails awsSettingsDetails) {
        if ( awsSettingsDetails == null ) {
            return null;
        }

        AwsSettings awsSettings = new AwsSettings();

        // AWS timeouts follow the same rule: a null leaves the initial value in place.
        if ( awsSettingsDetails.getAwsSnapshotCreationTimeout() != null ) {
            awsSettings.setAwsSnapshotCreationTimeout( awsSettingsDetails.getAwsSnapshotCreationTimeout() );
        }
        if ( awsSettingsDetails.getAwsImageCreationTimeout() != null ) {
            awsSettings.setAwsImageCreationTimeout( awsSettingsDetails.getAwsImageCreationTimeout() );
        }
        if ( awsSettingsDetails.getAwsVolumeActionsTimeout() != null ) {
            awsSettings.setAwsVolumeActionsTimeout( awsSettingsDetails.getAwsVolumeActionsTimeout() );
        }
        if ( awsSettingsDetails.getAwsInstanceCreationTimeout() != null ) {
            awsSettings.setAwsInstanceCreationTimeout( awsSettingsDetails.getAwsInstanceCreationTimeout() );
        }

        return awsSettings;
    }

    protected VmwareSettings vmwareSettingsDetailsToVmwareSettings(VmwareSettingsDetails vmwareSettingsDetails) {
        if ( vmwareSettingsDetails == null ) {
            return null;
        }

        VmwareSettings vmwareSettings = new VmwareSettings();

        // Only the tag category is carried over. A null category is assigned as null.
        vmwareSettings.setVmwareTagCategory( vmwareSettingsDetails.getVmwareTagCategory() );

        return vmwareSettings;
    }

    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

        // The three OpenStack switches are copied only when the API supplies them, so each can be
        // left unset on its own.
        if ( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() != null ) {
            openStackSettings.setOpenstackDownloadImageFromGlance( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() );
        }
        if ( openStackSettingsDetails.isOpenstackScopeVmsToDomain() != null ) {
            openStackSettings.setOpenstackScopeVmsToDomain( openStackSettingsDetails.isOpenstackScopeVmsToDomain() );
        }
        if ( openStackSettingsDetails.isOpenstackAutoScanAuthDomains() != null ) {
            openStackSettings.setOpenstackAutoScanAuthDomains( openStackSettingsDetails.isOpenstackAutoScanAuthDomains() );
        }

        return openStackSettings;
    }
}
