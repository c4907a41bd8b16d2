package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.AutoAssignMode;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.AutoAssignSettingsStorageDetails;
import io.swagger.client.model.AutoAssignSettingsStorageRequest;
import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupPolicyViewStorageListDto;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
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
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Fills in the conversion methods of StorageBackupPolicyMapper; the public methods are overrides,
 * while the protected ones are per-type helpers that those overrides call, directly or through one
 * another.
 */
public class StorageBackupPolicyMapperImpl extends StorageBackupPolicyMapper {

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

        // Sized to the input so the list never has to grow. Each string goes through the inherited
        // toStringDTO in input order, and a null element is passed to it as it is.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public StorageBackupPolicy toDomain(StorageBackupPolicyDetails storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        StorageBackupPolicy storageBackupPolicy = new StorageBackupPolicy();

        storageBackupPolicy.setGuid( storageBackupPolicyDetails.getGuid() );
        // Boxed flags and priority are copied only when the API value is non-null, so an absent
        // value leaves whatever the freshly created domain object already holds instead of
        // overwriting it.
        if ( storageBackupPolicyDetails.isActive() != null ) {
            storageBackupPolicy.setActive( storageBackupPolicyDetails.isActive() );
        }
        storageBackupPolicy.setName( storageBackupPolicyDetails.getName() );
        if ( storageBackupPolicyDetails.getPriority() != null ) {
            storageBackupPolicy.setPriority( storageBackupPolicyDetails.getPriority() );
        }
        if ( storageBackupPolicyDetails.isAutoRemoveNonPresent() != null ) {
            storageBackupPolicy.setAutoRemoveNonPresent( storageBackupPolicyDetails.isAutoRemoveNonPresent() );
        }
        // A null auto-assign block in the record gives a null auto-assign setting on the domain
        // policy, because the helper returns null for null input.
        storageBackupPolicy.setAutoAssignSettings( autoAssignSettingsStorageDetailsToAutoAssignSettings( storageBackupPolicyDetails.getAutoAssignSettings() ) );
        if ( storageBackupPolicyDetails.isSourceSparse() != null ) {
            storageBackupPolicy.setSourceSparse( storageBackupPolicyDetails.isSourceSparse() );
        }
        if ( storageBackupPolicyDetails.isDestinationSparse() != null ) {
            storageBackupPolicy.setDestinationSparse( storageBackupPolicyDetails.isDestinationSparse() );
        }
        // Storages become an insertion-ordered set, so entries keep the API order and duplicates,
        // as judged by the domain name/guid type's equals, are kept once.
        storageBackupPolicy.setStorages( nameAndGuidListToNameAndGuidSet( storageBackupPolicyDetails.getStorages() ) );
        // Unlike the flags above, both thresholds are passed through without a null check, so the
        // API value reaches the domain setters unchanged.
        storageBackupPolicy.setFailRemainingBackupTasksExportThreshold( storageBackupPolicyDetails.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicy.setFailRemainingBackupTasksStoreThreshold( storageBackupPolicyDetails.getFailRemainingBackupTasksStoreThreshold() );
        // Rules are mapped with their policy reference, schedules and destinations, and are
        // collected into an ordered set in API order.
        storageBackupPolicy.setRules( storageBackupRuleDetailsListToStorageBackupRuleSet( storageBackupPolicyDetails.getRules() ) );

        return storageBackupPolicy;
    }

