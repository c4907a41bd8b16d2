package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GcpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OadpSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.StorageWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.VirtualEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StoragePoolManagementStrategy;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.DataCenterDetails;
import io.swagger.client.model.GcpSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsDetails;
import io.swagger.client.model.HvmHypervSettingsDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.PureSettingsDetails;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageWorkflowContextDetails;
import io.swagger.client.model.VirtualEnvironmentWorkflowContextDetails;

import java.net.MalformedURLException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts API detail records into engine domain objects for task processing. Every method returns
 * null for a null source. Nested records go through their own converters, so a null branch stays
 * null and does not become an empty object.
 */
public class TaskMapperImpl extends TaskMapper {

    protected NutanixSettings nutanixSettingsDetailsToNutanixSettings(NutanixSettingsDetails nutanixSettingsDetails) {
        if ( nutanixSettingsDetails == null ) {
            return null;
        }

        NutanixSettings nutanixSettings = new NutanixSettings();

        // Each timeout is copied only when present. A missing value keeps what the new
        // NutanixSettings started with, so a partial update does not clear it.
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

    protected HvmHypervSettings hvmHypervSettingsDetailsToHvmHypervSettings(HvmHypervSettingsDetails hvmHypervSettingsDetails) {
        if ( hvmHypervSettingsDetails == null ) {
            return null;
        }

        HvmHypervSettings hvmHypervSettings = new HvmHypervSettings();

        // The chunk count is guarded against null, but the manager type on the next line is copied
        // even when it is null.
        if ( hvmHypervSettingsDetails.getHypervExportChunksNumber() != null ) {
            hvmHypervSettings.setHypervExportChunksNumber( hvmHypervSettingsDetails.getHypervExportChunksNumber() );
        }
        hvmHypervSettings.setHypevisorManagerHypervType( hvmHypervSettingsDetails.getHypevisorManagerHypervType() );

        return hvmHypervSettings;
    }

    protected HvmAzureSettings hvmAzureSettingsDetailsToHvmAzureSettings(HvmAzureSettingsDetails hvmAzureSettingsDetails) {
        if ( hvmAzureSettingsDetails == null ) {
            return null;
        }

        HvmAzureSettings hvmAzureSettings = new HvmAzureSettings();

        // All four Azure values are copied as they are, including nulls. A missing secret reaches
        // the domain object as null.
        hvmAzureSettings.setAzureClientId( hvmAzureSettingsDetails.getAzureClientId() );
        hvmAzureSettings.setAzureClientSecret( hvmAzureSettingsDetails.getAzureClientSecret() );
        hvmAzureSettings.setAzureSubscriptionId( hvmAzureSettingsDetails.getAzureSubscriptionId() );
        hvmAzureSettings.setAzureTenantId( hvmAzureSettingsDetails.getAzureTenantId() );

        return hvmAzureSettings;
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
     * A null list gives null, not an empty set. An empty list gives an empty set, so callers can
     * tell "not supplied" from "no actions".
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet6(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Sized so the set holds the whole list without rehashing at the 0.75 load factor, and is
        // never sized below 16. For 30 actions, 30 / 0.75 = 40, plus 1 gives 41. For 5 actions, 5
        // / 0.75 = 6.67, which truncates to 6, plus 1 gives 7, so 16 is used.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            // Each API value passes through the shared description form before it becomes an
            // RbacInstanceAction. If two values map to the same action they collapse into one
            // entry, and the set keeps the first one's position.
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Throws MalformedURLException when the URL string cannot be parsed. No partly filled manager
     * is returned in that case.
     */
    protected HypervisorManager hypervisorManagerDetailsToHypervisorManager(HypervisorManagerDetails hypervisorManagerDetails) throws MalformedURLException {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid( hypervisorManagerDetails.getGuid() );
        // This is the only step here that can throw. Fields set before it are lost with the
        // half-built object if it fails.
        hypervisorManager.setUrl( mapStringToURL( hypervisorManagerDetails.getUrl() ) );
        hypervisorManager.setSshPort( hypervisorManagerDetails.getSshPort() );
        hypervisorManager.setAccount( hypervisorManagerDetails.getAccount() );
        hypervisorManager.setUser( hypervisorManagerDetails.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( hypervisorManagerDetails.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( hypervisorManagerDetails.getSshKeyPath() );
        // Boxed counts and flags are copied only when present. A null source leaves the value the
        // new HypervisorManager was created with, instead of passing null to the setter.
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
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( hypervisorManagerDetails.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( hypervisorManagerDetails.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( hypervisorManagerDetails.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( hypervisorManagerDetails.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( hypervisorManagerDetails.getNutanixSettings() ) );
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettings( hypervisorManagerDetails.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettings( hypervisorManagerDetails.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( hypervisorManagerDetails.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( hypervisorManagerDetails.getGcpSettings() ) );
        hypervisorManager.setVergeSettings( vergeSettingsDetailsToVergeSettings( hypervisorManagerDetails.getVergeSettings() ) );
        if ( hypervisorManagerDetails.isUseToken() != null ) {
            hypervisorManager.setUseToken( hypervisorManagerDetails.isUseToken() );
        }
        // Actions come back as an ordered set. Duplicate entries in the API list are dropped.
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet6( hypervisorManagerDetails.getPossibleActions() ) );
        if ( hypervisorManagerDetails.isTrustAllCerts() != null ) {
            hypervisorManager.setTrustAllCerts( hypervisorManagerDetails.isTrustAllCerts() );
        }

        return hypervisorManager;
    }

    /**
     * Built with the Project builder. active and present are passed to it only when the record has
     * them, so an absent value keeps the builder's default.
     */
    protected Project projectListRecordToProject(ProjectListRecord projectListRecord) {
        if ( projectListRecord == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( projectListRecord.getGuid() );
        project.uuid( projectListRecord.getUuid() );
        project.name( projectListRecord.getName() );
        if ( projectListRecord.isActive() != null ) {
            project.active( projectListRecord.isActive() );
        }
        if ( projectListRecord.isPresent() != null ) {
            project.present( projectListRecord.isPresent() );
        }
        project.hvManager( mapAPINameAndGuidToNameAndGuid( projectListRecord.getHvManager() ) );
        project.quota( mapAPINameAndGuidToNameAndGuid( projectListRecord.getQuota() ) );
        project.sourceAuthenticationDomain( mapAPINameAndGuidToNameAndGuid( projectListRecord.getSourceAuthenticationDomain() ) );

        return project.build();
    }

    protected DataCenter dataCenterDetailsToDataCenter(DataCenterDetails dataCenterDetails) {
        if ( dataCenterDetails == null ) {
            return null;
        }

        DataCenter dataCenter = new DataCenter();

        dataCenter.setGuid( dataCenterDetails.getGuid() );
        dataCenter.setUuid( dataCenterDetails.getUuid() );
        dataCenter.setName( dataCenterDetails.getName() );
        dataCenter.setHvManager( mapAPINameAndGuidToNameAndGuid( dataCenterDetails.getHvManager() ) );

        return dataCenter;
    }

    /**
     * Converts each part of the context separately. A null part on the source stays null on the
     * result. Throws MalformedURLException when the hypervisor manager's URL cannot be parsed. The
     * cluster and hypervisor converted before that are then discarded, and no context is returned.
     */
    protected VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentWorkflowContextDetails) throws MalformedURLException {
        if ( virtualEnvironmentWorkflowContextDetails == null ) {
            return null;
        }

        VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContext = new VirtualEnvironmentWorkflowContext();

        virtualEnvironmentWorkflowContext.setHvCluster( hypervisorClusterListRecordToHypervisorCluster( virtualEnvironmentWorkflowContextDetails.getHvCluster() ) );
        virtualEnvironmentWorkflowContext.setHypervisor( hypervisorDetailsToHypervisor( virtualEnvironmentWorkflowContextDetails.getHypervisor() ) );
        // The only member here that can throw. Any failure in its URL parsing ends the whole
        // context conversion.
        virtualEnvironmentWorkflowContext.setHypervisorManager( hypervisorManagerDetailsToHypervisorManager( virtualEnvironmentWorkflowContextDetails.getHypervisorManager() ) );
        virtualEnvironmentWorkflowContext.setProject( projectListRecordToProject( virtualEnvironmentWorkflowContextDetails.getProject() ) );
        virtualEnvironmentWorkflowContext.setDataCenter( dataCenterDetailsToDataCenter( virtualEnvironmentWorkflowContextDetails.getDataCenter() ) );

        return virtualEnvironmentWorkflowContext;
    }

    /**
     * Same rules as the hypervisor manager action conversion: null gives null, empty gives empty,
     * duplicates collapse, and first-seen order is kept.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet7(List<StorageProviderDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Same sizing as the other action sets: list size / 0.75 + 1, but at least 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageProviderDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    protected CephSettings cephSettingsDetailsToCephSettings(CephSettingsDetails cephSettingsDetails) {
        if ( cephSettingsDetails == null ) {
            return null;
        }

        CephSettings cephSettings = new CephSettings();

        // The auth key and configuration are copied as they are. Nulls pass through unchanged.
        cephSettings.setCephAuthKey( cephSettingsDetails.getCephAuthKey() );
        cephSettings.setCephConfiguration( cephSettingsDetails.getCephConfiguration() );

        return cephSettings;
    }

    protected PureSettings pureSettingsDetailsToPureSettings(PureSettingsDetails pureSettingsDetails) {
        if ( pureSettingsDetails == null ) {
            return null;
        }

        PureSettings pureSettings = new PureSettings();

        // URL and token are copied as plain strings. No URL parsing happens here, unlike the
        // hypervisor manager URL.
        pureSettings.setUrl( pureSettingsDetails.getUrl() );
        pureSettings.setToken( pureSettingsDetails.getToken() );

        return pureSettings;
    }

    protected AfsSettings afsSettingsDetailsToAfsSettings(AfsSettingsDetails afsSettingsDetails) {
        if ( afsSettingsDetails == null ) {
            return null;
        }

        AfsSettings afsSettings = new AfsSettings();

        afsSettings.setAfsPrismElementHost( afsSettingsDetails.getAfsPrismElementHost() );
        afsSettings.setAfsPrismElementUser( afsSettingsDetails.getAfsPrismElementUser() );

        return afsSettings;
    }

    /**
     * Storage provider counterpart of the hypervisor manager conversion. It declares no checked
     * exception, because no URL is parsed here.
     */
    protected StorageProvider storageProviderDetailsToStorageProvider(StorageProviderDetails storageProviderDetails) {
        if ( storageProviderDetails == null ) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid( storageProviderDetails.getGuid() );
        storageProvider.setHost( storageProviderDetails.getHost() );
        storageProvider.setName( storageProviderDetails.getName() );
        storageProvider.setUser( storageProviderDetails.getUser() );
        storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getType() ), StorageProviderType.class ) );
        storageProvider.setNodeConfig( mapAPINameAndGuidToNameAndGuid( storageProviderDetails.getNodeConfig() ) );
        // Skipped when null, so the default storage count from construction stays in place.
        if ( storageProviderDetails.getStorageCount() != null ) {
            storageProvider.setStorageCount( storageProviderDetails.getStorageCount() );
        }
        storageProvider.setServerPartnerUuid( storageProviderDetails.getServerPartnerUuid() );
        storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet7( storageProviderDetails.getPossibleActions() ) );
        storageProvider.setCephSettings( cephSettingsDetailsToCephSettings( storageProviderDetails.getCephSettings() ) );
        storageProvider.setPureSettings( pureSettingsDetailsToPureSettings( storageProviderDetails.getPureSettings() ) );
        storageProvider.setAfsSettings( afsSettingsDetailsToAfsSettings( storageProviderDetails.getAfsSettings() ) );
        storageProvider.setStoragePoolManagementStrategy( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getStoragePoolManagementStrategy() ), StoragePoolManagementStrategy.class ) );
        // Pools arrive as a list and are stored as an ordered set. ["a", "b", "a"] becomes {"a",
        // "b"}.
        List<String> list = storageProviderDetails.getManagedStoragePools();
        // A missing list leaves the provider's pool field untouched, not set to an empty set. An
        // empty list gives an empty set.
        if ( list != null ) {
            storageProvider.setManagedStoragePools( new LinkedHashSet<String>( list ) );
        }
        // Copied only when the API states it, so an absent value keeps the provider's own default.
        if ( storageProviderDetails.isTrustAllCerts() != null ) {
            storageProvider.setTrustAllCerts( storageProviderDetails.isTrustAllCerts() );
        }

        return storageProvider;
    }

    /**
     * Holds only the storage provider. A null provider on the source gives a context whose
     * provider is null.
     */
    protected StorageWorkflowContext storageWorkflowContextDetailsToStorageWorkflowContext(StorageWorkflowContextDetails storageWorkflowContextDetails) {
        if ( storageWorkflowContextDetails == null ) {
            return null;
        }

        StorageWorkflowContext storageWorkflowContext = new StorageWorkflowContext();

        storageWorkflowContext.setStorageProvider( storageProviderDetailsToStorageProvider( storageWorkflowContextDetails.getStorageProvider() ) );

        return storageWorkflowContext;
    }

    /**
     * Produces an ordered set of engine NameAndGuid objects. Entries that map to equal objects are
     * kept once, in first-seen order. A null list gives null.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // Same sizing rule as the action sets: for 12 entries, 12 / 0.75 + 1 = 17 slots.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Action conversion for application command execution configs. Same null, empty, duplicate and
     * ordering rules as the other action set conversions.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet8(List<AppCmdExecConfigDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( AppCmdExecConfigDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

}
