/*
 * Converts OS backup policies between three shapes: REST client response models into domain
 * objects, domain objects into REST request bodies, and domain objects into the agent-side DTOs of
 * the server client model. Each public entry point builds its target field by field. Nested parts
 * go to protected helpers, which call per-element helpers for lists and sets, so a policy is
 * rebuilt down through rules, destinations, include and exclude ranges, filters and conditions.
 * Enum values are mostly converted by passing them through the inherited
 * mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum with the target enum class.
 * Every method returns null for a null source object.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.osserver.client.model.BackupDestinationRoleType;
import eu.jaldato.osserver.client.model.BackupPolicyDTO;
import eu.jaldato.osserver.client.model.BackupRetentionSettingsDTO;
import eu.jaldato.osserver.client.model.BackupRuleDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterComparator;
import eu.jaldato.osserver.client.model.BackupRuleFilterConditionDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterType;
import eu.jaldato.osserver.client.model.BackupRuleRangeDTO;
import eu.jaldato.osserver.client.model.BackupRuleRangeType;
import eu.jaldato.osserver.client.model.RuleBackupDestinationDTO;
import eu.jaldato.osserver.client.model.VssFallbackOption;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleFilter;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleFilterCondition;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleRange;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.AutoAssignMode;
import eu.jaldato.pelnovo.engine.api.enums.OSRuleFilterComparator;
import eu.jaldato.pelnovo.engine.api.enums.OSRuleFilterType;
import eu.jaldato.pelnovo.engine.api.enums.OSRuleRangeType;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.AutoAssignSettingsOSDetails;
import io.swagger.client.model.AutoAssignSettingsOSRequest;
import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSAgentNameAndGuid;
import io.swagger.client.model.OSBackupPolicyDetails;
import io.swagger.client.model.OSBackupPolicyListRecord;
import io.swagger.client.model.OSBackupPolicyRequest;
import io.swagger.client.model.OSBackupRuleDetails;
import io.swagger.client.model.OSBackupRuleRequest;
import io.swagger.client.model.OSRuleBackupDestinationRequest;
import io.swagger.client.model.OSRuleFilterConditionDTO;
import io.swagger.client.model.OSRuleFilterDTO;
import io.swagger.client.model.OSRuleRangeDTO;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass of OSBackupPolicyMapper. The helper conversions it calls, such as the enum
 * pair, the name-and-guid converters, the date mappers and toStringDTO, come from that superclass.
 */
public class OSBackupPolicyMapperImpl extends OSBackupPolicyMapper {

