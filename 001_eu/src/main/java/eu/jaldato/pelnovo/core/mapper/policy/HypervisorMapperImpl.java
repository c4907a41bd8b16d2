package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.HvHypervSettings;
import eu.jaldato.pelnovo.core.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.core.nodeconfig.ProxmoxSettings;

import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CitrixSettingsRequest;
import io.swagger.client.model.HvHypervSettingsDetails;
import io.swagger.client.model.HvHypervSettingsRequest;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.HypervisorUpdate;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.LibvirtSettingsRequest;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.ProxmoxSettingsRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HypervisorMapperImpl extends HypervisorMapper {

    /**
     * Builds a fresh Hypervisor from API details, and a null input yields null rather than an
     * empty object. Each nested reference, settings block and action set is a new instance built
     * by the helpers below, while strings are passed through as they are.
     */
    @Override
    public Hypervisor toDomain(HypervisorDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( dto.getGuid() );
        hypervisor.setHost( dto.getHost() );
        hypervisor.setUser( dto.getUser() );
        // The API enum is first turned into an enum-and-description form and then resolved against
        // HypervisorType. The two enums meet only through that intermediate, and every enum in
        // this class follows the same two-step pattern.
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), HypervisorType.class ) );
        hypervisor.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        hypervisor.setSshKeyPath( dto.getSshKeyPath() );
        // A null count from the API is skipped rather than passed on, leaving the value the new
        // Hypervisor starts with. The same guard is used below for the license and netcat flags.
        if ( dto.getVmCount() != null ) {
            hypervisor.setVmCount( dto.getVmCount() );
        }
        // The manager reference arrives as name, GUID and type, but only name and GUID are kept in
        // the domain, so the type is dropped here.
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( dto.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( dto.getTransferNicAddress() );
        hypervisor.setDataCenterName( dto.getDataCenterName() );
        hypervisor.setCluster( nameAndGuidToNameAndGuid( dto.getCluster() ) );
        hypervisor.setVmOwner( dto.getVmOwner() );
        hypervisor.setVmOwningGroup( dto.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( nameAndGuidToNameAndGuid( dto.getStorageProvider() ) );
        if ( dto.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( dto.isLicenseCovered() );
        }
        if ( dto.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( dto.isUseNetcat() );
        }
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( dto.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( dto.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( dto.getProxmoxSettings() ) );
        hypervisor.setHvHypervSettings( hvHypervSettingsDetailsToHvHypervSettings( dto.getHvHypervSettings() ) );
        // Possible actions become a set, so duplicates in the API list collapse and their
        // first-seen order is kept.
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );

        return hypervisor;
    }

    @Override
    public List<Hypervisor> toDomainsDetailed(List<HypervisorDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        // Sized to the input so the list does not have to grow while filling.
        List<Hypervisor> list = new ArrayList<Hypervisor>( dto.size() );
        for ( HypervisorDetails hypervisorDetails : dto ) {
            list.add( toDomain( hypervisorDetails ) );
        }

        return list;
    }

    /**
     * Builds the payload for creating a hypervisor. Unlike the update request, it also carries the
     * type, the manager and the data center reference. It sends the host from getHost rather than
     * getHostWithPort.
     */
    @Override
    public HypervisorRequest toCreateRequest(Hypervisor domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorRequest hypervisorRequest = new HypervisorRequest();

        hypervisorRequest.setHost( domain.getHost() );
        // References are converted by the static helper in AbstractMapper, not by the protected
        // helpers below, which only go from API to domain.
        hypervisorRequest.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        hypervisorRequest.setSshKeyPath( domain.getSshKeyPath() );
        hypervisorRequest.setUser( domain.getUser() );
        hypervisorRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), HypervisorRequest.VmExportImportModeEnum.class ) );
        hypervisorRequest.setTransferNicAddress( domain.getTransferNicAddress() );
        hypervisorRequest.setDataCenterName( domain.getDataCenterName() );
        hypervisorRequest.setCluster( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getCluster() ) );
        hypervisorRequest.setVmOwner( domain.getVmOwner() );
        hypervisorRequest.setVmOwningGroup( domain.getVmOwningGroup() );
        hypervisorRequest.setStorageProvider( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );
        hypervisorRequest.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStorageType() ), HypervisorRequest.StorageTypeEnum.class ) );
        // The flags are copied without a null check, unlike on the read path.
        hypervisorRequest.setLicenseCovered( domain.isLicenseCovered() );
        hypervisorRequest.setUseNetcat( domain.isUseNetcat() );
        // These settings helpers are shared with toUpdateRequest, so a change to how a settings
        // block is converted affects both create and update payloads.
        hypervisorRequest.setLibvirtSettings( libvirtSettingsToLibvirtSettingsRequest( domain.getLibvirtSettings() ) );
        hypervisorRequest.setCitrixSettings( citrixSettingsToCitrixSettingsRequest( domain.getCitrixSettings() ) );
        hypervisorRequest.setProxmoxSettings( proxmoxSettingsToProxmoxSettingsRequest( domain.getProxmoxSettings() ) );
        hypervisorRequest.setHvHypervSettings( hvHypervSettingsToHvHypervSettingsRequest( domain.getHvHypervSettings() ) );
        hypervisorRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), HypervisorRequest.TypeEnum.class ) );
        hypervisorRequest.setHvManager( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        hypervisorRequest.setDataCenter( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );

        return hypervisorRequest;
    }

    /**
     * Wraps a single string into the API's value object. A null string gives null rather than a
     * wrapper with a null value, while an empty string is wrapped as is.
     */
    @Override
    public StringDTO toStringDTO(String string) {
        if ( string == null ) {
            return null;
        }

        StringDTO stringDTO = new StringDTO();

        stringDTO.setValue( string );

        return stringDTO;
    }

    /**
     * Builds the update payload from the same fields as the create request, minus type, manager
     * and data center. This method never sets those three, so they stay at whatever the new
     * HypervisorUpdate holds.
     */
    @Override
    public HypervisorUpdate toUpdateRequest(Hypervisor domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorUpdate hypervisorUpdate = new HypervisorUpdate();

        hypervisorUpdate.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        hypervisorUpdate.setSshKeyPath( domain.getSshKeyPath() );
        hypervisorUpdate.setUser( domain.getUser() );
        hypervisorUpdate.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), HypervisorUpdate.VmExportImportModeEnum.class ) );
        hypervisorUpdate.setTransferNicAddress( domain.getTransferNicAddress() );
        hypervisorUpdate.setDataCenterName( domain.getDataCenterName() );
        hypervisorUpdate.setCluster( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getCluster() ) );
        hypervisorUpdate.setVmOwner( domain.getVmOwner() );
        hypervisorUpdate.setVmOwningGroup( domain.getVmOwningGroup() );
        hypervisorUpdate.setStorageProvider( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );
        hypervisorUpdate.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStorageType() ), HypervisorUpdate.StorageTypeEnum.class ) );
        hypervisorUpdate.setLicenseCovered( domain.isLicenseCovered() );
        hypervisorUpdate.setUseNetcat( domain.isUseNetcat() );
        hypervisorUpdate.setLibvirtSettings( libvirtSettingsToLibvirtSettingsRequest( domain.getLibvirtSettings() ) );
        hypervisorUpdate.setCitrixSettings( citrixSettingsToCitrixSettingsRequest( domain.getCitrixSettings() ) );
        hypervisorUpdate.setProxmoxSettings( proxmoxSettingsToProxmoxSettingsRequest( domain.getProxmoxSettings() ) );
        hypervisorUpdate.setHvHypervSettings( hvHypervSettingsToHvHypervSettingsRequest( domain.getHvHypervSettings() ) );
        // The host comes from getHostWithPort, as declared by the expression mapping on the
        // abstract method, instead of the plain host used on create.
        hypervisorUpdate.setHost( domain.getHostWithPort() );

        return hypervisorUpdate;
    }

    /**
     * Copies an API name-and-GUID reference into the domain's own NameAndGuid type. That type
     * shares the simple name but lives in a different package, hence the fully qualified parameter
     * type.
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
     * Narrows a name, GUID and type triple to a name-and-GUID pair, and is used for the hypervisor
     * manager reference.
     */
    protected NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    /**
     * Copies libvirt settings from the API model. The timeout, refresh rate and full-export flag
     * are guarded against null, so a missing value keeps the starting value of LibvirtSettings.
     * The known-hosts path and both LVM snapshot values are copied as they come, null included.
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
     * Every Citrix field is guarded, so an all-null details object still yields a CitrixSettings
     * holding only its starting values.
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
     * Backup storage and compression type are copied unguarded, while the five NBD-related values
     * are set only when present.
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
     * Only the export chunk count is carried for this settings block, and it is copied without a
     * null guard.
     */
    protected HvHypervSettings hvHypervSettingsDetailsToHvHypervSettings(HvHypervSettingsDetails hvHypervSettingsDetails) {
        if ( hvHypervSettingsDetails == null ) {
            return null;
        }

        HvHypervSettings hvHypervSettings = new HvHypervSettings();

        hvHypervSettings.setHypervExportChunksNumber( hvHypervSettingsDetails.getHypervExportChunksNumber() );

        return hvHypervSettings;
    }

    /**
     * Turns the API's action list into a domain set of RbacInstanceAction values, converting each
     * entry through the two enum helpers.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<HypervisorDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is the list size divided by the default load factor 0.75, plus one, with a
        // floor of 16, so the set does not rehash while filling. For 30 actions that is (int)(30 /
        // 0.75) + 1 = 41. For 5 actions it is (int)6.67 + 1 = 7, which is raised to 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            // Adding to a LinkedHashSet drops repeated actions and keeps the order in which each
            // first appeared.
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * The request direction copies every libvirt field without guards, so null or default values
     * in the domain object are sent as they are.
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
     * Copies all three Citrix fields straight into the request with no null checks.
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
     * Copies Proxmox settings into the request, converting the compression type to the request's
     * nested enum class and passing the other six values through unguarded.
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
     * Carries only the export chunk count, mirroring the read-side helper for the same block.
     */
    protected HvHypervSettingsRequest hvHypervSettingsToHvHypervSettingsRequest(HvHypervSettings hvHypervSettings) {
        if ( hvHypervSettings == null ) {
            return null;
        }

        HvHypervSettingsRequest hvHypervSettingsRequest = new HvHypervSettingsRequest();

        hvHypervSettingsRequest.setHypervExportChunksNumber( hvHypervSettings.getHypervExportChunksNumber() );

        return hvHypervSettingsRequest;
    }
}
