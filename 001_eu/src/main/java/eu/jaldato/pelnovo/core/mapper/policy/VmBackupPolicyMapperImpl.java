package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AutoAssignSettingsDetails;
import io.swagger.client.model.AutoAssignSettingsRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupPolicyListRecord;
import io.swagger.client.model.VmBackupPolicyRequest;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmBackupRuleRequest;
import io.swagger.client.model.VmRuleBackupDestinationRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no fields of its own, so all state lives in the objects each call creates.
 */
public class VmBackupPolicyMapperImpl extends VmBackupPolicyMapper {

    /**
     * Builds a full domain policy from the detailed API record, including VMs, rules and mailing
     * list, and returns null for a null record.
     */
    @Override
    public VmBackupPolicy toDomain(VmBackupPolicyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmBackupPolicy vmBackupPolicy = new VmBackupPolicy();

        vmBackupPolicy.setGuid( dto.getGuid() );
        // Active, priority and auto-remove are boxed on the API side. When a value is absent, the
        // null check leaves the setter uncalled, so the new object keeps its own default.
        if ( dto.isActive() != null ) {
            vmBackupPolicy.setActive( dto.isActive() );
        }
        vmBackupPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            vmBackupPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isAutoRemoveNonPresent() != null ) {
            vmBackupPolicy.setAutoRemoveNonPresent( dto.isAutoRemoveNonPresent() );
        }
        vmBackupPolicy.setAutoAssignSettings( autoAssignSettingsDetailsToAutoAssignSettings( dto.getAutoAssignSettings() ) );
        vmBackupPolicy.setVms( virtualMachineListRecordListToNameAndGuidList( dto.getVms() ) );
        // Both thresholds are passed through without a null check, unlike the boxed flags above.
        vmBackupPolicy.setFailRemainingBackupTasksExportThreshold( dto.getFailRemainingBackupTasksExportThreshold() );
        vmBackupPolicy.setFailRemainingBackupTasksStoreThreshold( dto.getFailRemainingBackupTasksStoreThreshold() );
        // Rules are turned into a set through toRuleDomain;
        // vmBackupRuleDetailsListToVmBackupRuleSet explains how ordering and duplicates are
        // handled.
        vmBackupPolicy.setRules( vmBackupRuleDetailsListToVmBackupRuleSet( dto.getRules() ) );
        vmBackupPolicy.setMailingList( nameAndGuidToNameAndGuid( dto.getMailingList() ) );
        // The daily-report flag is set without a null check, unlike active.
        vmBackupPolicy.setDailyReportEnabled( dto.isDailyReportEnabled() );

