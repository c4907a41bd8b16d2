package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the concrete conversions that CloudBackupRuleMapper declares, relying on its enum
 * helpers for the destination role type.
 */
public class CloudBackupRuleMapperImpl extends CloudBackupRuleMapper {

    @Override
    public CloudBackupRule toCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if ( cloudBackupRuleDetails == null ) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid( cloudBackupRuleDetails.getGuid() );
        cloudBackupRule.setName( cloudBackupRuleDetails.getName() );
        cloudBackupRule.setPolicy( nameAndGuidToNameAndGuid( cloudBackupRuleDetails.getPolicy() ) );
        // Position is copied only when the client sent one, so an absent value leaves the domain
        // object's initial position in place.
        if ( cloudBackupRuleDetails.getPosition() != null ) {
            cloudBackupRule.setPosition( cloudBackupRuleDetails.getPosition() );
        }
        // Schedules arrive as a list but are stored as an ordered set, so repeated schedules
        // collapse into one entry while the first-seen order is kept.
        cloudBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( cloudBackupRuleDetails.getSchedules() ) );
        cloudBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );
        cloudBackupRule.setActive( cloudBackupRuleDetails.isActive() );

        return cloudBackupRule;
    }

    @Override
    public List<CloudBackupRule> toDomains(Collection<CloudBackupRuleDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // The output list keeps the input's iteration order, and a null element in the input
        // becomes a null element in the result.
        List<CloudBackupRule> list = new ArrayList<CloudBackupRule>( dtos.size() );
        for ( CloudBackupRuleDetails ruleDetails : dtos ) {
            list.add( toCloudBackupRule( ruleDetails ) );
        }

        return list;
    }

    /**
     * The fully qualified parameter type is needed because the client model and the domain package
     * both declare a NameAndGuid class.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid swaggerNameAndGuid) {
        if ( swaggerNameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( swaggerNameAndGuid.getGuid() );
        nameAndGuid.setName( swaggerNameAndGuid.getName() );

        return nameAndGuid;
    }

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

        // Sizes the set so that it holds the whole list without rehashing at the default 0.75 load
        // factor. For example, 20 records give (int)(26.67)+1 = 27 buckets, while 3 records give
        // 5, which is raised to the floor of 16.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            // A null record adds a single null element, and records that NameAndGuid equality
            // treats as equal are kept once.
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Keeps only the destination's guid and name, so any other fields of the basic info are not
     * carried into the domain model.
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

        // Each retention value is set only when non-null, so fields the client omitted keep
        // BackupRetentionSettings' initial values rather than being overwritten with null.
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
        // The role type is converted in two steps through base-class helpers. The client enum
        // first becomes an enum-and-description value, which is then resolved against
        // BackupDestinationRoleType.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

        return ruleBackupDestination;
    }

    protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
        if ( list == null ) {
            return null;
        }

        // Destinations keep their order and duplicates, unlike schedules, which are deduplicated
        // into a set.
        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
        for ( RuleBackupDestinationResponse ruleBackupDestinationResponse : list ) {
            list1.add( ruleBackupDestinationResponseToRuleBackupDestination( ruleBackupDestinationResponse ) );
        }

        return list1;
    }
}
