package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.cache.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.core.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.HvHypervSettings;
import eu.jaldato.pelnovo.core.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.core.nodeconfig.ProxmoxSettings;
import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CommonEnvironmentWorkflowContextDetails;
import io.swagger.client.model.HvHypervSettingsDetails;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.RuleBackupDestinationResponse;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns API client models into the core domain and settings objects used by TaskMapper. Every
 * conversion returns null for a null source, so a missing nested object stays null rather than
 * becoming an empty instance.
 */
public class TaskMapperImpl extends TaskMapper {

    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        // The result is always a new instance; nested values come from the helper mappings rather
        // than being shared with the response.
        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule(nameAndGuidToNameAndGuid(ruleBackupDestinationResponse.getRule()));
        ruleBackupDestination.setBackupDestination(ruleBackupDestinationBasicInfoToNameAndGuid(ruleBackupDestinationResponse.getBackupDestination()));
        // The enum goes through its enum-and-description form and back into
        // BackupDestinationRoleType, so the same two helpers serve every enum conversion in this
        // class.
        ruleBackupDestination.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(ruleBackupDestinationResponse
            .getRoleType()),
            BackupDestinationRoleType.class));
        ruleBackupDestination.setBackupRetentionSettings(backupRetentionSettingsToBackupRetentionSettings(ruleBackupDestinationResponse
            .getBackupRetentionSettings()));

        return ruleBackupDestination;
    }

    /**
     * A null list gives null, not an empty list. A null element is mapped to a null entry, so the
     * result keeps the same size and order as the input.
     */
    protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
        for ( RuleBackupDestinationResponse ruleBackupDestinationResponse : list ) {
            list1.add( ruleBackupDestinationResponseToRuleBackupDestination( ruleBackupDestinationResponse ) );
        }

        return list1;
    }

    protected CloudBackupRule cloudBackupRuleDetailsToCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if ( cloudBackupRuleDetails == null ) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid( cloudBackupRuleDetails.getGuid() );
        cloudBackupRule.setName( cloudBackupRuleDetails.getName() );
        cloudBackupRule.setPolicy( nameAndGuidToNameAndGuid( cloudBackupRuleDetails.getPolicy() ) );
        // Position is copied only when present, so a null in the details leaves the rule's own
        // value instead of overwriting it.
        if ( cloudBackupRuleDetails.getPosition() != null ) {
            cloudBackupRule.setPosition( cloudBackupRuleDetails.getPosition() );
        }
        cloudBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( cloudBackupRuleDetails.getSchedules() ) );
        cloudBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );
        cloudBackupRule.setActive( cloudBackupRuleDetails.isActive() );

        return cloudBackupRule;
    }

    /**
     * The list becomes an insertion-ordered set, so rule order is kept, but entries that are equal
     * after mapping collapse into one. The set can therefore be smaller than the list, and all
     * null entries reduce to a single null.
     */
    protected Set<CloudBackupRule> cloudBackupRuleDetailsListToCloudBackupRuleSet(List<CloudBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so the set holds every element without resizing at the 0.75 load
        // factor, with 16 as the minimum. With 30 rules, 30 / 0.75 = 40, plus 1 gives 41. With 5
        // rules, 6 + 1 = 7, so 16 is used.
        Set<CloudBackupRule> set = new LinkedHashSet<CloudBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudBackupRuleDetails cloudBackupRuleDetails : list ) {
            set.add( cloudBackupRuleDetailsToCloudBackupRule( cloudBackupRuleDetails ) );
        }

        return set;
    }

    protected CloudBackupPolicy cloudBackupPolicyDetailsWithoutPEToCloudBackupPolicy(CloudBackupPolicyDetailsWithoutPE cloudBackupPolicyDetailsWithoutPE) {
        if ( cloudBackupPolicyDetailsWithoutPE == null ) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid( cloudBackupPolicyDetailsWithoutPE.getGuid() );
        // Active, priority and auto-remove are copied only when non-null, so the policy's existing
        // values survive fields the response leaves out. The other fields are copied as they are,
        // nulls included.
        if ( cloudBackupPolicyDetailsWithoutPE.isActive() != null ) {
            cloudBackupPolicy.setActive( cloudBackupPolicyDetailsWithoutPE.isActive() );
        }
        cloudBackupPolicy.setName( cloudBackupPolicyDetailsWithoutPE.getName() );
        if ( cloudBackupPolicyDetailsWithoutPE.getPriority() != null ) {
            cloudBackupPolicy.setPriority( cloudBackupPolicyDetailsWithoutPE.getPriority() );
        }
        if ( cloudBackupPolicyDetailsWithoutPE.isAutoRemoveNonPresent() != null ) {
            cloudBackupPolicy.setAutoRemoveNonPresent( cloudBackupPolicyDetailsWithoutPE.isAutoRemoveNonPresent() );
        }
        cloudBackupPolicy.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettings( cloudBackupPolicyDetailsWithoutPE.getAutoAssignSettings() ) );
        cloudBackupPolicy.setCloudFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( cloudBackupPolicyDetailsWithoutPE.getCloudFeatures() ) );
        // Rules are copied into an ordered set, so duplicate rules in the response appear once in
        // the policy.
        cloudBackupPolicy.setRules( cloudBackupRuleDetailsListToCloudBackupRuleSet( cloudBackupPolicyDetailsWithoutPE.getRules() ) );
        cloudBackupPolicy.setObjectsTimeRange( cloudBackupPolicyDetailsWithoutPE.getObjectsTimeRange() );
        cloudBackupPolicy.setBackupRetryCount( cloudBackupPolicyDetailsWithoutPE.getBackupRetryCount() );
        cloudBackupPolicy.setMailingList( cloudBackupPolicyDetailsWithoutPE.getMailingList() );

        return cloudBackupPolicy;
    }

    protected CloudUser cloudUserDetailsResponseDtoToCloudUser(CloudUserDetailsResponseDto cloudUserDetailsResponseDto) {
        if ( cloudUserDetailsResponseDto == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid( cloudUserDetailsResponseDto.getGuid() );
        cloudUser.setName( cloudUserDetailsResponseDto.getName() );
        cloudUser.setSshHost( cloudUserDetailsResponseDto.getSshHost() );
        // The SSH host, port and key path are copied unchanged; no defaulting or range check
        // happens here.
        cloudUser.setSshPort( cloudUserDetailsResponseDto.getSshPort() );
        cloudUser.setCredential( credentialDetailsToCredential( cloudUserDetailsResponseDto.getCredential() ) );
        cloudUser.setSshKeyPath( cloudUserDetailsResponseDto.getSshKeyPath() );
        cloudUser.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetailsResponseDto.getType()),
            ProtectedEntityType.class));
        cloudUser.setLastBackup( cloudUserDetailsResponseDto.getLastBackup() );
        cloudUser.setBackupUpToDate( cloudUserDetailsResponseDto.isBackupUpToDate() );
        // Backup count, warnings flag and last-chain flag are copied only when present, so the
        // user's existing values are kept when the response has no value for them.
        if ( cloudUserDetailsResponseDto.getBackupCount() != null ) {
            cloudUser.setBackupCount( cloudUserDetailsResponseDto.getBackupCount() );
        }
        if ( cloudUserDetailsResponseDto.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( cloudUserDetailsResponseDto.isWarningsPresent() );
        }
        cloudUser.setLastSuccessfulFullBackup( cloudUserDetailsResponseDto.getLastSuccessfulFullBackup() );
        cloudUser.setLastSuccessfulIncBackup( cloudUserDetailsResponseDto.getLastSuccessfulIncBackup() );
        // The possible actions become a set, so a repeated action in the response is held once.
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet5( cloudUserDetailsResponseDto.getPossibleActions() ) );
        cloudUser.setRules( nameAndGuidListToBackupRuleList( cloudUserDetailsResponseDto.getRules() ) );
        if ( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudUserDetailsResponseDto.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetailsResponseDto
                .getCloudServiceProviderType()),
            CloudServiceProviderType.class));
        cloudUser.setEmail( cloudUserDetailsResponseDto.getEmail() );
        cloudUser.setExternalSourceId( cloudUserDetailsResponseDto.getExternalSourceId() );
        cloudUser.setUserPurpose(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetailsResponseDto.getUserPurpose()),
            CloudUserPurpose.class));
        // The nested policy is mapped in full, including its rules and their backup destinations,
        // so converting one cloud user builds that whole tree.
        cloudUser.setPolicy( cloudBackupPolicyDetailsWithoutPEToCloudBackupPolicy( cloudUserDetailsResponseDto.getPolicy() ) );

        return cloudUser;
    }

    /**
     * Each part of the context is mapped on its own. A part that is null in the details stays
     * null, so callers must not assume every entity kind is present.
     */
    protected CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext(CommonEnvironmentWorkflowContextDetails commonEnvironmentWorkflowContextDetails) {
        if ( commonEnvironmentWorkflowContextDetails == null ) {
            return null;
        }

        CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContext = new CommonEnvironmentWorkflowContext();

        commonEnvironmentWorkflowContext.setVirtualMachine( virtualMachineDetailsToVirtualMachine( commonEnvironmentWorkflowContextDetails.getVirtualMachine() ) );
        commonEnvironmentWorkflowContext.setApplication( applicationDetailsToApplication( commonEnvironmentWorkflowContextDetails.getApplication() ) );
        commonEnvironmentWorkflowContext.setStorage( storageDetailsToStorage( commonEnvironmentWorkflowContextDetails.getStorage() ) );
        commonEnvironmentWorkflowContext.setCloudGroup( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudGroup() ) );
        commonEnvironmentWorkflowContext.setCloudSite( cloudSiteDetailsResponseDtoToCloudSite( commonEnvironmentWorkflowContextDetails.getCloudSite() ) );
        commonEnvironmentWorkflowContext.setCloudUser( cloudUserDetailsResponseDtoToCloudUser( commonEnvironmentWorkflowContextDetails.getCloudUser() ) );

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
        hypervisorCluster.setHvManager( nameAndGuidToNameAndGuid( hypervisorClusterListRecord.getHvManager() ) );
        hypervisorCluster.setDataCenter( nameAndGuidToNameAndGuid( hypervisorClusterListRecord.getDataCenter() ) );
        hypervisorCluster.setStorageProvider( nameAndGuidToNameAndGuid( hypervisorClusterListRecord.getStorageProvider() ) );

        return hypervisorCluster;
    }

    /**
     * The fully qualified core NameAndGuid is used because the API client NameAndGuid is imported
     * under the same simple name. Only guid and name are kept; the type from the source is
     * dropped.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    protected LibvirtSettings libvirtSettingsDetailsToLibvirtSettings(LibvirtSettingsDetails libvirtSettingsDetails) {
        if ( libvirtSettingsDetails == null ) {
            return null;
        }

        LibvirtSettings libvirtSettings = new LibvirtSettings();

        // Timeout, refresh rate and the turned-off export flag are copied only when non-null, so
        // unset values in the details do not overwrite the settings object's own values. The
        // known-hosts path and the LVM snapshot values are copied even when null.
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

    protected CitrixSettings citrixSettingsDetailsToCitrixSettings(CitrixSettingsDetails citrixSettingsDetails) {
        if ( citrixSettingsDetails == null ) {
            return null;
        }

        CitrixSettings citrixSettings = new CitrixSettings();

        // Each Citrix field is guarded separately, so a partial details object updates only the
        // fields it carries.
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
        // The compression type is converted through the enum-and-description helpers, in the same
        // way as the other enums in this class.
        proxmoxSettings.setProxmoxCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(proxmoxSettingsDetails
                .getProxmoxCompressionType()),
            ProxmoxCompressionType.class));
        // The NBD buffer-release and wait-period values are copied only when present; a null
        // leaves the settings object's own value for that field.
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

    protected HvHypervSettings hvHypervSettingsDetailsToHvHypervSettings(HvHypervSettingsDetails hvHypervSettingsDetails) {
        if ( hvHypervSettingsDetails == null ) {
            return null;
        }

        HvHypervSettings hvHypervSettings = new HvHypervSettings();

        // The export chunks number is copied as is, null included, with no bounds check here.
        hvHypervSettings.setHypervExportChunksNumber( hvHypervSettingsDetails.getHypervExportChunksNumber() );

        return hvHypervSettings;
    }

    /**
     * The actions become an insertion-ordered set, so a repeated action appears once and list
     * order is otherwise kept. The capacity uses the same formula as the rule set, so 12 actions
     * give 12 / 0.75 + 1 = 17.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet6(List<HypervisorDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum),
                RbacInstanceAction.class));
        }

        return set;
    }
}
