/*
 * Converts storage snapshot management policies between the REST client models and the engine's
 * domain objects, in both directions. Detail records become full domain policies with auto-assign
 * settings, storages and fully mapped rules. List records yield lighter policies that carry counts
 * and rules holding only a guid and name. toRequest runs the reverse path, turning domain rules
 * and auto-assign settings back into request models. Every method returns null for null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.enums.AutoAssignMode;

import io.swagger.client.model.AutoAssignSettingsStorageDetails;
import io.swagger.client.model.AutoAssignSettingsStorageRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.StorageSnapshotMgmtPolicyDetails;
import io.swagger.client.model.StorageSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.StorageSnapshotMgmtPolicyRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageSnapshotMgmtPolicyMapperImpl extends StorageSnapshotMgmtPolicyMapper {

    /**
     * Wraps a NameAndGuid in a BackupRule, storing the object itself and also copying its name and
     * guid into the rule's own fields, so both views carry the same values.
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
     * Builds a list of the same size and order, converting each string through the inherited
     * toStringDTO; an empty input yields an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Maps a full detail record; nested auto-assign settings, storages and rules go through the
     * protected helpers below, each of which yields null when its source is null.
     */
    @Override
    public StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        StorageSnapshotMgmtPolicy storageSnapshotMgmtPolicy = new StorageSnapshotMgmtPolicy();

        storageSnapshotMgmtPolicy.setGuid( dto.getGuid() );
        // Boxed values are copied only when present; on null the domain field keeps whatever its
        // constructor set instead of being overwritten, and the same guard applies to priority,
        // auto-remove and both sparse flags.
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
        storageSnapshotMgmtPolicy.setAutoAssignSettings( autoAssignSettingsStorageDetailsToAutoAssignSettings(
                        dto.getAutoAssignSettings() ) );
        if ( dto.isSourceSparse() != null ) {
            storageSnapshotMgmtPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            storageSnapshotMgmtPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        storageSnapshotMgmtPolicy.setStorages( nameAndGuidListToNameAndGuidList( dto.getStorages() ) );
        // Rules become a LinkedHashSet, so order follows the detail list and any rules that
        // compare equal collapse to one entry.
        storageSnapshotMgmtPolicy.setRules( snapshotMgmtRuleDetailsListToStorageSnapshotMgmtRuleSet( dto.getRules() ) );

        return storageSnapshotMgmtPolicy;
    }

    /**
     * Maps a summary list record, which has no auto-assign settings, storage list or auto-remove
     * flag, so those domain fields keep their initial values; instead the storage and rule counts
     * are copied, and rules are reduced to guid and name.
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
        if ( dto.isSourceSparse() != null ) {
            storageSnapshotMgmtPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            storageSnapshotMgmtPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        if ( dto.getStorageCount() != null ) {
            storageSnapshotMgmtPolicy.setStorageCount( dto.getStorageCount() );
        }
        if ( dto.getRuleCount() != null ) {
            storageSnapshotMgmtPolicy.setRuleCount( dto.getRuleCount() );
        }
        storageSnapshotMgmtPolicy.setRules( ruleShortListRecordListToStorageSnapshotMgmtRuleSet( dto.getRules() ) );

        return storageSnapshotMgmtPolicy;
    }

    @Override
    public List<StorageSnapshotMgmtPolicy> toDomains(Collection<StorageSnapshotMgmtPolicyListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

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
     * Builds the model sent to the server from name, priority, the four flags, rules and
     * auto-assign settings; other domain fields are not read here.
     */
    @Override
    public StorageSnapshotMgmtPolicyRequest toRequest(StorageSnapshotMgmtPolicy domain) {
        if ( domain == null ) {
            return null;
        }

        StorageSnapshotMgmtPolicyRequest storageSnapshotMgmtPolicyRequest = new StorageSnapshotMgmtPolicyRequest();

        storageSnapshotMgmtPolicyRequest.setName( domain.getName() );
        storageSnapshotMgmtPolicyRequest.setPriority( domain.getPriority() );
        storageSnapshotMgmtPolicyRequest.setActive( domain.isActive() );
        storageSnapshotMgmtPolicyRequest.setSourceSparse( domain.isSourceSparse() );
        storageSnapshotMgmtPolicyRequest.setDestinationSparse( domain.isDestinationSparse() );
        storageSnapshotMgmtPolicyRequest.setAutoRemoveNonPresent( domain.isAutoRemoveNonPresent() );
        // The rule set is flattened to a list in the set's iteration order.
        storageSnapshotMgmtPolicyRequest.setRules( storageSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList(
                        domain.getRules() ) );
        storageSnapshotMgmtPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsStorageRequest(
                        domain.getAutoAssignSettings() ) );

        return storageSnapshotMgmtPolicyRequest;
    }

    /**
     * Converts client NameAndGuid entries to the engine's dto type of the same name one by one
     * through the inherited helper, keeping list order and size.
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

    protected AutoAssignSettings autoAssignSettingsStorageDetailsToAutoAssignSettings(AutoAssignSettingsStorageDetails details) {
        if ( details == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // Mode is converted in two steps through inherited helpers; the second is given
        // AutoAssignMode.class so it yields the domain enum type.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getMode() ),
                                                                 AutoAssignMode.class ) );
        // Regex lists become LinkedHashSets, so a repeated pattern is kept once in first-seen
        // order: ["a","b","a"] becomes [a, b]. A null list leaves the field untouched.
        List<String> list = details.getIncludeRegExps();
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }
        List<String> list1 = details.getExcludeRegExps();
        if ( list1 != null ) {
            autoAssignSettings.setExcludeRegExps( new LinkedHashSet<String>( list1 ) );
        }
        autoAssignSettings.setStoragePools( nameAndGuidListToNameAndGuidList( details.getStoragePools() ) );

        return autoAssignSettings;
    }

    protected Set<StorageSnapshotMgmtRule> snapshotMgmtRuleDetailsListToStorageSnapshotMgmtRuleSet(List<SnapshotMgmtRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The initial capacity lets the set hold every rule at the default 0.75 load factor
        // without rehashing: 30 rules give (int)(30/0.75)+1 = 41, while 5 rules give 7, which is
        // raised to the floor of 16.
        Set<StorageSnapshotMgmtRule> set = new LinkedHashSet<StorageSnapshotMgmtRule>( Math.max(
                        (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : list ) {
            // Each rule is fully mapped by the inherited toRuleDomain.
            set.add( toRuleDomain( snapshotMgmtRuleDetails ) );
        }

        return set;
    }

    /**
     * Short records carry only a guid and name, so the resulting rule has no policy or retention
     * values set.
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

        // Same capacity rule as above: 12 records give (int)(12/0.75)+1 = 17.
        Set<StorageSnapshotMgmtRule> set = new LinkedHashSet<StorageSnapshotMgmtRule>( Math.max(
                        (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToStorageSnapshotMgmtRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Copies the guid, name and retention values, and converts the policy reference back to the
     * client NameAndGuid type.
     */
    protected SnapshotMgmtRuleRequest storageSnapshotMgmtRuleToSnapshotMgmtRuleRequest(StorageSnapshotMgmtRule rule) {
        if ( rule == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid( rule.getGuid() );
        snapshotMgmtRuleRequest.setName( rule.getName() );
        snapshotMgmtRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( rule.getPolicy() ) );
        snapshotMgmtRuleRequest.setRetentionVersions( rule.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( rule.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }

    protected List<SnapshotMgmtRuleRequest> storageSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList(Set<StorageSnapshotMgmtRule> set) {
        if ( set == null ) {
            return null;
        }

        List<SnapshotMgmtRuleRequest> list = new ArrayList<SnapshotMgmtRuleRequest>( set.size() );
        for ( StorageSnapshotMgmtRule storageSnapshotMgmtRule : set ) {
            list.add( storageSnapshotMgmtRuleToSnapshotMgmtRuleRequest( storageSnapshotMgmtRule ) );
        }

        return list;
    }

    protected AutoAssignSettingsStorageRequest autoAssignSettingsToAutoAssignSettingsStorageRequest(AutoAssignSettings settings) {
        if ( settings == null ) {
            return null;
        }

        AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest = new AutoAssignSettingsStorageRequest();

        // Uses the same two-step mode conversion, here targeting the request's nested ModeEnum.
        autoAssignSettingsStorageRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( settings.getMode() ),
                                                                               AutoAssignSettingsStorageRequest.ModeEnum.class ) );
        // Sets are turned back into lists in iteration order; a null set leaves the request field
        // unset.
        Set<String> set = settings.getIncludeRegExps();
        if ( set != null ) {
            autoAssignSettingsStorageRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }
        Set<String> set1 = settings.getExcludeRegExps();
        if ( set1 != null ) {
            autoAssignSettingsStorageRequest.setExcludeRegExps( new ArrayList<String>( set1 ) );
        }
        // Storage pools are passed as a whole to the inherited helper rather than mapped element
        // by element here.
        autoAssignSettingsStorageRequest.setStoragePools( mapNameAndGuidToAPIsNameAndGuid( settings.getStoragePools() ) );

        return autoAssignSettingsStorageRequest;
    }
}