    @Override
    public StorageBackupPolicy toDomain(StorageBackupPolicyDetailsResponseDto storageBackupPolicyDetailsResponseDto) {
        if ( storageBackupPolicyDetailsResponseDto == null ) {
            return null;
        }

        StorageBackupPolicy storageBackupPolicy = new StorageBackupPolicy();

        storageBackupPolicy.setGuid( storageBackupPolicyDetailsResponseDto.getGuid() );
        if ( storageBackupPolicyDetailsResponseDto.isActive() != null ) {
            storageBackupPolicy.setActive( storageBackupPolicyDetailsResponseDto.isActive() );
        }
        storageBackupPolicy.setName( storageBackupPolicyDetailsResponseDto.getName() );
        if ( storageBackupPolicyDetailsResponseDto.getPriority() != null ) {
            storageBackupPolicy.setPriority( storageBackupPolicyDetailsResponseDto.getPriority() );
        }
        if ( storageBackupPolicyDetailsResponseDto.isAutoRemoveNonPresent() != null ) {
            storageBackupPolicy.setAutoRemoveNonPresent( storageBackupPolicyDetailsResponseDto.isAutoRemoveNonPresent() );
        }
        storageBackupPolicy.setAutoAssignSettings( autoAssignSettingsStorageDetailsToAutoAssignSettings( storageBackupPolicyDetailsResponseDto.getAutoAssignSettings() ) );
        // Each storage list entry is reduced to its guid and name before it goes into the ordered
        // set.
        storageBackupPolicy.setStorages( backupPolicyViewStorageListDtoListToNameAndGuidSet( storageBackupPolicyDetailsResponseDto.getStorages() ) );
        storageBackupPolicy.setFailRemainingBackupTasksExportThreshold( storageBackupPolicyDetailsResponseDto.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicy.setFailRemainingBackupTasksStoreThreshold( storageBackupPolicyDetailsResponseDto.getFailRemainingBackupTasksStoreThreshold() );
        storageBackupPolicy.setRules( storageBackupRuleDetailsListDtoListToStorageBackupRuleSet( storageBackupPolicyDetailsResponseDto.getRules() ) );

        return storageBackupPolicy;
    }

    @Override
    public List<StorageBackupPolicy> toDomainsDetailed(List<StorageBackupPolicyDetails> storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        List<StorageBackupPolicy> list = new ArrayList<StorageBackupPolicy>( storageBackupPolicyDetails.size() );
        for ( StorageBackupPolicyDetails storageBackupPolicyDetails1 : storageBackupPolicyDetails ) {
            list.add( toDomain( storageBackupPolicyDetails1 ) );
        }

        return list;
    }

    @Override
    public StorageBackupPolicy toDomain(StorageBackupPolicyListRecord storageBackupPolicyListRecord) {
        if ( storageBackupPolicyListRecord == null ) {
            return null;
        }

        StorageBackupPolicy storageBackupPolicy = new StorageBackupPolicy();

        storageBackupPolicy.setGuid( storageBackupPolicyListRecord.getGuid() );
        if ( storageBackupPolicyListRecord.isActive() != null ) {
            storageBackupPolicy.setActive( storageBackupPolicyListRecord.isActive() );
        }
        storageBackupPolicy.setName( storageBackupPolicyListRecord.getName() );
        if ( storageBackupPolicyListRecord.getPriority() != null ) {
            storageBackupPolicy.setPriority( storageBackupPolicyListRecord.getPriority() );
        }
        if ( storageBackupPolicyListRecord.isSourceSparse() != null ) {
            storageBackupPolicy.setSourceSparse( storageBackupPolicyListRecord.isSourceSparse() );
        }
        if ( storageBackupPolicyListRecord.isDestinationSparse() != null ) {
            storageBackupPolicy.setDestinationSparse( storageBackupPolicyListRecord.isDestinationSparse() );
        }
        // The counts are copied only when present, so a record without them leaves the domain
        // counters as the new object holds them.
        if ( storageBackupPolicyListRecord.getRuleCount() != null ) {
            storageBackupPolicy.setRuleCount( storageBackupPolicyListRecord.getRuleCount() );
        }
        if ( storageBackupPolicyListRecord.getStorageCount() != null ) {
            storageBackupPolicy.setStorageCount( storageBackupPolicyListRecord.getStorageCount() );
        }
        storageBackupPolicy.setRules( ruleShortListRecordListToStorageBackupRuleSet( storageBackupPolicyListRecord.getRules() ) );

        return storageBackupPolicy;
    }

    @Override
    public List<StorageBackupPolicy> toDomains(List<StorageBackupPolicyListRecord> storageBackupPolicyListRecord) {
        if ( storageBackupPolicyListRecord == null ) {
            return null;
        }

        List<StorageBackupPolicy> list = new ArrayList<StorageBackupPolicy>( storageBackupPolicyListRecord.size() );
        for ( StorageBackupPolicyListRecord storageBackupPolicyListRecord1 : storageBackupPolicyListRecord ) {
            list.add( toDomain( storageBackupPolicyListRecord1 ) );
        }

        return list;
    }

    @Override
    public StorageBackupPolicyRequest toRequest(StorageBackupPolicy storageBackupPolicy) {
        if ( storageBackupPolicy == null ) {
            return null;
        }

        StorageBackupPolicyRequest storageBackupPolicyRequest = new StorageBackupPolicyRequest();

        storageBackupPolicyRequest.setName( storageBackupPolicy.getName() );
        storageBackupPolicyRequest.setPriority( storageBackupPolicy.getPriority() );
        storageBackupPolicyRequest.setActive( storageBackupPolicy.isActive() );
        storageBackupPolicyRequest.setSourceSparse( storageBackupPolicy.isSourceSparse() );
        storageBackupPolicyRequest.setDestinationSparse( storageBackupPolicy.isDestinationSparse() );
        // The rule set turns into a list in the set's iteration order, so rules keep the order in
        // which they were inserted into the domain set.
        storageBackupPolicyRequest.setRules( storageBackupRuleSetToStorageBackupRuleRequestList( storageBackupPolicy.getRules() ) );
        storageBackupPolicyRequest.setAutoRemoveNonPresent( storageBackupPolicy.isAutoRemoveNonPresent() );
        storageBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsStorageRequest( storageBackupPolicy.getAutoAssignSettings() ) );
        storageBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( storageBackupPolicy.getFailRemainingBackupTasksExportThreshold() );
        storageBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( storageBackupPolicy.getFailRemainingBackupTasksStoreThreshold() );

        return storageBackupPolicyRequest;
    }

