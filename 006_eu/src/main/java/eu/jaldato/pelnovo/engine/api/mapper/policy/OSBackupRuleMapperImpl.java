package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleFilter;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleFilterCondition;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleRange;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.OSRuleFilterComparator;
import eu.jaldato.pelnovo.engine.api.enums.OSRuleFilterType;
import eu.jaldato.pelnovo.engine.api.enums.OSRuleRangeType;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSBackupRuleDetails;
import io.swagger.client.model.OSRuleFilterConditionDTO;
import io.swagger.client.model.OSRuleFilterDTO;
import io.swagger.client.model.OSRuleRangeDTO;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StringDTO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every method here returns null for a null argument and otherwise builds a fresh target object.
 * The list converters keep element order and length, so a null element becomes a null entry, an
 * empty list stays empty, and a null list stays null.
 */
public class OSBackupRuleMapperImpl extends OSBackupRuleMapper {

    /**
     * Stores the API NameAndGuid itself on the rule and also copies its name and guid into the
     * rule's own fields, so both views start out equal. For example, a pair with name "daily" and
     * guid "g1" gives nameAndGuid set to that same pair, name "daily" and guid "g1".
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuidDTO) {
        if ( nameAndGuidDTO == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuidDTO );
        backupRule.setName( nameAndGuidDTO.getName() );
        backupRule.setGuid( nameAndGuidDTO.getGuid() );

        return backupRule;
    }

    /**
     * Wraps each guid through the inherited toStringDTO in list order, so three guids give three
     * StringDTO entries. The result list is sized to the input up front.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> guids) {
        if ( guids == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( guids.size() );
        for ( String string : guids ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds the domain rule from the API details, delegating each nested part to the matching
     * list or reference converter below.
     */
    @Override
    public OSBackupRule toOSBackupRule(OSBackupRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        OSBackupRule oSBackupRule = new OSBackupRule();

        oSBackupRule.setGuid( dto.getGuid() );
        oSBackupRule.setName( dto.getName() );
        // The policy is the API NameAndGuid type, so the inherited mapAPINameAndGuidToNameAndGuid
        // turns it into the engine's dto NameAndGuid.
        oSBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        oSBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidList( dto.getSchedules() ) );
        oSBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( dto.getRuleBackupDestinations() ) );
        // Includes and excludes share one range converter, so a change to how ranges are mapped
        // affects both.
        oSBackupRule.setIncludes( oSRuleRangeDTOListToOSRuleRangeList( dto.getIncludes() ) );
        oSBackupRule.setExcludes( oSRuleRangeDTOListToOSRuleRangeList( dto.getExcludes() ) );
        // The API carries the modification time as epoch milliseconds, which Timestamp(long)
        // wraps. A value of 1500 becomes a Timestamp 1.5 seconds after the epoch, and map turns it
        // back into 1500 with getTime().
        oSBackupRule.setRuleModifiedAt( new Timestamp(dto.getRuleModifiedAt()) );

        return oSBackupRule;
    }

    /**
     * Converts each element through toOSBackupRule in the collection's iteration order. A set or
     * other unordered collection gives whatever order it iterates in.
     */
    @Override
    public List<OSBackupRule> toDomains(Collection<OSBackupRuleDetails> osBackupRuleDetails) {
        if ( osBackupRuleDetails == null ) {
            return null;
        }

        List<OSBackupRule> list = new ArrayList<OSBackupRule>( osBackupRuleDetails.size() );
        for ( OSBackupRuleDetails osBackupRuleDetails1 : osBackupRuleDetails ) {
            list.add( toOSBackupRule( osBackupRuleDetails1 ) );
        }

        return list;
    }

    /**
     * Inverse of toOSBackupRule: builds the API details from the domain rule, using the outbound
     * converters for each nested part.
     */
    @Override
    public OSBackupRuleDetails map(OSBackupRule domain) {
        if ( domain == null ) {
            return null;
        }

        OSBackupRuleDetails oSBackupRuleDetails = new OSBackupRuleDetails();

        oSBackupRuleDetails.setGuid( domain.getGuid() );
        oSBackupRuleDetails.setName( domain.getName() );
        // The engine's dto NameAndGuid goes back to the API type through the inherited
        // mapNameAndGuidToAPIsNameAndGuid.
        oSBackupRuleDetails.setPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        oSBackupRuleDetails.setSchedules( nameAndGuidListToScheduleShortListRecordList( domain.getSchedules() ) );
        oSBackupRuleDetails.setRuleBackupDestinations( ruleBackupDestinationListToRuleBackupDestinationResponseList( domain.getRuleBackupDestinations() ) );
        oSBackupRuleDetails.setIncludes( oSRuleRangeListToOSRuleRangeDTOList( domain.getIncludes() ) );
        oSBackupRuleDetails.setExcludes( oSRuleRangeListToOSRuleRangeDTOList( domain.getExcludes() ) );
        // The domain rule must have ruleModifiedAt set, since getTime() is called on it directly.
        // The result is in the same millisecond unit that toOSBackupRule reads.
        oSBackupRuleDetails.setRuleModifiedAt( domain.getRuleModifiedAt().getTime() );

        return oSBackupRuleDetails;
    }

    /**
     * Runs map on each domain rule in iteration order and collects the results into a list sized
     * to the input.
     */
    @Override
    public List<OSBackupRuleDetails> toDetails(Collection<OSBackupRule> all) {
        if ( all == null ) {
            return null;
        }

        List<OSBackupRuleDetails> list = new ArrayList<OSBackupRuleDetails>( all.size() );
        for ( OSBackupRule oSBackupRule : all ) {
            list.add( map( oSBackupRule ) );
        }

        return list;
    }

    /**
     * Reduces a schedule record to the engine's NameAndGuid, carrying only guid and name.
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
     * Keeps schedule order, so the domain rule lists schedules in the same sequence as the API
     * response.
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
     * Reduces the destination's basic info to the engine's NameAndGuid, copying only guid and
     * name.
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
     * Copies each of the four retention fields only when the API value is non-null. A field the
     * API left out therefore keeps whatever a new domain object holds by default. For example, an
     * API object with only retentionKeepLastNFull set to 3 gives a domain object with that field
     * at 3 and the other three at their defaults.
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
     * Assembles one domain destination entry from its rule reference, destination reference, role
     * type, retention settings, lock days, lock mode and active flag.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        // The rule reference is the API NameAndGuid and goes through the inherited converter. The
        // destination reference is a RuleBackupDestinationBasicInfo and goes through the local
        // converter on the next line.
        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The role type passes through the inherited two-step enum helpers.
        // BackupLocation.RoleTypeEnum is given as the target class, matching what the domain
        // setter takes here.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // The lock days value is copied only when present, so a missing value does not replace the
        // domain object's default.
        if ( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        }
        // The same two-step enum helpers turn the API lock mode into the domain
        // ObjectLockRetentionMode.
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), ObjectLockRetentionMode.class ) );
        // isActive returns a boxed value that may be null, and the flag is set only when the API
        // supplied it.
        if ( ruleBackupDestinationResponse.isActive() != null ) {
            ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        }

        return ruleBackupDestination;
    }

    /**
     * Keeps destination order and length, converting each response through the converter above.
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
     * The condition value is copied as it is. The comparator goes through the enum helpers into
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

    /**
     * Converts a filter's conditions one by one, preserving their order.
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
     * Maps the filter type through the enum helpers into OSRuleFilterType, then converts its
     * nested conditions list.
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

    /**
     * Converts each filter of a range in order, each one carrying its own conditions.
     */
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
     * Copies the range type, protected entity guid and directory, then the two flags and the
     * nested filters.
     */
    protected OSRuleRange oSRuleRangeDTOToOSRuleRange(OSRuleRangeDTO oSRuleRangeDTO) {
        if ( oSRuleRangeDTO == null ) {
            return null;
        }

        OSRuleRange oSRuleRange = new OSRuleRange();

        oSRuleRange.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleRangeDTO.getType() ), OSRuleRangeType.class ) );
        oSRuleRange.setProtectedEntityGuid( oSRuleRangeDTO.getProtectedEntityGuid() );
        oSRuleRange.setDirectory( oSRuleRangeDTO.getDirectory() );
        // The recursive and mounted-file-system flags are boxed and may be absent. Each is set
        // only when present, so an absent flag leaves the domain default.
        if ( oSRuleRangeDTO.isRecursive() != null ) {
            oSRuleRange.setRecursive( oSRuleRangeDTO.isRecursive() );
        }
        if ( oSRuleRangeDTO.isIncludeMountedFileSystems() != null ) {
            oSRuleRange.setIncludeMountedFileSystems( oSRuleRangeDTO.isIncludeMountedFileSystems() );
        }
        // Filters are converted last. Each filter pulls in its own condition list, completing the
        // range to filter to condition tree.
        oSRuleRange.setFilters( oSRuleFilterDTOListToOSRuleFilterList( oSRuleRangeDTO.getFilters() ) );

        return oSRuleRange;
    }

    /**
     * Converts the include or exclude range list in order. toOSBackupRule calls this once for each
     * side.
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
     * Rebuilds an API schedule record from the engine's NameAndGuid, setting only guid and name.
     */
    protected ScheduleShortListRecord nameAndGuidToScheduleShortListRecord(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        ScheduleShortListRecord scheduleShortListRecord = new ScheduleShortListRecord();

        scheduleShortListRecord.setGuid( nameAndGuid.getGuid() );
        scheduleShortListRecord.setName( nameAndGuid.getName() );

        return scheduleShortListRecord;
    }

    /**
     * Converts the domain schedule references back to API records in the same order.
     */
    protected List<ScheduleShortListRecord> nameAndGuidListToScheduleShortListRecordList(List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<ScheduleShortListRecord> list1 = new ArrayList<ScheduleShortListRecord>( list.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToScheduleShortListRecord( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Rebuilds the destination's basic info from the engine's NameAndGuid, setting only guid and
     * name.
     */
    protected RuleBackupDestinationBasicInfo nameAndGuidToRuleBackupDestinationBasicInfo(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo = new RuleBackupDestinationBasicInfo();

        ruleBackupDestinationBasicInfo.setGuid( nameAndGuid.getGuid() );
        ruleBackupDestinationBasicInfo.setName( nameAndGuid.getName() );

        return ruleBackupDestinationBasicInfo;
    }

    /**
     * Unlike the inbound converter, this copies all four retention fields without null checks.
     * Whatever the domain holds, including defaults it kept when the API omitted a field, is
     * written to the API object.
     */
    protected io.swagger.client.model.BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings1(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        io.swagger.client.model.BackupRetentionSettings backupRetentionSettings1 = new io.swagger.client.model.BackupRetentionSettings();

        backupRetentionSettings1.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettings1.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettings1.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettings1.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );

        return backupRetentionSettings1;
    }

    /**
     * Outbound counterpart of the destination converter above. Here active and the lock days are
     * copied unconditionally rather than only when present.
     */
    protected RuleBackupDestinationResponse ruleBackupDestinationToRuleBackupDestinationResponse(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        RuleBackupDestinationResponse ruleBackupDestinationResponse = new RuleBackupDestinationResponse();

        ruleBackupDestinationResponse.setActive( ruleBackupDestination.isActive() );
        ruleBackupDestinationResponse.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        ruleBackupDestinationResponse.setRule( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getRule() ) );
        ruleBackupDestinationResponse.setBackupDestination( nameAndGuidToRuleBackupDestinationBasicInfo( ruleBackupDestination.getBackupDestination() ) );
        // The role type goes to RuleBackupDestinationResponse.RoleTypeEnum, the response's own
        // enum, rather than the BackupLocation enum used on the way in.
        ruleBackupDestinationResponse.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), RuleBackupDestinationResponse.RoleTypeEnum.class ) );
        ruleBackupDestinationResponse.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings1( ruleBackupDestination.getBackupRetentionSettings() ) );
        // The domain lock mode goes through the same enum helpers into the response's
        // ObjectLockRetentionModeEnum.
        ruleBackupDestinationResponse.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), RuleBackupDestinationResponse.ObjectLockRetentionModeEnum.class ) );

        return ruleBackupDestinationResponse;
    }

    /**
     * Converts each domain destination entry in order into its API response form.
     */
    protected List<RuleBackupDestinationResponse> ruleBackupDestinationListToRuleBackupDestinationResponseList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestinationResponse> list1 = new ArrayList<RuleBackupDestinationResponse>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToRuleBackupDestinationResponse( ruleBackupDestination ) );
        }

        return list1;
    }

    /**
     * The value is copied unchanged, and the domain comparator goes through the enum helpers into
     * OSRuleFilterConditionDTO.ComparatorEnum.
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

    /**
     * Converts a filter's domain conditions back to DTOs, preserving order.
     */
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
     * The filter type goes into OSRuleFilterDTO.TypeEnum, and the nested conditions are converted
     * through the list converter above.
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

    /**
     * Converts a range's domain filters in order, each carrying its conditions.
     */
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
     * Outbound counterpart of the range converter above. Both flags are copied unconditionally
     * here, while inbound they are copied only when the API supplies them.
     */
    protected OSRuleRangeDTO oSRuleRangeToOSRuleRangeDTO(OSRuleRange oSRuleRange) {
        if ( oSRuleRange == null ) {
            return null;
        }

        OSRuleRangeDTO oSRuleRangeDTO = new OSRuleRangeDTO();

        // The domain range type goes through the enum helpers into OSRuleRangeDTO.TypeEnum.
        oSRuleRangeDTO.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSRuleRange.getType() ), OSRuleRangeDTO.TypeEnum.class ) );
        oSRuleRangeDTO.setProtectedEntityGuid( oSRuleRange.getProtectedEntityGuid() );
        oSRuleRangeDTO.setDirectory( oSRuleRange.getDirectory() );
        oSRuleRangeDTO.setRecursive( oSRuleRange.isRecursive() );
        oSRuleRangeDTO.setIncludeMountedFileSystems( oSRuleRange.isIncludeMountedFileSystems() );
        oSRuleRangeDTO.setFilters( oSRuleFilterListToOSRuleFilterDTOList( oSRuleRange.getFilters() ) );

        return oSRuleRangeDTO;
    }

    /**
     * Converts either the includes or the excludes list back to DTOs in order. map calls this once
     * for each side.
     */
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
}
