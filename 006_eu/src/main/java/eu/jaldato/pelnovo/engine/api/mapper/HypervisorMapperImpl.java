package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CitrixSettingsRequest;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.HypervisorUpdate;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.LibvirtSettingsRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.ProxmoxSettingsRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VergeSettingsDetails;
import io.swagger.client.model.VergeSettingsRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass that supplies the abstract mapping methods of HypervisorMapper; the enum and
 * name/guid helpers it calls come from there.
 */
public class HypervisorMapperImpl extends HypervisorMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // The list is pre-sized to the input, and an empty input gives an empty list rather than
        // null.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public Hypervisor toDomain(HypervisorDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( dto.getGuid() );
        hypervisor.setHost( dto.getHost() );
        hypervisor.setSshPort( dto.getSshPort() );
        hypervisor.setUser( dto.getUser() );
        // Enums cross between model and domain types in two steps: the inherited helpers first
        // turn the API enum into its enum-and-description form, then resolve that form against the
        // target enum class. Every enum field in this file uses the same pair of calls.
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), HypervisorType.class ) );
        // Name/guid references from the API pass through mapAPINameAndGuidToNameAndGuid; the
        // request builders use mapNameAndGuidToAPIsNameAndGuid for the same fields in the other
        // direction.
        hypervisor.setNodeConfig( mapAPINameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        hypervisor.setSshKeyPath( dto.getSshKeyPath() );
        // vmCount, licenseCovered, useNetcat and trustAllCerts are copied only when the API sends
        // them. A null leaves whatever the new Hypervisor already holds instead of being handed to
        // the setter.
        if ( dto.getVmCount() != null ) {
            hypervisor.setVmCount( dto.getVmCount() );
        }
        // The manager arrives as name, guid and type, but only the name and guid are carried over.
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( dto.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( dto.getTransferNicAddress() );
        hypervisor.setDataCenterName( dto.getDataCenterName() );
        hypervisor.setCluster( mapAPINameAndGuidToNameAndGuid( dto.getCluster() ) );
        hypervisor.setVmOwner( dto.getVmOwner() );
        hypervisor.setVmOwningGroup( dto.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( mapAPINameAndGuidToNameAndGuid( dto.getStorageProvider() ) );
        if ( dto.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( dto.isLicenseCovered() );
        }
        if ( dto.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( dto.isUseNetcat() );
        }
        // Each settings block is converted only if present; when the record carries no block of
        // one kind, that domain field is set to null.
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( dto.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( dto.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( dto.getProxmoxSettings() ) );
        hypervisor.setVergeSettings( vergeSettingsDetailsToVergeSettings( dto.getVergeSettings() ) );
        // Duplicate actions in the list collapse into one set entry, and the set keeps the order
        // in which actions first appear.
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );
        if ( dto.isTrustAllCerts() != null ) {
            hypervisor.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        hypervisor.setVersion( dto.getVersion() );

        return hypervisor;
    }

    @Override
    public List<Hypervisor> toDomainsDetailed(List<HypervisorDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Hypervisor> list = new ArrayList<Hypervisor>( dto.size() );
        for ( HypervisorDetails hypervisorDetails : dto ) {
            list.add( toDomain( hypervisorDetails ) );
        }

        return list;
    }

    @Override
    public HypervisorRequest toCreateRequest(Hypervisor domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorRequest hypervisorRequest = new HypervisorRequest();

        hypervisorRequest.setHost( domain.getHost() );
        hypervisorRequest.setSshPort( domain.getSshPort() );
        hypervisorRequest.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        hypervisorRequest.setSshKeyPath( domain.getSshKeyPath() );
        hypervisorRequest.setUser( domain.getUser() );
        hypervisorRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), HypervisorRequest.VmExportImportModeEnum.class ) );
        hypervisorRequest.setTransferNicAddress( domain.getTransferNicAddress() );
        hypervisorRequest.setDataCenterName( domain.getDataCenterName() );
        hypervisorRequest.setCluster( mapNameAndGuidToAPIsNameAndGuid( domain.getCluster() ) );
        hypervisorRequest.setVmOwner( domain.getVmOwner() );
        hypervisorRequest.setVmOwningGroup( domain.getVmOwningGroup() );
        hypervisorRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );
        hypervisorRequest.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStorageType() ), HypervisorRequest.StorageTypeEnum.class ) );
        hypervisorRequest.setLicenseCovered( domain.isLicenseCovered() );
        hypervisorRequest.setUseNetcat( domain.isUseNetcat() );
        hypervisorRequest.setLibvirtSettings( libvirtSettingsToLibvirtSettingsRequest( domain.getLibvirtSettings() ) );
        hypervisorRequest.setCitrixSettings( citrixSettingsToCitrixSettingsRequest( domain.getCitrixSettings() ) );
        hypervisorRequest.setProxmoxSettings( proxmoxSettingsToProxmoxSettingsRequest( domain.getProxmoxSettings() ) );
        hypervisorRequest.setVergeSettings( vergeSettingsToVergeSettingsRequest( domain.getVergeSettings() ) );
        hypervisorRequest.setTrustAllCerts( domain.isTrustAllCerts() );
        hypervisorRequest.setVersion( domain.getVersion() );
        hypervisorRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), HypervisorRequest.TypeEnum.class ) );
        hypervisorRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        hypervisorRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );

        return hypervisorRequest;
    }

    @Override
    public HypervisorUpdate toUpdateRequest(Hypervisor domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorUpdate hypervisorUpdate = new HypervisorUpdate();

        hypervisorUpdate.setSshPort( domain.getSshPort() );
        hypervisorUpdate.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        hypervisorUpdate.setSshKeyPath( domain.getSshKeyPath() );
        hypervisorUpdate.setUser( domain.getUser() );
        hypervisorUpdate.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), HypervisorUpdate.VmExportImportModeEnum.class ) );
        hypervisorUpdate.setTransferNicAddress( domain.getTransferNicAddress() );
        hypervisorUpdate.setDataCenterName( domain.getDataCenterName() );
        hypervisorUpdate.setCluster( mapNameAndGuidToAPIsNameAndGuid( domain.getCluster() ) );
        hypervisorUpdate.setVmOwner( domain.getVmOwner() );
        hypervisorUpdate.setVmOwningGroup( domain.getVmOwningGroup() );
        hypervisorUpdate.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );
        hypervisorUpdate.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStorageType() ), HypervisorUpdate.StorageTypeEnum.class ) );
        hypervisorUpdate.setLicenseCovered( domain.isLicenseCovered() );
        hypervisorUpdate.setUseNetcat( domain.isUseNetcat() );
        hypervisorUpdate.setLibvirtSettings( libvirtSettingsToLibvirtSettingsRequest( domain.getLibvirtSettings() ) );
        hypervisorUpdate.setCitrixSettings( citrixSettingsToCitrixSettingsRequest( domain.getCitrixSettings() ) );
        hypervisorUpdate.setProxmoxSettings( proxmoxSettingsToProxmoxSettingsRequest( domain.getProxmoxSettings() ) );
        hypervisorUpdate.setVergeSettings( vergeSettingsToVergeSettingsRequest( domain.getVergeSettings() ) );
        hypervisorUpdate.setTrustAllCerts( domain.isTrustAllCerts() );
        hypervisorUpdate.setVersion( domain.getVersion() );
        // Unlike the create path, the host sent on update comes from getHostWithPort rather than
        // getHost.
        hypervisorUpdate.setHost( domain.getHostWithPort() );

        return hypervisorUpdate;
    }

    /**
     * Keeps the guid and name from the API triple and discards its type. The result is the
     * engine's own NameAndGuid class, not the Swagger class of the same simple name.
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

    /**
     * Timeout, refresh rate and the always-export-full flag are guarded against null so the domain
     * defaults survive. Known-hosts path, snapshot size and snapshot extents are copied as they
     * are, null included.
     */
    protected LibvirtSettings libvirtSettingsDetailsToLibvirtSettings(LibvirtSettingsDetails libvirtSettingsDetails) {
        if ( libvirtSettingsDetails == null ) {
            return null;
        }

        LibvirtSettings libvirtSettings = new LibvirtSettings();

        if ( libvirtSettingsDetails.getLibvirtSshTimeout() != null ) {
            libvirtSettings.setLibvirtSshTimeout( libvirtSettingsDetails.getLibvirtSshTimeout() );
        }
        libvirtSettings.setLibvirtSshKnownHostsPath( libvirtSettingsDetails.getLibvirtSshKnownHostsPath() );
        if ( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() != null ) {
            libvirtSettings.setLibvirtSshProgressRefreshRate( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() );
        }
        libvirtSettings.setLibvirtLvmSnapshotSize( libvirtSettingsDetails.getLibvirtLvmSnapshotSize() );
        libvirtSettings.setLibvirtLvmSnapshotExtents( libvirtSettingsDetails.getLibvirtLvmSnapshotExtents() );
        if ( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() != null ) {
            libvirtSettings.setLibvirtAlwaysExportFullIfVmTurnedOff( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() );
        }

        return libvirtSettings;
    }

    /**
     * All three values are optional in the API record; any that is null leaves the matching domain
     * default in place.
     */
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

    /**
     * Backup storage and compression type are copied directly, null included; the five wait,
     * timeout and attempt values are set only when present.
     */
    protected ProxmoxSettings proxmoxSettingsDetailsToProxmoxSettings(ProxmoxSettingsDetails proxmoxSettingsDetails) {
        if ( proxmoxSettingsDetails == null ) {
            return null;
        }

        ProxmoxSettings proxmoxSettings = new ProxmoxSettings();

        proxmoxSettings.setProxmoxBackupStorage( proxmoxSettingsDetails.getProxmoxBackupStorage() );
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

    /**
     * Name and network are copied unchanged; only the network type goes through the enum helpers.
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
     * Returns null, not an empty set, when the API omits the list.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<HypervisorDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Sizes the LinkedHashSet so the expected entries fit under the 0.75 load factor, with 16
        // as the floor. For example, 30 actions give (int)(30 / 0.75) + 1 = 41, while 5 actions
        // give 6 + 1 = 7 and so get the floor of 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorDetails.PossibleActionsEnum enum_ : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( enum_ ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Every field is copied straight across with no null checks, so whatever the domain object
     * holds is sent.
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

    /**
     * Copies the three values across unchanged, nulls included.
     */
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

    /**
     * Copies the backup storage and the five numeric values unchanged, and converts the
     * compression type into the request's nested enum.
     */
    protected ProxmoxSettingsRequest proxmoxSettingsToProxmoxSettingsRequest(ProxmoxSettings proxmoxSettings) {
        if ( proxmoxSettings == null ) {
            return null;
        }

        ProxmoxSettingsRequest proxmoxSettingsRequest = new ProxmoxSettingsRequest();

        proxmoxSettingsRequest.setProxmoxBackupStorage( proxmoxSettings.getProxmoxBackupStorage() );
        proxmoxSettingsRequest.setProxmoxCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxmoxSettings.getProxmoxCompressionType() ), ProxmoxSettingsRequest.ProxmoxCompressionTypeEnum.class ) );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseMaxAttempts( proxmoxSettings.getProxmoxNbdBufferReleaseMaxAttempts() );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseTimeout( proxmoxSettings.getProxmoxNbdBufferReleaseTimeout() );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseWaitPeriod( proxmoxSettings.getProxmoxNbdBufferReleaseWaitPeriod() );
        proxmoxSettingsRequest.setProxmoxAvailableNbdWaitPeriod( proxmoxSettings.getProxmoxAvailableNbdWaitPeriod() );
        proxmoxSettingsRequest.setProxmoxConnectQcow2ToNbdWaitPeriod( proxmoxSettings.getProxmoxConnectQcow2ToNbdWaitPeriod() );

        return proxmoxSettingsRequest;
    }

    /**
     * Name and network go across as they are; the network type is converted into the request's
     * nested enum.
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
