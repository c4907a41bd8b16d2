package eu.jaldato.pelnovo.engine.os.ostask.infrastructure;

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
 * Every converter here returns null for a null argument and otherwise builds a fresh target
 * object. List converters keep the source's iteration order and size their result up front. They
 * pass null elements to the element converter, which yields null, so the output has one entry per
 * input entry.
 */
public class OsTaskBackupPolicyMapperImpl extends OsTaskBackupPolicyMapper {

    /**
     * Hands the given NameAndGuid to the rule and also copies its name and guid into the rule's
     * own fields. The rule therefore exposes the pair both as one object and as separate values.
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
     * Each string, a null entry included, goes through the inherited toStringDTO. For example, [x,
     * null, y] yields three DTOs in that order.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Builds the full domain policy from the detailed REST record, including auto-assign settings,
     * agents and complete rules. Boxed flags, priority and checksum comparison are copied only
     * when present, so a missing value leaves the field as a new OSBackupPolicy starts it instead
     * of being overwritten.
     */
    @Override
    public OSBackupPolicy toDomain(OSBackupPolicyDetails policy) {
        if ( policy == null ) {
            return null;
        }

        OSBackupPolicy oSBackupPolicy = new OSBackupPolicy();

        oSBackupPolicy.setGuid( policy.getGuid() );
        if ( policy.isActive() != null ) {
            oSBackupPolicy.setActive( policy.isActive() );
        }
        oSBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            oSBackupPolicy.setPriority( policy.getPriority() );
        }
        if ( policy.isAutoRemoveNonPresent() != null ) {
            oSBackupPolicy.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        }
        // A null auto-assign block on the record becomes a null AutoAssignSettings on the policy,
        // not an empty one.
        oSBackupPolicy.setAutoAssignSettings( autoAssignSettingsOSDetailsToAutoAssignSettings( policy.getAutoAssignSettings() ) );
        if ( policy.isSourceSparse() != null ) {
            oSBackupPolicy.setSourceSparse( policy.isSourceSparse() );
        }
        if ( policy.isDestinationSparse() != null ) {
            oSBackupPolicy.setDestinationSparse( policy.isDestinationSparse() );
        }
        // Enums cross types in two steps through inherited helpers: first into an intermediate
        // enum-and-description form, then into the enum class given as the last argument. The same
        // pair is used for every enum conversion in this class.
        oSBackupPolicy.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( policy.getOsType() ), OSType.class ) );
        oSBackupPolicy.setOsAgents( oSAgentNameAndGuidListToNameAndGuidList( policy.getOsAgents() ) );
        oSBackupPolicy.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        oSBackupPolicy.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        // Rules land in an insertion-ordered set, so two rule details that map to OSBackupRule
        // objects equal under its equals keep only the first.
        oSBackupPolicy.setRules( oSBackupRuleDetailsListToOSBackupRuleSet( policy.getRules() ) );
        // The REST value is turned into the OS server client's VssFallbackOption, the type the
        // domain field holds. This is why toBackupPolicyDTO can copy it without a further
        // conversion.
        oSBackupPolicy.setVssFallbackOption( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( policy.getVssFallbackOption() ), VssFallbackOption.class ) );
        if ( policy.isChecksumComparison() != null ) {
            oSBackupPolicy.setChecksumComparison( policy.isChecksumComparison() );
        }

        return oSBackupPolicy;
    }

    @Override
    public List<OSBackupPolicy> toDomainsDetailed(List<OSBackupPolicyDetails> policies) {
        if ( policies == null ) {
            return null;
        }

        List<OSBackupPolicy> list = new ArrayList<OSBackupPolicy>( policies.size() );
        for ( OSBackupPolicyDetails oSBackupPolicyDetails : policies ) {
            list.add( toDomain( oSBackupPolicyDetails ) );
        }

        return list;
    }

    /**
     * Builds a summary domain policy from a list record. Instead of agents and full rules it
     * carries ruleCount and osAgentCount. Auto-assign settings, agents, thresholds, VSS option and
     * checksum comparison stay unset. Its rules hold only guid and name.
     */
    @Override
    public OSBackupPolicy toDomain(OSBackupPolicyListRecord policy) {
        if ( policy == null ) {
            return null;
        }

        OSBackupPolicy oSBackupPolicy = new OSBackupPolicy();

        oSBackupPolicy.setGuid( policy.getGuid() );
        if ( policy.isActive() != null ) {
            oSBackupPolicy.setActive( policy.isActive() );
        }
        oSBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            oSBackupPolicy.setPriority( policy.getPriority() );
        }
        if ( policy.isSourceSparse() != null ) {
            oSBackupPolicy.setSourceSparse( policy.isSourceSparse() );
        }
        if ( policy.isDestinationSparse() != null ) {
            oSBackupPolicy.setDestinationSparse( policy.isDestinationSparse() );
        }
        oSBackupPolicy.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( policy.getOsType() ), OSType.class ) );
        if ( policy.getRuleCount() != null ) {
            oSBackupPolicy.setRuleCount( policy.getRuleCount() );
        }
        if ( policy.getOsAgentCount() != null ) {
            oSBackupPolicy.setOsAgentCount( policy.getOsAgentCount() );
        }
        // Rules here are the short records, so each resulting OSBackupRule has no schedules,
        // destinations, ranges or modification time.
        oSBackupPolicy.setRules( ruleShortListRecordListToOSBackupRuleSet( policy.getRules() ) );

        return oSBackupPolicy;
    }

    @Override
    public List<OSBackupPolicy> toDomains(List<OSBackupPolicyListRecord> policies) {
        if ( policies == null ) {
            return null;
        }

        List<OSBackupPolicy> list = new ArrayList<OSBackupPolicy>( policies.size() );
        for ( OSBackupPolicyListRecord oSBackupPolicyListRecord : policies ) {
            list.add( toDomain( oSBackupPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public OSBackupPolicyRequest toRequest(OSBackupPolicy policy) {
        if ( policy == null ) {
            return null;
        }

        OSBackupPolicyRequest oSBackupPolicyRequest = new OSBackupPolicyRequest();

        oSBackupPolicyRequest.setName( policy.getName() );
        oSBackupPolicyRequest.setPriority( policy.getPriority() );
        oSBackupPolicyRequest.setActive( policy.isActive() );
        oSBackupPolicyRequest.setSourceSparse( policy.isSourceSparse() );
        oSBackupPolicyRequest.setDestinationSparse( policy.isDestinationSparse() );
        oSBackupPolicyRequest.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        // Agents go through the inherited converter from the engine's NameAndGuid to the REST
        // client's NameAndGuid.
        oSBackupPolicyRequest.setOsAgents( mapNameAndGuidToAPIsNameAndGuid( policy.getOsAgents() ) );
        // The domain rule set becomes a request list in the set's iteration order.
        oSBackupPolicyRequest.setRules( oSBackupRuleSetToOSBackupRuleRequestList( policy.getRules() ) );
        oSBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        oSBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        oSBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsOSRequest( policy.getAutoAssignSettings() ) );
        // The targets are enum types nested in the request class, so the same domain value is
        // converted separately for each outbound model.
        oSBackupPolicyRequest.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( policy.getOsType() ), OSBackupPolicyRequest.OsTypeEnum.class ) );
        oSBackupPolicyRequest.setVssFallbackOption( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( policy.getVssFallbackOption() ), OSBackupPolicyRequest.VssFallbackOptionEnum.class ) );
        oSBackupPolicyRequest.setChecksumComparison( policy.isChecksumComparison() );

        return oSBackupPolicyRequest;
    }

    /**
     * Each destination goes through map(RuleBackupDestination) below, keeping source order and
     * count.
     */
    @Override
    public List<RuleBackupDestinationDTO> mapList(List<RuleBackupDestination> source) {
        if ( source == null ) {
            return null;
        }

        List<RuleBackupDestinationDTO> list = new ArrayList<RuleBackupDestinationDTO>( source.size() );
        for ( RuleBackupDestination ruleBackupDestination : source ) {
            list.add( map( ruleBackupDestination ) );
        }

        return list;
    }

    /**
     * Reduces the destination reference to a plain string through the inherited
     * mapNameAndGuidToString. The rule link, lock days, lock mode, active flag and type are not
     * carried into this DTO.
     */
    @Override
    public RuleBackupDestinationDTO map(RuleBackupDestination source) {
        if ( source == null ) {
            return null;
        }

        RuleBackupDestinationDTO ruleBackupDestinationDTO = new RuleBackupDestinationDTO();

        ruleBackupDestinationDTO.setBackupDestinationGuid( mapNameAndGuidToString( source.getBackupDestination() ) );
        ruleBackupDestinationDTO.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getRoleType() ), BackupDestinationRoleType.class ) );
        // Only the full-backup retention count and age survive this step; see
        // backupRetentionSettingsToBackupRetentionSettingsDTO.
        ruleBackupDestinationDTO.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsDTO( source.getBackupRetentionSettings() ) );

        return ruleBackupDestinationDTO;
    }

    /**
     * Builds the OS server payload. The osType argument is passed through mapSet into every rule,
     * range and filter conversion, apart from obp's own OS type, which is converted separately
     * below. Name, priority, agents, sparse flags, thresholds and auto-assign settings are not
     * part of this payload.
     */
    @Override
    public BackupPolicyDTO toBackupPolicyDTO(OSBackupPolicy obp, OSType osType) {
        if ( obp == null ) {
            return null;
        }

        BackupPolicyDTO backupPolicyDTO = new BackupPolicyDTO();

        // mapSet turns the rule set into a list in set order, handing osType to each rule
        // conversion.
        backupPolicyDTO.setRules( mapSet( obp.getRules(), osType ) );
        backupPolicyDTO.setVssFallbackOption( obp.getVssFallbackOption() );
        backupPolicyDTO.setChecksumComparison( obp.isChecksumComparison() );
        // Fully qualified because the imported OSType is the engine's enum; the target is the OS
        // server client enum of the same simple name.
        backupPolicyDTO.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( obp.getOsType() ), eu.jaldato.osserver.client.model.OSType.class ) );

        return backupPolicyDTO;
    }

    /**
     * Copies the rule guid, destinations, include and exclude ranges, and modification time. Name,
     * schedules and policy link are left out. Includes and excludes both use the list overload of
     * map with the same osType.
     */
    @Override
    public BackupRuleDTO map(OSBackupRule source, OSType osType) {
        if ( source == null ) {
            return null;
        }

        BackupRuleDTO backupRuleDTO = new BackupRuleDTO();

        backupRuleDTO.setRuleGuid( source.getGuid() );
        backupRuleDTO.setRuleBackupDestinations( mapList( source.getRuleBackupDestinations() ) );
        backupRuleDTO.setIncludes( map( source.getIncludes(), osType ) );
        backupRuleDTO.setExcludes( map( source.getExcludes(), osType ) );
        // The timestamp goes through an inherited map overload picked by the argument's type. The
        // request path uses mapDateToOffsetDateTime instead.
        backupRuleDTO.setRuleModifiedAt( map( source.getRuleModifiedAt() ) );

        return backupRuleDTO;
    }

    @Override
    public List<BackupRuleDTO> mapSet(Set<OSBackupRule> source, OSType osType) {
        if ( source == null ) {
            return null;
        }

        List<BackupRuleDTO> list = new ArrayList<BackupRuleDTO>( source.size() );
        for ( OSBackupRule oSBackupRule : source ) {
            list.add( map( oSBackupRule, osType ) );
        }

        return list;
    }

    /**
     * The condition value is copied unchanged and only the comparator is converted, into the OS
     * server client's BackupRuleFilterComparator.
     */
    @Override
    protected BackupRuleFilterConditionDTO oSRuleFilterConditionToBackupRuleFilterConditionDTO(OSRuleFilterCondition oSRuleFilterCondition) {
        if ( oSRuleFilterCondition == null ) {
            return null;
        }

        BackupRuleFilterConditionDTO backupRuleFilterConditionDTO = new BackupRuleFilterConditionDTO();

        backupRuleFilterConditionDTO.setValue( oSRuleFilterCondition.getValue() );
        backupRuleFilterConditionDTO.setComparator( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleFilterCondition.getComparator() ), BackupRuleFilterComparator.class ) );

        return backupRuleFilterConditionDTO;
    }

    /**
     * Copies type, directory, mount flag and filters into a new range DTO, then calls the
     * inherited oSRuleRangeToBackupRuleRangeDTO with that DTO, the source range and osType.
     */
    @Override
    public BackupRuleRangeDTO map(OSRuleRange oSRuleRange, OSType osType) {
        if ( oSRuleRange == null ) {
            return null;
        }

        BackupRuleRangeDTO backupRuleRangeDTO = new BackupRuleRangeDTO();

        backupRuleRangeDTO.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleRange.getType() ), BackupRuleRangeType.class ) );
        backupRuleRangeDTO.setDirectory( oSRuleRange.getDirectory() );
        backupRuleRangeDTO.setIncludeMountedFileSystems( oSRuleRange.isIncludeMountedFileSystems() );
        backupRuleRangeDTO.setFilters( oSRuleFilterListToBackupRuleFilterDTOList( oSRuleRange.getFilters(), osType ) );
        // This call runs after the copies above, so anything it writes to the DTO replaces those
        // values. The recursive flag and protectedEntityGuid are not copied by the lines above.
        oSRuleRangeToBackupRuleRangeDTO( backupRuleRangeDTO, oSRuleRange, osType );

        return backupRuleRangeDTO;
    }

    /**
     * Each range is converted with the same osType, keeping order and count.
     */
    @Override
    public List<BackupRuleRangeDTO> map(List<OSRuleRange> oSRuleRange, OSType osType) {
        if ( oSRuleRange == null ) {
            return null;
        }

        List<BackupRuleRangeDTO> list = new ArrayList<BackupRuleRangeDTO>( oSRuleRange.size() );
        for ( OSRuleRange oSRuleRange1 : oSRuleRange ) {
            list.add( map( oSRuleRange1, osType ) );
        }

        return list;
    }

    /**
     * Translates the REST auto-assign block into the domain form: the mode through the enum pair,
     * the include patterns into a set.
     */
    protected AutoAssignSettings autoAssignSettingsOSDetailsToAutoAssignSettings(AutoAssignSettingsOSDetails autoAssignSettingsOSDetails) {
        if ( autoAssignSettingsOSDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsOSDetails.getMode() ), AutoAssignMode.class ) );
        List<String> list = autoAssignSettingsOSDetails.getIncludeRegExps();
        if ( list != null ) {
            // A LinkedHashSet keeps each pattern once, at its first position; for example, [a, b,
            // a] becomes {a, b}. When the REST list is null the setter is skipped, so the domain
            // set stays as a new AutoAssignSettings holds it.
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }

        return autoAssignSettings;
    }

    /**
     * Fully qualified because the simple name NameAndGuid already refers to the imported REST
     * model class; the target is the engine's NameAndGuid.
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
     * Agents are reduced to the engine's guid and name pairs in REST order.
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
     * A schedule record is reduced to its guid and name only.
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
     * Schedules keep their REST order and count, including null entries.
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
     * A destination's basic info is reduced to its guid and name only.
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
     * Each of the four retention values is copied only when non-null, so a missing count or age
     * keeps the starting value of a new domain BackupRetentionSettings.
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
     * Builds the domain rule destination from the REST response. The rule link uses the inherited
     * REST-to-engine NameAndGuid helper, while the destination uses the local basic-info
     * converter. The type field is not read from the response, although
     * ruleBackupDestinationToOSRuleBackupDestinationRequest writes it.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The domain holds the role as the REST client's BackupLocation.RoleTypeEnum. Both
        // outbound paths convert it again, to BackupDestinationRoleType and to the request's
        // nested RoleTypeEnum.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // Lock days and the active flag are copied only when present, leaving the domain object's
        // starting values otherwise.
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
     * The value is copied unchanged and the comparator becomes the engine's
     * OSRuleFilterComparator.
     */
    protected OSRuleFilterCondition oSRuleFilterConditionDTOToOSRuleFilterCondition(OSRuleFilterConditionDTO oSRuleFilterConditionDTO) {
        if ( oSRuleFilterConditionDTO == null ) {
            return null;
        }

        OSRuleFilterCondition oSRuleFilterCondition = new OSRuleFilterCondition();

        oSRuleFilterCondition.setValue( oSRuleFilterConditionDTO.getValue() );
        oSRuleFilterCondition.setComparator( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleFilterConditionDTO.getComparator() ), OSRuleFilterComparator.class ) );

        return oSRuleFilterCondition;
    }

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
     * Converts the filter type and hands its conditions to the list converter above.
     */
    protected OSRuleFilter oSRuleFilterDTOToOSRuleFilter(OSRuleFilterDTO oSRuleFilterDTO) {
        if ( oSRuleFilterDTO == null ) {
            return null;
        }

        OSRuleFilter oSRuleFilter = new OSRuleFilter();

        oSRuleFilter.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleFilterDTO.getType() ), OSRuleFilterType.class ) );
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
     * Unlike the OS server path, this conversion keeps protectedEntityGuid and the recursive flag.
     * The boxed recursive and mount flags are copied only when present.
     */
    protected OSRuleRange oSRuleRangeDTOToOSRuleRange(OSRuleRangeDTO oSRuleRangeDTO) {
        if ( oSRuleRangeDTO == null ) {
            return null;
        }

        OSRuleRange oSRuleRange = new OSRuleRange();

        oSRuleRange.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleRangeDTO.getType() ), OSRuleRangeType.class ) );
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
     * Builds a complete domain rule. The policy link goes through the inherited REST-to-engine
     * NameAndGuid helper, and schedules, destinations and both range lists go through the
     * converters above.
     */
    protected OSBackupRule oSBackupRuleDetailsToOSBackupRule(OSBackupRuleDetails oSBackupRuleDetails) {
        if ( oSBackupRuleDetails == null ) {
            return null;
        }

        OSBackupRule oSBackupRule = new OSBackupRule();

        oSBackupRule.setGuid( oSBackupRuleDetails.getGuid() );
        oSBackupRule.setName( oSBackupRuleDetails.getName() );
        oSBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( oSBackupRuleDetails.getPolicy() ) );
        oSBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidList( oSBackupRuleDetails.getSchedules() ) );
        oSBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( oSBackupRuleDetails.getRuleBackupDestinations() ) );
        oSBackupRule.setIncludes( oSRuleRangeDTOListToOSRuleRangeList( oSBackupRuleDetails.getIncludes() ) );
        oSBackupRule.setExcludes( oSRuleRangeDTOListToOSRuleRangeList( oSBackupRuleDetails.getExcludes() ) );
        oSBackupRule.setRuleModifiedAt( map( oSBackupRuleDetails.getRuleModifiedAt() ) );

        return oSBackupRule;
    }

    /**
     * Elements equal under OSBackupRule's equals are kept once, at the first one's position, so
     * the set can be smaller than the list. Several null details also collapse to one null entry.
     */
    protected Set<OSBackupRule> oSBackupRuleDetailsListToOSBackupRuleSet(List<OSBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is max(size / 0.75 + 1, 16), so adding every element stays under the default
        // 0.75 load factor without a resize. For example, 30 rules give 41 and 5 rules give 16.
        Set<OSBackupRule> set = new LinkedHashSet<OSBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSBackupRuleDetails oSBackupRuleDetails : list ) {
            set.add( oSBackupRuleDetailsToOSBackupRule( oSBackupRuleDetails ) );
        }

        return set;
    }

    protected OSBackupRule ruleShortListRecordToOSBackupRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        OSBackupRule oSBackupRule = new OSBackupRule();

        oSBackupRule.setGuid( ruleShortListRecord.getGuid() );
        oSBackupRule.setName( ruleShortListRecord.getName() );

        return oSBackupRule;
    }

    /**
     * Uses the same capacity rule as oSBackupRuleDetailsListToOSBackupRuleSet. Since only guid and
     * name are set, whether two records collapse depends on OSBackupRule's equals for those
     * fields.
     */
    protected Set<OSBackupRule> ruleShortListRecordListToOSBackupRuleSet(List<RuleShortListRecord> list) {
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
     * All four retention values are passed straight through, nulls included, with no presence
     * checks.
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
     * The destination reference becomes the REST NameAndGuid, and role type, lock mode and type
     * become the request's nested enums. Lock days and the active flag are passed through
     * unchecked.
     */
    protected OSRuleBackupDestinationRequest ruleBackupDestinationToOSRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        OSRuleBackupDestinationRequest oSRuleBackupDestinationRequest = new OSRuleBackupDestinationRequest();

        oSRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        oSRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), OSRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        oSRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        oSRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        oSRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), OSRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        oSRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        oSRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), OSRuleBackupDestinationRequest.TypeEnum.class ) );

        return oSRuleBackupDestinationRequest;
    }

    /**
     * Destinations keep their domain list order and count.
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
     * The value is copied unchanged and the comparator becomes the nested ComparatorEnum of the
     * REST DTO.
     */
    protected OSRuleFilterConditionDTO oSRuleFilterConditionToOSRuleFilterConditionDTO(OSRuleFilterCondition oSRuleFilterCondition) {
        if ( oSRuleFilterCondition == null ) {
            return null;
        }

        OSRuleFilterConditionDTO oSRuleFilterConditionDTO = new OSRuleFilterConditionDTO();

        oSRuleFilterConditionDTO.setValue( oSRuleFilterCondition.getValue() );
        oSRuleFilterConditionDTO.setComparator( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleFilterCondition.getComparator() ), OSRuleFilterConditionDTO.ComparatorEnum.class ) );

        return oSRuleFilterConditionDTO;
    }

    protected List<OSRuleFilterConditionDTO> oSRuleFilterConditionListToOSRuleFilterConditionDTOList(List<OSRuleFilterCondition> list) {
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
     * The filter type becomes the nested TypeEnum, and its conditions go through the list
     * converter above.
     */
    protected OSRuleFilterDTO oSRuleFilterToOSRuleFilterDTO(OSRuleFilter oSRuleFilter) {
        if ( oSRuleFilter == null ) {
            return null;
        }

        OSRuleFilterDTO oSRuleFilterDTO = new OSRuleFilterDTO();

        oSRuleFilterDTO.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleFilter.getType() ), OSRuleFilterDTO.TypeEnum.class ) );
        oSRuleFilterDTO.setConditions( oSRuleFilterConditionListToOSRuleFilterConditionDTOList( oSRuleFilter.getConditions() ) );

        return oSRuleFilterDTO;
    }

    protected List<OSRuleFilterDTO> oSRuleFilterListToOSRuleFilterDTOList(List<OSRuleFilter> list) {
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
     * The REST range keeps all six fields, recursive and protectedEntityGuid included, with
     * booleans passed through without presence checks.
     */
    protected OSRuleRangeDTO oSRuleRangeToOSRuleRangeDTO(OSRuleRange oSRuleRange) {
        if ( oSRuleRange == null ) {
            return null;
        }

        OSRuleRangeDTO oSRuleRangeDTO = new OSRuleRangeDTO();

        oSRuleRangeDTO.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleRange.getType() ), OSRuleRangeDTO.TypeEnum.class ) );
        oSRuleRangeDTO.setProtectedEntityGuid( oSRuleRange.getProtectedEntityGuid() );
        oSRuleRangeDTO.setDirectory( oSRuleRange.getDirectory() );
        oSRuleRangeDTO.setRecursive( oSRuleRange.isRecursive() );
        oSRuleRangeDTO.setIncludeMountedFileSystems( oSRuleRange.isIncludeMountedFileSystems() );
        oSRuleRangeDTO.setFilters( oSRuleFilterListToOSRuleFilterDTOList( oSRuleRange.getFilters() ) );

        return oSRuleRangeDTO;
    }

    protected List<OSRuleRangeDTO> oSRuleRangeListToOSRuleRangeDTOList(List<OSRuleRange> list) {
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
     * Both schedules, a list, and policy, a single pair, use the inherited
     * mapNameAndGuidToAPIsNameAndGuid overloads. The modification time is converted with
     * mapDateToOffsetDateTime.
     */
    protected OSBackupRuleRequest oSBackupRuleToOSBackupRuleRequest(OSBackupRule oSBackupRule) {
        if ( oSBackupRule == null ) {
            return null;
        }

        OSBackupRuleRequest oSBackupRuleRequest = new OSBackupRuleRequest();

        oSBackupRuleRequest.setGuid( oSBackupRule.getGuid() );
        oSBackupRuleRequest.setName( oSBackupRule.getName() );
        oSBackupRuleRequest.setSchedules( mapNameAndGuidToAPIsNameAndGuid( oSBackupRule.getSchedules() ) );
        oSBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( oSBackupRule.getPolicy() ) );
        oSBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToOSRuleBackupDestinationRequestList( oSBackupRule.getRuleBackupDestinations() ) );
        oSBackupRuleRequest.setIncludes( oSRuleRangeListToOSRuleRangeDTOList( oSBackupRule.getIncludes() ) );
        oSBackupRuleRequest.setExcludes( oSRuleRangeListToOSRuleRangeDTOList( oSBackupRule.getExcludes() ) );
        oSBackupRuleRequest.setRuleModifiedAt( mapDateToOffsetDateTime( oSBackupRule.getRuleModifiedAt() ) );

        return oSBackupRuleRequest;
    }

    /**
     * The set becomes a list in the set's iteration order, one request per rule.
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
     * Translates domain auto-assign settings for the REST request: the mode into the nested
     * ModeEnum, and patterns back into a list.
     */
    protected AutoAssignSettingsOSRequest autoAssignSettingsToAutoAssignSettingsOSRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsOSRequest autoAssignSettingsOSRequest = new AutoAssignSettingsOSRequest();

        autoAssignSettingsOSRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsOSRequest.ModeEnum.class ) );
        Set<String> set = autoAssignSettings.getIncludeRegExps();
        if ( set != null ) {
            // The patterns keep the set's iteration order. A null set skips the setter, leaving
            // the request's list as a new AutoAssignSettingsOSRequest holds it.
            autoAssignSettingsOSRequest.setIncludeRegExps( new ArrayList<String>( set ) );
        }

        return autoAssignSettingsOSRequest;
    }

    /**
     * Only the full-backup count and age are carried; the two incremental values are not set by
     * this conversion.
     */
    protected BackupRetentionSettingsDTO backupRetentionSettingsToBackupRetentionSettingsDTO(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsDTO backupRetentionSettingsDTO = new BackupRetentionSettingsDTO();

        backupRetentionSettingsDTO.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsDTO.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );

        return backupRetentionSettingsDTO;
    }

    /**
     * Converts the filter type to the OS server client's BackupRuleFilterType. The conditions go
     * through oSRuleFilterConditionListToBackupRuleFilterConditionDTOList from the superclass.
     */
    protected BackupRuleFilterDTO oSRuleFilterToBackupRuleFilterDTO(OSRuleFilter oSRuleFilter, OSType osType) {
        if ( oSRuleFilter == null ) {
            return null;
        }

        BackupRuleFilterDTO backupRuleFilterDTO = new BackupRuleFilterDTO();

        backupRuleFilterDTO.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleFilter.getType() ), BackupRuleFilterType.class ) );
        backupRuleFilterDTO.setConditions( oSRuleFilterConditionListToBackupRuleFilterConditionDTOList( oSRuleFilter.getConditions() ) );

        return backupRuleFilterDTO;
    }

    /**
     * Each filter is converted with the osType received from the range conversion, keeping order
     * and count.
     */
    protected List<BackupRuleFilterDTO> oSRuleFilterListToBackupRuleFilterDTOList(List<OSRuleFilter> list, OSType osType) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterDTO> list1 = new ArrayList<BackupRuleFilterDTO>( list.size() );
        for ( OSRuleFilter oSRuleFilter : list ) {
            list1.add( oSRuleFilterToBackupRuleFilterDTO( oSRuleFilter, osType ) );
        }

        return list1;
    }
}
