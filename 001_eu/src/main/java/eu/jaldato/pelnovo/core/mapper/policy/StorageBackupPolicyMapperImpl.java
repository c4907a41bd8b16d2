package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AutoAssignSettingsStorageDetails;
import io.swagger.client.model.AutoAssignSettingsStorageRequest;
import io.swagger.client.model.BackupPolicyViewStorageListDto;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupPolicyDetailsResponseDto;
import io.swagger.client.model.StorageBackupPolicyListRecord;
import io.swagger.client.model.StorageBackupPolicyRequest;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageBackupRuleDetailsListDto;
import io.swagger.client.model.StorageBackupRuleRequest;
import io.swagger.client.model.StorageRuleBackupDestinationRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no fields, so one instance can be shared across calls; each call builds new target objects
 * and shares no state with earlier calls.
 */
public class StorageBackupPolicyMapperImpl extends StorageBackupPolicyMapper {

    /**
     * Builds the richest core policy from full API details: scalars, auto-assign settings,
     * storages and rules with their schedules and backup destinations.
     */
    @Override
    public StorageBackupPolicy toDomain(StorageBackupPolicyDetails policy) {
        if ( policy == null ) {
            return null;
        }

        StorageBackupPolicy storageBackupPolicy = new StorageBackupPolicy();

        storageBackupPolicy.setGuid( policy.getGuid() );
        // Boxed values (active, priority, autoRemoveNonPresent) are copied only when present, so
        // an absent API value leaves the field as the freshly constructed policy holds it rather
        // than unboxing null.
        if ( policy.isActive() != null ) {
            storageBackupPolicy.setActive( policy.isActive() );
        }
        storageBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            storageBackupPolicy.setPriority( policy.getPriority() );
        }
        if ( policy.isAutoRemoveNonPresent() != null ) {
            storageBackupPolicy.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        }
        // A null auto-assign block on the API side yields null here, not an empty settings object.
        storageBackupPolicy.setAutoAssignSettings( autoAssignSettingsStorageDetailsToAutoAssignSettings( policy.getAutoAssignSettings() ) );
        // Storages go from a List to a LinkedHashSet: API order is kept, and entries collapse only
        // if NameAndGuid equality treats them as the same.
        storageBackupPolicy.setStorages( nameAndGuidListToNameAndGuidSet( policy.getStorages() ) );
        // Both threshold values are passed straight through with no null check, so a missing API
        // value stays missing on the core policy.
        storageBackupPolicy.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicy.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        // Rules become a set too, so rules the API lists twice collapse only when
        // StorageBackupRule equality says they match; insertion order follows the API list.
        storageBackupPolicy.setRules( storageBackupRuleDetailsListToStorageBackupRuleSet( policy.getRules() ) );

