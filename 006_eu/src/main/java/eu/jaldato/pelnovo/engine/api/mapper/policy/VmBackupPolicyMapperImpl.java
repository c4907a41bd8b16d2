package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.AutoAssignMode;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.AutoAssignSettingsDetails;
import io.swagger.client.model.AutoAssignSettingsRequest;
import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.StringDTO;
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
 * Has no fields of its own; every method builds new target objects from its argument and shares
 * nothing between calls.
 */
public class VmBackupPolicyMapperImpl extends VmBackupPolicyMapper {

    /**
     * Stores the original pair on the rule and also copies its name and guid into the rule's own
     * fields, so both are filled from one source.
     */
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

    /**
     * Converts each string through the inherited toStringDTO, keeping order; an empty list gives
     * an empty list and a null list gives null.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> stringList) {
        if ( stringList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( stringList.size() );
        for ( String string : stringList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds the full domain policy from a details record, including auto-assign settings, VMs and
     * complete rules.
     */
    @Override
    public VmBackupPolicy toDomain(VmBackupPolicyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmBackupPolicy vmBackupPolicy = new VmBackupPolicy();

        vmBackupPolicy.setGuid( dto.getGuid() );
        // Boxed flags and numbers are copied only when present, so a missing value in the response
        // leaves whatever a new VmBackupPolicy starts with instead of assigning null.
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
        if ( dto.isSourceSparse() != null ) {
            vmBackupPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            vmBackupPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        // VM list records are reduced to just guid and name.
        vmBackupPolicy.setVms( virtualMachineListRecordListToNameAndGuidList( dto.getVms() ) );
        // Both thresholds are copied without a null check, so a missing value reaches the domain
        // setter as is.
        vmBackupPolicy.setFailRemainingBackupTasksExportThreshold( dto.getFailRemainingBackupTasksExportThreshold() );
        vmBackupPolicy.setFailRemainingBackupTasksStoreThreshold( dto.getFailRemainingBackupTasksStoreThreshold() );
        // Each rule detail goes through toRuleDomain into an ordered set; see
        // vmBackupRuleDetailsListToVmBackupRuleSet for how equal rules collapse.
        vmBackupPolicy.setRules( vmBackupRuleDetailsListToVmBackupRuleSet( dto.getRules() ) );
        if ( dto.isQuiesceBeforeSnapshot() != null ) {
            vmBackupPolicy.setQuiesceBeforeSnapshot( dto.isQuiesceBeforeSnapshot() );
        }

        return vmBackupPolicy;
    }

    /**
     * Builds a summary policy from a list record: it carries counts and bare rule identities but
     * no VMs, auto-assign settings, thresholds or quiesce flag.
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
        if ( dto.isSourceSparse() != null ) {
            vmBackupPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            vmBackupPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        if ( dto.getRuleCount() != null ) {
            vmBackupPolicy.setRuleCount( dto.getRuleCount() );
        }
        if ( dto.getVmCount() != null ) {
            vmBackupPolicy.setVmCount( dto.getVmCount() );
        }
        // Rules built here hold only guid and name.
        vmBackupPolicy.setRules( ruleShortListRecordListToVmBackupRuleSet( dto.getRules() ) );
        // Destinations are appended into the list the domain object already exposes rather than
        // set; when getRuleBackupDestinations returns null on a fresh VmBackupPolicy, the
        // response's destinations are not copied at all.
        if ( vmBackupPolicy.getRuleBackupDestinations() != null ) {
            List<RuleBackupDestination> list = ruleBackupDestinationResponseListToRuleBackupDestinationList( dto.getRuleBackupDestinations() );
            if ( list != null ) {
                vmBackupPolicy.getRuleBackupDestinations().addAll( list );
            }
        }

        return vmBackupPolicy;
    }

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
     * Builds the outbound request with no per-value null checks, so whatever the domain getters
     * return is sent. No guid is set on the policy request itself, while each nested rule request
     * does carry its rule's guid.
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
        vmBackupPolicyRequest.setSourceSparse( domain.isSourceSparse() );
        vmBackupPolicyRequest.setDestinationSparse( domain.isDestinationSparse() );
        vmBackupPolicyRequest.setAutoRemoveNonPresent( domain.isAutoRemoveNonPresent() );
        vmBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsRequest( domain.getAutoAssignSettings() ) );
        // VMs go out as plain name/guid pairs through the inherited conversion, not as VM list
        // records.
        vmBackupPolicyRequest.setVms( mapNameAndGuidToAPIsNameAndGuid( domain.getVms() ) );
        vmBackupPolicyRequest.setRules( vmBackupRuleSetToVmBackupRuleRequestList( domain.getRules() ) );
        vmBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( domain.getFailRemainingBackupTasksExportThreshold() );
        vmBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( domain.getFailRemainingBackupTasksStoreThreshold() );
        vmBackupPolicyRequest.setQuiesceBeforeSnapshot( domain.isQuiesceBeforeSnapshot() );

        return vmBackupPolicyRequest;
    }

    /**
     * Converts each client pair to the engine's own NameAndGuid type through the inherited
     * mapAPINameAndGuidToNameAndGuid.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    protected AutoAssignSettings autoAssignSettingsDetailsToAutoAssignSettings(AutoAssignSettingsDetails autoAssignSettingsDetails) {
        if ( autoAssignSettingsDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // The mode passes through the intermediate enum-and-description form to reach
        // AutoAssignMode; both conversion steps come from the superclass.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsDetails.getMode() ), AutoAssignMode.class ) );
        // Each string list becomes a LinkedHashSet, so duplicates drop and first-occurrence order
        // stays: include patterns [a, b, a] become {a, b}. A null list leaves the field unset
        // rather than empty.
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
        // The hvClusters pairs stay a list, so duplicates survive here unlike in the string
        // fields.
        autoAssignSettings.setHvClusters( nameAndGuidListToNameAndGuidList( autoAssignSettingsDetails.getHvClusters() ) );

        return autoAssignSettings;
    }

    /**
     * Only guid and name are taken from the VM record.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid virtualMachineListRecordToNameAndGuid(VirtualMachineListRecord virtualMachineListRecord) {
        if ( virtualMachineListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( virtualMachineListRecord.getGuid() );
        nameAndGuid.setName( virtualMachineListRecord.getName() );

        return nameAndGuid;
    }

    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> virtualMachineListRecordListToNameAndGuidList(List<VirtualMachineListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( VirtualMachineListRecord virtualMachineListRecord : list ) {
            list1.add( virtualMachineListRecordToNameAndGuid( virtualMachineListRecord ) );
        }

        return list1;
    }

    /**
     * Pre-sizes the set so n elements fit under the 0.75 load factor without rehashing, with at
     * least 16 slots: 30 rules give (int)(30/0.75)+1 = 41, while 5 give max(7, 16) = 16. Rules
     * equal under VmBackupRule.equals collapse into one entry, the first kept, in input order.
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
     * Produces a rule holding only guid and name; schedules, policy and destinations stay at the
     * new object's defaults.
     */
    protected VmBackupRule ruleShortListRecordToVmBackupRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        VmBackupRule vmBackupRule = new VmBackupRule();

        vmBackupRule.setGuid( ruleShortListRecord.getGuid() );
        vmBackupRule.setName( ruleShortListRecord.getName() );

        return vmBackupRule;
    }

