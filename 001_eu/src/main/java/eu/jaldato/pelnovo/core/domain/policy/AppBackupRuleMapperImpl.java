package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;
import io.swagger.client.model.AppRuleBackupDestinationRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppBackupRuleMapperImpl extends AppBackupRuleMapper {

    /**
     * Copies guid and name directly, converts the policy reference and the schedule records to
     * core NameAndGuid values, and maps each rule backup destination response through the helpers
     * below.
     */
    @Override
    public AppBackupRule toDomain(AppBackupRuleDetails dto) {
        if (dto == null) {
            return null;
        }

        AppBackupRule appBackupRule = new AppBackupRule();

        appBackupRule.setGuid(dto.getGuid());
        appBackupRule.setName(dto.getName());
        appBackupRule.setPolicy(nameAndGuidToNameAndGuid(dto.getPolicy()));
        // A null position is skipped rather than passed to the setter, so the value AppBackupRule
        // already holds stays in place.
        if (dto.getPosition() != null) {
            appBackupRule.setPosition(dto.getPosition());
        }
        // Schedules become a set here, so repeated schedule records collapse into one entry as
        // judged by NameAndGuid's equals.
        appBackupRule.setSchedules(scheduleShortListRecordListToNameAndGuidSet(dto.getSchedules()));
        appBackupRule.setRuleBackupDestinations(ruleBackupDestinationResponseListToRuleBackupDestinationList(dto.getRuleBackupDestinations()));

        return appBackupRule;
    }

    @Override
    public List<AppBackupRule> toDomains(Collection<AppBackupRuleDetails> dtos) {
        if (dtos == null) {
            return null;
        }

        List<AppBackupRule> list = new ArrayList<AppBackupRule>(dtos.size());
        for (AppBackupRuleDetails appBackupRuleDetails : dtos) {
            list.add(toDomain(appBackupRuleDetails));
        }

        return list;
    }

    @Override
    public AppBackupRuleRequest toRequest(AppBackupRule domain) {
        if (domain == null) {
            return null;
        }

        AppBackupRuleRequest appBackupRuleRequest = new AppBackupRuleRequest();

        appBackupRuleRequest.setGuid(domain.getGuid());
        appBackupRuleRequest.setName(domain.getName());
        appBackupRuleRequest.setSchedules(nameAndGuidSetToNameAndGuidList(domain.getSchedules()));
        // The policy reference goes through the shared static helper on AbstractMapper rather than
        // a local conversion; schedule and backup destination references below use the same
        // helper.
        appBackupRuleRequest.setPolicy(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(domain.getPolicy()));
        appBackupRuleRequest.setPosition(domain.getPosition());
        appBackupRuleRequest.setRuleBackupDestinations(ruleBackupDestinationListToAppRuleBackupDestinationRequestList(domain.getRuleBackupDestinations()));

        return appBackupRuleRequest;
    }

    /**
     * Converts the API client's NameAndGuid into the core dto of the same simple name; only the
     * fully qualified parameter type tells the two apart.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid(nameAndGuid.getGuid());
        nameAndGuid1.setName(nameAndGuid.getName());

        return nameAndGuid1;
    }

    /**
     * Keeps only the guid and name of a schedule record and drops its other fields.
     */
    protected NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if (scheduleShortListRecord == null) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid(scheduleShortListRecord.getGuid());
        nameAndGuid.setName(scheduleShortListRecord.getName());

        return nameAndGuid;
    }

    protected Set<NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if (list == null) {
            return null;
        }

        // Sizes the LinkedHashSet so it need not grow: 30 records give (int)(30 / 0.75) + 1 = 41,
        // while 10 records give 14, which the floor of 16 raises to 16. LinkedHashSet also keeps
        // the records in their original order.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (ScheduleShortListRecord scheduleShortListRecord : list) {
            set.add(scheduleShortListRecordToNameAndGuid(scheduleShortListRecord));
        }

        return set;
    }

    /**
     * Reduces a destination's basic info to its guid and name.
     */
    protected NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if (ruleBackupDestinationBasicInfo == null) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid(ruleBackupDestinationBasicInfo.getGuid());
        nameAndGuid.setName(ruleBackupDestinationBasicInfo.getName());

        return nameAndGuid;
    }

    /**
     * Fields that are null in the API model are skipped, so the defaults the domain
     * BackupRetentionSettings starts with stay in place and a partial response does not blank them
     * out.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if (backupRetentionSettings == null) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        if (backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() != null) {
            backupRetentionSettings1.setKeepLastBackupWhenSourceStillExists(backupRetentionSettings.isKeepLastBackupWhenSourceStillExists());
        }
        if (backupRetentionSettings.getRetentionKeepLastNFull() != null) {
            backupRetentionSettings1.setRetentionKeepLastNFull(backupRetentionSettings.getRetentionKeepLastNFull());
        }
        if (backupRetentionSettings.getRetentionKeepFullNewerThan() != null) {
            backupRetentionSettings1.setRetentionKeepFullNewerThan(backupRetentionSettings.getRetentionKeepFullNewerThan());
        }
        if (backupRetentionSettings.getRetentionKeepLastNIncremental() != null) {
            backupRetentionSettings1.setRetentionKeepLastNIncremental(backupRetentionSettings.getRetentionKeepLastNIncremental());
        }
        if (backupRetentionSettings.getRetentionKeepIncrementalNewerThan() != null) {
            backupRetentionSettings1.setRetentionKeepIncrementalNewerThan(backupRetentionSettings.getRetentionKeepIncrementalNewerThan());
        }

        return backupRetentionSettings1;
    }

    /**
     * Maps the rule, backup destination, role type and retention settings. The role type reaches
     * BackupDestinationRoleType by chaining the inherited mapEnumToEnumAndDescription and
     * mapEnumAndDescriptionToEnum with the target enum class.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if (ruleBackupDestinationResponse == null) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule(nameAndGuidToNameAndGuid(ruleBackupDestinationResponse.getRule()));
        ruleBackupDestination.setBackupDestination(ruleBackupDestinationBasicInfoToNameAndGuid(ruleBackupDestinationResponse.getBackupDestination()));
        ruleBackupDestination.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(ruleBackupDestinationResponse.getRoleType()), BackupDestinationRoleType.class));
        ruleBackupDestination.setBackupRetentionSettings(backupRetentionSettingsToBackupRetentionSettings(ruleBackupDestinationResponse.getBackupRetentionSettings()));

        return ruleBackupDestination;
    }

    /**
     * Maps each response one to one, so the output keeps the input's size and order.
     */
    protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
        if (list == null) {
            return null;
        }

        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>(list.size());
        for (RuleBackupDestinationResponse ruleBackupDestinationResponse : list) {
            list1.add(ruleBackupDestinationResponseToRuleBackupDestination(ruleBackupDestinationResponse));
        }

        return list1;
    }

    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<NameAndGuid> set) {
        if (set == null) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list = new ArrayList<io.swagger.client.model.NameAndGuid>(set.size());
        for (NameAndGuid nameAndGuid : set) {
            list.add(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(nameAndGuid));
        }

        return list;
    }

    /**
     * Unlike the response direction, every retention field is copied unconditionally, so nulls in
     * the domain object reach the request as nulls.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if (backupRetentionSettings == null) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest.setRetentionKeepLastNFull(backupRetentionSettings.getRetentionKeepLastNFull());
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan(backupRetentionSettings.getRetentionKeepFullNewerThan());
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental(backupRetentionSettings.getRetentionKeepLastNIncremental());
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan(backupRetentionSettings.getRetentionKeepIncrementalNewerThan());
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists(backupRetentionSettings.getKeepLastBackupWhenSourceStillExists());

        return backupRetentionSettingsRequest;
    }

    /**
     * Builds the request entry from guid, backup destination, role type, retention settings and
     * type. Both enums go through the same two-step helper chain, with the request's nested
     * RoleTypeEnum and TypeEnum as target classes.
     */
    protected AppRuleBackupDestinationRequest ruleBackupDestinationToAppRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if (ruleBackupDestination == null) {
            return null;
        }

        AppRuleBackupDestinationRequest appRuleBackupDestinationRequest = new AppRuleBackupDestinationRequest();

        appRuleBackupDestinationRequest.setGuid(ruleBackupDestination.getGuid());
        appRuleBackupDestinationRequest.setBackupDestination(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(ruleBackupDestination.getBackupDestination()));
        appRuleBackupDestinationRequest.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(ruleBackupDestination.getRoleType()), AppRuleBackupDestinationRequest.RoleTypeEnum.class));
        appRuleBackupDestinationRequest.setBackupRetentionSettings(backupRetentionSettingsToBackupRetentionSettingsRequest(ruleBackupDestination.getBackupRetentionSettings()));
        appRuleBackupDestinationRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(ruleBackupDestination.getType()), AppRuleBackupDestinationRequest.TypeEnum.class));

        return appRuleBackupDestinationRequest;
    }

    /**
     * Produces one request per destination and keeps the domain list's order and size.
     */
    protected List<AppRuleBackupDestinationRequest> ruleBackupDestinationListToAppRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if (list == null) {
            return null;
        }

        List<AppRuleBackupDestinationRequest> list1 = new ArrayList<AppRuleBackupDestinationRequest>(list.size());
        for (RuleBackupDestination ruleBackupDestination : list) {
            list1.add(ruleBackupDestinationToAppRuleBackupDestinationRequest(ruleBackupDestination));
        }

        return list1;
    }
}
