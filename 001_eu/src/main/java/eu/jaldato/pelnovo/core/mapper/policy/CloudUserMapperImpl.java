package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.core.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;

import io.swagger.client.model.AutoAssignSettingsCloudDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudUserListResponseDto;
import io.swagger.client.model.CloudUserRequest;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no fields, so one instance can serve any number of conversions. CloudUserMapper declares
 * the overridden methods and supplies the two enum helpers.
 */
public class CloudUserMapperImpl extends CloudUserMapper {

    /**
     * Builds a full CloudUser from a detail payload, or returns null for null input. Plain fields
     * are copied in place, and the protected helpers below rebuild the nested objects. The policy
     * keeps its rules, unlike on the list-record path.
     */
    @Override
    public CloudUser toDomain(CloudUserDetailsResponseDto cloudUserDetails) {
        if (cloudUserDetails == null) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid(cloudUserDetails.getGuid());
        cloudUser.setName(cloudUserDetails.getName());
        cloudUser.setSshHost(cloudUserDetails.getSshHost());
        cloudUser.setSshPort(cloudUserDetails.getSshPort());
        cloudUser.setCredential(credentialDetailsToCredential(cloudUserDetails.getCredential()));
        cloudUser.setSshKeyPath(cloudUserDetails.getSshKeyPath());
        // The type goes from the client enum to a name-and-description pair, then to
        // ProtectedEntityType, through the inherited helpers. Every enum in this class takes the
        // same two-step route.
        cloudUser.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetails.getType()), ProtectedEntityType.class));
        cloudUser.setLastBackup(cloudUserDetails.getLastBackup());
        // Passed straight through with no null check, unlike the boxed fields guarded just below.
        cloudUser.setBackupUpToDate(cloudUserDetails.isBackupUpToDate());
        // Boxed values are copied only when present. A null skips the setter, so the CloudUser
        // keeps its initial value for that field instead of receiving null.
        if (cloudUserDetails.getBackupCount() != null) {
            cloudUser.setBackupCount(cloudUserDetails.getBackupCount());
        }
        if (cloudUserDetails.isWarningsPresent() != null) {
            cloudUser.setWarningsPresent(cloudUserDetails.isWarningsPresent());
        }
        cloudUser.setLastSuccessfulFullBackup(cloudUserDetails.getLastSuccessfulFullBackup());
        cloudUser.setLastSuccessfulIncBackup(cloudUserDetails.getLastSuccessfulIncBackup());
        // Repeated actions in the payload collapse into one entry, because the result is a set of
        // RbacInstanceAction.
        cloudUser.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet(cloudUserDetails.getPossibleActions()));
        // Each rule reference keeps only its guid and name, wrapped in a client-model BackupRule.
        // A null entry stays null in the list.
        cloudUser.setRules(nameAndGuidListToBackupRuleList(cloudUserDetails.getRules()));
        if (cloudUserDetails.isLastChainMarkedForDeletion() != null) {
            cloudUser.setLastChainMarkedForDeletion(cloudUserDetails.isLastChainMarkedForDeletion());
        }
        cloudUser.setCloudServiceProvider(nameAndGuidToNameAndGuid(cloudUserDetails.getCloudServiceProvider()));
        cloudUser.setCloudServiceProviderType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetails.getCloudServiceProviderType()), CloudServiceProviderType.class));
        cloudUser.setEmail(cloudUserDetails.getEmail());
        cloudUser.setExternalSourceId(cloudUserDetails.getExternalSourceId());
        cloudUser.setUserPurpose(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetails.getUserPurpose()), CloudUserPurpose.class));
        // The detail path maps the whole policy, including its rules. The list path keeps only the
        // policy's guid and name.
        cloudUser.setPolicy(cloudBackupPolicyDetailsWithoutPEToCloudBackupPolicy(cloudUserDetails.getPolicy()));

        return cloudUser;
    }

    /**
     * Maps list records one by one, keeping their order and count; a null element yields a null
     * CloudUser. These records carry no SSH, credential, rule or backup-count fields, so those
     * stay unset.
     */
    @Override
    public List<CloudUser> toDomains(List<CloudUserListResponseDto> cloudUserListRecords) {
        if (cloudUserListRecords == null) {
            return null;
        }

        // Sized to the input so that appending never grows the backing array.
        List<CloudUser> list = new ArrayList<CloudUser>(cloudUserListRecords.size());
        for (CloudUserListResponseDto cloudUserListResponseDto : cloudUserListRecords) {
            list.add(cloudUserListResponseDtoToCloudUser(cloudUserListResponseDto));
        }

        return list;
    }

    @Override
    public List<CloudUser> toDomainsDetailed(List<CloudUserDetailsResponseDto> cloudUserDetails) {
        if (cloudUserDetails == null) {
            return null;
        }

        List<CloudUser> list = new ArrayList<CloudUser>(cloudUserDetails.size());
        for (CloudUserDetailsResponseDto cloudUserDetailsResponseDto : cloudUserDetails) {
            list.add(toDomain(cloudUserDetailsResponseDto));
        }

        return list;
    }

    /**
     * Builds the create payload from four fields only: email, external source id, name and
     * purpose. Guid, type, policy and every backup field are left out of the request.
     */
    @Override
    public CloudUserRequest toCreateRequest(CloudUser cloudUser) {
        if (cloudUser == null) {
            return null;
        }

        CloudUserRequest cloudUserRequest = new CloudUserRequest();

        cloudUserRequest.setEmail(cloudUser.getEmail());
        cloudUserRequest.setExternalSourceId(cloudUser.getExternalSourceId());
        cloudUserRequest.setName(cloudUser.getName());
        // The purpose becomes the request's own nested UserPurposeEnum, not CloudUserPurpose,
        // through the same two inherited helpers.
        cloudUserRequest.setUserPurpose(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUser.getUserPurpose()), CloudUserRequest.UserPurposeEnum.class));

        return cloudUserRequest;
    }

    /**
     * Copies every credential field unchanged, the secret key and SSH key included. The transport
     * type is the only field that is converted.
     */
    protected Credential credentialDetailsToCredential(CredentialDetails credentialDetails) {
        if (credentialDetails == null) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid(credentialDetails.getGuid());
        credential.setName(credentialDetails.getName());
        credential.setUser(credentialDetails.getUser());
        credential.setSecretKey(credentialDetails.getSecretKey());
        credential.setSshKeyPath(credentialDetails.getSshKeyPath());
        credential.setSshKey(credentialDetails.getSshKey());
        credential.setPowerShellTransportType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class));

        return credential;
    }

    /**
     * Converts the detail payload's action enums. A twin below does the same for the list payload,
     * because the two nested PossibleActionsEnum types are distinct Java types.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<CloudUserDetailsResponseDto.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        // Capacity lets all entries fit under the default 0.75 load factor without a rehash, and
        // is never below 16. For example, 30 actions give 30 / 0.75 = 40, plus 1 makes 41, while 5
        // actions give 7, which is raised to 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    /**
     * Wraps a guid and name reference as a client-model BackupRule; the other BackupRule fields
     * keep their defaults.
     */
    protected BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setGuid(nameAndGuid.getGuid());
        backupRule.setName(nameAndGuid.getName());

        return backupRule;
    }

    /**
     * Keeps order and length, and a null element maps to null.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>(list.size());
        for (NameAndGuid nameAndGuid : list) {
            list1.add(nameAndGuidToBackupRule(nameAndGuid));
        }

        return list1;
    }

    /**
     * Both classes are named NameAndGuid, so the core type is written with its full package; the
     * unqualified name refers to the imported client type.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuidToNameAndGuid(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid1 = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid1.setGuid(nameAndGuid.getGuid());
        nameAndGuid1.setName(nameAndGuid.getName());

        return nameAndGuid1;
    }

    /**
     * The mode is converted, and the include patterns are copied into a LinkedHashSet that keeps
     * their order but drops repeats. For example, a.*, b, a.* becomes a.*, b. A null pattern list
     * leaves the setting unset rather than empty.
     */
    protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if (autoAssignSettingsCloudDetails == null) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(autoAssignSettingsCloudDetails.getMode()), AutoAssignMode.class));
        List<String> list = autoAssignSettingsCloudDetails.getIncludeRegExps();
        if (list != null) {
            autoAssignSettings.setIncludeRegExps(new LinkedHashSet<String>(list));
        }

        return autoAssignSettings;
    }

    /**
     * Copies name and description from the client type into the core type of the same simple name.
     */
    protected EnumNameAndDescription enumNameAndDescriptionToEnumNameAndDescription(io.swagger.client.model.EnumNameAndDescription enumNameAndDescription) {
        if (enumNameAndDescription == null) {
            return null;
        }

        EnumNameAndDescription enumNameAndDescription1 = new EnumNameAndDescription();

        enumNameAndDescription1.setName(enumNameAndDescription.getName());
        enumNameAndDescription1.setDescription(enumNameAndDescription.getDescription());

        return enumNameAndDescription1;
    }

    /**
     * Used for the policy's cloud features. Because the result is a list, order and repeats stay
     * as received.
     */
    protected List<EnumNameAndDescription> enumNameAndDescriptionListToEnumNameAndDescriptionList(List<io.swagger.client.model.EnumNameAndDescription> list) {
        if (list == null) {
            return null;
        }

        List<EnumNameAndDescription> list1 = new ArrayList<EnumNameAndDescription>(list.size());
        for (io.swagger.client.model.EnumNameAndDescription enumNameAndDescription : list) {
            list1.add(enumNameAndDescriptionToEnumNameAndDescription(enumNameAndDescription));
        }

        return list1;
    }

    /**
     * A schedule reference keeps only its guid and name.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if (scheduleShortListRecord == null) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid(scheduleShortListRecord.getGuid());
        nameAndGuid.setName(scheduleShortListRecord.getName());

        return nameAndGuid;
    }

    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if (list == null) {
            return null;
        }

        // Uses the same sizing rule as the action set. Whether two schedules with equal guid and
        // name collapse into one depends on the equals method of the core NameAndGuid.
        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (ScheduleShortListRecord scheduleShortListRecord : list) {
            set.add(scheduleShortListRecordToNameAndGuid(scheduleShortListRecord));
        }

        return set;
    }

    /**
     * Only the destination's guid and name are kept.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if (ruleBackupDestinationBasicInfo == null) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid(ruleBackupDestinationBasicInfo.getGuid());
        nameAndGuid.setName(ruleBackupDestinationBasicInfo.getName());

        return nameAndGuid;
    }

    /**
     * Each of the five retention values is copied only when present. A missing value leaves the
     * domain object's initial value, so a partial payload yields a partly filled settings object.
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
     * Rebuilds one link between a rule and a destination. The rule and destination become core
     * guid-and-name references, the role type is converted, and the retention settings are mapped
     * field by field.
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
     * Keeps order and length; a null element maps to a null destination.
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

    /**
     * Position is guarded like the other boxed values, while the active flag is passed through
     * unchecked. Schedules become a set, but destinations stay a list and keep their order and any
     * repeats.
     */
    protected CloudBackupRule cloudBackupRuleDetailsToCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if (cloudBackupRuleDetails == null) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid(cloudBackupRuleDetails.getGuid());
        cloudBackupRule.setName(cloudBackupRuleDetails.getName());
        cloudBackupRule.setPolicy(nameAndGuidToNameAndGuid(cloudBackupRuleDetails.getPolicy()));
        if (cloudBackupRuleDetails.getPosition() != null) {
            cloudBackupRule.setPosition(cloudBackupRuleDetails.getPosition());
        }
        cloudBackupRule.setSchedules(scheduleShortListRecordListToNameAndGuidSet(cloudBackupRuleDetails.getSchedules()));
        cloudBackupRule.setRuleBackupDestinations(ruleBackupDestinationResponseListToRuleBackupDestinationList(cloudBackupRuleDetails.getRuleBackupDestinations()));
        cloudBackupRule.setActive(cloudBackupRuleDetails.isActive());

        return cloudBackupRule;
    }

    /**
     * Rules keep payload order in the LinkedHashSet, sized by the same minimum-16 rule as the
     * other sets.
     */
    protected Set<CloudBackupRule> cloudBackupRuleDetailsListToCloudBackupRuleSet(List<CloudBackupRuleDetails> list) {
        if (list == null) {
            return null;
        }

        Set<CloudBackupRule> set = new LinkedHashSet<CloudBackupRule>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (CloudBackupRuleDetails cloudBackupRuleDetails : list) {
            set.add(cloudBackupRuleDetailsToCloudBackupRule(cloudBackupRuleDetails));
        }

        return set;
    }

    /**
     * Full policy mapping, used only by the detail path. Active, priority and auto-remove are
     * guarded, while the time range, retry count and mailing list are passed on as received.
     */
    protected CloudBackupPolicy cloudBackupPolicyDetailsWithoutPEToCloudBackupPolicy(CloudBackupPolicyDetailsWithoutPE cloudBackupPolicyDetailsWithoutPE) {
        if (cloudBackupPolicyDetailsWithoutPE == null) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid(cloudBackupPolicyDetailsWithoutPE.getGuid());
        if (cloudBackupPolicyDetailsWithoutPE.isActive() != null) {
            cloudBackupPolicy.setActive(cloudBackupPolicyDetailsWithoutPE.isActive());
        }
        cloudBackupPolicy.setName(cloudBackupPolicyDetailsWithoutPE.getName());
        if (cloudBackupPolicyDetailsWithoutPE.getPriority() != null) {
            cloudBackupPolicy.setPriority(cloudBackupPolicyDetailsWithoutPE.getPriority());
        }
        if (cloudBackupPolicyDetailsWithoutPE.isAutoRemoveNonPresent() != null) {
            cloudBackupPolicy.setAutoRemoveNonPresent(cloudBackupPolicyDetailsWithoutPE.isAutoRemoveNonPresent());
        }
        cloudBackupPolicy.setAutoAssignSettings(autoAssignSettingsCloudDetailsToAutoAssignSettings(cloudBackupPolicyDetailsWithoutPE.getAutoAssignSettings()));
        cloudBackupPolicy.setCloudFeatures(enumNameAndDescriptionListToEnumNameAndDescriptionList(cloudBackupPolicyDetailsWithoutPE.getCloudFeatures()));
        cloudBackupPolicy.setRules(cloudBackupRuleDetailsListToCloudBackupRuleSet(cloudBackupPolicyDetailsWithoutPE.getRules()));
        cloudBackupPolicy.setObjectsTimeRange(cloudBackupPolicyDetailsWithoutPE.getObjectsTimeRange());
        cloudBackupPolicy.setBackupRetryCount(cloudBackupPolicyDetailsWithoutPE.getBackupRetryCount());
        cloudBackupPolicy.setMailingList(cloudBackupPolicyDetailsWithoutPE.getMailingList());

        return cloudBackupPolicy;
    }

    /**
     * Twin of the detail-payload action mapper, typed for the enum nested in
     * CloudUserListResponseDto. The trailing 1 only keeps its name apart from the other method.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<CloudUserListResponseDto.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (CloudUserListResponseDto.PossibleActionsEnum possibleActionsEnum : list) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    /**
     * Builds a stub policy holding just a guid and name for list records, whose policy is only a
     * reference. Rules, settings and flags stay unset.
     */
    protected CloudBackupPolicy nameAndGuidToCloudBackupPolicy(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid(nameAndGuid.getGuid());
        cloudBackupPolicy.setName(nameAndGuid.getName());

        return cloudBackupPolicy;
    }

    protected CloudUser cloudUserListResponseDtoToCloudUser(CloudUserListResponseDto cloudUserListResponseDto) {
        if (cloudUserListResponseDto == null) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid(cloudUserListResponseDto.getGuid());
        cloudUser.setName(cloudUserListResponseDto.getName());
        cloudUser.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserListResponseDto.getType()), ProtectedEntityType.class));
        cloudUser.setLastBackup(cloudUserListResponseDto.getLastBackup());
        cloudUser.setBackupUpToDate(cloudUserListResponseDto.isBackupUpToDate());
        if (cloudUserListResponseDto.isWarningsPresent() != null) {
            cloudUser.setWarningsPresent(cloudUserListResponseDto.isWarningsPresent());
        }
        cloudUser.setLastSuccessfulFullBackup(cloudUserListResponseDto.getLastSuccessfulFullBackup());
        cloudUser.setLastSuccessfulIncBackup(cloudUserListResponseDto.getLastSuccessfulIncBackup());
        cloudUser.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet1(cloudUserListResponseDto.getPossibleActions()));
        if (cloudUserListResponseDto.isLastChainMarkedForDeletion() != null) {
            cloudUser.setLastChainMarkedForDeletion(cloudUserListResponseDto.isLastChainMarkedForDeletion());
        }
        cloudUser.setCloudServiceProvider(nameAndGuidToNameAndGuid(cloudUserListResponseDto.getCloudServiceProvider()));
        cloudUser.setCloudServiceProviderType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserListResponseDto.getCloudServiceProviderType()), CloudServiceProviderType.class));
        cloudUser.setEmail(cloudUserListResponseDto.getEmail());
        cloudUser.setExternalSourceId(cloudUserListResponseDto.getExternalSourceId());
        cloudUser.setUserPurpose(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserListResponseDto.getUserPurpose()), CloudUserPurpose.class));
        cloudUser.setPolicy(nameAndGuidToCloudBackupPolicy(cloudUserListResponseDto.getPolicy()));

        return cloudUser;
    }
}