        return storageBackupPolicy;
    }

    /**
     * Same mapping as the details overload, but storages arrive as BackupPolicyViewStorageListDto
     * and rules as StorageBackupRuleDetailsListDto, each with its own helper.
     */
    @Override
    public StorageBackupPolicy toDomain(StorageBackupPolicyDetailsResponseDto policy) {
        if ( policy == null ) {
            return null;
        }

        StorageBackupPolicy storageBackupPolicy = new StorageBackupPolicy();

        storageBackupPolicy.setGuid( policy.getGuid() );
        if ( policy.isActive() != null ) {
            storageBackupPolicy.setActive( policy.isActive() );
        }
        storageBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            storageBackupPolicy.setPriority( policy.getPriority() );
        }
        if ( policy.isAutoRemoveNonPresent() != null ) {
            storageBackupPolicy.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        }
        storageBackupPolicy.setAutoAssignSettings( autoAssignSettingsStorageDetailsToAutoAssignSettings( policy.getAutoAssignSettings() ) );
        // Only guid and name of each storage view entry reach the core NameAndGuid; any other DTO
        // fields are dropped.
        storageBackupPolicy.setStorages( backupPolicyViewStorageListDtoListToNameAndGuidSet( policy.getStorages() ) );
        storageBackupPolicy.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicy.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        storageBackupPolicy.setRules( storageBackupRuleDetailsListDtoListToStorageBackupRuleSet( policy.getRules() ) );

        return storageBackupPolicy;
    }

    @Override
    public List<StorageBackupPolicy> toDomainsDetailed(List<StorageBackupPolicyDetails> policies) {
        if ( policies == null ) {
            return null;
        }

        // Presizing to the input size avoids regrowth while appending one result per element.
        List<StorageBackupPolicy> list = new ArrayList<StorageBackupPolicy>( policies.size() );
        for ( StorageBackupPolicyDetails storageBackupPolicyDetails : policies ) {
            list.add( toDomain( storageBackupPolicyDetails ) );
        }

        return list;
    }

    @Override
    public List<StorageBackupPolicy> toDomainsDetailedFromRecord(List<StorageBackupPolicyListRecord> policies) {
        if ( policies == null ) {
            return null;
        }

        List<StorageBackupPolicy> list = new ArrayList<StorageBackupPolicy>( policies.size() );
        for ( StorageBackupPolicyListRecord storageBackupPolicyListRecord : policies ) {
            list.add( toDomain( storageBackupPolicyListRecord ) );
        }

        return list;
    }

    /**
     * Builds a summary policy from a list record: guid, active, name, priority, the two counts and
     * a shallow rule set; auto-assign settings, storages and thresholds are not read.
     */
    @Override
    public StorageBackupPolicy toDomain(StorageBackupPolicyListRecord policy) {
        if ( policy == null ) {
            return null;
        }

        StorageBackupPolicy storageBackupPolicy = new StorageBackupPolicy();

        storageBackupPolicy.setGuid( policy.getGuid() );
        if ( policy.isActive() != null ) {
            storageBackupPolicy.setActive( policy.isActive() );
        }
        storageBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            storageBackupPolicy.setPriority( policy.getPriority() );
        }
        // Counts are copied only when present, matching the null guards used for the other boxed
        // fields.
        if ( policy.getRuleCount() != null ) {
            storageBackupPolicy.setRuleCount( policy.getRuleCount() );
        }
        if ( policy.getStorageCount() != null ) {
            storageBackupPolicy.setStorageCount( policy.getStorageCount() );
        }
        // Each rule here carries only guid and name, without schedules, position or destinations.
        storageBackupPolicy.setRules( ruleShortListRecordListToStorageBackupRuleSet( policy.getRules() ) );

        return storageBackupPolicy;
    }

    @Override
    public List<StorageBackupPolicy> toDomains(List<StorageBackupPolicyListRecord> policies) {
        if ( policies == null ) {
            return null;
        }

        List<StorageBackupPolicy> list = new ArrayList<StorageBackupPolicy>( policies.size() );
        for ( StorageBackupPolicyListRecord storageBackupPolicyListRecord : policies ) {
            list.add( toDomain( storageBackupPolicyListRecord ) );
        }

        return list;
    }

    /**
     * Builds an API request from a core policy; guid, storages and rule counts are not written,
     * and unmapped request fields keep whatever the new request object holds.
     */
    @Override
    public StorageBackupPolicyRequest toRequest(StorageBackupPolicy policy) {
        if ( policy == null ) {
            return null;
        }

        StorageBackupPolicyRequest storageBackupPolicyRequest = new StorageBackupPolicyRequest();

        storageBackupPolicyRequest.setName( policy.getName() );
        storageBackupPolicyRequest.setPriority( policy.getPriority() );
        storageBackupPolicyRequest.setActive( policy.isActive() );
        // The core rule set becomes a List in the set's iteration order, so the order rules were
        // added in is the order sent.
        storageBackupPolicyRequest.setRules( storageBackupRuleSetToStorageBackupRuleRequestList( policy.getRules() ) );
        storageBackupPolicyRequest.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        // Regexp sets on the core side become lists again here; the helper leaves them unset when
        // the set is null.
        storageBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsStorageRequest( policy.getAutoAssignSettings() ) );
        storageBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );

        return storageBackupPolicyRequest;
    }

    /**
     * Maps the core request object, which carries more fields than the core policy: retry count,
     * file-system scan flag, daily report flag, mailing list and the post-save auto-assignment
     * flag.
     */
    @Override
    public StorageBackupPolicyRequest toRequest(eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupPolicyRequest policy) {
        if ( policy == null ) {
            return null;
        }

        StorageBackupPolicyRequest storageBackupPolicyRequest = new StorageBackupPolicyRequest();

        storageBackupPolicyRequest.setName( policy.getName() );
        storageBackupPolicyRequest.setPriority( policy.getPriority() );
        storageBackupPolicyRequest.setBackupRetryCount( policy.getBackupRetryCount() );
        storageBackupPolicyRequest.setActive( policy.isActive() );
        storageBackupPolicyRequest.setScanFileSystem( policy.isScanFileSystem() );
        // Core rule requests are converted one by one, keeping list order and any duplicates,
        // since this path stays List to List.
        storageBackupPolicyRequest.setRules( storageBackupRuleRequestListToStorageBackupRuleRequestList( policy.getRules() ) );
        storageBackupPolicyRequest.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        // Uses the request-specific auto-assign helper, whose storage pools come from a core set
        // rather than through AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid.
        storageBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsStorageRequestToAutoAssignSettingsStorageRequest( policy.getAutoAssignSettings() ) );
        storageBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        storageBackupPolicyRequest.setDailyReportEnabled( policy.isDailyReportEnabled() );
        // Mailing list goes through the shared AbstractMapper converter as a single value, the
        // same call used for single name/guid references elsewhere.
        storageBackupPolicyRequest.setMailingList( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( policy.getMailingList() ) );
        storageBackupPolicyRequest.setExecuteAutoAssignmentAfterSavingPolicy( policy.isExecuteAutoAssignmentAfterSavingPolicy() );

        return storageBackupPolicyRequest;
    }

    /**
     * Converts one core rule backup destination into the API request form; it writes destination,
     * role type, retention settings and type, but not guid, rule, active or retention lock days.
     */
    @Override
    public StorageRuleBackupDestinationRequest ruleBackupDestinationToStorageRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest = new StorageRuleBackupDestinationRequest();

        // The destination reference becomes an API NameAndGuid through the shared AbstractMapper
        // converter.
        storageRuleBackupDestinationRequest.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // The core role type is first turned into the inherited enum-and-description form, then
        // resolved against the API's nested RoleTypeEnum class; both steps live in the parent
        // mapper.
        storageRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), StorageRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        storageRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        // Type follows the same two-step enum conversion, targeting the API's nested TypeEnum.
        storageRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), StorageRuleBackupDestinationRequest.TypeEnum.class ) );

        return storageRuleBackupDestinationRequest;
    }

    /**
     * Converts API auto-assign details to core settings: mode via the enum pair, regexp lists to
     * ordered sets, storage pools via AbstractMapper.
     */
    protected AutoAssignSettings autoAssignSettingsStorageDetailsToAutoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettingsStorageDetails) {
        if ( autoAssignSettingsStorageDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsStorageDetails.getMode() ), AutoAssignMode.class ) );
        // A null regexp list leaves the core field untouched; a list such as ["a", "b", "a"]
        // becomes the set [a, b], dropping the repeat while keeping first-seen order.
        List<String> list = autoAssignSettingsStorageDetails.getIncludeRegExps();
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }
        List<String> list1 = autoAssignSettingsStorageDetails.getExcludeRegExps();
        if ( list1 != null ) {
            autoAssignSettings.setExcludeRegExps( new LinkedHashSet<String>( list1 ) );
        }
        // Storage pools are converted by the shared AbstractMapper helper with no local null
        // handling.
        autoAssignSettings.setStoragePools( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( autoAssignSettingsStorageDetails.getStoragePools() ) );

        return autoAssignSettings;
    }

    /**
     * Copies guid and name into a new core NameAndGuid; used for rule and policy references read
     * from the API.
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
     * Null list gives null; each element is converted and added, and a null element maps to null,
     * which a LinkedHashSet keeps as a single entry.
     */
    protected Set<NameAndGuid> nameAndGuidListToNameAndGuidSet(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is chosen so the default 0.75 load factor is not exceeded while filling: for 30
        // items, 30 / 0.75 = 40, plus 1 gives 41; for 5 items, 6.67 truncates to 6, plus 1 gives
        // 7, and the floor of 16 wins.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Keeps only the guid and name of a schedule record.
     */
    protected NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if ( scheduleShortListRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( scheduleShortListRecord.getGuid() );
        nameAndGuid.setName( scheduleShortListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Schedules become an ordered set with the same sizing rule and null handling as the other
     * list-to-set helpers.
     */
    protected Set<NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Keeps only the guid and name of the destination's basic info.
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
     * Copies each retention value only when the API supplies it, so absent values leave the new
     * core object's values in place.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // A flag that is null on the API side is skipped rather than unboxed.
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
     * Rebuilds a core rule backup destination from an API response with rule, destination, role
     * type and retention settings; the response's type is not read.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( nameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // Role type uses the same two-step enum conversion, resolving into the core
        // BackupDestinationRoleType.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

        return ruleBackupDestination;
    }

    /**
     * Destinations stay a List, so order and duplicates from the API are preserved exactly, unlike
     * the set-based schedules.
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
     * Builds a full core rule: guid, name, owning policy reference, position, schedules and backup
     * destinations.
     */
    protected StorageBackupRule storageBackupRuleDetailsToStorageBackupRule(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( storageBackupRuleDetails.getGuid() );
        storageBackupRule.setName( storageBackupRuleDetails.getName() );
        storageBackupRule.setPolicy( nameAndGuidToNameAndGuid( storageBackupRuleDetails.getPolicy() ) );
        // Position is only set when present, so a missing API position does not unbox null.
        if ( storageBackupRuleDetails.getPosition() != null ) {
            storageBackupRule.setPosition( storageBackupRuleDetails.getPosition() );
        }
        // A null schedule list stays null on the rule rather than becoming an empty set.
        storageBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( storageBackupRuleDetails.getSchedules() ) );
        storageBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( storageBackupRuleDetails.getRuleBackupDestinations() ) );

        return storageBackupRule;
    }

    /**
     * Rule details become an ordered set using the shared sizing rule; equal rules collapse
     * according to StorageBackupRule equality.
     */
    protected Set<StorageBackupRule> storageBackupRuleDetailsListToStorageBackupRuleSet(List<StorageBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<StorageBackupRule> set = new LinkedHashSet<StorageBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageBackupRuleDetails storageBackupRuleDetails : list ) {
            set.add( storageBackupRuleDetailsToStorageBackupRule( storageBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * Keeps only the guid and name of a storage view entry.
     */
    protected NameAndGuid backupPolicyViewStorageListDtoToNameAndGuid(BackupPolicyViewStorageListDto backupPolicyViewStorageListDto) {
        if ( backupPolicyViewStorageListDto == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupPolicyViewStorageListDto.getGuid() );
        nameAndGuid.setName( backupPolicyViewStorageListDto.getName() );

        return nameAndGuid;
    }

    /**
     * Same set building as the other list-to-set helpers, applied to storage view entries.
     */
    protected Set<NameAndGuid> backupPolicyViewStorageListDtoListToNameAndGuidSet(List<BackupPolicyViewStorageListDto> list) {
        if ( list == null ) {
            return null;
        }

        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( BackupPolicyViewStorageListDto backupPolicyViewStorageListDto : list ) {
            set.add( backupPolicyViewStorageListDtoToNameAndGuid( backupPolicyViewStorageListDto ) );
        }

        return set;
    }

    /**
     * Same field-by-field rule mapping as the details version, reading from the list DTO type used
     * by the response DTO overload.
     */
    protected StorageBackupRule storageBackupRuleDetailsListDtoToStorageBackupRule(StorageBackupRuleDetailsListDto storageBackupRuleDetailsListDto) {
        if ( storageBackupRuleDetailsListDto == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( storageBackupRuleDetailsListDto.getGuid() );
        storageBackupRule.setName( storageBackupRuleDetailsListDto.getName() );
        storageBackupRule.setPolicy( nameAndGuidToNameAndGuid( storageBackupRuleDetailsListDto.getPolicy() ) );
        if ( storageBackupRuleDetailsListDto.getPosition() != null ) {
            storageBackupRule.setPosition( storageBackupRuleDetailsListDto.getPosition() );
        }
        storageBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( storageBackupRuleDetailsListDto.getSchedules() ) );
        storageBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( storageBackupRuleDetailsListDto.getRuleBackupDestinations() ) );

        return storageBackupRule;
    }

    /**
     * Ordered rule set for the response DTO path, with the shared capacity rule and null handling.
     */
    protected Set<StorageBackupRule> storageBackupRuleDetailsListDtoListToStorageBackupRuleSet(List<StorageBackupRuleDetailsListDto> list) {
        if ( list == null ) {
            return null;
        }

        Set<StorageBackupRule> set = new LinkedHashSet<StorageBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageBackupRuleDetailsListDto storageBackupRuleDetailsListDto : list ) {
            set.add( storageBackupRuleDetailsListDtoToStorageBackupRule( storageBackupRuleDetailsListDto ) );
        }

        return set;
    }

    /**
     * Shallow rule: only guid and name are filled, so position, schedules and destinations stay as
     * the new rule holds them.
     */
    protected StorageBackupRule ruleShortListRecordToStorageBackupRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( ruleShortListRecord.getGuid() );
        storageBackupRule.setName( ruleShortListRecord.getName() );

        return storageBackupRule;
    }

    protected Set<StorageBackupRule> ruleShortListRecordListToStorageBackupRuleSet(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<StorageBackupRule> set = new LinkedHashSet<StorageBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToStorageBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Turns a core set back into an API list in the set's iteration order, each item converted by
     * AbstractMapper; used for schedules and request storage pools.
     */
    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list = new ArrayList<io.swagger.client.model.NameAndGuid>( set.size() );
        for ( NameAndGuid nameAndGuid : set ) {
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Keeps list order and size, delegating each element to the public destination converter, so
     * null elements become null entries.
     */
    protected List<StorageRuleBackupDestinationRequest> ruleBackupDestinationListToStorageRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageRuleBackupDestinationRequest> list1 = new ArrayList<StorageRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToStorageRuleBackupDestinationRequest( ruleBackupDestination ) );
        }

        return list1;
    }

    /**
     * Converts a core rule to an API rule request; the rule's active flag is not written here,
     * unlike the request-to-request path below.
     */
    protected StorageBackupRuleRequest storageBackupRuleToStorageBackupRuleRequest(StorageBackupRule storageBackupRule) {
        if ( storageBackupRule == null ) {
            return null;
        }

        StorageBackupRuleRequest storageBackupRuleRequest = new StorageBackupRuleRequest();

        storageBackupRuleRequest.setGuid( storageBackupRule.getGuid() );
        storageBackupRuleRequest.setName( storageBackupRule.getName() );
        storageBackupRuleRequest.setSchedules( nameAndGuidSetToNameAndGuidList( storageBackupRule.getSchedules() ) );
        storageBackupRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageBackupRule.getPolicy() ) );
        // Position is passed through unguarded, so whatever the core rule holds is sent as-is.
        storageBackupRuleRequest.setPosition( storageBackupRule.getPosition() );
        storageBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToStorageRuleBackupDestinationRequestList( storageBackupRule.getRuleBackupDestinations() ) );

        return storageBackupRuleRequest;
    }

    /**
     * Rule order in the request follows iteration order of the core set.
     */
    protected List<StorageBackupRuleRequest> storageBackupRuleSetToStorageBackupRuleRequestList(Set<StorageBackupRule> set) {
        if ( set == null ) {
            return null;
        }

        List<StorageBackupRuleRequest> list = new ArrayList<StorageBackupRuleRequest>( set.size() );
        for ( StorageBackupRule storageBackupRule : set ) {
            list.add( storageBackupRuleToStorageBackupRuleRequest( storageBackupRule ) );
        }

        return list;
    }

    /**
     * Builds the API auto-assign block from core settings, turning regexp sets into lists and
     * storage pools into API references.
     */
    protected AutoAssignSettingsStorageRequest autoAssignSettingsToAutoAssignSettingsStorageRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest = new AutoAssignSettingsStorageRequest();

        // Mode is turned into the inherited enum-and-description form, then resolved against the
        // request's nested ModeEnum.
        autoAssignSettingsStorageRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsStorageRequest.ModeEnum.class ) );
        // Regexp sets become lists only when present; a null set leaves the request field unset.
        Set<String> set = autoAssignSettings.getIncludeRegExps();
        if ( set != null ) {
            autoAssignSettingsStorageRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }
        Set<String> set1 = autoAssignSettings.getExcludeRegExps();
        if ( set1 != null ) {
            autoAssignSettingsStorageRequest.setExcludeRegExps( new ArrayList<String>( set1 ) );
        }
        // Storage pools use the list variant of the AbstractMapper converter, unlike the request
        // path which uses the local set helper.
        autoAssignSettingsStorageRequest.setStoragePools( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( autoAssignSettings.getStoragePools() ) );

        return autoAssignSettingsStorageRequest;
    }

    /**
     * Copies all five retention values from the core request form straight to the API request with
     * no null guards.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsRequestToBackupRetentionSettingsRequest(eu.jaldato.pelnovo.core.domain.request.BackupRetentionSettingsRequest backupRetentionSettingsRequest) {
        if ( backupRetentionSettingsRequest == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest1 = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest1.setRetentionKeepLastNFull( backupRetentionSettingsRequest.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest1.setRetentionKeepFullNewerThan( backupRetentionSettingsRequest.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest1.setRetentionKeepLastNIncremental( backupRetentionSettingsRequest.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest1.setRetentionKeepIncrementalNewerThan( backupRetentionSettingsRequest.getRetentionKeepIncrementalNewerThan() );
        backupRetentionSettingsRequest1.setKeepLastBackupWhenSourceStillExists( backupRetentionSettingsRequest.isKeepLastBackupWhenSourceStillExists() );

        return backupRetentionSettingsRequest1;
    }

    /**
     * Converts a core destination request in full, including guid, active flag and retention lock
     * days that the core RuleBackupDestination path does not carry.
     */
    protected StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequestToStorageRuleBackupDestinationRequest(eu.jaldato.pelnovo.core.domain.request.storage.StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest) {
        if ( storageRuleBackupDestinationRequest == null ) {
            return null;
        }

        StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest1 = new StorageRuleBackupDestinationRequest();

        storageRuleBackupDestinationRequest1.setGuid( storageRuleBackupDestinationRequest.getGuid() );
        storageRuleBackupDestinationRequest1.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageRuleBackupDestinationRequest.getBackupDestination() ) );
        storageRuleBackupDestinationRequest1.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageRuleBackupDestinationRequest.getRoleType() ), StorageRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        storageRuleBackupDestinationRequest1.setBackupRetentionSettings( backupRetentionSettingsRequestToBackupRetentionSettingsRequest( storageRuleBackupDestinationRequest.getBackupRetentionSettings() ) );
        // Retention lock days are only mapped on this request-to-request path.
        storageRuleBackupDestinationRequest1.setDaysToKeepRetentionLock( storageRuleBackupDestinationRequest.getDaysToKeepRetentionLock() );
        storageRuleBackupDestinationRequest1.setActive( storageRuleBackupDestinationRequest.isActive() );
        // Type follows the same enum conversion as role type, into the API's nested TypeEnum.
        storageRuleBackupDestinationRequest1.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageRuleBackupDestinationRequest.getType() ), StorageRuleBackupDestinationRequest.TypeEnum.class ) );

        return storageRuleBackupDestinationRequest1;
    }

    /**
     * The core request holds destinations as a Set; the API list follows its iteration order, one
     * converted element per entry.
     */
    protected List<StorageRuleBackupDestinationRequest> storageRuleBackupDestinationRequestSetToStorageRuleBackupDestinationRequestList(Set<eu.jaldato.pelnovo.core.domain.request.storage.StorageRuleBackupDestinationRequest> set) {
        if ( set == null ) {
            return null;
        }

        List<StorageRuleBackupDestinationRequest> list = new ArrayList<StorageRuleBackupDestinationRequest>( set.size() );
        for ( eu.jaldato.pelnovo.core.domain.request.storage.StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest : set ) {
            list.add( storageRuleBackupDestinationRequestToStorageRuleBackupDestinationRequest( storageRuleBackupDestinationRequest ) );
        }

        return list;
    }

    /**
     * Converts a core rule request including its active flag; destinations come from a set and
     * schedules from a set, both flattened to lists.
     */
    protected StorageBackupRuleRequest storageBackupRuleRequestToStorageBackupRuleRequest(eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupRuleRequest storageBackupRuleRequest) {
        if ( storageBackupRuleRequest == null ) {
            return null;
        }

        StorageBackupRuleRequest storageBackupRuleRequest1 = new StorageBackupRuleRequest();

        storageBackupRuleRequest1.setGuid( storageBackupRuleRequest.getGuid() );
        storageBackupRuleRequest1.setName( storageBackupRuleRequest.getName() );
        storageBackupRuleRequest1.setSchedules( nameAndGuidSetToNameAndGuidList( storageBackupRuleRequest.getSchedules() ) );
        storageBackupRuleRequest1.setActive( storageBackupRuleRequest.isActive() );
        storageBackupRuleRequest1.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageBackupRuleRequest.getPolicy() ) );
        storageBackupRuleRequest1.setPosition( storageBackupRuleRequest.getPosition() );
        // Destination order in the request is whatever order the core set iterates in.
        storageBackupRuleRequest1.setRuleBackupDestinations( storageRuleBackupDestinationRequestSetToStorageRuleBackupDestinationRequestList( storageBackupRuleRequest.getRuleBackupDestinations() ) );

        return storageBackupRuleRequest1;
    }

    /**
     * Keeps list order and duplicates, one converted rule request per input element.
     */
    protected List<StorageBackupRuleRequest> storageBackupRuleRequestListToStorageBackupRuleRequestList(List<eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupRuleRequest> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageBackupRuleRequest> list1 = new ArrayList<StorageBackupRuleRequest>( list.size() );
        for ( eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupRuleRequest storageBackupRuleRequest : list ) {
            list1.add( storageBackupRuleRequestToStorageBackupRuleRequest( storageBackupRuleRequest ) );
        }

        return list1;
    }

    /**
     * Request-to-request auto-assign conversion; same mode and regexp handling as the
     * core-settings version, but storage pools come from a core set.
     */
    protected AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequestToAutoAssignSettingsStorageRequest(eu.jaldato.pelnovo.core.domain.request.storage.AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest) {
        if ( autoAssignSettingsStorageRequest == null ) {
            return null;
        }

        AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest1 = new AutoAssignSettingsStorageRequest();

        autoAssignSettingsStorageRequest1.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsStorageRequest.getMode() ), AutoAssignSettingsStorageRequest.ModeEnum.class ) );
        Set<String> set = autoAssignSettingsStorageRequest.getIncludeRegExps();
        if ( set != null ) {
            autoAssignSettingsStorageRequest1.setIncludeRegExps( new ArrayList<String>( set ) );
        }
        Set<String> set1 = autoAssignSettingsStorageRequest.getExcludeRegExps();
        if ( set1 != null ) {
            autoAssignSettingsStorageRequest1.setExcludeRegExps( new ArrayList<String>( set1 ) );
        }
        // Storage pools flatten through the local set-to-list helper, so order follows the core
        // set and a null set gives null.
        autoAssignSettingsStorageRequest1.setStoragePools( nameAndGuidSetToNameAndGuidList( autoAssignSettingsStorageRequest.getStoragePools() ) );

        return autoAssignSettingsStorageRequest1;
    }

    /**
     * Copies the five retention values from core settings to the API request unguarded; used by
     * the public destination converter.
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
        // The keep-last flag is read through a get accessor on this core type, so the value passes
        // across as the core object stores it.
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.getKeepLastBackupWhenSourceStillExists() );

        return backupRetentionSettingsRequest;
    }
}
