package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GcpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OadpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;

import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.AwsSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BaseImageCreationConfigDTO;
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
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.NutanixSettingsRequest;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.OadpSettingsRequest;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.OpenStackSettingsRequest;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhevDcToSdMappingRequest;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.RhvSettingsRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VergeSettingsDetails;
import io.swagger.client.model.VergeSettingsRequest;
import io.swagger.client.model.VmwareSettingsDetails;
import io.swagger.client.model.VmwareSettingsRequest;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete mapper for the abstract HypervisorManagerMapper. The public overrides are the entry
 * points. The protected methods below them each convert one nested type and are called only from
 * those entry points or from one another. Because none of them keeps state between calls, one
 * instance can serve any number of conversions.
 */
public class HypervisorManagerMapperImpl extends HypervisorManagerMapper {

    /**
     * Wraps a NameAndGuid in a BackupRule. The whole NameAndGuid is stored, and its name and guid
     * are also set as separate fields, so both views start out the same.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        // A null input yields a null rule rather than a BackupRule with empty fields.
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Converts each string through the inherited toStringDTO and keeps the input order. A list of
     * three strings gives three StringDTOs in the same positions.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        // A null list maps to null, not to an empty list, so callers can tell "not supplied" apart
        // from "supplied but empty".
        if ( strings == null ) {
            return null;
        }

        // The list is presized to the input size because exactly one element is added per input
        // element. A null element is still passed to toStringDTO, and whatever that returns is
        // added.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds the full domain view from a details record. This is the only inbound path that fills
     * account, sshKeyPath, vmExportImportMode, baseImageCreationConfig, useNetcat, trustAllCerts
     * and the ten per-platform settings blocks.
     */
    @Override
    public HypervisorManager toDomain(HypervisorManagerDetails source) {
        if ( source == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid( source.getGuid() );
        // The inherited mapStringToURL declares the checked MalformedURLException. It is rethrown
        // unchecked, so a malformed URL aborts the whole conversion instead of returning a partly
        // filled object.
        try {
            hypervisorManager.setUrl( mapStringToURL( source.getUrl() ) );
        }
        catch ( MalformedURLException e ) {
            throw new RuntimeException( e );
        }
        hypervisorManager.setSshPort( source.getSshPort() );
        hypervisorManager.setAccount( source.getAccount() );
        hypervisorManager.setUser( source.getUser() );
        // Enums cross between models in two steps: the source enum goes to an intermediate
        // enum-and-description form, and that form is resolved into the enum class given as the
        // second argument. The same pattern is used for every enum field in this class.
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( source.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( source.getSshKeyPath() );
        // Counts and flags that arrive as boxed nulls are skipped instead of passed on, so the
        // target keeps the value it had on construction. The same guard applies to vmCount,
        // useNetcat, useToken and trustAllCerts.
        if ( source.getHvCount() != null ) {
            hypervisorManager.setHvCount( source.getHvCount() );
        }
        if ( source.getVmCount() != null ) {
            hypervisorManager.setVmCount( source.getVmCount() );
        }
        hypervisorManager.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getVmExportImportMode() ), VmExportImportMode.class ) );
        // The nested helpers return null for a null block, so a details record without base image
        // settings leaves the domain field null.
        hypervisorManager.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( source.getBaseImageCreationConfig() ) );
        if ( source.isUseNetcat() != null ) {
            hypervisorManager.setUseNetcat( source.isUseNetcat() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( source.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        // Each settings block is converted on its own by a dedicated helper. The record may carry
        // several blocks at once, and this method copies them all without checking them against
        // the type set above.
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( source.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( source.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( source.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( source.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( source.getNutanixSettings() ) );
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettings( source.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettings( source.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( source.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( source.getGcpSettings() ) );
        hypervisorManager.setVergeSettings( vergeSettingsDetailsToVergeSettings( source.getVergeSettings() ) );
        if ( source.isUseToken() != null ) {
            hypervisorManager.setUseToken( source.isUseToken() );
        }
        // Converted into an insertion-ordered set, so repeated actions in the API list collapse to
        // one entry.
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( source.getPossibleActions() ) );
        if ( source.isTrustAllCerts() != null ) {
            hypervisorManager.setTrustAllCerts( source.isTrustAllCerts() );
        }

        return hypervisorManager;
    }

    /**
     * Builds the lighter domain view from a list record. Only guid, url, sshPort, user, type,
     * nodeConfig, the two counts, storageType, region, endpointInterfaceType, useToken and
     * possibleActions are copied. Every other field, including account and all settings blocks,
     * stays as the new HypervisorManager was constructed.
     */
    @Override
    public HypervisorManager toDomain(HypervisorManagerListRecord source) {
        if ( source == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid( source.getGuid() );
        // Handled the same way as the details overload: a bad URL becomes a RuntimeException that
        // wraps the MalformedURLException.
        try {
            hypervisorManager.setUrl( mapStringToURL( source.getUrl() ) );
        }
        catch ( MalformedURLException e ) {
            throw new RuntimeException( e );
        }
        hypervisorManager.setSshPort( source.getSshPort() );
        hypervisorManager.setUser( source.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( source.getNodeConfig() ) );
        if ( source.getHvCount() != null ) {
            hypervisorManager.setHvCount( source.getHvCount() );
        }
        if ( source.getVmCount() != null ) {
            hypervisorManager.setVmCount( source.getVmCount() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( source.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        if ( source.isUseToken() != null ) {
            hypervisorManager.setUseToken( source.isUseToken() );
        }
        // Uses the variant with suffix 1, because the list record's PossibleActionsEnum is a
        // different nested type from the details record's, so each needs its own loop.
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( source.getPossibleActions() ) );

        return hypervisorManager;
    }

    @Override
    public List<HypervisorManager> toDomains(List<HypervisorManagerListRecord> source) {
        if ( source == null ) {
            return null;
        }

        List<HypervisorManager> list = new ArrayList<HypervisorManager>( source.size() );
        // A single record with an unparsable URL throws out of this loop, so the caller gets no
        // list at all rather than a list without that entry.
        for ( HypervisorManagerListRecord hypervisorManagerListRecord : source ) {
            list.add( toDomain( hypervisorManagerListRecord ) );
        }

        return list;
    }

    /**
     * Builds the body for creating a hypervisor manager. Unlike toUpdateRequest, this body also
     * carries the manager type. Neither guid, hvCount, vmCount nor possibleActions is written,
     * because the request model is given no setter call for them here.
     */
    @Override
    public HypervisorManagerRequest toCreateRequest(HypervisorManager source) {
        if ( source == null ) {
            return null;
        }

        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();

        // The domain URL is turned back into a string by the inherited mapURLToString. No checked
        // exception is handled on this path.
        hypervisorManagerRequest.setUrl( mapURLToString( source.getUrl() ) );
        hypervisorManagerRequest.setSshPort( source.getSshPort() );
        hypervisorManagerRequest.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( source.getNodeConfig() ) );
        hypervisorManagerRequest.setUser( source.getUser() );
        hypervisorManagerRequest.setSshKeyPath( source.getSshKeyPath() );
        // The target is the request's own nested VmExportImportModeEnum. The domain enum therefore
        // has to resolve to a constant of that generated type through the two-step conversion.
        hypervisorManagerRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getVmExportImportMode() ), HypervisorManagerRequest.VmExportImportModeEnum.class ) );
        hypervisorManagerRequest.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( source.getBaseImageCreationConfig() ) );
        hypervisorManagerRequest.setAccount( source.getAccount() );
        // Settings blocks are copied without comparing them to the manager type. A domain object
        // that carries, for example, both VMware and AWS settings sends both.
        hypervisorManagerRequest.setVmwareSettings( vmwareSettingsToVmwareSettingsRequest( source.getVmwareSettings() ) );
        hypervisorManagerRequest.setRhvSettings( rhvSettingsToRhvSettingsRequest( source.getRhvSettings() ) );
        hypervisorManagerRequest.setAwsSettings( awsSettingsToAwsSettingsRequest( source.getAwsSettings() ) );
        hypervisorManagerRequest.setOpenStackSettings( openStackSettingsToOpenStackSettingsRequest( source.getOpenStackSettings() ) );
        hypervisorManagerRequest.setNutanixSettings( nutanixSettingsToNutanixSettingsRequest( source.getNutanixSettings() ) );
        hypervisorManagerRequest.setOadpSettings( oadpSettingsToOadpSettingsRequest( source.getOadpSettings() ) );
        hypervisorManagerRequest.setHvmHypervSettings( hvmHypervSettingsToHvmHypervSettingsRequest( source.getHvmHypervSettings() ) );
        hypervisorManagerRequest.setHvmAzureSettings( hvmAzureSettingsToHvmAzureSettingsRequest( source.getHvmAzureSettings() ) );
        hypervisorManagerRequest.setGcpSettings( gcpSettingsToGcpSettingsRequest( source.getGcpSettings() ) );
        hypervisorManagerRequest.setVergeSettings( vergeSettingsToVergeSettingsRequest( source.getVergeSettings() ) );
        // Unlike the inbound direction, flags and timeouts are copied without a null guard.
        // Whatever the domain getter returns is written to the request as is.
        hypervisorManagerRequest.setUseNetcat( source.isUseNetcat() );
        hypervisorManagerRequest.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getStorageType() ), HypervisorManagerRequest.StorageTypeEnum.class ) );
        hypervisorManagerRequest.setRegion( source.getRegion() );
        hypervisorManagerRequest.setUseToken( source.isUseToken() );
        hypervisorManagerRequest.setTrustAllCerts( source.isTrustAllCerts() );
        hypervisorManagerRequest.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getEndpointInterfaceType() ), HypervisorManagerRequest.EndpointInterfaceTypeEnum.class ) );
        // Type is set only in the create body. The update body built below omits it, so an update
        // cannot change the type through this mapper.
        hypervisorManagerRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getType() ), HypervisorManagerRequest.TypeEnum.class ) );

        return hypervisorManagerRequest;
    }

    /**
     * Builds the update body from the same domain fields as toCreateRequest, in the same order and
     * with the same helpers, except that the type is left out. Enum targets are the nested enums
     * of HypervisorManagerUpdate, not those of HypervisorManagerRequest.
     */
    @Override
    public HypervisorManagerUpdate toUpdateRequest(HypervisorManager source) {
        if ( source == null ) {
            return null;
        }

        HypervisorManagerUpdate hypervisorManagerUpdate = new HypervisorManagerUpdate();

        hypervisorManagerUpdate.setUrl( mapURLToString( source.getUrl() ) );
        hypervisorManagerUpdate.setSshPort( source.getSshPort() );
        hypervisorManagerUpdate.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( source.getNodeConfig() ) );
        hypervisorManagerUpdate.setUser( source.getUser() );
        hypervisorManagerUpdate.setSshKeyPath( source.getSshKeyPath() );
        hypervisorManagerUpdate.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getVmExportImportMode() ), HypervisorManagerUpdate.VmExportImportModeEnum.class ) );
        hypervisorManagerUpdate.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( source.getBaseImageCreationConfig() ) );
        hypervisorManagerUpdate.setAccount( source.getAccount() );
        // The nested settings request types are shared with the create body, so a change to any
        // outbound settings helper affects both create and update.
        hypervisorManagerUpdate.setVmwareSettings( vmwareSettingsToVmwareSettingsRequest( source.getVmwareSettings() ) );
        hypervisorManagerUpdate.setRhvSettings( rhvSettingsToRhvSettingsRequest( source.getRhvSettings() ) );
        hypervisorManagerUpdate.setAwsSettings( awsSettingsToAwsSettingsRequest( source.getAwsSettings() ) );
        hypervisorManagerUpdate.setOpenStackSettings( openStackSettingsToOpenStackSettingsRequest( source.getOpenStackSettings() ) );
        hypervisorManagerUpdate.setNutanixSettings( nutanixSettingsToNutanixSettingsRequest( source.getNutanixSettings() ) );
        hypervisorManagerUpdate.setOadpSettings( oadpSettingsToOadpSettingsRequest( source.getOadpSettings() ) );
        hypervisorManagerUpdate.setHvmHypervSettings( hvmHypervSettingsToHvmHypervSettingsRequest( source.getHvmHypervSettings() ) );
        hypervisorManagerUpdate.setHvmAzureSettings( hvmAzureSettingsToHvmAzureSettingsRequest( source.getHvmAzureSettings() ) );
        hypervisorManagerUpdate.setGcpSettings( gcpSettingsToGcpSettingsRequest( source.getGcpSettings() ) );
        hypervisorManagerUpdate.setVergeSettings( vergeSettingsToVergeSettingsRequest( source.getVergeSettings() ) );
        hypervisorManagerUpdate.setUseNetcat( source.isUseNetcat() );
        hypervisorManagerUpdate.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getStorageType() ), HypervisorManagerUpdate.StorageTypeEnum.class ) );
        hypervisorManagerUpdate.setRegion( source.getRegion() );
        hypervisorManagerUpdate.setUseToken( source.isUseToken() );
        hypervisorManagerUpdate.setTrustAllCerts( source.isTrustAllCerts() );
        hypervisorManagerUpdate.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getEndpointInterfaceType() ), HypervisorManagerUpdate.EndpointInterfaceTypeEnum.class ) );

        return hypervisorManagerUpdate;
    }

    /**
     * Converts the client model's AmazonKeys into the DTO of the same simple name. The source is
     * written fully qualified because the import already binds AmazonKeys to the DTO type. Only
     * the access key and the secret key are carried over.
     */
    @Override
    public AmazonKeys toAmazonKeys(io.swagger.client.model.AmazonKeys source) {
        if ( source == null ) {
            return null;
        }

        AmazonKeys amazonKeys = new AmazonKeys();

        amazonKeys.setAccessKey( source.getAccessKey() );
        amazonKeys.setSecretKey( source.getSecretKey() );

        return amazonKeys;
    }

    /**
     * Converts both image-required flags into the domain's InheritableBoolean through the two-step
     * enum conversion. A null DTO gives a null config, not one with two unset flags.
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
     * Copies the data center and storage domain pair field by field into the domain mapping type.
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
     * Collects the mappings into a LinkedHashSet. The result keeps the list order but drops
     * entries that RhevDcToSdMapping's equals and hashCode treat as duplicates. A null entry in
     * the list becomes one null element in the set.
     */
    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(List<RhevDcToSdMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Sized so that all entries fit under the default 0.75 load factor without a rehash, with
        // a floor of 16. For 20 entries: 20 / 0.75 = 26.67, cast to 26, plus 1 gives 27, and 27 ×
        // 0.75 = 20.25 ≥ 20. For 3 entries: 3 / 0.75 = 4, plus 1 gives 5, which the floor lifts to
        // 16.
        Set<RhevDcToSdMapping> set = new LinkedHashSet<RhevDcToSdMapping>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list ) {
            set.add( rhevDcToSdMappingDetailsToRhevDcToSdMapping( rhevDcToSdMappingDetails ) );
        }

        return set;
    }

    /**
     * Copies the five RHV timeouts and the multi-datacenter flag only when they are non-null, then
     * converts the data center to storage domain list. A missing mapping list gives null, not an
     * empty set.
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
     * Copies each of the four AWS timeouts only when the details record supplies it. Absent
     * timeouts keep the AwsSettings constructor value.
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
     * VMware settings carry only the tag category, which is copied as is, including null.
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
     * Each of the three OpenStack flags is copied only when it is non-null, so a partly filled
     * details record leaves the other flags at their constructed values.
     */
    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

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

    /**
     * Copies the three Nutanix timeouts under the same non-null rule as the other settings
     * helpers.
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
     * The chunk count is null-guarded. The Hyper-V type value is passed straight through without
     * any enum conversion.
     */
    protected HvmHypervSettings hvmHypervSettingsDetailsToHvmHypervSettings(HvmHypervSettingsDetails hvmHypervSettingsDetails) {
        if ( hvmHypervSettingsDetails == null ) {
            return null;
        }

        HvmHypervSettings hvmHypervSettings = new HvmHypervSettings();

        if ( hvmHypervSettingsDetails.getHypervExportChunksNumber() != null ) {
            hvmHypervSettings.setHypervExportChunksNumber( hvmHypervSettingsDetails.getHypervExportChunksNumber() );
        }
        hvmHypervSettings.setHypevisorManagerHypervType( hvmHypervSettingsDetails.getHypevisorManagerHypervType() );

        return hvmHypervSettings;
    }

    /**
     * Copies the four Azure identifiers one to one, including the client secret, with no null
     * guard.
     */
    protected HvmAzureSettings hvmAzureSettingsDetailsToHvmAzureSettings(HvmAzureSettingsDetails hvmAzureSettingsDetails) {
        if ( hvmAzureSettingsDetails == null ) {
            return null;
        }

        HvmAzureSettings hvmAzureSettings = new HvmAzureSettings();

        hvmAzureSettings.setAzureClientId( hvmAzureSettingsDetails.getAzureClientId() );
        hvmAzureSettings.setAzureClientSecret( hvmAzureSettingsDetails.getAzureClientSecret() );
        hvmAzureSettings.setAzureSubscriptionId( hvmAzureSettingsDetails.getAzureSubscriptionId() );
        hvmAzureSettings.setAzureTenantId( hvmAzureSettingsDetails.getAzureTenantId() );

        return hvmAzureSettings;
    }

    /**
     * Copies the OADP project name and storage class name one to one.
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
     * GCP settings hold only the organization id, which is copied as is.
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
     * Copies the NAS service name and network as they are. Only the network type goes through the
     * two-step enum conversion into VergeNasServiceNetworkType.
     */
    protected VergeSettings vergeSettingsDetailsToVergeSettings(VergeSettingsDetails vergeSettingsDetails) {
        if ( vergeSettingsDetails == null ) {
            return null;
        }

        VergeSettings vergeSettings = new VergeSettings();

        vergeSettings.setNasServiceName( vergeSettingsDetails.getNasServiceName() );
        vergeSettings.setNasServiceNetwork( vergeSettingsDetails.getNasServiceNetwork() );
        vergeSettings.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettingsDetails.getNasServiceNetworkType() ), VergeNasServiceNetworkType.class ) );

        return vergeSettings;
    }

    /**
     * Maps the details record's action list into an insertion-ordered set. The list [A, B, A]
     * yields {A, B}. Capacity is chosen the same way as for the data center mapping set.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Same loop as the version above, but for the list record's own PossibleActionsEnum. The two
     * source enum types are distinct, so one method cannot serve both.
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
     * The reverse of the inbound base image helper. Each InheritableBoolean is resolved into the
     * DTO's nested WindowsImageRequiredEnum or LinuxImageRequiredEnum.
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

    protected VmwareSettingsRequest vmwareSettingsToVmwareSettingsRequest(VmwareSettings vmwareSettings) {
        if ( vmwareSettings == null ) {
            return null;
        }

        VmwareSettingsRequest vmwareSettingsRequest = new VmwareSettingsRequest();

        vmwareSettingsRequest.setVmwareTagCategory( vmwareSettings.getVmwareTagCategory() );

        return vmwareSettingsRequest;
    }

    /**
     * Copies data center and storage domain into the request type used inside RhvSettingsRequest.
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
     * Turns the domain set back into a list in the set's iteration order. For a set built by the
     * inbound helper, that is the order in which the mappings first appeared. Duplicates dropped
     * on the way in do not reappear.
     */
    protected List<RhevDcToSdMappingRequest> rhevDcToSdMappingSetToRhevDcToSdMappingRequestList(Set<RhevDcToSdMapping> set) {
        if ( set == null ) {
            return null;
        }

        // Presized to the set size because each element produces exactly one request entry.
        List<RhevDcToSdMappingRequest> list = new ArrayList<RhevDcToSdMappingRequest>( set.size() );
        for ( RhevDcToSdMapping rhevDcToSdMapping : set ) {
            list.add( rhevDcToSdMappingToRhevDcToSdMappingRequest( rhevDcToSdMapping ) );
        }

        return list;
    }

    /**
     * Unlike the inbound helper, all timeouts and the multi-datacenter flag are written without a
     * null check, so the request gets exactly what the domain getters return.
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
     * Copies all four AWS timeouts unconditionally into the request block.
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
     * Copies the three OpenStack flags unconditionally.
     */
    protected OpenStackSettingsRequest openStackSettingsToOpenStackSettingsRequest(OpenStackSettings openStackSettings) {
        if ( openStackSettings == null ) {
            return null;
        }

        OpenStackSettingsRequest openStackSettingsRequest = new OpenStackSettingsRequest();

        openStackSettingsRequest.setOpenstackDownloadImageFromGlance( openStackSettings.isOpenstackDownloadImageFromGlance() );
        openStackSettingsRequest.setOpenstackScopeVmsToDomain( openStackSettings.isOpenstackScopeVmsToDomain() );
        openStackSettingsRequest.setOpenstackAutoScanAuthDomains( openStackSettings.isOpenstackAutoScanAuthDomains() );

        return openStackSettingsRequest;
    }

    /**
     * Copies the three Nutanix timeouts unconditionally.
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
     * Copies the OADP project and storage class names into the request block.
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
     * Chunk count and Hyper-V type are written as they are. As on the inbound side, the type needs
     * no enum conversion.
     */
    protected HvmHypervSettingsRequest hvmHypervSettingsToHvmHypervSettingsRequest(HvmHypervSettings hvmHypervSettings) {
        if ( hvmHypervSettings == null ) {
            return null;
        }

        HvmHypervSettingsRequest hvmHypervSettingsRequest = new HvmHypervSettingsRequest();

        hvmHypervSettingsRequest.setHypervExportChunksNumber( hvmHypervSettings.getHypervExportChunksNumber() );
        hvmHypervSettingsRequest.setHypevisorManagerHypervType( hvmHypervSettings.getHypevisorManagerHypervType() );

        return hvmHypervSettingsRequest;
    }

    /**
     * Copies the four Azure identifiers, secret included, into the request block.
     */
    protected HvmAzureSettingsRequest hvmAzureSettingsToHvmAzureSettingsRequest(HvmAzureSettings hvmAzureSettings) {
        if ( hvmAzureSettings == null ) {
            return null;
        }

        HvmAzureSettingsRequest hvmAzureSettingsRequest = new HvmAzureSettingsRequest();

        hvmAzureSettingsRequest.setAzureClientId( hvmAzureSettings.getAzureClientId() );
        hvmAzureSettingsRequest.setAzureClientSecret( hvmAzureSettings.getAzureClientSecret() );
        hvmAzureSettingsRequest.setAzureSubscriptionId( hvmAzureSettings.getAzureSubscriptionId() );
        hvmAzureSettingsRequest.setAzureTenantId( hvmAzureSettings.getAzureTenantId() );

        return hvmAzureSettingsRequest;
    }

    /**
     * Copies the GCP organization id into the request block.
     */
    protected GcpSettingsRequest gcpSettingsToGcpSettingsRequest(GcpSettings gcpSettings) {
        if ( gcpSettings == null ) {
            return null;
        }

        GcpSettingsRequest gcpSettingsRequest = new GcpSettingsRequest();

        gcpSettingsRequest.setGcpOrganizationId( gcpSettings.getGcpOrganizationId() );

        return gcpSettingsRequest;
    }

    /**
     * Name and network are copied as they are. The network type is resolved into the request's
     * nested NasServiceNetworkTypeEnum, which mirrors the inbound conversion into
     * VergeNasServiceNetworkType.
     */
    protected VergeSettingsRequest vergeSettingsToVergeSettingsRequest(VergeSettings vergeSettings) {
        if ( vergeSettings == null ) {
            return null;
        }

        VergeSettingsRequest vergeSettingsRequest = new VergeSettingsRequest();

        vergeSettingsRequest.setNasServiceName( vergeSettings.getNasServiceName() );
        vergeSettingsRequest.setNasServiceNetwork( vergeSettings.getNasServiceNetwork() );
        vergeSettingsRequest.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettings.getNasServiceNetworkType() ), VergeSettingsRequest.NasServiceNetworkTypeEnum.class ) );

        return vergeSettingsRequest;
    }
}
