package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;
import io.swagger.client.model.AppRuleBackupDestinationRequest;
import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppBackupRuleMapperImpl extends AppBackupRuleMapper {

    /**
     * Wraps an API NameAndGuid in a BackupRule. It stores the given instance itself and also
     * copies its name and GUID into the rule's own fields, so both views start out the same. A
     * null argument yields null.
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
     * Converts each string in order through the inherited toStringDTO, with the list presized to
     * the input size. A null list yields null and an empty list yields an empty list.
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
     * Builds the domain rule from the API details. GUID and name are copied as they are, and the
     * policy reference goes through the inherited mapAPINameAndGuidToNameAndGuid. Schedules become
     * an ordered set and destinations a list, both via the helpers further down. Only these five
     * properties are set.
     */
    @Override
    public AppBackupRule toDomain(AppBackupRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AppBackupRule appBackupRule = new AppBackupRule();

        appBackupRule.setGuid( dto.getGuid() );
        appBackupRule.setName( dto.getName() );
        appBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        appBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( dto.getSchedules() ) );
        appBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( dto.getRuleBackupDestinations() ) );

        return appBackupRule;
    }

    @Override
    public List<AppBackupRule> toDomains(Collection<AppBackupRuleDetails> appBackupRuleDetails) {
        if ( appBackupRuleDetails == null ) {
            return null;
        }

        List<AppBackupRule> list = new ArrayList<AppBackupRule>( appBackupRuleDetails.size() );
        for ( AppBackupRuleDetails appBackupRuleDetails1 : appBackupRuleDetails ) {
            list.add( toDomain( appBackupRuleDetails1 ) );
        }

        return list;
    }

    @Override
    public AppBackupRuleRequest toRequest(AppBackupRule appBackupRuleRequest) {
        if ( appBackupRuleRequest == null ) {
            return null;
        }

        AppBackupRuleRequest appBackupRuleRequest1 = new AppBackupRuleRequest();

        appBackupRuleRequest1.setGuid( appBackupRuleRequest.getGuid() );
        appBackupRuleRequest1.setName( appBackupRuleRequest.getName() );
        appBackupRuleRequest1.setSchedules( nameAndGuidSetToNameAndGuidList( appBackupRuleRequest.getSchedules() ) );
        appBackupRuleRequest1.setPolicy( mapNameAndGuidToAPIsNameAndGuid( appBackupRuleRequest.getPolicy() ) );
        appBackupRuleRequest1.setRuleBackupDestinations( ruleBackupDestinationListToAppRuleBackupDestinationRequestList( appBackupRuleRequest.getRuleBackupDestinations() ) );

        return appBackupRuleRequest1;
    }

    /**
     * Keeps only the GUID and name of a schedule record, as an engine-side NameAndGuid.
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
     * Collects the schedules into a LinkedHashSet. The set keeps the API's order but drops any
     * record whose converted NameAndGuid equals one already added. The capacity is the list size
     * divided by the 0.75 load factor, plus one, with a floor of 16, so the set does not grow
     * while filling. For example, 30 records give (int)(30 / .75f) + 1 = 41, while 3 records give
     * 5 and the floor of 16 applies.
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
     * Reduces a destination's basic info to its GUID and name.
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
     * Copies the four retention values from the API model into the domain settings.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // Each value is copied only when present. A missing value leaves whatever the new domain
        // object starts with, instead of passing null to the setter.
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
     * Maps one destination from an API response. The rule and destination references become engine
     * NameAndGuid values. Role type and object lock mode each pass through the inherited
     * mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum, and the class argument
     * names the enum type to produce.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // Days to keep the lock and the active flag are set only when the response carries them,
        // so absent values leave the domain object's initial state unchanged.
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
     * Converts each response destination in list order. A null list yields null.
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
     * Turns the domain schedule set back into an API list in the set's iteration order, converting
     * each entry through the inherited mapNameAndGuidToAPIsNameAndGuid.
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
     * Copies all four retention values into the request without the presence checks used on the
     * inbound path, so each domain getter's value goes straight into the request.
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
     * Builds the request form of one destination. The destination reference becomes the API
     * NameAndGuid. Role type, object lock mode and type go through the same pair of inherited enum
     * helpers, each targeting the request's own nested enum class. Days to keep, active and
     * retention settings are copied without presence checks, and no rule field is set on the
     * request.
     */
    protected AppRuleBackupDestinationRequest ruleBackupDestinationToAppRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        AppRuleBackupDestinationRequest appRuleBackupDestinationRequest = new AppRuleBackupDestinationRequest();

        appRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        appRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), AppRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        appRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        appRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        appRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), AppRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        appRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        appRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), AppRuleBackupDestinationRequest.TypeEnum.class ) );

        return appRuleBackupDestinationRequest;
    }

    /**
     * Converts each domain destination in list order. A null list yields null.
     */
    protected List<AppRuleBackupDestinationRequest> ruleBackupDestinationListToAppRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<AppRuleBackupDestinationRequest> list1 = new ArrayList<AppRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToAppRuleBackupDestinationRequest( ruleBackupDestination ) );
        }

        return list1;
    }
}
