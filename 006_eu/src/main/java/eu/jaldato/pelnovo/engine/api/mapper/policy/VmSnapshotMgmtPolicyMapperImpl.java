package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.enums.AutoAssignMode;

import io.swagger.client.model.AutoAssignSettingsDetails;
import io.swagger.client.model.AutoAssignSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.SimpleVirtualMachineListRecord;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VmSnapshotMgmtPolicyDetails;
import io.swagger.client.model.VmSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.VmSnapshotMgmtPolicyRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VmSnapshotMgmtPolicyMapperImpl extends VmSnapshotMgmtPolicyMapper {

    /**
     * Builds a BackupRule that holds the given pair itself and also copies its name and guid into
     * its own fields, so both views start equal. A null argument gives null.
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
     * Converts each string with toStringDTO, keeping order and size. A null list gives null, and
     * an empty list gives an empty list.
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
     * Full read path: copies guid and name directly and fills the nested settings, VMs and rules
     * through the helpers below.
     */
    @Override
    public VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy = new VmSnapshotMgmtPolicy();

        vmSnapshotMgmtPolicy.setGuid( dto.getGuid() );
        // Boxed flags and numbers are copied only when present, so a null from the DTO leaves the
        // new domain object's starting value in place instead of being handed to the setter.
        if ( dto.isActive() != null ) {
            vmSnapshotMgmtPolicy.setActive( dto.isActive() );
        }
        vmSnapshotMgmtPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            vmSnapshotMgmtPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isAutoRemoveNonPresent() != null ) {
            vmSnapshotMgmtPolicy.setAutoRemoveNonPresent( dto.isAutoRemoveNonPresent() );
        }
        // Each nested helper yields null for a null source, so these domain fields can end up null
        // rather than empty.
        vmSnapshotMgmtPolicy.setAutoAssignSettings( autoAssignSettingsDetailsToAutoAssignSettings( dto.getAutoAssignSettings() ) );
        if ( dto.isSourceSparse() != null ) {
            vmSnapshotMgmtPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            vmSnapshotMgmtPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        vmSnapshotMgmtPolicy.setVms( simpleVirtualMachineListRecordListToNameAndGuidList( dto.getVms() ) );
        // Rules become an insertion-ordered set through toRuleDomain, so rules that compare equal
        // are kept only once.
        vmSnapshotMgmtPolicy.setRules( snapshotMgmtRuleDetailsListToVmSnapshotMgmtRuleSet( dto.getRules() ) );
        if ( dto.isQuiesceBeforeSnapshot() != null ) {
            vmSnapshotMgmtPolicy.setQuiesceBeforeSnapshot( dto.isQuiesceBeforeSnapshot() );
        }

        return vmSnapshotMgmtPolicy;
    }

    /**
     * Lighter read path for list views. It sets the VM count instead of a VM list and leaves
     * auto-assign settings, auto-remove and quiesce untouched. Its rules are built from short
     * records that carry only guid and name.
     */
    @Override
    public VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy = new VmSnapshotMgmtPolicy();

        vmSnapshotMgmtPolicy.setGuid( dto.getGuid() );
        if ( dto.isActive() != null ) {
            vmSnapshotMgmtPolicy.setActive( dto.isActive() );
        }
        vmSnapshotMgmtPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            vmSnapshotMgmtPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isSourceSparse() != null ) {
            vmSnapshotMgmtPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            vmSnapshotMgmtPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        if ( dto.getVmCount() != null ) {
            vmSnapshotMgmtPolicy.setVmCount( dto.getVmCount() );
        }
        vmSnapshotMgmtPolicy.setRules( ruleShortListRecordListToVmSnapshotMgmtRuleSet( dto.getRules() ) );

        return vmSnapshotMgmtPolicy;
    }

    @Override
    public List<VmSnapshotMgmtPolicy> toDomains(Collection<VmSnapshotMgmtPolicyListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<VmSnapshotMgmtPolicy> list = new ArrayList<VmSnapshotMgmtPolicy>( dtos.size() );
        for ( VmSnapshotMgmtPolicyListRecord vmSnapshotMgmtPolicyListRecord : dtos ) {
            list.add( toDomain( vmSnapshotMgmtPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public List<VmSnapshotMgmtPolicy> toDomainsDetailed(Collection<VmSnapshotMgmtPolicyDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<VmSnapshotMgmtPolicy> list = new ArrayList<VmSnapshotMgmtPolicy>( dtos.size() );
        for ( VmSnapshotMgmtPolicyDetails vmSnapshotMgmtPolicyDetails : dtos ) {
            list.add( toDomain( vmSnapshotMgmtPolicyDetails ) );
        }

        return list;
    }

    /**
     * Write path: copies values without null checks, so whatever the domain getters return goes
     * into the request as is. The domain guid and VM count are not set here.
     */
    @Override
    public VmSnapshotMgmtPolicyRequest toRequest(VmSnapshotMgmtPolicy domain) {
        if ( domain == null ) {
            return null;
        }

        VmSnapshotMgmtPolicyRequest vmSnapshotMgmtPolicyRequest = new VmSnapshotMgmtPolicyRequest();

        vmSnapshotMgmtPolicyRequest.setName( domain.getName() );
        vmSnapshotMgmtPolicyRequest.setPriority( domain.getPriority() );
        vmSnapshotMgmtPolicyRequest.setActive( domain.isActive() );
        vmSnapshotMgmtPolicyRequest.setSourceSparse( domain.isSourceSparse() );
        vmSnapshotMgmtPolicyRequest.setDestinationSparse( domain.isDestinationSparse() );
        vmSnapshotMgmtPolicyRequest.setAutoRemoveNonPresent( domain.isAutoRemoveNonPresent() );
        // The rule set is flattened to a list in the set's iteration order. VMs and hvClusters go
        // through the inherited mapNameAndGuidToAPIsNameAndGuid.
        vmSnapshotMgmtPolicyRequest.setRules( vmSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList( domain.getRules() ) );
        vmSnapshotMgmtPolicyRequest.setVms( mapNameAndGuidToAPIsNameAndGuid( domain.getVms() ) );
        vmSnapshotMgmtPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsRequest( domain.getAutoAssignSettings() ) );
        vmSnapshotMgmtPolicyRequest.setQuiesceBeforeSnapshot( domain.isQuiesceBeforeSnapshot() );

        return vmSnapshotMgmtPolicyRequest;
    }

    /**
     * Turns API name-and-guid pairs into the engine's own NameAndGuid type via
     * mapAPINameAndGuidToNameAndGuid, one per element in order. The two classes share a simple
     * name, which is why the engine type is fully qualified.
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

        // The mode passes through an enum-and-description intermediate and is then resolved to
        // AutoAssignMode, the class given as the second argument.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsDetails.getMode()), AutoAssignMode.class ) );
        List<String> list = autoAssignSettingsDetails.getIncludeRegExps();
        // Each list becomes a LinkedHashSet, which drops repeats but keeps first-seen order:
        // includeTags of [prod, db, prod] becomes {prod, db}. A null list leaves the field unset.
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
        autoAssignSettings.setHvClusters( nameAndGuidListToNameAndGuidList( autoAssignSettingsDetails.getHvClusters() ) );

        return autoAssignSettings;
    }

    /**
     * Keeps only the guid and name of a VM record.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid simpleVirtualMachineListRecordToNameAndGuid(SimpleVirtualMachineListRecord simpleVirtualMachineListRecord) {
        if ( simpleVirtualMachineListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( simpleVirtualMachineListRecord.getGuid() );
        nameAndGuid.setName( simpleVirtualMachineListRecord.getName() );

        return nameAndGuid;
    }

    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> simpleVirtualMachineListRecordListToNameAndGuidList(List<SimpleVirtualMachineListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( SimpleVirtualMachineListRecord simpleVirtualMachineListRecord : list ) {
            list1.add( simpleVirtualMachineListRecordToNameAndGuid( simpleVirtualMachineListRecord ) );
        }

        return list1;
    }

    protected Set<VmSnapshotMgmtRule> snapshotMgmtRuleDetailsListToVmSnapshotMgmtRuleSet(List<SnapshotMgmtRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is sized so the set does not grow while every element is added at the default
        // 0.75 load factor, with 16 as a floor. For 20 rules, 20 / 0.75 = 26.67, which truncates
        // to 26, plus 1 gives 27. For 5 rules the result is 7, which is raised to 16.
        Set<VmSnapshotMgmtRule> set = new LinkedHashSet<VmSnapshotMgmtRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : list ) {
            // Rules equal by VmSnapshotMgmtRule's equality collapse to one entry, so the set may
            // end up smaller than the list.
            set.add( toRuleDomain( snapshotMgmtRuleDetails ) );
        }

        return set;
    }

    /**
     * Only guid and name are filled, so retention values and policy stay at the new rule's
     * starting values.
     */
    protected VmSnapshotMgmtRule ruleShortListRecordToVmSnapshotMgmtRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        VmSnapshotMgmtRule vmSnapshotMgmtRule = new VmSnapshotMgmtRule();

        vmSnapshotMgmtRule.setGuid( ruleShortListRecord.getGuid() );
        vmSnapshotMgmtRule.setName( ruleShortListRecord.getName() );

        return vmSnapshotMgmtRule;
    }

    protected Set<VmSnapshotMgmtRule> ruleShortListRecordListToVmSnapshotMgmtRuleSet(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Same capacity rule as the details variant: size / 0.75 + 1, never below 16.
        Set<VmSnapshotMgmtRule> set = new LinkedHashSet<VmSnapshotMgmtRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToVmSnapshotMgmtRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Mirrors VmSnapshotMgmtRuleMapperImpl.toRequest field for field, so the two stay in step only
     * if they are edited together.
     */
    protected SnapshotMgmtRuleRequest vmSnapshotMgmtRuleToSnapshotMgmtRuleRequest(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
        if ( vmSnapshotMgmtRule == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid( vmSnapshotMgmtRule.getGuid() );
        snapshotMgmtRuleRequest.setName( vmSnapshotMgmtRule.getName() );
        snapshotMgmtRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( vmSnapshotMgmtRule.getPolicy() ) );
        snapshotMgmtRuleRequest.setRetentionVersions( vmSnapshotMgmtRule.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( vmSnapshotMgmtRule.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }

    protected List<SnapshotMgmtRuleRequest> vmSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList(Set<VmSnapshotMgmtRule> set) {
        if ( set == null ) {
            return null;
        }

        // The list follows the set's iteration order, which for sets built by the read helpers
        // above is the order in which the rules arrived.
        List<SnapshotMgmtRuleRequest> list = new ArrayList<SnapshotMgmtRuleRequest>( set.size() );
        for ( VmSnapshotMgmtRule vmSnapshotMgmtRule : set ) {
            list.add( vmSnapshotMgmtRuleToSnapshotMgmtRuleRequest( vmSnapshotMgmtRule ) );
        }

        return list;
    }

    /**
     * Reverse of the settings read path: each set is copied into an ArrayList in iteration order,
     * and null sets leave the request field unset. The mode is resolved to
     * AutoAssignSettingsRequest.ModeEnum through the same two-step enum conversion.
     */
    protected AutoAssignSettingsRequest autoAssignSettingsToAutoAssignSettingsRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsRequest autoAssignSettingsRequest = new AutoAssignSettingsRequest();
        autoAssignSettingsRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode()), AutoAssignSettingsRequest.ModeEnum.class ) );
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
}
