package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AutoAssignSettingsStorageDetails;
import io.swagger.client.model.AutoAssignSettingsStorageRequest;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.StorageSnapshotMgmtPolicyDetails;
import io.swagger.client.model.StorageSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.StorageSnapshotMgmtPolicyRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageSnapshotMgmtPolicyMapperImpl extends StorageSnapshotMgmtPolicyMapper {

    /**
     * Maps a full detail record, including the auto-assign settings, the storage list and the
     * complete rules.
     */
    @Override
    public StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        StorageSnapshotMgmtPolicy storageSnapshotMgmtPolicy = new StorageSnapshotMgmtPolicy();

        // The guid and name are plain references, copied as they are, null included.
        storageSnapshotMgmtPolicy.setGuid( dto.getGuid() );
        // Boxed values are copied only when present. A null active, priority, auto-remove or
        // retry-count value means the setter is never called, so the new StorageSnapshotMgmtPolicy
        // keeps its own default for that field.
        if ( dto.isActive() != null ) {
            storageSnapshotMgmtPolicy.setActive( dto.isActive() );
        }
        storageSnapshotMgmtPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            storageSnapshotMgmtPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isAutoRemoveNonPresent() != null ) {
            storageSnapshotMgmtPolicy.setAutoRemoveNonPresent( dto.isAutoRemoveNonPresent() );
        }
        // A null auto-assign block comes through as null. The storages go through the shared
        // static AbstractMapper helper.
        storageSnapshotMgmtPolicy.setAutoAssignSettings( autoAssignSettingsStorageDetailsToAutoAssignSettings( dto.getAutoAssignSettings() ) );
        storageSnapshotMgmtPolicy.setStorages( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getStorages() ) );
        // Rules become a LinkedHashSet in the DTO's order, each one built by toRuleDomain. A null
        // rule list gives null, not an empty set.
        storageSnapshotMgmtPolicy.setRules( snapshotMgmtRuleDetailsListToStorageSnapshotMgmtRuleSet( dto.getRules() ) );
        if ( dto.getBackupRetryCount() != null ) {
            storageSnapshotMgmtPolicy.setBackupRetryCount( dto.getBackupRetryCount() );
        }

        return storageSnapshotMgmtPolicy;
    }

    /**
     * Maps the lighter list record. It carries storage and rule counts instead of the storage list
     * and has no auto-assign settings or auto-remove flag. Its rules hold only guid and name, so
     * policies built here have no storages, auto-assign settings or rule retention values.
     */
    @Override
    public StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        StorageSnapshotMgmtPolicy storageSnapshotMgmtPolicy = new StorageSnapshotMgmtPolicy();

        storageSnapshotMgmtPolicy.setGuid( dto.getGuid() );
        if ( dto.isActive() != null ) {
            storageSnapshotMgmtPolicy.setActive( dto.isActive() );
        }
        storageSnapshotMgmtPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            storageSnapshotMgmtPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.getStorageCount() != null ) {
            storageSnapshotMgmtPolicy.setStorageCount( dto.getStorageCount() );
        }
        if ( dto.getRuleCount() != null ) {
            storageSnapshotMgmtPolicy.setRuleCount( dto.getRuleCount() );
        }
        // Each short rule record yields a StorageSnapshotMgmtRule that holds only a guid and a
        // name.
        storageSnapshotMgmtPolicy.setRules( ruleShortListRecordListToStorageSnapshotMgmtRuleSet( dto.getRules() ) );
        if ( dto.getBackupRetryCount() != null ) {
            storageSnapshotMgmtPolicy.setBackupRetryCount( dto.getBackupRetryCount() );
        }

        return storageSnapshotMgmtPolicy;
    }

    @Override
    public List<StorageSnapshotMgmtPolicy> toDomains(Collection<StorageSnapshotMgmtPolicyListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // The list is presized to the input size, so adding the records never grows it.
        List<StorageSnapshotMgmtPolicy> list = new ArrayList<StorageSnapshotMgmtPolicy>( dtos.size() );
        for ( StorageSnapshotMgmtPolicyListRecord storageSnapshotMgmtPolicyListRecord : dtos ) {
            list.add( toDomain( storageSnapshotMgmtPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public List<StorageSnapshotMgmtPolicy> toDomainsDetailed(Collection<StorageSnapshotMgmtPolicyDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<StorageSnapshotMgmtPolicy> list = new ArrayList<StorageSnapshotMgmtPolicy>( dtos.size() );
        for ( StorageSnapshotMgmtPolicyDetails storageSnapshotMgmtPolicyDetails : dtos ) {
            list.add( toDomain( storageSnapshotMgmtPolicyDetails ) );
        }

        return list;
    }

    /**
     * Builds the client request from a domain policy. The guid, storages and counts are not
     * copied; the request carries only the name, priority, retry count, the two flags, the rules
     * and the auto-assign settings.
     */
    @Override
    public StorageSnapshotMgmtPolicyRequest toRequest(StorageSnapshotMgmtPolicy domain) {
        if ( domain == null ) {
            return null;
        }

        StorageSnapshotMgmtPolicyRequest storageSnapshotMgmtPolicyRequest = new StorageSnapshotMgmtPolicyRequest();

        storageSnapshotMgmtPolicyRequest.setName( domain.getName() );
        storageSnapshotMgmtPolicyRequest.setPriority( domain.getPriority() );
        storageSnapshotMgmtPolicyRequest.setBackupRetryCount( domain.getBackupRetryCount() );
        storageSnapshotMgmtPolicyRequest.setActive( domain.isActive() );
        storageSnapshotMgmtPolicyRequest.setAutoRemoveNonPresent( domain.isAutoRemoveNonPresent() );
        storageSnapshotMgmtPolicyRequest.setRules( storageSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList( domain.getRules() ) );
        storageSnapshotMgmtPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsStorageRequest( domain.getAutoAssignSettings() ) );

        return storageSnapshotMgmtPolicyRequest;
    }

    /**
     * Same mapping, but from the core request type. That type adds the scan-file-system flag and
     * the flag for running auto-assignment after the policy is saved; every other field matches
     * the overload above.
     */
    @Override
    public StorageSnapshotMgmtPolicyRequest toRequest(eu.jaldato.pelnovo.core.domain.request.storage.StorageSnapshotMgmtPolicyRequest domain) {
        if ( domain == null ) {
            return null;
        }

        StorageSnapshotMgmtPolicyRequest storageSnapshotMgmtPolicyRequest = new StorageSnapshotMgmtPolicyRequest();

        storageSnapshotMgmtPolicyRequest.setName( domain.getName() );
        storageSnapshotMgmtPolicyRequest.setPriority( domain.getPriority() );
        storageSnapshotMgmtPolicyRequest.setBackupRetryCount( domain.getBackupRetryCount() );
        storageSnapshotMgmtPolicyRequest.setActive( domain.isActive() );
        storageSnapshotMgmtPolicyRequest.setScanFileSystem( domain.isScanFileSystem() );
        storageSnapshotMgmtPolicyRequest.setAutoRemoveNonPresent( domain.isAutoRemoveNonPresent() );
        storageSnapshotMgmtPolicyRequest.setRules( storageSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList( domain.getRules() ) );
        storageSnapshotMgmtPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsStorageRequest( domain.getAutoAssignSettings() ) );
        storageSnapshotMgmtPolicyRequest.setExecuteAutoAssignmentAfterSavingPolicy( domain.isExecuteAutoAssignmentAfterSavingPolicy() );

        return storageSnapshotMgmtPolicyRequest;
    }

    /**
     * Converts the client's auto-assign settings into the domain form, changing the regex lists
     * into ordered sets.
     */
    protected AutoAssignSettings autoAssignSettingsStorageDetailsToAutoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettingsStorageDetails) {
        if ( autoAssignSettingsStorageDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // The mode takes two steps through the inherited enum helpers. The client's mode is first
        // turned into an enum-and-description value, which is then resolved against
        // AutoAssignMode.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsStorageDetails.getMode() ), AutoAssignMode.class ) );
        List<String> list = autoAssignSettingsStorageDetails.getIncludeRegExps();
        // The regex lists become LinkedHashSets, which drop repeats and keep the first-seen order:
        // ["a", "b", "a"] becomes {a, b}. A null list leaves the setter uncalled.
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }
        List<String> list1 = autoAssignSettingsStorageDetails.getExcludeRegExps();
        if ( list1 != null ) {
            autoAssignSettings.setExcludeRegExps( new LinkedHashSet<String>( list1 ) );
        }
        autoAssignSettings.setStoragePools( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( autoAssignSettingsStorageDetails.getStoragePools() ) );

        return autoAssignSettings;
    }

    protected Set<StorageSnapshotMgmtRule> snapshotMgmtRuleDetailsListToStorageSnapshotMgmtRuleSet(List<SnapshotMgmtRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The initial capacity keeps the set under the default 0.75 load factor, so it never
        // rehashes while filling. For 30 rules, 30 / 0.75 = 40, plus 1 gives 41, and max(41, 16) =
        // 41, which holds 30.75 entries. For 5 rules the result is 7, so the floor of 16 is used.
        Set<StorageSnapshotMgmtRule> set = new LinkedHashSet<StorageSnapshotMgmtRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : list ) {
            // Rules that are equal under their equals method collapse into one entry, so the set
            // can end up smaller than the list.
            set.add( toRuleDomain( snapshotMgmtRuleDetails ) );
        }

        return set;
    }

    /**
     * Builds a rule from a short list record. Only the guid and name are available, so the
     * position, retention values and policy reference stay unset.
     */
    protected StorageSnapshotMgmtRule ruleShortListRecordToStorageSnapshotMgmtRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        StorageSnapshotMgmtRule storageSnapshotMgmtRule = new StorageSnapshotMgmtRule();

        storageSnapshotMgmtRule.setGuid( ruleShortListRecord.getGuid() );
        storageSnapshotMgmtRule.setName( ruleShortListRecord.getName() );

        return storageSnapshotMgmtRule;
    }

    protected Set<StorageSnapshotMgmtRule> ruleShortListRecordListToStorageSnapshotMgmtRuleSet(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Uses the same capacity rule as above: 3 records give 3 / 0.75 + 1 = 5, and max(5, 16) =
        // 16.
        Set<StorageSnapshotMgmtRule> set = new LinkedHashSet<StorageSnapshotMgmtRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToStorageSnapshotMgmtRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Turns a domain rule back into a client rule request. It copies the same fields as
     * StorageSnapshotMgmtRuleMapperImpl.toRequest, and the rule's policy reference goes through
     * the shared AbstractMapper helper.
     */
    protected SnapshotMgmtRuleRequest storageSnapshotMgmtRuleToSnapshotMgmtRuleRequest(StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
        if ( storageSnapshotMgmtRule == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid( storageSnapshotMgmtRule.getGuid() );
        snapshotMgmtRuleRequest.setName( storageSnapshotMgmtRule.getName() );
        snapshotMgmtRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageSnapshotMgmtRule.getPolicy() ) );
        snapshotMgmtRuleRequest.setPosition( storageSnapshotMgmtRule.getPosition() );
        snapshotMgmtRuleRequest.setRetentionVersions( storageSnapshotMgmtRule.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( storageSnapshotMgmtRule.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }

    protected List<SnapshotMgmtRuleRequest> storageSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList(Set<StorageSnapshotMgmtRule> set) {
        if ( set == null ) {
            return null;
        }

        // The list follows the set's iteration order. When the set is a LinkedHashSet, that is the
        // order in which the rules were inserted.
        List<SnapshotMgmtRuleRequest> list = new ArrayList<SnapshotMgmtRuleRequest>( set.size() );
        for ( StorageSnapshotMgmtRule storageSnapshotMgmtRule : set ) {
            list.add( storageSnapshotMgmtRuleToSnapshotMgmtRuleRequest( storageSnapshotMgmtRule ) );
        }

        return list;
    }

    protected AutoAssignSettingsStorageRequest autoAssignSettingsToAutoAssignSettingsStorageRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest = new AutoAssignSettingsStorageRequest();

        // The mode goes back the same two-step way, this time resolved against the client's
        // ModeEnum.
        autoAssignSettingsStorageRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsStorageRequest.ModeEnum.class ) );
        Set<String> set = autoAssignSettings.getIncludeRegExps();
        if ( set != null ) {
            // Each set becomes an ArrayList in iteration order. A null set leaves the request
            // field untouched.
            autoAssignSettingsStorageRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }
        Set<String> set1 = autoAssignSettings.getExcludeRegExps();
        if ( set1 != null ) {
            autoAssignSettingsStorageRequest.setExcludeRegExps( new ArrayList<String>( set1 ) );
        }
        // The storage pools are converted back to the client's type by the list variant of the
        // AbstractMapper helper.
        autoAssignSettingsStorageRequest.setStoragePools( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( autoAssignSettings.getStoragePools() ) );

        return autoAssignSettingsStorageRequest;
    }
}
