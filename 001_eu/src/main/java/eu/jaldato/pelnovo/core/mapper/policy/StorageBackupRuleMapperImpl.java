package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageBackupRuleRequest;
import io.swagger.client.model.StorageRuleBackupDestinationRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageBackupRuleMapperImpl extends StorageBackupRuleMapper {

    @Override
    public List<StorageBackupRule> toDomains(List<StorageBackupRuleDetails> source) {
        if ( source == null ) {
            return null;
        }

        // Sized to the source list so that it never grows, and filled in source order.
        List<StorageBackupRule> list = new ArrayList<StorageBackupRule>( source.size() );
        for ( StorageBackupRuleDetails storageBackupRuleDetails : source ) {
            list.add( toDomain( storageBackupRuleDetails ) );
        }

        return list;
    }

    @Override
    public StorageBackupRule toDomain(StorageBackupRuleDetails source) {
        if ( source == null ) {
            return null;
        }

        StorageBackupRule storageBackupRule = new StorageBackupRule();

        storageBackupRule.setGuid( source.getGuid() );
        storageBackupRule.setName( source.getName() );
        // Converts the API NameAndGuid into the core dto type rather than sharing the API object.
        storageBackupRule.setPolicy( nameAndGuidToNameAndGuid( source.getPolicy() ) );
        // intValue() would throw on a null Integer, so when the API leaves position unset the rule
        // keeps the position it was constructed with.
        if ( source.getPosition() != null ) {
            storageBackupRule.setPosition( source.getPosition().intValue() );
        }
        // A list becomes a set here, so schedules that are equal under NameAndGuid's equals are
        // kept only once.
        storageBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( source.getSchedules() ) );
        storageBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( source.getRuleBackupDestinations() ) );

        return storageBackupRule;
    }

    @Override
    public StorageBackupRuleRequest toRequest(StorageBackupRule source) {
        if ( source == null ) {
            return null;
        }

        StorageBackupRuleRequest storageBackupRuleRequest = new StorageBackupRuleRequest();

        storageBackupRuleRequest.setGuid( source.getGuid() );
        storageBackupRuleRequest.setName( source.getName() );
        // The list follows the iteration order of the rule's schedule set.
        storageBackupRuleRequest.setSchedules( nameAndGuidSetToNameAndGuidList( source.getSchedules() ) );
        storageBackupRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( source.getPolicy() ) );
        // Unlike the inbound direction, position is passed on without a null check.
        storageBackupRuleRequest.setPosition( source.getPosition() );
        storageBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToStorageRuleBackupDestinationRequestList( source.getRuleBackupDestinations() ) );

        return storageBackupRuleRequest;
    }

    /**
     * Copies only guid and name; used both for the rule's policy and for the rule reference in
     * each destination.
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
     * Only the guid and name are read from the schedule record.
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

    protected Set<NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Sized so that the list fits under the default 0.75 load factor without rehashing, with a
        // floor of 16. For 30 records, 30 / .75 = 40, plus 1 gives 41, and max(41, 16) = 41; for 5
        // records, (int) 6.67 + 1 = 7, which is raised to 16.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            // LinkedHashSet keeps the first-seen order, and a later equal entry is not added
            // again. Null records all map to null and collapse into one null entry.
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Reduces the destination's basic info to guid and name.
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

    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // Each retention value is copied only when the API supplies it, so a field left null in
        // the response keeps the domain object's default value.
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

    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( nameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The API role enum goes through the enum-and-description form of AbstractMapper and comes
        // out as BackupDestinationRoleType.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
        // A null retention block from the API leaves the destination with null retention settings.
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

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
     * Each core NameAndGuid is converted with the same AbstractMapper helper used for the rule's
     * policy.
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
     * Unlike the inbound conversion, all five retention values are copied even when null, so unset
     * values are sent as null.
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
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.getKeepLastBackupWhenSourceStillExists() );

        return backupRetentionSettingsRequest;
    }

    /**
     * Copies the destination's guid into the request, whereas the method of the same name on
     * StorageBackupPolicyMapper is set to leave guid unset.
     */
    protected StorageRuleBackupDestinationRequest ruleBackupDestinationToStorageRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        StorageRuleBackupDestinationRequest storageRuleBackupDestinationRequest = new StorageRuleBackupDestinationRequest();

        storageRuleBackupDestinationRequest.setGuid( ruleBackupDestination.getGuid() );
        storageRuleBackupDestinationRequest.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // The domain role type is converted through the enum-and-description form into the
        // request's own nested RoleTypeEnum.
        storageRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), StorageRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        storageRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        // Type is carried outbound only, since the inbound conversion sets no type on the
        // destination.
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
}
