/*
 * Converts hypervisor manager records between the REST client's swagger models and the domain
 * HypervisorManager, in both directions. Reads turn a details DTO or a list-record DTO into a
 * HypervisorManager. The domain object is filled field by field, and each nested vendor settings
 * block is handed to a small protected helper. Writes go the other way, from the domain object
 * into a create body or an update body, using the reverse helpers. Every enum field takes the same
 * two inherited calls, and every method returns null for null input, so an absent section stays
 * absent rather than becoming an empty object. No fields are kept, and each call builds new result
 * objects.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.InheritableBoolean;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.core.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.core.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.core.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.BaseImageCreationConfig;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.AwsSettingsRequest;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.GcpSettings;
import io.swagger.client.model.GcpSettingsDetails;
import io.swagger.client.model.GcpSettingsRequest;
import io.swagger.client.model.HvmAzureSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsRequest;
import io.swagger.client.model.HvmHypervSettingsDetails;
import io.swagger.client.model.HvmHypervSettingsRequest;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorManagerListRecord;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.HypervisorManagerUpdate;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.NutanixSettingsRequest;
import io.swagger.client.model.OadpSettings;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.OadpSettingsRequest;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.OpenStackSettingsRequest;
import io.swagger.client.model.OvmPoolToRepoMapping;
import io.swagger.client.model.OvmPoolToRepoMappingDetails;
import io.swagger.client.model.OvmSettings;
import io.swagger.client.model.OvmSettingsDetails;
import io.swagger.client.model.OvmSettingsRequest;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhevDcToSdMappingRequest;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.RhvSettingsRequest;
import io.swagger.client.model.VmwareSettingsDetails;
import io.swagger.client.model.VmwareSettingsRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HypervisorManagerMapperImpl extends HypervisorManagerMapper {

    /**
     * Full read of the detail view. It copies connection fields, counts, every enum field, the
     * base-image config, every vendor settings block and the possible actions. A null dto gives
     * null instead of an empty HypervisorManager.
     */
    @Override
    public HypervisorManager toDomain(HypervisorManagerDetails dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setUrl( dto.getUrl() );
        hypervisorManager.setGuid( dto.getGuid() );
        hypervisorManager.setAccount( dto.getAccount() );
        hypervisorManager.setUser( dto.getUser() );
        // Each enum goes through two steps. mapEnumToEnumAndDescription takes the API enum, and
        // its result is passed with the target class to mapEnumAndDescriptionToEnum, which returns
        // a value of that class. The same pair is used for every enum in this class, in both
        // directions.
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( dto.getSshKeyPath() );
        hypervisorManager.setSshPort( dto.getSshPort() );
        // The boxed counts are copied only when present. A null count skips the setter, so the
        // field keeps whatever value a new HypervisorManager starts with.
        if ( dto.getHvCount() != null ) {
            hypervisorManager.setHvCount( dto.getHvCount() );
        }
        if ( dto.getVmCount() != null ) {
            hypervisorManager.setVmCount( dto.getVmCount() );
        }
        hypervisorManager.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisorManager.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( dto.getBaseImageCreationConfig() ) );
        // The same guard applies to the optional Boolean flags here and to useToken below: null
        // means leave the domain default untouched.
        if ( dto.isUseNetcat() != null ) {
            hypervisorManager.setUseNetcat( dto.isUseNetcat() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( dto.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        hypervisorManager.setOvmSettings( ovmSettingsDetailsToOvmSettings( dto.getOvmSettings() ) );
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( dto.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( dto.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( dto.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( dto.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( dto.getNutanixSettings() ) );
        // Hyper-V and Azure settings are stored on the domain object as the API request models,
        // not as domain classes. Their details are therefore converted into request types here,
        // and toCreateRequest and toUpdateRequest later pass those objects back without further
        // conversion.
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettingsRequest( dto.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettingsRequest( dto.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( dto.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( dto.getGcpSettings() ) );
        if ( dto.isUseToken() != null ) {
            hypervisorManager.setUseToken( dto.isUseToken() );
        }
        // The ordered list of allowed actions becomes an insertion-ordered set of
        // RbacInstanceAction. Any repeated action keeps only its first position.
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );

        return hypervisorManager;
    }

    /**
     * List-record overload, used for overview listings. It copies only url, guid, user, type, node
     * config, SSH port, counts, storage type, region, endpoint interface type, useToken and
     * possible actions. Account, SSH key path, export mode, base-image config, useNetcat and all
     * vendor settings stay at their defaults, so the result must not be sent back as an update.
     */
    @Override
    public HypervisorManager toDomain(HypervisorManagerListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setUrl( dto.getUrl() );
        hypervisorManager.setGuid( dto.getGuid() );
        hypervisorManager.setUser( dto.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        hypervisorManager.setSshPort( dto.getSshPort() );
        if ( dto.getHvCount() != null ) {
            hypervisorManager.setHvCount( dto.getHvCount() );
        }
        if ( dto.getVmCount() != null ) {
            hypervisorManager.setVmCount( dto.getVmCount() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( dto.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        if ( dto.isUseToken() != null ) {
            hypervisorManager.setUseToken( dto.isUseToken() );
        }
        // This calls the helper with the trailing 1 because the list record declares its own
        // PossibleActionsEnum, a different type from the one in the details model.
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( dto.getPossibleActions() ) );

        return hypervisorManager;
    }

    @Override
    public List<HypervisorManager> toDomains(List<HypervisorManagerListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<HypervisorManager> list = new ArrayList<HypervisorManager>( dto.size() );
        for ( HypervisorManagerListRecord hypervisorManagerListRecord : dto ) {
            // The element type is HypervisorManagerListRecord, so this picks the list-record
            // overload, and every element carries only that reduced field set.
            list.add( toDomain( hypervisorManagerListRecord ) );
        }

        return list;
    }

    /**
     * Builds the create body from the domain object. Nested settings go through the reverse
     * helpers further down, and the type enum is included. Guid, counts and possible actions are
     * not copied, so those read-only values never reach the request.
     */
    @Override
    public HypervisorManagerRequest toCreateRequest(HypervisorManager domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();

        hypervisorManagerRequest.setUrl( domain.getUrl() );
        hypervisorManagerRequest.setSshPort( domain.getSshPort() );
        // Node config uses the static AbstractMapper helper. nameAndGuidToNameAndGuid in this
        // class only converts from the API type to the domain type.
        hypervisorManagerRequest.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        hypervisorManagerRequest.setUser( domain.getUser() );
        hypervisorManagerRequest.setSshKeyPath( domain.getSshKeyPath() );
        hypervisorManagerRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), HypervisorManagerRequest.VmExportImportModeEnum.class ) );
        hypervisorManagerRequest.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( domain.getBaseImageCreationConfig() ) );
        hypervisorManagerRequest.setAccount( domain.getAccount() );
        hypervisorManagerRequest.setVmwareSettings( vmwareSettingsToVmwareSettingsRequest( domain.getVmwareSettings() ) );
        hypervisorManagerRequest.setRhvSettings( rhvSettingsToRhvSettingsRequest( domain.getRhvSettings() ) );
        hypervisorManagerRequest.setAwsSettings( awsSettingsToAwsSettingsRequest( domain.getAwsSettings() ) );
        hypervisorManagerRequest.setOvmSettings( ovmSettingsToOvmSettingsRequest( domain.getOvmSettings() ) );
        hypervisorManagerRequest.setOpenStackSettings( openStackSettingsToOpenStackSettingsRequest( domain.getOpenStackSettings() ) );
        hypervisorManagerRequest.setNutanixSettings( nutanixSettingsToNutanixSettingsRequest( domain.getNutanixSettings() ) );
        hypervisorManagerRequest.setOadpSettings( oadpSettingsToOadpSettingsRequest( domain.getOadpSettings() ) );
        hypervisorManagerRequest.setHvmHypervSettings( domain.getHvmHypervSettings() );
        hypervisorManagerRequest.setHvmAzureSettings( domain.getHvmAzureSettings() );
        hypervisorManagerRequest.setGcpSettings( gcpSettingsToGcpSettingsRequest( domain.getGcpSettings() ) );
        // The flags go across without a null check in this direction. Whatever the domain getter
        // returns is what the request carries.
        hypervisorManagerRequest.setUseNetcat( domain.isUseNetcat() );
        hypervisorManagerRequest.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStorageType() ), HypervisorManagerRequest.StorageTypeEnum.class ) );
        hypervisorManagerRequest.setRegion( domain.getRegion() );
        hypervisorManagerRequest.setUseToken( domain.isUseToken() );
        hypervisorManagerRequest.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getEndpointInterfaceType() ), HypervisorManagerRequest.EndpointInterfaceTypeEnum.class ) );
        hypervisorManagerRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), HypervisorManagerRequest.TypeEnum.class ) );

        return hypervisorManagerRequest;
    }

    /**
     * Builds the update body with the same field mapping as toCreateRequest, with one exception:
     * type is never set here. An update request therefore cannot carry a manager type. Guid,
     * counts and possible actions are left out, as on create.
     */
    @Override
    public HypervisorManagerUpdate toUpdateRequest(HypervisorManager domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorManagerUpdate hypervisorManagerUpdate = new HypervisorManagerUpdate();

        hypervisorManagerUpdate.setUrl( domain.getUrl() );
        hypervisorManagerUpdate.setSshPort( domain.getSshPort() );
        hypervisorManagerUpdate.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        hypervisorManagerUpdate.setUser( domain.getUser() );
        hypervisorManagerUpdate.setSshKeyPath( domain.getSshKeyPath() );
        hypervisorManagerUpdate.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), HypervisorManagerUpdate.VmExportImportModeEnum.class ) );
        hypervisorManagerUpdate.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( domain.getBaseImageCreationConfig() ) );
        hypervisorManagerUpdate.setAccount( domain.getAccount() );
        hypervisorManagerUpdate.setVmwareSettings( vmwareSettingsToVmwareSettingsRequest( domain.getVmwareSettings() ) );
        hypervisorManagerUpdate.setRhvSettings( rhvSettingsToRhvSettingsRequest( domain.getRhvSettings() ) );
        hypervisorManagerUpdate.setAwsSettings( awsSettingsToAwsSettingsRequest( domain.getAwsSettings() ) );
        hypervisorManagerUpdate.setOvmSettings( ovmSettingsToOvmSettingsRequest( domain.getOvmSettings() ) );
        hypervisorManagerUpdate.setOpenStackSettings( openStackSettingsToOpenStackSettingsRequest( domain.getOpenStackSettings() ) );
        hypervisorManagerUpdate.setNutanixSettings( nutanixSettingsToNutanixSettingsRequest( domain.getNutanixSettings() ) );
        hypervisorManagerUpdate.setOadpSettings( oadpSettingsToOadpSettingsRequest( domain.getOadpSettings() ) );
        hypervisorManagerUpdate.setHvmHypervSettings( domain.getHvmHypervSettings() );
        hypervisorManagerUpdate.setHvmAzureSettings( domain.getHvmAzureSettings() );
        hypervisorManagerUpdate.setGcpSettings( gcpSettingsToGcpSettingsRequest( domain.getGcpSettings() ) );
        hypervisorManagerUpdate.setUseNetcat( domain.isUseNetcat() );
        hypervisorManagerUpdate.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStorageType() ), HypervisorManagerUpdate.StorageTypeEnum.class ) );
        hypervisorManagerUpdate.setRegion( domain.getRegion() );
        hypervisorManagerUpdate.setUseToken( domain.isUseToken() );
        hypervisorManagerUpdate.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getEndpointInterfaceType() ), HypervisorManagerUpdate.EndpointInterfaceTypeEnum.class ) );

        return hypervisorManagerUpdate;
    }

    /**
     * Converts the API NameAndGuid into the domain NameAndGuid, copying only guid and name. The
     * parameter type is fully qualified because the imported NameAndGuid refers to the domain
     * class.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * Copies the Windows and Linux image-required flags, each converted from the DTO enum into the
     * domain InheritableBoolean through the two-step enum calls.
     */
    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ), InheritableBoolean.class ) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ), InheritableBoolean.class ) );

        return baseImageCreationConfig;
    }

    /**
     * Copies one pool-to-repository pair. This converter and its list form below are used when
     * reading OVM settings.
     */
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
     * Keeps list semantics: order and duplicate pairs survive as they are, unlike the RHV
     * data-center mappings, which are collapsed into a set. A null element turns into a null
     * entry.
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
     * The domain keeps OVM settings as the API OvmSettings model. Mappings and the clone-type
     * override are converted, while the polling interval is copied as it is, null included.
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

    /**
     * Copies the data center and storage domain names of one RHV mapping. It is used only by the
     * set conversion below.
     */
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
     * Collects the mappings into a LinkedHashSet, so iteration follows list order. A later entry
     * that the set judges equal to an earlier one is dropped. A null element maps to null, and the
     * set holds at most one null.
     */
    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(List<RhevDcToSdMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so that the list fits under the default 0.75 load factor without a
        // resize. For 30 entries, 30 / 0.75 = 40, plus 1 gives 41, and max(41, 16) = 41. For 6
        // entries, 8 + 1 = 9, and the floor of 16 wins.
        Set<RhevDcToSdMapping> set = new LinkedHashSet<RhevDcToSdMapping>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list ) {
            set.add( rhevDcToSdMappingDetailsToRhevDcToSdMapping( rhevDcToSdMappingDetails ) );
        }

        return set;
    }

    /**
     * Every RHV timeout and the multi-datacenter flag is copied only when non-null, so missing
     * values keep the RhvSettings defaults. The DC-to-SD mappings are always replaced, with null
     * when the details have none.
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
        rhvSettings.setRhvDcToSdMappings( rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet( rhvSettingsDetails.getRhvDcToSdMappings() ) );

        return rhvSettings;
    }

    /**
     * Copies the four AWS timeouts one by one. A null timeout is skipped, so the AwsSettings
     * default remains.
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

    /**
     * Only the tag category is carried. A details object with a null category still produces a
     * non-null VmwareSettings.
     */
    protected VmwareSettings vmwareSettingsDetailsToVmwareSettings(VmwareSettingsDetails vmwareSettingsDetails) {
        if ( vmwareSettingsDetails == null ) {
            return null;
        }

        VmwareSettings vmwareSettings = new VmwareSettings();

        vmwareSettings.setVmwareTagCategory( vmwareSettingsDetails.getVmwareTagCategory() );

        return vmwareSettings;
    }

    /**
     * The Glance download flag is copied only when present. Otherwise the OpenStackSettings
     * default applies.
     */
    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

        if ( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() != null ) {
            openStackSettings.setOpenstackDownloadImageFromGlance( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() );
        }

        return openStackSettings;
    }

    /**
     * Each Nutanix timeout is null-guarded in the same way as the RHV and AWS timeouts. The
     * reverse converter copies them all without guards.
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
     * Produces the request model that the domain stores, copying the export chunk count and the
     * Hyper-V type unchanged.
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
     * Copies all four Azure fields, including the client secret, from the details into the stored
     * request object, with no null checks on individual fields.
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

    /**
     * The domain keeps OADP settings as the API OadpSettings model. Project name and storage class
     * name are copied as they are.
     */
    protected OadpSettings oadpSettingsDetailsToOadpSettings(OadpSettingsDetails oadpSettingsDetails) {
        if ( oadpSettingsDetails == null ) {
            return null;
        }

        OadpSettings oadpSettings = new OadpSettings();

        oadpSettings.setOadpProjectName( oadpSettingsDetails.getOadpProjectName() );
        oadpSettings.setOadpStorageClassName( oadpSettingsDetails.getOadpStorageClassName() );

        return oadpSettings;
    }

    /**
     * The domain keeps GCP settings as the API GcpSettings model, and only the organization id is
     * carried over.
     */
    protected GcpSettings gcpSettingsDetailsToGcpSettings(GcpSettingsDetails gcpSettingsDetails) {
        if ( gcpSettingsDetails == null ) {
            return null;
        }

        GcpSettings gcpSettings = new GcpSettings();

        gcpSettings.setGcpOrganizationId( gcpSettingsDetails.getGcpOrganizationId() );

        return gcpSettings;
    }

    /**
     * Converts the details' action enums to RbacInstanceAction in list order. A repeated action is
     * stored once, in the position where it first appears.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Same presizing rule as the RHV set: 12 actions give 12 / 0.75 + 1 = 17, which beats the
        // floor of 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Identical logic to the helper above, but for the list record's own PossibleActionsEnum type.
     * It is needed because the two enums are unrelated Java types.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<HypervisorManagerListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Reverse of the base-image conversion. Each InheritableBoolean becomes the DTO's own nested
     * enum class through the same two-step calls.
     */
    protected BaseImageCreationConfigDTO baseImageCreationConfigToBaseImageCreationConfigDTO(BaseImageCreationConfig baseImageCreationConfig) {
        if ( baseImageCreationConfig == null ) {
            return null;
        }

        BaseImageCreationConfigDTO baseImageCreationConfigDTO = new BaseImageCreationConfigDTO();

        baseImageCreationConfigDTO.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getWindowsImageRequired() ), BaseImageCreationConfigDTO.WindowsImageRequiredEnum.class ) );
        baseImageCreationConfigDTO.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getLinuxImageRequired() ), BaseImageCreationConfigDTO.LinuxImageRequiredEnum.class ) );

        return baseImageCreationConfigDTO;
    }

    /**
     * Only the tag category goes into the request body.
     */
    protected VmwareSettingsRequest vmwareSettingsToVmwareSettingsRequest(VmwareSettings vmwareSettings) {
        if ( vmwareSettings == null ) {
            return null;
        }

        VmwareSettingsRequest vmwareSettingsRequest = new VmwareSettingsRequest();

        vmwareSettingsRequest.setVmwareTagCategory( vmwareSettings.getVmwareTagCategory() );

        return vmwareSettingsRequest;
    }

    /**
     * Copies one domain mapping into its request form, with the data center and storage domain as
     * they are.
     */
    protected RhevDcToSdMappingRequest rhevDcToSdMappingToRhevDcToSdMappingRequest(RhevDcToSdMapping rhevDcToSdMapping) {
        if ( rhevDcToSdMapping == null ) {
            return null;
        }

        RhevDcToSdMappingRequest rhevDcToSdMappingRequest = new RhevDcToSdMappingRequest();

        rhevDcToSdMappingRequest.setDataCenter( rhevDcToSdMapping.getDataCenter() );
        rhevDcToSdMappingRequest.setStorageDomain( rhevDcToSdMapping.getStorageDomain() );

        return rhevDcToSdMappingRequest;
    }

    /**
     * Turns the domain set back into a list, following the set's iteration order, which is
     * insertion order when the set was built by the read path above. The list is sized to the set,
     * and a null member becomes a null entry.
     */
    protected List<RhevDcToSdMappingRequest> rhevDcToSdMappingSetToRhevDcToSdMappingRequestList(Set<RhevDcToSdMapping> set) {
        if ( set == null ) {
            return null;
        }

        List<RhevDcToSdMappingRequest> list = new ArrayList<RhevDcToSdMappingRequest>( set.size() );
        for ( RhevDcToSdMapping rhevDcToSdMapping : set ) {
            list.add( rhevDcToSdMappingToRhevDcToSdMappingRequest( rhevDcToSdMapping ) );
        }

        return list;
    }

    /**
     * Unlike the read path, every timeout and the flag are written without null checks, so nulls
     * held by the domain reach the request as nulls.
     */
    protected RhvSettingsRequest rhvSettingsToRhvSettingsRequest(RhvSettings rhvSettings) {
        if ( rhvSettings == null ) {
            return null;
        }

        RhvSettingsRequest rhvSettingsRequest = new RhvSettingsRequest();

        rhvSettingsRequest.setRhvSnapshotCloneTimeout( rhvSettings.getRhvSnapshotCloneTimeout() );
        rhvSettingsRequest.setRhvSnapshotCreationTimeout( rhvSettings.getRhvSnapshotCreationTimeout() );
        rhvSettingsRequest.setRhvVmExportTimeout( rhvSettings.getRhvVmExportTimeout() );
        rhvSettingsRequest.setRhvDiskUnlockTimeout( rhvSettings.getRhvDiskUnlockTimeout() );
        rhvSettingsRequest.setRhvMultiDatacenterExport( rhvSettings.isRhvMultiDatacenterExport() );
        rhvSettingsRequest.setRhvSnapshotRemovalTimeout( rhvSettings.getRhvSnapshotRemovalTimeout() );
        rhvSettingsRequest.setRhvDcToSdMappings( rhevDcToSdMappingSetToRhevDcToSdMappingRequestList( rhvSettings.getRhvDcToSdMappings() ) );

        return rhvSettingsRequest;
    }

    /**
     * Copies the four AWS timeouts directly, nulls included.
     */
    protected AwsSettingsRequest awsSettingsToAwsSettingsRequest(AwsSettings awsSettings) {
        if ( awsSettings == null ) {
            return null;
        }

        AwsSettingsRequest awsSettingsRequest = new AwsSettingsRequest();

        awsSettingsRequest.setAwsSnapshotCreationTimeout( awsSettings.getAwsSnapshotCreationTimeout() );
        awsSettingsRequest.setAwsImageCreationTimeout( awsSettings.getAwsImageCreationTimeout() );
        awsSettingsRequest.setAwsVolumeActionsTimeout( awsSettings.getAwsVolumeActionsTimeout() );
        awsSettingsRequest.setAwsInstanceCreationTimeout( awsSettings.getAwsInstanceCreationTimeout() );

        return awsSettingsRequest;
    }

    /**
     * Reverse pair conversion. It targets the details type because that is the element type the
     * OVM request expects.
     */
    protected OvmPoolToRepoMappingDetails ovmPoolToRepoMappingToOvmPoolToRepoMappingDetails(OvmPoolToRepoMapping ovmPoolToRepoMapping) {
        if ( ovmPoolToRepoMapping == null ) {
            return null;
        }

        OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails = new OvmPoolToRepoMappingDetails();

        ovmPoolToRepoMappingDetails.setPool( ovmPoolToRepoMapping.getPool() );
        ovmPoolToRepoMappingDetails.setRepositoryId( ovmPoolToRepoMapping.getRepositoryId() );

        return ovmPoolToRepoMappingDetails;
    }

    /**
     * Order and duplicates are kept, and the result is sized to the input.
     */
    protected List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappingListToOvmPoolToRepoMappingDetailsList(List<OvmPoolToRepoMapping> list) {
        if ( list == null ) {
            return null;
        }

        List<OvmPoolToRepoMappingDetails> list1 = new ArrayList<OvmPoolToRepoMappingDetails>( list.size() );
        for ( OvmPoolToRepoMapping ovmPoolToRepoMapping : list ) {
            list1.add( ovmPoolToRepoMappingToOvmPoolToRepoMappingDetails( ovmPoolToRepoMapping ) );
        }

        return list1;
    }

    /**
     * Converts the mappings and the clone-type override into the request's own enum class, and
     * copies the polling interval as it is.
     */
    protected OvmSettingsRequest ovmSettingsToOvmSettingsRequest(OvmSettings ovmSettings) {
        if ( ovmSettings == null ) {
            return null;
        }

        OvmSettingsRequest ovmSettingsRequest = new OvmSettingsRequest();

        ovmSettingsRequest.setOvmJobStatusPollingInterval( ovmSettings.getOvmJobStatusPollingInterval() );
        ovmSettingsRequest.setOvmPoolToRepoMappings( ovmPoolToRepoMappingListToOvmPoolToRepoMappingDetailsList( ovmSettings.getOvmPoolToRepoMappings() ) );
        ovmSettingsRequest.setOvmExportCloneTypeOverride( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ovmSettings.getOvmExportCloneTypeOverride() ), OvmSettingsRequest.OvmExportCloneTypeOverrideEnum.class ) );

        return ovmSettingsRequest;
    }

    /**
     * The Glance flag goes across as it is, with no default substituted when it is null.
     */
    protected OpenStackSettingsRequest openStackSettingsToOpenStackSettingsRequest(OpenStackSettings openStackSettings) {
        if ( openStackSettings == null ) {
            return null;
        }

        OpenStackSettingsRequest openStackSettingsRequest = new OpenStackSettingsRequest();

        openStackSettingsRequest.setOpenstackDownloadImageFromGlance( openStackSettings.isOpenstackDownloadImageFromGlance() );

        return openStackSettingsRequest;
    }

    /**
     * Copies the three Nutanix timeouts without guards, mirroring the guarded read path.
     */
    protected NutanixSettingsRequest nutanixSettingsToNutanixSettingsRequest(NutanixSettings nutanixSettings) {
        if ( nutanixSettings == null ) {
            return null;
        }

        NutanixSettingsRequest nutanixSettingsRequest = new NutanixSettingsRequest();

        nutanixSettingsRequest.setNutanixSnapshotRemovalTimeout( nutanixSettings.getNutanixSnapshotRemovalTimeout() );
        nutanixSettingsRequest.setMaxNutanixSnapshotCreatingTimeout( nutanixSettings.getMaxNutanixSnapshotCreatingTimeout() );
        nutanixSettingsRequest.setNutanixDiskOperationTimeout( nutanixSettings.getNutanixDiskOperationTimeout() );

        return nutanixSettingsRequest;
    }

    /**
     * Copies the project and storage class names into the request model.
     */
    protected OadpSettingsRequest oadpSettingsToOadpSettingsRequest(OadpSettings oadpSettings) {
        if ( oadpSettings == null ) {
            return null;
        }

        OadpSettingsRequest oadpSettingsRequest = new OadpSettingsRequest();

        oadpSettingsRequest.setOadpProjectName( oadpSettings.getOadpProjectName() );
        oadpSettingsRequest.setOadpStorageClassName( oadpSettings.getOadpStorageClassName() );

        return oadpSettingsRequest;
    }

    /**
     * Copies only the organization id into the GCP request body.
     */
    protected GcpSettingsRequest gcpSettingsToGcpSettingsRequest(GcpSettings gcpSettings) {
        if ( gcpSettings == null ) {
            return null;
        }

        GcpSettingsRequest gcpSettingsRequest = new GcpSettingsRequest();

        gcpSettingsRequest.setGcpOrganizationId( gcpSettings.getGcpOrganizationId() );

        return gcpSettingsRequest;
    }
}