    /**
     * Same sizing, ordering and duplicate handling as the details variant above.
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
     * Reduces the destination's basic info to guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    /**
     * The domain and client retention classes share a simple name, so the client one is written
     * fully qualified. Each of the four values is copied only when non-null, leaving the domain
     * default otherwise.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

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
     * Rule and destination become name/guid pairs by different routes: the rule through the
     * inherited client-pair conversion, the destination through
     * ruleBackupDestinationBasicInfoToNameAndGuid. No type is read from the response, so the
     * domain type stays at its default here, although the outbound mapping sends it.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The role type's conversion targets BackupLocation.RoleTypeEnum; the lock mode's
        // conversion targets ObjectLockRetentionMode.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // Retention-lock days and the active flag are copied only when present.
        if ( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        }
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), ObjectLockRetentionMode.class ) );
        if ( ruleBackupDestinationResponse.isActive() != null ) {
            ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        }

        return ruleBackupDestination;
    }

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
     * Reverse of autoAssignSettingsDetailsToAutoAssignSettings: each set becomes an ArrayList in
     * the set's iteration order, and a null set leaves the request field unset.
     */
    protected AutoAssignSettingsRequest autoAssignSettingsToAutoAssignSettingsRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsRequest autoAssignSettingsRequest = new AutoAssignSettingsRequest();

        // Mode targets the request's own ModeEnum rather than the domain's AutoAssignMode.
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
        autoAssignSettingsRequest.setHvClusters( mapNameAndGuidToAPIsNameAndGuid( autoAssignSettings.getHvClusters() ) );

        return autoAssignSettingsRequest;
    }

    /**
     * Copies the four retention values without null checks, unlike the inbound direction.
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

        return backupRetentionSettingsRequest;
    }

    /**
     * Builds one destination entry of a rule request. The domain's rule pair is not copied; the
     * entry sits inside its rule request instead.
     */
    protected VmRuleBackupDestinationRequest ruleBackupDestinationToVmRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequest = new VmRuleBackupDestinationRequest();

        vmRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Role type, lock mode and type each convert into the request's own nested enum classes
        // through the same two-step enum conversion.
        vmRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), VmRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        vmRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        // Days and active flag are passed on as the domain getters return them.
        vmRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        vmRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), VmRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        vmRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        vmRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), VmRuleBackupDestinationRequest.TypeEnum.class ) );

        return vmRuleBackupDestinationRequest;
    }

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
     * Copies guid and name, sends schedules and the owning policy as name/guid pairs, and nests
     * the rule's destination requests.
     */
    protected VmBackupRuleRequest vmBackupRuleToVmBackupRuleRequest(VmBackupRule vmBackupRule) {
        if ( vmBackupRule == null ) {
            return null;
        }

        VmBackupRuleRequest vmBackupRuleRequest = new VmBackupRuleRequest();

        vmBackupRuleRequest.setGuid( vmBackupRule.getGuid() );
        vmBackupRuleRequest.setName( vmBackupRule.getName() );
        vmBackupRuleRequest.setSchedules( mapNameAndGuidToAPIsNameAndGuid( vmBackupRule.getSchedules() ) );
        vmBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( vmBackupRule.getPolicy() ) );
        vmBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToVmRuleBackupDestinationRequestList( vmBackupRule.getRuleBackupDestinations() ) );

        return vmBackupRuleRequest;
    }

    /**
     * Iterates the set in its own order, so the request list follows it; for the LinkedHashSet
     * built on the inbound path that is the original response order.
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
