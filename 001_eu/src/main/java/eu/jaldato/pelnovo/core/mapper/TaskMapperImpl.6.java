package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.core.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.core.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.core.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.GcpSettings;
import io.swagger.client.model.GcpSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsRequest;
import io.swagger.client.model.HvmHypervSettingsDetails;
import io.swagger.client.model.HvmHypervSettingsRequest;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.OadpSettings;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.OvmPoolToRepoMapping;
import io.swagger.client.model.OvmPoolToRepoMappingDetails;
import io.swagger.client.model.OvmSettings;
import io.swagger.client.model.OvmSettingsDetails;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.VmwareSettingsDetails;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts client-model detail objects into the domain and node-config types used by tasks. Every
 * method here returns null for a null argument, so an absent nested block stays absent on the
 * target rather than becoming an empty object. The enum and name/guid helpers it calls come from
 * TaskMapper.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds a Hypervisor from its API details. Plain fields are copied as they are, null
     * included. Counters and flags are copied only when present.
     */
    protected Hypervisor hypervisorDetailsToHypervisor(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( hypervisorDetails.getGuid() );
        hypervisor.setHost( hypervisorDetails.getHost() );
        hypervisor.setUser( hypervisorDetails.getUser() );
        // The client enum is turned into the domain enum by way of the enum-and-description form.
        // The same two-step conversion is used for every enum field in this class.
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getType() ), HypervisorType.class ) );
        hypervisor.setNodeConfig( nameAndGuidToNameAndGuid( hypervisorDetails.getNodeConfig() ) );
        hypervisor.setSshKeyPath( hypervisorDetails.getSshKeyPath() );
        // The count is copied only when it is present, so a missing value leaves the target's own
        // default in place instead of writing null into it.
        if ( hypervisorDetails.getVmCount() != null ) {
            hypervisor.setVmCount( hypervisorDetails.getVmCount() );
        }
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( hypervisorDetails.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( hypervisorDetails.getTransferNicAddress() );
        hypervisor.setDataCenterName( hypervisorDetails.getDataCenterName() );
        hypervisor.setCluster( nameAndGuidToNameAndGuid( hypervisorDetails.getCluster() ) );
        hypervisor.setVmOwner( hypervisorDetails.getVmOwner() );
        hypervisor.setVmOwningGroup( hypervisorDetails.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( nameAndGuidToNameAndGuid( hypervisorDetails.getStorageProvider() ) );
        // Both flags are guarded the same way as the count: when absent, the Hypervisor keeps
        // whatever value its constructor gave it.
        if ( hypervisorDetails.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( hypervisorDetails.isLicenseCovered() );
        }
        if ( hypervisorDetails.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( hypervisorDetails.isUseNetcat() );
        }
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( hypervisorDetails.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( hypervisorDetails.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( hypervisorDetails.getProxmoxSettings() ) );
        hypervisor.setHvHypervSettings( hvHypervSettingsDetailsToHvHypervSettings( hypervisorDetails.getHvHypervSettings() ) );
        // The list becomes a set, so a repeated action appears once. The set keeps the order in
        // which the actions were first seen.
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet6( hypervisorDetails.getPossibleActions() ) );

        return hypervisor;
    }

    protected OvmPoolToRepoMapping ovmPoolToRepoMappingDetailsToOvmPoolToRepoMapping(OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails) {
        if ( ovmPoolToRepoMappingDetails == null ) {
            return null;
        }

        OvmPoolToRepoMapping ovmPoolToRepoMapping = new OvmPoolToRepoMapping();

        ovmPoolToRepoMapping.setPool( ovmPoolToRepoMappingDetails.getPool() );
        ovmPoolToRepoMapping.setRepositoryId( ovmPoolToRepoMappingDetails.getRepositoryId() );

        return ovmPoolToRepoMapping;
    }

    /**
     * The list is sized to the input up front, so it never regrows. A null element maps to a null
     * entry, so the output has the same length and order as the input.
     */
    protected List<OvmPoolToRepoMapping> ovmPoolToRepoMappingDetailsListToOvmPoolToRepoMappingList(List<OvmPoolToRepoMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<OvmPoolToRepoMapping> list1 = new ArrayList<OvmPoolToRepoMapping>( list.size() );
        for ( OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails : list ) {
            list1.add( ovmPoolToRepoMappingDetailsToOvmPoolToRepoMapping( ovmPoolToRepoMappingDetails ) );
        }

        return list1;
    }

    /**
     * A null mapping list stays null rather than becoming empty, and the polling interval is
     * copied even when null.
     */
    protected OvmSettings ovmSettingsDetailsToOvmSettings(OvmSettingsDetails ovmSettingsDetails) {
        if ( ovmSettingsDetails == null ) {
            return null;
        }

        OvmSettings ovmSettings = new OvmSettings();

        ovmSettings.setOvmPoolToRepoMappings( ovmPoolToRepoMappingDetailsListToOvmPoolToRepoMappingList( ovmSettingsDetails.getOvmPoolToRepoMappings() ) );
        ovmSettings.setOvmExportCloneTypeOverride( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ovmSettingsDetails.getOvmExportCloneTypeOverride() ), OvmSettings.OvmExportCloneTypeOverrideEnum.class ) );
        ovmSettings.setOvmJobStatusPollingInterval( ovmSettingsDetails.getOvmJobStatusPollingInterval() );

        return ovmSettings;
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

    /**
     * Mappings whose equals reports them equal collapse into one. Insertion order is kept, and a
     * null element in the input becomes a single null entry.
     */
    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(List<RhevDcToSdMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is chosen so that adding every element never triggers a rehash at the
        // default 0.75 load factor, and it is never below 16. For 12 items, 12 / 0.75 = 16, plus 1
        // gives 17, and max(17, 16) = 17. For 3 items, 3 / 0.75 = 4, plus 1 gives 5, which is
        // raised to 16.
        Set<RhevDcToSdMapping> set = new LinkedHashSet<RhevDcToSdMapping>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list ) {
            set.add( rhevDcToSdMappingDetailsToRhevDcToSdMapping( rhevDcToSdMappingDetails ) );
        }

        return set;
    }

    /**
     * Each timeout and the multi-datacenter flag is written only when present, so absent values
     * keep the RhvSettings defaults. The mapping set is always assigned, even when it is null.
     */
    protected RhvSettings rhvSettingsDetailsToRhvSettings(RhvSettingsDetails rhvSettingsDetails) {
        if ( rhvSettingsDetails == null ) {
            return null;
        }

        RhvSettings rhvSettings = new RhvSettings();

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
        // A list of data-center to storage-domain pairs becomes a set, so duplicate pairs in the
        // request are dropped.
        rhvSettings.setRhvDcToSdMappings( rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet( rhvSettingsDetails.getRhvDcToSdMappings() ) );

        return rhvSettings;
    }

    /**
     * Each timeout is copied only when present, leaving the AwsSettings default otherwise.
     */
    protected AwsSettings awsSettingsDetailsToAwsSettings(AwsSettingsDetails awsSettingsDetails) {
        if ( awsSettingsDetails == null ) {
            return null;
        }

        AwsSettings awsSettings = new AwsSettings();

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

        vmwareSettings.setVmwareTagCategory( vmwareSettingsDetails.getVmwareTagCategory() );

        return vmwareSettings;
    }

    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

        // When the flag is absent, OpenStackSettings keeps its own default for downloading from
        // Glance.
        if ( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() != null ) {
            openStackSettings.setOpenstackDownloadImageFromGlance( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() );
        }

        return openStackSettings;
    }

    /**
     * Each timeout is copied only when present, leaving the NutanixSettings default otherwise.
     */
    protected NutanixSettings nutanixSettingsDetailsToNutanixSettings(NutanixSettingsDetails nutanixSettingsDetails) {
        if ( nutanixSettingsDetails == null ) {
            return null;
        }

        NutanixSettings nutanixSettings = new NutanixSettings();

        if ( nutanixSettingsDetails.getNutanixSnapshotRemovalTimeout() != null ) {
            nutanixSettings.setNutanixSnapshotRemovalTimeout( nutanixSettingsDetails.getNutanixSnapshotRemovalTimeout() );
        }
        if ( nutanixSettingsDetails.getMaxNutanixSnapshotCreatingTimeout() != null ) {
            nutanixSettings.setMaxNutanixSnapshotCreatingTimeout( nutanixSettingsDetails.getMaxNutanixSnapshotCreatingTimeout() );
        }
        if ( nutanixSettingsDetails.getNutanixDiskOperationTimeout() != null ) {
            nutanixSettings.setNutanixDiskOperationTimeout( nutanixSettingsDetails.getNutanixDiskOperationTimeout() );
        }

        return nutanixSettings;
    }

    /**
     * Both fields are copied unguarded, so a null chunk count or type reaches the request as null.
     */
    protected HvmHypervSettingsRequest hvmHypervSettingsDetailsToHvmHypervSettingsRequest(HvmHypervSettingsDetails hvmHypervSettingsDetails) {
        if ( hvmHypervSettingsDetails == null ) {
            return null;
        }

        HvmHypervSettingsRequest hvmHypervSettingsRequest = new HvmHypervSettingsRequest();

        hvmHypervSettingsRequest.setHypervExportChunksNumber( hvmHypervSettingsDetails.getHypervExportChunksNumber() );
        hvmHypervSettingsRequest.setHypevisorManagerHypervType( hvmHypervSettingsDetails.getHypevisorManagerHypervType() );

        return hvmHypervSettingsRequest;
    }

    /**
     * All four credential fields are copied verbatim, nulls included. The client secret travels in
     * the request object like the other three.
     */
    protected HvmAzureSettingsRequest hvmAzureSettingsDetailsToHvmAzureSettingsRequest(HvmAzureSettingsDetails hvmAzureSettingsDetails) {
        if ( hvmAzureSettingsDetails == null ) {
            return null;
        }

        HvmAzureSettingsRequest hvmAzureSettingsRequest = new HvmAzureSettingsRequest();

        hvmAzureSettingsRequest.setAzureClientId( hvmAzureSettingsDetails.getAzureClientId() );
        hvmAzureSettingsRequest.setAzureClientSecret( hvmAzureSettingsDetails.getAzureClientSecret() );
        hvmAzureSettingsRequest.setAzureSubscriptionId( hvmAzureSettingsDetails.getAzureSubscriptionId() );
        hvmAzureSettingsRequest.setAzureTenantId( hvmAzureSettingsDetails.getAzureTenantId() );

        return hvmAzureSettingsRequest;
    }

    protected OadpSettings oadpSettingsDetailsToOadpSettings(OadpSettingsDetails oadpSettingsDetails) {
        if ( oadpSettingsDetails == null ) {
            return null;
        }

        OadpSettings oadpSettings = new OadpSettings();

        oadpSettings.setOadpProjectName( oadpSettingsDetails.getOadpProjectName() );
        oadpSettings.setOadpStorageClassName( oadpSettingsDetails.getOadpStorageClassName() );

        return oadpSettings;
    }

    protected GcpSettings gcpSettingsDetailsToGcpSettings(GcpSettingsDetails gcpSettingsDetails) {
        if ( gcpSettingsDetails == null ) {
            return null;
        }

        GcpSettings gcpSettings = new GcpSettings();

        gcpSettings.setGcpOrganizationId( gcpSettingsDetails.getGcpOrganizationId() );

        return gcpSettings;
    }

    /**
     * This does the same job as the Hypervisor action conversion, but for the manager's own
     * PossibleActionsEnum. Duplicates are dropped, and first-seen order is kept with the same
     * sizing rule as above.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet7(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // The initial capacity avoids a rehash while filling, for example 30 actions give 30 /
        // 0.75 + 1 = 41.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a HypervisorManager from its API details. Unguarded fields such as the URL, the SSH
     * port and the region are copied as they are, null included. The counters and flags are copied
     * only when present.
     */
    protected HypervisorManager hypervisorManagerDetailsToHypervisorManager(HypervisorManagerDetails hypervisorManagerDetails) {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setUrl( hypervisorManagerDetails.getUrl() );
        hypervisorManager.setGuid( hypervisorManagerDetails.getGuid() );
        hypervisorManager.setAccount( hypervisorManagerDetails.getAccount() );
        hypervisorManager.setUser( hypervisorManagerDetails.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( nameAndGuidToNameAndGuid( hypervisorManagerDetails.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( hypervisorManagerDetails.getSshKeyPath() );
        hypervisorManager.setSshPort( hypervisorManagerDetails.getSshPort() );
        // Both counters are skipped when absent, so the manager keeps its own defaults instead of
        // receiving null.
        if ( hypervisorManagerDetails.getHvCount() != null ) {
            hypervisorManager.setHvCount( hypervisorManagerDetails.getHvCount() );
        }
        if ( hypervisorManagerDetails.getVmCount() != null ) {
            hypervisorManager.setVmCount( hypervisorManagerDetails.getVmCount() );
        }
        hypervisorManager.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisorManager.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( hypervisorManagerDetails.getBaseImageCreationConfig() ) );
        if ( hypervisorManagerDetails.isUseNetcat() != null ) {
            hypervisorManager.setUseNetcat( hypervisorManagerDetails.isUseNetcat() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( hypervisorManagerDetails.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        // Each vendor settings block maps to null when the request omits it. A manager therefore
        // carries only the blocks that were sent, whatever its type.
        hypervisorManager.setOvmSettings( ovmSettingsDetailsToOvmSettings( hypervisorManagerDetails.getOvmSettings() ) );
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( hypervisorManagerDetails.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( hypervisorManagerDetails.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( hypervisorManagerDetails.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( hypervisorManagerDetails.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( hypervisorManagerDetails.getNutanixSettings() ) );
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettingsRequest( hypervisorManagerDetails.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettingsRequest( hypervisorManagerDetails.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( hypervisorManagerDetails.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( hypervisorManagerDetails.getGcpSettings() ) );
        // When the token flag is absent, the manager keeps its existing default.
        if ( hypervisorManagerDetails.isUseToken() != null ) {
            hypervisorManager.setUseToken( hypervisorManagerDetails.isUseToken() );
        }
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet7( hypervisorManagerDetails.getPossibleActions() ) );

        return hypervisorManager;
    }
}