    /**
     * Builds a REST BackupRule from a name/guid pair. It stores the pair itself and also copies
     * its name and guid into the rule's own fields, so readers of either form find the same
     * values.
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
     * Converts each string with the inherited toStringDTO, keeping input order and size. A null
     * list gives null, while an empty list gives an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> inputList) {
        if ( inputList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( inputList.size() );
        for ( String string : inputList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * model -> domain
     */
    @Override
    public OSBackupPolicy toDomain(OSBackupPolicyDetails dto) {
        // Detailed view. Unlike the list-record overload below, this fills auto-assign settings,
        // agents, export/store thresholds, full rules, the VSS fallback option and the checksum
        // flag. It does not fill ruleCount or osAgentCount.
        if ( dto == null ) {
            return null;
        }

        OSBackupPolicy oSBackupPolicy = new OSBackupPolicy();

        oSBackupPolicy.setGuid( dto.getGuid() );
        // Boxed flags and numbers in the REST model may be absent. The setter is only called when
        // a value is present, so a null leaves whatever the new OSBackupPolicy already holds. The
        // same pattern covers priority, both sparse flags, autoRemoveNonPresent and
        // checksumComparison.
        if ( dto.isActive() != null ) {
            oSBackupPolicy.setActive( dto.isActive() );
        }
        oSBackupPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            oSBackupPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isAutoRemoveNonPresent() != null ) {
            oSBackupPolicy.setAutoRemoveNonPresent( dto.isAutoRemoveNonPresent() );
        }
        oSBackupPolicy.setAutoAssignSettings( autoAssignSettingsOSDetailsToAutoAssignSettings( dto.getAutoAssignSettings() ) );
        if ( dto.isSourceSparse() != null ) {
            oSBackupPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            oSBackupPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        // The OS type takes the two-step enum path: first into the intermediate
        // enum-and-description form, then into the domain OSType class given as the second
        // argument.
        oSBackupPolicy.setOsType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getOsType() ), OSType.class
        ));
        // Agents arrive as OSAgentNameAndGuid and become a domain NameAndGuid list with one entry
        // per input element, in order; null elements stay null.
        oSBackupPolicy.setOsAgents( oSAgentNameAndGuidListToNameAndGuidList( dto.getOsAgents() ) );
        oSBackupPolicy.setFailRemainingBackupTasksExportThreshold( dto.getFailRemainingBackupTasksExportThreshold() );
        oSBackupPolicy.setFailRemainingBackupTasksStoreThreshold( dto.getFailRemainingBackupTasksStoreThreshold() );
        // Rules are gathered into a LinkedHashSet. Rules that are equal under OSBackupRule's
        // equality collapse to the first one, and the REST order is otherwise kept.
        oSBackupPolicy.setRules( oSBackupRuleDetailsListToOSBackupRuleSet( dto.getRules() ) );
        // The VSS fallback option is converted into the server client model's VssFallbackOption
        // type rather than a domain enum. That is why toBackupPolicyDTO can copy it straight into
        // the agent DTO.
        oSBackupPolicy.setVssFallbackOption( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getVssFallbackOption() ), VssFallbackOption.class
        ));
        if ( dto.isChecksumComparison() != null ) {
            oSBackupPolicy.setChecksumComparison( dto.isChecksumComparison() );
        }

        return oSBackupPolicy;
    }

    @Override
    public List<OSBackupPolicy> toDomainsDetailed(List<OSBackupPolicyDetails> inputList) {
        if ( inputList == null ) {
            return null;
        }

        List<OSBackupPolicy> list = new ArrayList<OSBackupPolicy>( inputList.size() );
        for ( OSBackupPolicyDetails oSBackupPolicyDetails : inputList ) {
            list.add( toDomain( oSBackupPolicyDetails ) );
        }

        return list;
    }

    /**
     * model -> domain
     */
    @Override
    public OSBackupPolicy toDomain(OSBackupPolicyListRecord dto) {
        // List-record view. It fills the summary counters ruleCount and osAgentCount, and only the
        // guid and name of each rule. Auto-assign settings, agents, thresholds, the VSS option and
        // the checksum flag are left as the new domain object holds them.
        if ( dto == null ) {
            return null;
        }

        OSBackupPolicy oSBackupPolicy = new OSBackupPolicy();

        oSBackupPolicy.setGuid( dto.getGuid() );
        if ( dto.isActive() != null ) {
            oSBackupPolicy.setActive( dto.isActive() );
        }
        oSBackupPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            oSBackupPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isSourceSparse() != null ) {
            oSBackupPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            oSBackupPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        oSBackupPolicy.setOsType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getOsType() ), OSType.class
        ));
        if ( dto.getRuleCount() != null ) {
            oSBackupPolicy.setRuleCount( dto.getRuleCount() );
        }
        if ( dto.getOsAgentCount() != null ) {
            oSBackupPolicy.setOsAgentCount( dto.getOsAgentCount() );
        }
        // Each short rule record yields an OSBackupRule with only guid and name set, collected
        // into a LinkedHashSet in record order.
        oSBackupPolicy.setRules( ruleShortListRecordListToOSBackupRuleSet( dto.getRules() ) );

        return oSBackupPolicy;
    }

    @Override
    public List<OSBackupPolicy> toDomains(List<OSBackupPolicyListRecord> inputList) {
        if ( inputList == null ) {
            return null;
        }

        List<OSBackupPolicy> list = new ArrayList<OSBackupPolicy>( inputList.size() );
        for ( OSBackupPolicyListRecord oSBackupPolicyListRecord : inputList ) {
            list.add( toDomain( oSBackupPolicyListRecord ) );
        }

        return list;
    }

    /**
     * domain -> rest client request
     */
    @Override
    public OSBackupPolicyRequest toRequest(OSBackupPolicy dto) {
        // Domain values are passed to the request as they are, without the presence checks used in
        // the REST-to-domain direction. The policy guid is not written into the request body.
        if ( dto == null ) {
            return null;
        }

        OSBackupPolicyRequest oSBackupPolicyRequest = new OSBackupPolicyRequest();

        oSBackupPolicyRequest.setName( dto.getName() );
        oSBackupPolicyRequest.setPriority( dto.getPriority() );
        oSBackupPolicyRequest.setActive( dto.isActive() );
        oSBackupPolicyRequest.setSourceSparse( dto.isSourceSparse() );
        oSBackupPolicyRequest.setDestinationSparse( dto.isDestinationSparse() );
        oSBackupPolicyRequest.setAutoRemoveNonPresent( dto.isAutoRemoveNonPresent() );
        oSBackupPolicyRequest.setOsAgents( mapNameAndGuidToAPIsNameAndGuid( dto.getOsAgents() ) );
        oSBackupPolicyRequest.setRules( oSBackupRuleSetToOSBackupRuleRequestList( dto.getRules() ) );
        oSBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( dto.getFailRemainingBackupTasksExportThreshold() );
        oSBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( dto.getFailRemainingBackupTasksStoreThreshold() );
        oSBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsOSRequest( dto.getAutoAssignSettings() ) );
        // Each enum targets the request's own nested enum class, OsTypeEnum and
        // VssFallbackOptionEnum. The same intermediate form therefore serves domain, request and
        // agent enum types.
        oSBackupPolicyRequest.setOsType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getOsType() ), OSBackupPolicyRequest.OsTypeEnum.class
        ));
        oSBackupPolicyRequest.setVssFallbackOption( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getVssFallbackOption() ), OSBackupPolicyRequest.VssFallbackOptionEnum.class)
        );
        oSBackupPolicyRequest.setChecksumComparison( dto.isChecksumComparison() );

        return oSBackupPolicyRequest;
    }

    /**
     * domain -> agent dto
     */
    @Override
    public BackupPolicyDTO toBackupPolicyDTO(OSBackupPolicy dto, OSType osType) {
        // Agent DTO. Only rules, the VSS fallback option, the checksum flag and the OS type are
        // carried; name, priority, agents and the other policy fields stay in the domain object.
        if (dto == null) {
            return null;
        }

        BackupPolicyDTO backupPolicyDTO = new BackupPolicyDTO();

        // Rules are converted with the caller-supplied osType, which is handed down to every
        // rule-level mapper. The policy's own OS type is mapped separately below into the server
        // client OSType, so the two come from independent inputs.
        backupPolicyDTO.setRules( oSBackupRuleSetToBackupRuleDTOList( dto.getRules(), osType ) );
        backupPolicyDTO.setVssFallbackOption( dto.getVssFallbackOption() );
        backupPolicyDTO.setChecksumComparison( dto.isChecksumComparison() );
        backupPolicyDTO.setOsType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getOsType() ), eu.jaldato.osserver.client.model.OSType.class));

        return backupPolicyDTO;
    }

    @Override
    protected BackupRuleFilterConditionDTO oSRuleFilterConditionToBackupRuleFilterConditionDTO(OSRuleFilterCondition dto) {
        // Converts one domain filter condition into the agent DTO: the value is copied and the
        // comparator is mapped into BackupRuleFilterComparator. It is declared in the base class
        // and overridden here.
        if ( dto == null ) {
            return null;
        }

        BackupRuleFilterConditionDTO backupRuleFilterConditionDTO = new BackupRuleFilterConditionDTO();

        backupRuleFilterConditionDTO.setValue( dto.getValue() );
        backupRuleFilterConditionDTO.setComparator( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( dto.getComparator() ), BackupRuleFilterComparator.class
        ));

        return backupRuleFilterConditionDTO;
    }

    /**
     * Maps REST auto-assign details into the domain settings; the mode goes through the enum pair
     * into AutoAssignMode.
     */
    protected AutoAssignSettings autoAssignSettingsOSDetailsToAutoAssignSettings(AutoAssignSettingsOSDetails autoAssignSettingsOSDetails) {
        if ( autoAssignSettingsOSDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( autoAssignSettingsOSDetails.getMode() ), AutoAssignMode.class
        ));
        // The include regular expressions move from a list into a LinkedHashSet, which drops
        // repeats and keeps first-seen order: ["a.*", "b.*", "a.*"] becomes {"a.*", "b.*"}. A null
        // list leaves the setter uncalled rather than storing an empty set.
        List<String> list = autoAssignSettingsOSDetails.getIncludeRegExps();
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }

        return autoAssignSettings;
    }

    /**
     * Copies guid and name from an agent reference into the domain NameAndGuid type.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid oSAgentNameAndGuidToNameAndGuid(OSAgentNameAndGuid oSAgentNameAndGuid) {
        if ( oSAgentNameAndGuid == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( oSAgentNameAndGuid.getGuid() );
        nameAndGuid.setName( oSAgentNameAndGuid.getName() );

        return nameAndGuid;
    }

    /**
     * Converts agent references one by one, preserving order and size. The ArrayList is presized
     * to the known count.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> oSAgentNameAndGuidListToNameAndGuidList(List<OSAgentNameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( OSAgentNameAndGuid oSAgentNameAndGuid : list ) {
            list1.add( oSAgentNameAndGuidToNameAndGuid( oSAgentNameAndGuid ) );
        }

        return list1;
    }

    /**
     * Reduces a schedule summary record to the domain guid and name pair; a domain rule keeps its
     * schedules only as these references.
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
     * List form of the schedule reduction: order is kept and null elements map to null.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidList(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            list1.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return list1;
    }

    /**
     * Reduces the destination summary inside a rule destination response to a domain guid and name
     * pair.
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
     * Converts REST retention settings to the domain type. The two types share a simple name, so
     * the source is written fully qualified. Each of the four counters is only set when present,
     * so an absent value keeps the new domain object's own value.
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
     * Builds a domain rule destination from the REST response: rule reference, destination
     * reference, role, retention settings, retention-lock days, object-lock mode and active flag.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        // The rule reference uses the inherited API-to-domain NameAndGuid converter. The
        // destination uses the local basic-info helper because its source type is different.
        ruleBackupDestination.setRule(mapAPINameAndGuidToNameAndGuid(ruleBackupDestinationResponse.getRule()));
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The role is converted to BackupLocation.RoleTypeEnum from the REST model, so the domain
        // holds a REST enum here. The request and agent mappers below convert it again into their
        // own role enums.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class
        ));
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // Retention-lock days and the active flag are boxed in the response and are copied only
        // when present.
        if ( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        }
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), ObjectLockRetentionMode.class
        ));
        if ( ruleBackupDestinationResponse.isActive() != null ) {
            ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        }

        return ruleBackupDestination;
    }

    /**
     * Produces one domain destination per response entry, in response order.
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
     * Maps a REST filter condition into the domain type: the value is copied and the comparator is
     * converted into OSRuleFilterComparator.
     */
    protected OSRuleFilterCondition oSRuleFilterConditionDTOToOSRuleFilterCondition(OSRuleFilterConditionDTO oSRuleFilterConditionDTO) {
        if ( oSRuleFilterConditionDTO == null ) {
            return null;
        }

        OSRuleFilterCondition oSRuleFilterCondition = new OSRuleFilterCondition();

        oSRuleFilterCondition.setValue( oSRuleFilterConditionDTO.getValue() );
        oSRuleFilterCondition.setComparator( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleFilterConditionDTO.getComparator() ), OSRuleFilterComparator.class
        ));

        return oSRuleFilterCondition;
    }

    /**
     * Converts conditions element by element, keeping order; null entries stay null.
     */
    protected List<OSRuleFilterCondition> oSRuleFilterConditionDTOListToOSRuleFilterConditionList(List<OSRuleFilterConditionDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OSRuleFilterCondition> list1 = new ArrayList<OSRuleFilterCondition>( list.size() );
        for ( OSRuleFilterConditionDTO oSRuleFilterConditionDTO : list ) {
            list1.add( oSRuleFilterConditionDTOToOSRuleFilterCondition( oSRuleFilterConditionDTO ) );
        }

        return list1;
    }

    /**
     * A filter carries a type and a list of conditions. Both are converted, the conditions through
     * the list helper above.
     */
    protected OSRuleFilter oSRuleFilterDTOToOSRuleFilter(OSRuleFilterDTO oSRuleFilterDTO) {
        if ( oSRuleFilterDTO == null ) {
            return null;
        }

        OSRuleFilter oSRuleFilter = new OSRuleFilter();

        oSRuleFilter.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleFilterDTO.getType() ), OSRuleFilterType.class
        ));
        oSRuleFilter.setConditions( oSRuleFilterConditionDTOListToOSRuleFilterConditionList( oSRuleFilterDTO.getConditions() ) );

        return oSRuleFilter;
    }

    protected List<OSRuleFilter> oSRuleFilterDTOListToOSRuleFilterList(List<OSRuleFilterDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OSRuleFilter> list1 = new ArrayList<OSRuleFilter>( list.size() );
        for ( OSRuleFilterDTO oSRuleFilterDTO : list ) {
            list1.add( oSRuleFilterDTOToOSRuleFilter( oSRuleFilterDTO ) );
        }

        return list1;
    }

    /**
     * Maps one include or exclude range: type, protected entity guid, directory, recursion and
     * mounted-filesystem flags, and nested filters. The two flags are boxed in the DTO and only
     * copied when present.
     */
    protected OSRuleRange oSRuleRangeDTOToOSRuleRange(OSRuleRangeDTO oSRuleRangeDTO) {
        if ( oSRuleRangeDTO == null ) {
            return null;
        }

        OSRuleRange oSRuleRange = new OSRuleRange();

        oSRuleRange.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleRangeDTO.getType() ), OSRuleRangeType.class
        ));
        oSRuleRange.setProtectedEntityGuid( oSRuleRangeDTO.getProtectedEntityGuid() );
        oSRuleRange.setDirectory( oSRuleRangeDTO.getDirectory() );
        if ( oSRuleRangeDTO.isRecursive() != null ) {
            oSRuleRange.setRecursive( oSRuleRangeDTO.isRecursive() );
        }
        if ( oSRuleRangeDTO.isIncludeMountedFileSystems() != null ) {
            oSRuleRange.setIncludeMountedFileSystems( oSRuleRangeDTO.isIncludeMountedFileSystems() );
        }
        oSRuleRange.setFilters( oSRuleFilterDTOListToOSRuleFilterList( oSRuleRangeDTO.getFilters() ) );

        return oSRuleRange;
    }

    /**
     * Serves both the includes and the excludes of a rule, keeping range order.
     */
    protected List<OSRuleRange> oSRuleRangeDTOListToOSRuleRangeList(List<OSRuleRangeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OSRuleRange> list1 = new ArrayList<OSRuleRange>( list.size() );
        for ( OSRuleRangeDTO oSRuleRangeDTO : list ) {
            list1.add( oSRuleRangeDTOToOSRuleRange( oSRuleRangeDTO ) );
        }

        return list1;
    }

    /**
     * model -> domain
     */
    protected OSBackupRule oSBackupRuleDetailsToOSBackupRule(OSBackupRuleDetails oSBackupRuleDetails) {
        // Full rule conversion used by the detailed policy view: guid, name, policy reference,
        // schedules, destinations, include and exclude ranges, and the modified timestamp.
        if ( oSBackupRuleDetails == null ) {
            return null;
        }

        OSBackupRule oSBackupRule = new OSBackupRule();

        oSBackupRule.setGuid( oSBackupRuleDetails.getGuid() );
        oSBackupRule.setName( oSBackupRuleDetails.getName() );
        oSBackupRule.setPolicy(mapAPINameAndGuidToNameAndGuid(oSBackupRuleDetails.getPolicy()));
        oSBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidList( oSBackupRuleDetails.getSchedules() ) );
        oSBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( oSBackupRuleDetails.getRuleBackupDestinations() ) );
        // Includes and excludes use the same range mapper; only the field they land in differs.
        oSBackupRule.setIncludes( oSRuleRangeDTOListToOSRuleRangeList( oSBackupRuleDetails.getIncludes() ) );
        oSBackupRule.setExcludes( oSRuleRangeDTOListToOSRuleRangeList( oSBackupRuleDetails.getExcludes() ) );
        // The timestamp goes through the inherited map method; the request direction uses
        // mapDateToOffsetDateTime instead.
        oSBackupRule.setRuleModifiedAt( map( oSBackupRuleDetails.getRuleModifiedAt() ) );

        return oSBackupRule;
    }

    /**
     * model -> domain
     */
    protected Set<OSBackupRule> oSBackupRuleDetailsListToOSBackupRuleSet(List<OSBackupRuleDetails> list) {
        // Builds a LinkedHashSet sized so the expected count fits under the default 0.75 load
        // factor without a rehash, and never below the default capacity of 16. For 20 rules: 20 /
        // 0.75 = 26.67, cast to 26, plus 1 gives 27, and max(27, 16) = 27. For 5 rules the result
        // 7 is raised to 16.
        if ( list == null ) {
            return null;
        }

        Set<OSBackupRule> set = new LinkedHashSet<OSBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSBackupRuleDetails oSBackupRuleDetails : list ) {
            // Adding to a set means a rule equal to one already present is dropped. Null records
            // map to null, and the set holds at most one null.
            set.add( oSBackupRuleDetailsToOSBackupRule( oSBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * model -> domain
     */
    protected OSBackupRule ruleShortListRecordToOSBackupRule(RuleShortListRecord ruleShortListRecord) {
        // Summary records give rules with only guid and name. Policy, schedules, destinations,
        // ranges and timestamp stay unset.
        if ( ruleShortListRecord == null ) {
            return null;
        }

        OSBackupRule oSBackupRule = new OSBackupRule();

        oSBackupRule.setGuid( ruleShortListRecord.getGuid() );
        oSBackupRule.setName( ruleShortListRecord.getName() );

        return oSBackupRule;
    }

    /**
     * model -> domain
     */
    protected Set<OSBackupRule> ruleShortListRecordListToOSBackupRuleSet(List<RuleShortListRecord> list) {
        // Same presizing as the detailed rule set. For 12 records, 12 / 0.75 = 16, plus 1 is 17,
        // which already exceeds 16.
        if ( list == null ) {
            return null;
        }

        Set<OSBackupRule> set = new LinkedHashSet<OSBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToOSBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * domain -> rest client request
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        // Converts domain retention settings to the request body, copying the four values across
        // as they are.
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
     * Builds the request entry for one rule destination. The domain rule reference is not
     * included; the backup destination reference goes through the inherited API converter.
     */
    protected OSRuleBackupDestinationRequest ruleBackupDestinationToOSRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        OSRuleBackupDestinationRequest oSRuleBackupDestinationRequest = new OSRuleBackupDestinationRequest();

        oSRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Role, object-lock mode and type each convert into the request's nested enum classes. The
        // type is sent here even though the REST-to-domain mapper above does not fill it.
        oSRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), OSRuleBackupDestinationRequest.RoleTypeEnum.class
        ));
        oSRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        oSRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        oSRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), OSRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class
        ));
        oSRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        oSRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), OSRuleBackupDestinationRequest.TypeEnum.class
        ));

        return oSRuleBackupDestinationRequest;
    }

    /**
     * Produces one request entry per domain destination, keeping order.
     */
    protected List<OSRuleBackupDestinationRequest> ruleBackupDestinationListToOSRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<OSRuleBackupDestinationRequest> list1 = new ArrayList<OSRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToOSRuleBackupDestinationRequest( ruleBackupDestination ) );
        }

        return list1;
    }

    /**
     * domain -> rest client request
     */
    protected OSRuleFilterConditionDTO oSRuleFilterConditionToOSRuleFilterConditionDTO(OSRuleFilterCondition oSRuleFilterCondition) {
        // Converts a domain filter condition back into the REST DTO, which also serves as the
        // request type. The comparator goes into the DTO's nested ComparatorEnum.
        if ( oSRuleFilterCondition == null ) {
            return null;
        }

        OSRuleFilterConditionDTO oSRuleFilterConditionDTO = new OSRuleFilterConditionDTO();

        oSRuleFilterConditionDTO.setValue( oSRuleFilterCondition.getValue() );
        oSRuleFilterConditionDTO.setComparator( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleFilterCondition.getComparator() ), OSRuleFilterConditionDTO.ComparatorEnum.class
        ));

        return oSRuleFilterConditionDTO;
    }

    /**
     * domain -> rest client request
     */
    protected List<OSRuleFilterConditionDTO> oSRuleFilterConditionListToOSRuleFilterConditionDTOList(List<OSRuleFilterCondition> list) {
        // Converts conditions element by element, keeping order and size.
        if ( list == null ) {
            return null;
        }

        List<OSRuleFilterConditionDTO> list1 = new ArrayList<OSRuleFilterConditionDTO>( list.size() );
        for ( OSRuleFilterCondition oSRuleFilterCondition : list ) {
            list1.add( oSRuleFilterConditionToOSRuleFilterConditionDTO( oSRuleFilterCondition ) );
        }

        return list1;
    }

    /**
     * domain -> rest client request
     */
    protected OSRuleFilterDTO oSRuleFilterToOSRuleFilterDTO(OSRuleFilter oSRuleFilter) {
        // The filter type converts into OSRuleFilterDTO.TypeEnum, and the conditions go through
        // the list helper above.
        if ( oSRuleFilter == null ) {
            return null;
        }

        OSRuleFilterDTO oSRuleFilterDTO = new OSRuleFilterDTO();

        oSRuleFilterDTO.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleFilter.getType() ), OSRuleFilterDTO.TypeEnum.class
        ));
        oSRuleFilterDTO.setConditions( oSRuleFilterConditionListToOSRuleFilterConditionDTOList( oSRuleFilter.getConditions() ) );

        return oSRuleFilterDTO;
    }

    /**
     * domain -> rest client request
     */
    protected List<OSRuleFilterDTO> oSRuleFilterListToOSRuleFilterDTOList(List<OSRuleFilter> list) {
        // Converts filters element by element, keeping order.
        if ( list == null ) {
            return null;
        }

        List<OSRuleFilterDTO> list1 = new ArrayList<OSRuleFilterDTO>( list.size() );
        for ( OSRuleFilter oSRuleFilter : list ) {
            list1.add( oSRuleFilterToOSRuleFilterDTO( oSRuleFilter ) );
        }

        return list1;
    }

    /**
     * domain -> rest client request
     */
    protected OSRuleRangeDTO oSRuleRangeToOSRuleRangeDTO(OSRuleRange oSRuleRange) {
        // Converts a range back to its DTO. Unlike the DTO-to-domain direction, the recursion and
        // mounted-filesystem flags are passed without presence checks.
        if ( oSRuleRange == null ) {
            return null;
        }

        OSRuleRangeDTO oSRuleRangeDTO = new OSRuleRangeDTO();

        oSRuleRangeDTO.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleRange.getType() ), OSRuleRangeDTO.TypeEnum.class
        ));
        oSRuleRangeDTO.setProtectedEntityGuid( oSRuleRange.getProtectedEntityGuid() );
        oSRuleRangeDTO.setDirectory( oSRuleRange.getDirectory() );
        oSRuleRangeDTO.setRecursive( oSRuleRange.isRecursive() );
        oSRuleRangeDTO.setIncludeMountedFileSystems( oSRuleRange.isIncludeMountedFileSystems() );
        oSRuleRangeDTO.setFilters( oSRuleFilterListToOSRuleFilterDTOList( oSRuleRange.getFilters() ) );

        return oSRuleRangeDTO;
    }

    /**
     * domain -> rest client request
     */
    protected List<OSRuleRangeDTO> oSRuleRangeListToOSRuleRangeDTOList(List<OSRuleRange> list) {
        // Converts ranges element by element; used for both includes and excludes of a rule
        // request.
        if ( list == null ) {
            return null;
        }

        List<OSRuleRangeDTO> list1 = new ArrayList<OSRuleRangeDTO>( list.size() );
        for ( OSRuleRange oSRuleRange : list ) {
            list1.add( oSRuleRangeToOSRuleRangeDTO( oSRuleRange ) );
        }

        return list1;
    }

    /**
     * domain -> rest client request
     */
    protected OSBackupRuleRequest oSBackupRuleToOSBackupRuleRequest(OSBackupRule oSBackupRule) {
        // The rule request includes guid and name alongside schedules, policy reference,
        // destinations, ranges and the timestamp. The timestamp uses mapDateToOffsetDateTime,
        // unlike the map call in the other two directions.
        if ( oSBackupRule == null ) {
            return null;
        }

        OSBackupRuleRequest oSBackupRuleRequest = new OSBackupRuleRequest();

        oSBackupRuleRequest.setGuid( oSBackupRule.getGuid() );
        oSBackupRuleRequest.setName( oSBackupRule.getName() );
        // Schedules and the policy reference both go through mapNameAndGuidToAPIsNameAndGuid, once
        // with a list and once with a single reference.
        oSBackupRuleRequest.setSchedules( mapNameAndGuidToAPIsNameAndGuid( oSBackupRule.getSchedules() ) );
        oSBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( oSBackupRule.getPolicy() ) );
        oSBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToOSRuleBackupDestinationRequestList( oSBackupRule.getRuleBackupDestinations() ) );
        oSBackupRuleRequest.setIncludes( oSRuleRangeListToOSRuleRangeDTOList( oSBackupRule.getIncludes() ) );
        oSBackupRuleRequest.setExcludes( oSRuleRangeListToOSRuleRangeDTOList( oSBackupRule.getExcludes() ) );
        oSBackupRuleRequest.setRuleModifiedAt( mapDateToOffsetDateTime( oSBackupRule.getRuleModifiedAt() ) );

        return oSBackupRuleRequest;
    }

    /**
     * Turns the rule set into a list in the set's iteration order.
     */
    protected List<OSBackupRuleRequest> oSBackupRuleSetToOSBackupRuleRequestList(Set<OSBackupRule> set) {
        if ( set == null ) {
            return null;
        }

        List<OSBackupRuleRequest> list = new ArrayList<OSBackupRuleRequest>( set.size() );
        for ( OSBackupRule oSBackupRule : set ) {
            list.add( oSBackupRuleToOSBackupRuleRequest( oSBackupRule ) );
        }

        return list;
    }

    /**
     * Converts auto-assign settings back into a request. The mode goes into the request's
     * ModeEnum, and the regexes move from the set into a list in set order. A null set leaves
     * includeRegExps unset on the request.
     */
    protected AutoAssignSettingsOSRequest autoAssignSettingsToAutoAssignSettingsOSRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsOSRequest autoAssignSettingsOSRequest = new AutoAssignSettingsOSRequest();

        autoAssignSettingsOSRequest.setMode( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsOSRequest.ModeEnum.class
        ));
        Set<String> set = autoAssignSettings.getIncludeRegExps();
        if ( set != null ) {
            autoAssignSettingsOSRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }

        return autoAssignSettingsOSRequest;
    }

    /**
     * domain -> agent dto
     */
    protected BackupRetentionSettingsDTO backupRetentionSettingsToBackupRetentionSettingsDTO(BackupRetentionSettings backupRetentionSettings, OSType osType) {
        // Only the full-backup counters, last-N and newer-than, are written into the agent
        // retention DTO; the incremental counterparts are not carried.
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsDTO backupRetentionSettingsDTO = new BackupRetentionSettingsDTO();

        backupRetentionSettingsDTO.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsDTO.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );

        return backupRetentionSettingsDTO;
    }

    /**
     * domain -> agent dto
     */
    protected RuleBackupDestinationDTO ruleBackupDestinationToRuleBackupDestinationDTO(RuleBackupDestination ruleBackupDestination, OSType osType) {
        // The agent destination carries only its role, converted to BackupDestinationRoleType, and
        // the retention DTO. No destination reference, lock settings or active flag are included.
        if ( ruleBackupDestination == null ) {
            return null;
        }

        RuleBackupDestinationDTO ruleBackupDestinationDTO = new RuleBackupDestinationDTO();

        ruleBackupDestinationDTO.setRoleType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), BackupDestinationRoleType.class
        ));
        ruleBackupDestinationDTO.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsDTO( ruleBackupDestination.getBackupRetentionSettings(), osType ));

        return ruleBackupDestinationDTO;
    }

    /**
     * domain -> agent dto
     */
    protected List<RuleBackupDestinationDTO> ruleBackupDestinationListToRuleBackupDestinationDTOList(
            List<RuleBackupDestination> list, OSType osType) {
        // Converts every destination of a rule with the same osType, keeping order.
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestinationDTO> list1 = new ArrayList<RuleBackupDestinationDTO>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToRuleBackupDestinationDTO( ruleBackupDestination, osType ));
        }

        return list1;
    }

    /**
     * domain -> agent dto
     */
    protected BackupRuleFilterDTO oSRuleFilterToBackupRuleFilterDTO(OSRuleFilter oSRuleFilter, OSType osType) {
        // The filter type converts into BackupRuleFilterType. The conditions go through the
        // inherited list mapper for agent filter conditions.
        if ( oSRuleFilter == null ) {
            return null;
        }

        BackupRuleFilterDTO backupRuleFilterDTO = new BackupRuleFilterDTO();

        backupRuleFilterDTO.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleFilter.getType() ), BackupRuleFilterType.class
        ));
        backupRuleFilterDTO.setConditions( oSRuleFilterConditionListToBackupRuleFilterConditionDTOList( oSRuleFilter.getConditions() ) );

        return backupRuleFilterDTO;
    }

    /**
     * domain -> agent dto
     */
    protected List<BackupRuleFilterDTO> oSRuleFilterListToBackupRuleFilterDTOList(List<OSRuleFilter> list, OSType osType) {
        // Converts filters element by element, each receiving the same osType.
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterDTO> list1 = new ArrayList<BackupRuleFilterDTO>( list.size() );
        for ( OSRuleFilter oSRuleFilter : list ) {
            list1.add( oSRuleFilterToBackupRuleFilterDTO( oSRuleFilter ,osType));
        }

        return list1;
    }

    /**
     * domain -> agent dto
     */
    protected BackupRuleRangeDTO oSRuleRangeToBackupRuleRangeDTO(OSRuleRange oSRuleRange, OSType osType) {
        // Copies type, directory, the mounted-filesystem flag and filters. Recursion and the
        // protected entity guid are not copied here.
        if ( oSRuleRange == null ) {
            return null;
        }

        BackupRuleRangeDTO backupRuleRangeDTO = new BackupRuleRangeDTO();

        backupRuleRangeDTO.setType( mapEnumAndDescriptionToEnum(
                mapEnumToEnumAndDescription( oSRuleRange.getType() ), BackupRuleRangeType.class
        ));
        backupRuleRangeDTO.setDirectory( oSRuleRange.getDirectory() );
        backupRuleRangeDTO.setIncludeMountedFileSystems( oSRuleRange.isIncludeMountedFileSystems() );
        backupRuleRangeDTO.setFilters( oSRuleFilterListToBackupRuleFilterDTOList( oSRuleRange.getFilters(), osType ) );
        // The three-argument base-class overload runs after the fields above are set, so it
        // receives the filled DTO and anything it writes replaces them. Moving this call earlier
        // would let the copies above overwrite its result.
        oSRuleRangeToBackupRuleRangeDTO( backupRuleRangeDTO, oSRuleRange, osType );

        return backupRuleRangeDTO;
    }

    /**
     * domain -> agent dto
     */
    protected List<BackupRuleRangeDTO> oSRuleRangeListToBackupRuleRangeDTOList(List<OSRuleRange> list, OSType osType) {
        // Serves both the includes and the excludes of a rule, passing the same osType to each
        // range.
        if ( list == null ) {
            return null;
        }

        List<BackupRuleRangeDTO> list1 = new ArrayList<BackupRuleRangeDTO>( list.size() );
        for ( OSRuleRange oSRuleRange : list ) {
            list1.add( oSRuleRangeToBackupRuleRangeDTO( oSRuleRange, osType ) );
        }

        return list1;
    }

    /**
     * domain -> agent dto
     */
    protected BackupRuleDTO oSBackupRuleToBackupRuleDTO(OSBackupRule oSBackupRule, OSType osType) {
        // The agent rule DTO carries destinations, includes, excludes and the modified timestamp,
        // but not the guid, name, schedules or policy reference.
        if ( oSBackupRule == null ) {
            return null;
        }

        BackupRuleDTO backupRuleDTO = new BackupRuleDTO();

        backupRuleDTO.setRuleBackupDestinations( ruleBackupDestinationListToRuleBackupDestinationDTOList( oSBackupRule.getRuleBackupDestinations(), osType ) );
        backupRuleDTO.setIncludes( oSRuleRangeListToBackupRuleRangeDTOList( oSBackupRule.getIncludes() , osType) );
        backupRuleDTO.setExcludes( oSRuleRangeListToBackupRuleRangeDTOList( oSBackupRule.getExcludes(), osType ) );
        backupRuleDTO.setRuleModifiedAt( map( oSBackupRule.getRuleModifiedAt() ) );

        return backupRuleDTO;
    }

    /**
     * Converts the rule set to a list in iteration order, with all rules sharing the caller's
     * osType.
     */
    protected List<BackupRuleDTO> oSBackupRuleSetToBackupRuleDTOList(Set<OSBackupRule> set, OSType osType) {
        if ( set == null ) {
            return null;
        }

        List<BackupRuleDTO> list = new ArrayList<BackupRuleDTO>( set.size() );
        for ( OSBackupRule oSBackupRule : set ) {
            list.add( oSBackupRuleToBackupRuleDTO( oSBackupRule, osType ) );
        }

        return list;
    }
}