    /**
     * Converts client name/guid pairs to the domain name/guid type one by one, through the
     * inherited converter. The result is a list, so order, duplicates and null elements all stay
     * as they were.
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

    /**
     * Maps the auto-assign block read from the API into domain settings. Its null guards mean an
     * absent regexp list leaves the domain field as it was first created rather than setting it to
     * null.
     */
    protected AutoAssignSettings autoAssignSettingsStorageDetailsToAutoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettingsStorageDetails) {
        if ( autoAssignSettingsStorageDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // The client mode enum is first turned into the inherited enum-and-description form and
        // then resolved to the domain AutoAssignMode class. How a value with no match resolves
        // depends on those inherited methods.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsStorageDetails.getMode() ), AutoAssignMode.class ) );
        List<String> list = autoAssignSettingsStorageDetails.getIncludeRegExps();
        if ( list != null ) {
            // The list is copied into an insertion-ordered set, so ["a", "b", "a"] becomes {"a",
            // "b"}: the first occurrence keeps its place and later repeats are dropped.
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }
        List<String> list1 = autoAssignSettingsStorageDetails.getExcludeRegExps();
        if ( list1 != null ) {
            autoAssignSettings.setExcludeRegExps( new LinkedHashSet<String>( list1 ) );
        }
        // Storage pools stay a list, unlike storages on the policy, so repeated pools are not
        // collapsed.
        autoAssignSettings.setStoragePools( nameAndGuidListToNameAndGuidList( autoAssignSettingsStorageDetails.getStoragePools() ) );

        return autoAssignSettings;
    }

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is chosen so the set holds every element without rehashing at the default
        // 0.75 load factor, with 16 as the minimum. For 30 elements, 30 / 0.75 = 40, plus 1 gives
        // 41; for 5 elements, 6.67 truncates to 6, plus 1 gives 7, so 16 is used.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            // Null elements map to null, and a set keeps at most one null, so several null API
            // entries collapse into a single null member.
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Keeps only the schedule's guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if ( scheduleShortListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( scheduleShortListRecord.getGuid() );
        nameAndGuid.setName( scheduleShortListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Schedules become an ordered set with the same capacity rule as the storage set, so duplicate
     * schedules collapse and the API order is kept.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Reduces a destination's basic info to its guid and name, which is all the domain rule
     * destination keeps of it.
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
     * Copies the four retention values one by one, each only when the API value is non-null, so a
     * partly filled API object leaves the other domain fields as the new object holds them.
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
     * Maps one destination of a rule. The rule reference goes through the inherited name/guid
     * converter, and the destination goes through the local basic-info helper.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The role type is resolved through the same two-step enum conversion, with
        // BackupLocation.RoleTypeEnum as the target class.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // The retention-lock day count and the active flag are guarded in the same way as the
        // boxed values elsewhere. The object-lock mode above is not guarded; it goes through the
        // enum conversion instead.
        if ( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        }
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), ObjectLockRetentionMode.class ) );
        if ( ruleBackupDestinationResponse.isActive() != null ) {
            ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        }

        return ruleBackupDestination;
    }

    /**
     * Keeps destinations as a list in API order. Null entries stay null, and duplicates stay as
     * well.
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
     * Maps a detailed rule with its guid, name, owning policy reference, schedules and
     * destinations; the destination list keeps its order and repeats, while schedules are
     * deduplicated into a set.
     */
    protected StorageBackupRule storageBackupRuleDetailsToStorageBackupRule(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( storageBackupRuleDetails.getGuid() );
        storageBackupRule.setName( storageBackupRuleDetails.getName() );
        storageBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( storageBackupRuleDetails.getPolicy() ) );
        storageBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( storageBackupRuleDetails.getSchedules() ) );
        storageBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( storageBackupRuleDetails.getRuleBackupDestinations() ) );

        return storageBackupRule;
    }

    protected Set<StorageBackupRule> storageBackupRuleDetailsListToStorageBackupRuleSet(List<StorageBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Same capacity rule as for storages, so rules keep the API order and equal rules, by
        // StorageBackupRule's equals, are kept once.
        Set<StorageBackupRule> set = new LinkedHashSet<StorageBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageBackupRuleDetails storageBackupRuleDetails : list ) {
            set.add( storageBackupRuleDetailsToStorageBackupRule( storageBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * Keeps only the storage entry's guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupPolicyViewStorageListDtoToNameAndGuid(BackupPolicyViewStorageListDto backupPolicyViewStorageListDto) {
        if ( backupPolicyViewStorageListDto == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupPolicyViewStorageListDto.getGuid() );
        nameAndGuid.setName( backupPolicyViewStorageListDto.getName() );

        return nameAndGuid;
    }

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> backupPolicyViewStorageListDtoListToNameAndGuidSet(List<BackupPolicyViewStorageListDto> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( BackupPolicyViewStorageListDto backupPolicyViewStorageListDto : list ) {
            set.add( backupPolicyViewStorageListDtoToNameAndGuid( backupPolicyViewStorageListDto ) );
        }

        return set;
    }

    protected StorageBackupRule storageBackupRuleDetailsListDtoToStorageBackupRule(StorageBackupRuleDetailsListDto storageBackupRuleDetailsListDto) {
        if ( storageBackupRuleDetailsListDto == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( storageBackupRuleDetailsListDto.getGuid() );
        storageBackupRule.setName( storageBackupRuleDetailsListDto.getName() );
        storageBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( storageBackupRuleDetailsListDto.getPolicy() ) );
        storageBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( storageBackupRuleDetailsListDto.getSchedules() ) );
        storageBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( storageBackupRuleDetailsListDto.getRuleBackupDestinations() ) );

        return storageBackupRule;
    }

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
     * The short record yields a rule with only guid and name. Policy, schedules and destinations
     * stay as the new object holds them.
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

        // Rules from list records collapse under StorageBackupRule's equals in the same way as
        // detailed rules, so two short records that compare equal leave a single rule.
        Set<StorageBackupRule> set = new LinkedHashSet<StorageBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToStorageBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Turns a domain name/guid set into a client list in the set's iteration order, through the
     * inherited request-side converter.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Copies all four retention values without null checks, unlike the read direction, so each
     * domain value, null or not, goes straight into the request.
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
     * Builds the request form of one rule destination. The destination reference goes through the
     * inherited request-side name/guid converter, and the retention settings through the helper
     * above.
     */
    protected StorageRuleBackupDestinationRequest ruleBackupDestinationToStorageRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest = new StorageRuleBackupDestinationRequest();

        storageRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Each enum is turned into the enum-and-description form and then resolved to the
        // request's own nested enum class, so role type, object-lock mode and type each target a
        // separate enum.
        storageRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), StorageRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        storageRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        storageRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        storageRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), StorageRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        storageRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        // Type is read from the domain destination, but the response mapper in this class never
        // sets it. A destination built only from an API response carries here whatever its type
        // field held when it was created.
        storageRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), StorageRuleBackupDestinationRequest.TypeEnum.class ) );

        return storageRuleBackupDestinationRequest;
    }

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
     * Maps a domain rule to its request form with guid, name, schedules, policy reference and
     * destinations. A null schedule set or destination list gives null in the request rather than
     * an empty list.
     */
    protected StorageBackupRuleRequest storageBackupRuleToStorageBackupRuleRequest(StorageBackupRule storageBackupRule) {
        if ( storageBackupRule == null ) {
            return null;
        }

        StorageBackupRuleRequest storageBackupRuleRequest = new StorageBackupRuleRequest();

        storageBackupRuleRequest.setGuid( storageBackupRule.getGuid() );
        storageBackupRuleRequest.setName( storageBackupRule.getName() );
        // Schedules go from the domain set to a list in iteration order, so the request sees them
        // in the order they were added.
        storageBackupRuleRequest.setSchedules( nameAndGuidSetToNameAndGuidList( storageBackupRule.getSchedules() ) );
        storageBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( storageBackupRule.getPolicy() ) );
        storageBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToStorageRuleBackupDestinationRequestList( storageBackupRule.getRuleBackupDestinations() ) );

        return storageBackupRuleRequest;
    }

    /**
     * Each rule is converted in set iteration order into a list sized to the set.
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
     * Maps domain auto-assign settings to the request form. It converts the mode through the
     * two-step enum path into the request's ModeEnum, and a null regexp set leaves that request
     * field unset.
     */
    protected AutoAssignSettingsStorageRequest autoAssignSettingsToAutoAssignSettingsStorageRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest = new AutoAssignSettingsStorageRequest();

        autoAssignSettingsStorageRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsStorageRequest.ModeEnum.class ) );
        Set<String> set = autoAssignSettings.getIncludeRegExps();
        if ( set != null ) {
            // A set-to-list copy keeps the set's iteration order and holds no duplicates, so the
            // request list mirrors the deduplicated domain set.
            autoAssignSettingsStorageRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }
        Set<String> set1 = autoAssignSettings.getExcludeRegExps();
        if ( set1 != null ) {
            autoAssignSettingsStorageRequest.setExcludeRegExps( new ArrayList<String>( set1 ) );
        }
        // The whole storage pool collection is handed to the inherited request-side converter in
        // one call, instead of being converted element by element here.
        autoAssignSettingsStorageRequest.setStoragePools( mapNameAndGuidToAPIsNameAndGuid( autoAssignSettings.getStoragePools() ) );

        return autoAssignSettingsStorageRequest;
    }
}