        return vmBackupPolicy;
    }

    /**
     * Builds a summary policy from a list record. Counts are copied, and rules carry only guid,
     * name and active flag. VMs, auto-assign settings and mailing list are left unset.
     */
    @Override
    public VmBackupPolicy toDomain(VmBackupPolicyListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        VmBackupPolicy vmBackupPolicy = new VmBackupPolicy();

        vmBackupPolicy.setGuid( dto.getGuid() );
        if ( dto.isActive() != null ) {
            vmBackupPolicy.setActive( dto.isActive() );
        }
        vmBackupPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            vmBackupPolicy.setPriority( dto.getPriority() );
        }
        // Rule and VM counts are taken from the record as given; they are not computed from the
        // rules mapped below.
        if ( dto.getRuleCount() != null ) {
            vmBackupPolicy.setRuleCount( dto.getRuleCount() );
        }
        if ( dto.getVmCount() != null ) {
            vmBackupPolicy.setVmCount( dto.getVmCount() );
        }
        vmBackupPolicy.setRules( ruleShortListRecordListToVmBackupRuleSet( dto.getRules() ) );
        // Destinations are appended to the collection the fresh policy already holds rather than
        // being set. If that getter returns null, none are copied, and a null list from the record
        // adds nothing.
        if ( vmBackupPolicy.getRuleBackupDestinations() != null ) {
            List<RuleBackupDestination> list = ruleBackupDestinationResponseListToRuleBackupDestinationList( dto.getRuleBackupDestinations() );
            if ( list != null ) {
                vmBackupPolicy.getRuleBackupDestinations().addAll( list );
            }
        }

        return vmBackupPolicy;
    }

    /**
     * Maps each list record in order, so the result has the same size and a null element becomes a
     * null entry. A null list yields null, not an empty list.
     */
    @Override
    public List<VmBackupPolicy> toDomains(List<VmBackupPolicyListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VmBackupPolicy> list = new ArrayList<VmBackupPolicy>( dto.size() );
        for ( VmBackupPolicyListRecord vmBackupPolicyListRecord : dto ) {
            list.add( toDomain( vmBackupPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public List<VmBackupPolicy> toDomainsDetailed(List<VmBackupPolicyDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VmBackupPolicy> list = new ArrayList<VmBackupPolicy>( dto.size() );
        for ( VmBackupPolicyDetails vmBackupPolicyDetails : dto ) {
            list.add( toDomain( vmBackupPolicyDetails ) );
        }

        return list;
    }

    /**
     * Builds the request sent to the API from a domain policy. Guid, rule count, VM count and
     * policy-level rule backup destinations are not put into the request.
     */
    @Override
    public VmBackupPolicyRequest toRequest(VmBackupPolicy domain) {
        if ( domain == null ) {
            return null;
        }

        VmBackupPolicyRequest vmBackupPolicyRequest = new VmBackupPolicyRequest();

        vmBackupPolicyRequest.setName( domain.getName() );
        vmBackupPolicyRequest.setPriority( domain.getPriority() );
        vmBackupPolicyRequest.setActive( domain.isActive() );
        vmBackupPolicyRequest.setAutoRemoveNonPresent( domain.isAutoRemoveNonPresent() );
        vmBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsRequest( domain.getAutoAssignSettings() ) );
        vmBackupPolicyRequest.setVms( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getVms() ) );
        // Rules go from a set to a list in the set's iteration order, which is insertion order
        // when the set was built by the helpers here.
        vmBackupPolicyRequest.setRules( vmBackupRuleSetToVmBackupRuleRequestList( domain.getRules() ) );
        vmBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( domain.getFailRemainingBackupTasksExportThreshold() );
        vmBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( domain.getFailRemainingBackupTasksStoreThreshold() );
        vmBackupPolicyRequest.setDailyReportEnabled( domain.getDailyReportEnabled() );

        // The mailing list goes through AbstractMapper's single name-and-guid helper, while VMs
        // use its list variant.
        vmBackupPolicyRequest.setMailingList(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(domain.getMailingList()));

        return vmBackupPolicyRequest;
    }

    /**
     * Converts API auto-assign settings to the domain form. The mode is passed through the
     * inherited enum-and-description helpers to become an AutoAssignMode. Each string list becomes
     * a LinkedHashSet, which drops duplicates but keeps first-seen order: the list a, b, a becomes
     * the set a, b.
     */
    protected AutoAssignSettings autoAssignSettingsDetailsToAutoAssignSettings(AutoAssignSettingsDetails autoAssignSettingsDetails) {
        if ( autoAssignSettingsDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsDetails.getMode() ), AutoAssignMode.class ) );
        // A null list leaves the setter uncalled instead of storing null, so the new settings
        // object keeps whatever it already holds.
        List<String> list = autoAssignSettingsDetails.getIncludeRegExps();
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }
        List<String> list1 = autoAssignSettingsDetails.getExcludeRegExps();
        if ( list1 != null ) {
            autoAssignSettings.setExcludeRegExps( new LinkedHashSet<String>( list1 ) );
        }
        List<String> list2 = autoAssignSettingsDetails.getIncludeTags();
        if ( list2 != null ) {
            autoAssignSettings.setIncludeTags( new LinkedHashSet<String>( list2 ) );
        }
        List<String> list3 = autoAssignSettingsDetails.getExcludeTags();
        if ( list3 != null ) {
            autoAssignSettings.setExcludeTags( new LinkedHashSet<String>( list3 ) );
        }
        // Clusters are handed to AbstractMapper without a null check of their own.
        autoAssignSettings.setHvClusters( AbstractMapper.mapApiNameAndGuidsToNameAndGuids(autoAssignSettingsDetails.getHvClusters()) );
        return autoAssignSettings;
    }

    /**
     * Keeps only the guid and name of a VM record and drops every other field.
     */
    protected NameAndGuid virtualMachineListRecordToNameAndGuid(VirtualMachineListRecord virtualMachineListRecord) {
        if ( virtualMachineListRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( virtualMachineListRecord.getGuid() );
        nameAndGuid.setName( virtualMachineListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Preserves order and size, and null elements map to null entries.
     */
    protected List<NameAndGuid> virtualMachineListRecordListToNameAndGuidList(List<VirtualMachineListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( VirtualMachineListRecord virtualMachineListRecord : list ) {
            list1.add( virtualMachineListRecordToNameAndGuid( virtualMachineListRecord ) );
        }

        return list1;
    }

    /**
     * Builds the rule set through the inherited toRuleDomain. Capacity is size / 0.75 + 1, with a
     * floor of 16, so the set does not resize while it fills at the default load factor. For
     * example, 20 rules give 20 / 0.75 = 26.67, truncated to 26, plus 1 = 27; 5 rules give 7 + 1 =
     * 8, so the floor of 16 applies. Rules that are equal under VmBackupRule's equality collapse
     * into one, and input order is kept.
     */
    protected Set<VmBackupRule> vmBackupRuleDetailsListToVmBackupRuleSet(List<VmBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<VmBackupRule> set = new LinkedHashSet<VmBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VmBackupRuleDetails vmBackupRuleDetails : list ) {
            set.add( toRuleDomain( vmBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * Copies guid and name from the API's NameAndGuid into the domain type that shares its simple
     * name.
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
     * Summary rules carry only guid, name and, when present, the active flag.
     */
    protected VmBackupRule ruleShortListRecordToVmBackupRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        VmBackupRule vmBackupRule = new VmBackupRule();

        vmBackupRule.setGuid( ruleShortListRecord.getGuid() );
        vmBackupRule.setName( ruleShortListRecord.getName() );
        if ( ruleShortListRecord.isActive() != null ) {
            vmBackupRule.setActive( ruleShortListRecord.isActive() );
        }

        return vmBackupRule;
    }

    /**
     * Uses the same capacity rule, order and duplicate handling as the rule-details set above.
     */
    protected Set<VmBackupRule> ruleShortListRecordListToVmBackupRuleSet(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<VmBackupRule> set = new LinkedHashSet<VmBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToVmBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Reduces the destination's basic info to its guid and name.
     */
    protected NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    /**
     * Copies only non-null retention values, so an absent value keeps the new object's own
     * default. The reverse helper further down copies all five values without checks.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        if ( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() != null ) {
            backupRetentionSettings1.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNFull() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        }
        if ( backupRetentionSettings.getRetentionKeepFullNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNIncremental() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        }
        if ( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );
        }

        return backupRetentionSettings1;
    }

    /**
     * Rule and destination are reduced to name-and-guid pairs, and the role type becomes a
     * BackupDestinationRoleType through the enum helpers. The destination's own guid and type are
     * not read from the response.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( nameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

        return ruleBackupDestination;
    }

    /**
     * Preserves order and size, and null elements give null entries.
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

    /**
     * Reverses the auto-assign conversion. The mode becomes the request's ModeEnum, and each set
     * becomes an ArrayList in the set's iteration order. A null set leaves the request field
     * unset.
     */
    protected AutoAssignSettingsRequest autoAssignSettingsToAutoAssignSettingsRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsRequest autoAssignSettingsRequest = new AutoAssignSettingsRequest();

        autoAssignSettingsRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsRequest.ModeEnum.class ) );
        Set<String> set = autoAssignSettings.getIncludeRegExps();
        if ( set != null ) {
            autoAssignSettingsRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }
        Set<String> set1 = autoAssignSettings.getExcludeRegExps();
        if ( set1 != null ) {
            autoAssignSettingsRequest.setExcludeRegExps( new ArrayList<String>( set1 ) );
        }
        Set<String> set2 = autoAssignSettings.getIncludeTags();
        if ( set2 != null ) {
            autoAssignSettingsRequest.setIncludeTags( new ArrayList<String>( set2 ) );
        }
        Set<String> set3 = autoAssignSettings.getExcludeTags();
        if ( set3 != null ) {
            autoAssignSettingsRequest.setExcludeTags( new ArrayList<String>( set3 ) );
        }
        autoAssignSettingsRequest.setHvClusters( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(autoAssignSettings.getHvClusters()) );
        return autoAssignSettingsRequest;
    }

    /**
     * Copies all five retention values without null checks, so any nulls are carried into the
     * request.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.getKeepLastBackupWhenSourceStillExists() );

        return backupRetentionSettingsRequest;
    }

    /**
     * Unlike the response mapping, this sends the destination's guid and its type, converted to
     * the request's TypeEnum. The role type is converted to RoleTypeEnum.
     */
    protected VmRuleBackupDestinationRequest ruleBackupDestinationToVmRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequest = new VmRuleBackupDestinationRequest();

        vmRuleBackupDestinationRequest.setGuid( ruleBackupDestination.getGuid() );
        vmRuleBackupDestinationRequest.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        vmRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), VmRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        vmRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        vmRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), VmRuleBackupDestinationRequest.TypeEnum.class ) );

        return vmRuleBackupDestinationRequest;
    }

    /**
     * Preserves order, and null elements become null entries.
     */
    protected List<VmRuleBackupDestinationRequest> ruleBackupDestinationListToVmRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<VmRuleBackupDestinationRequest> list1 = new ArrayList<VmRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToVmRuleBackupDestinationRequest( ruleBackupDestination ) );
        }

        return list1;
    }

    /**
     * Sends the rule together with its schedules, policy reference, position and destinations.
     * Schedules and policy go through AbstractMapper's name-and-guid helpers.
     */
    protected VmBackupRuleRequest vmBackupRuleToVmBackupRuleRequest(VmBackupRule vmBackupRule) {
        if ( vmBackupRule == null ) {
            return null;
        }

        VmBackupRuleRequest vmBackupRuleRequest = new VmBackupRuleRequest();

        vmBackupRuleRequest.setGuid( vmBackupRule.getGuid() );
        vmBackupRuleRequest.setName( vmBackupRule.getName() );
        vmBackupRuleRequest.setSchedules( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( vmBackupRule.getSchedules() ) );
        vmBackupRuleRequest.setActive( vmBackupRule.isActive() );
        vmBackupRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( vmBackupRule.getPolicy() ) );
        vmBackupRuleRequest.setPosition( vmBackupRule.getPosition() );
        vmBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToVmRuleBackupDestinationRequestList( vmBackupRule.getRuleBackupDestinations() ) );

        return vmBackupRuleRequest;
    }

    /**
     * The list follows the set's iteration order and holds one entry per rule, including a null
     * rule.
     */
    protected List<VmBackupRuleRequest> vmBackupRuleSetToVmBackupRuleRequestList(Set<VmBackupRule> set) {
        if ( set == null ) {
            return null;
        }

        List<VmBackupRuleRequest> list = new ArrayList<VmBackupRuleRequest>( set.size() );
        for ( VmBackupRule vmBackupRule : set ) {
            list.add( vmBackupRuleToVmBackupRuleRequest( vmBackupRule ) );
        }

        return list;
    }
}
