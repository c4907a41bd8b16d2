package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageBackupRuleRequest;
import io.swagger.client.model.StorageRuleBackupDestinationRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageBackupRuleMapperImpl extends StorageBackupRuleMapper {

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

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public List<StorageBackupRule> toDomains(List<StorageBackupRuleDetails> storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        List<StorageBackupRule> list = new ArrayList<StorageBackupRule>( storageBackupRuleDetails.size() );
        for ( StorageBackupRuleDetails storageBackupRuleDetails1 : storageBackupRuleDetails ) {
            list.add( toDomain( storageBackupRuleDetails1 ) );
        }

        return list;
    }

    @Override
    public StorageBackupRule toDomain(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( storageBackupRuleDetails.getGuid() );
        storageBackupRule.setName( storageBackupRuleDetails.getName() );
        storageBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( storageBackupRuleDetails.getPolicy() ) );
        // Schedules arrive as a list and are stored as a set, so entries equal under the domain
        // NameAndGuid's equals are kept once, in first-seen order.
        storageBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( storageBackupRuleDetails.getSchedules() ) );
        // Each destination response becomes a domain RuleBackupDestination; the per-element helper
        // below decides which fields are optional.
        storageBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( storageBackupRuleDetails.getRuleBackupDestinations() ) );

        return storageBackupRule;
    }

    @Override
    public StorageBackupRuleRequest toRequest(StorageBackupRule rule) {
        if ( rule == null ) {
            return null;
        }

        StorageBackupRuleRequest storageBackupRuleRequest = new StorageBackupRuleRequest();

        storageBackupRuleRequest.setGuid( rule.getGuid() );
        storageBackupRuleRequest.setName( rule.getName() );
        storageBackupRuleRequest.setSchedules( nameAndGuidSetToNameAndGuidList( rule.getSchedules() ) );
        storageBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( rule.getPolicy() ) );
        // Destinations go through ruleBackupDestinationToStorageRuleBackupDestinationRequest,
        // which fills the storage-specific request type.
        storageBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToStorageRuleBackupDestinationRequestList( rule.getRuleBackupDestinations() ) );

        return storageBackupRuleRequest;
    }

    /**
     * Only the GUID and name are taken from a schedule record; any other fields it holds are
     * dropped.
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

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity lets the set hold every element without resizing under the default 0.75
        // load factor, with a floor of 16. For 3 schedules, 3 / 0.75 = 4, plus 1 gives 5, so 16 is
        // used; for 30, 30 / 0.75 = 40, plus 1 gives 41.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Reduces a destination's basic info to its GUID and name in the domain NameAndGuid.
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

    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // Each of the four retention limits is copied only when the client sent it, so absent
        // fields keep the domain object's initial values.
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

    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        // The rule reference uses the shared inherited converter, while the destination uses the
        // basic-info helper above because its source type differs.
        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // Role type is converted in two steps: the client enum becomes an enum-and-description
        // pair, which is then resolved to a constant of BackupLocation.RoleTypeEnum, the class
        // passed as target.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // Lock days and the active flag are set only when present, leaving the new object's
        // defaults otherwise.
        if ( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        }
        // Object lock mode follows the same two-step enum path as role type and resolves to the
        // domain ObjectLockRetentionMode.
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), ObjectLockRetentionMode.class ) );
        if ( ruleBackupDestinationResponse.isActive() != null ) {
            ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        }

        return ruleBackupDestination;
    }

    protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
        // A null list gives null; order and size are preserved, and null elements map to null
        // entries.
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
     * Converts domain references back to the client NameAndGuid through
     * mapNameAndGuidToAPIsNameAndGuid, in the set's iteration order.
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

    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        // All four limits are copied without null checks, so the request receives whatever each
        // getter returns, null included.
        backupRetentionSettingsRequest.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );

        return backupRetentionSettingsRequest;
    }

    /**
     * Builds the request for one destination; the rule reference held on the domain object is not
     * carried into it.
     */
    protected StorageRuleBackupDestinationRequest ruleBackupDestinationToStorageRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest = new StorageRuleBackupDestinationRequest();

        // The backup destination goes through the inherited domain-to-client NameAndGuid
        // converter.
        storageRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Role type, lock mode and type each go through the two-step enum conversion, resolved
        // against the request's own nested enum class.
        storageRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), StorageRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        storageRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        storageRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        storageRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), StorageRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        storageRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        storageRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), StorageRuleBackupDestinationRequest.TypeEnum.class ) );

        return storageRuleBackupDestinationRequest;
    }

    /**
     * A null list gives null; each destination is converted in list order, and null elements
     * become null entries.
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
}
