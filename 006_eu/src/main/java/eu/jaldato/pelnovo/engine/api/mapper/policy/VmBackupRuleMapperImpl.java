package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmBackupRuleRequest;
import io.swagger.client.model.VmRuleBackupDestinationRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements the abstract conversions declared by VmBackupRuleMapper, using its inherited helpers
 * for name-and-guid, enum and single-string conversion.
 */
public class VmBackupRuleMapperImpl extends VmBackupRuleMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Stores the whole NameAndGuid and also copies its name and guid into their own fields, so
        // both forms hold the same values when mapping finishes.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> guids) {
        if ( guids == null ) {
            return null;
        }

        // Sized to the input. Each guid passes through toStringDTO in order, so the result matches
        // guids index for index, and an empty input gives an empty list.
        List<StringDTO> list = new ArrayList<StringDTO>( guids.size() );
        for ( String string : guids ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public VmBackupRuleRequest toRequest(VmBackupRule domain) {
        if ( domain == null ) {
            return null;
        }

        VmBackupRuleRequest vmBackupRuleRequest = new VmBackupRuleRequest();

        vmBackupRuleRequest.setGuid( domain.getGuid() );
        vmBackupRuleRequest.setName( domain.getName() );
        vmBackupRuleRequest.setSchedules( mapNameAndGuidToAPIsNameAndGuid( domain.getSchedules() ) );
        vmBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        // A null destinations list stays null in the request rather than becoming an empty list,
        // because the list helper returns null for null input.
        vmBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToVmRuleBackupDestinationRequestList( domain.getRuleBackupDestinations() ) );

        return vmBackupRuleRequest;
    }

    @Override
    public VmBackupRule toDomain(VmBackupRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmBackupRule vmBackupRule = new VmBackupRule();

        vmBackupRule.setGuid( dto.getGuid() );
        vmBackupRule.setName( dto.getName() );
        vmBackupRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // Schedules arrive as ScheduleShortListRecord and are reduced to guid and name only, so
        // any other record fields are not carried into the domain.
        vmBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidList( dto.getSchedules() ) );
        // Each destination response becomes a RuleBackupDestination, including its nested
        // retention settings and the rule it belongs to.
        vmBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( dto.getRuleBackupDestinations() ) );

        return vmBackupRule;
    }

    @Override
    public List<VmBackupRule> toDomains(Collection<VmBackupRuleDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<VmBackupRule> list = new ArrayList<VmBackupRule>( dtos.size() );
        for ( VmBackupRuleDetails vmBackupRuleDetails : dtos ) {
            list.add( toDomain( vmBackupRuleDetails ) );
        }

        return list;
    }

    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        // All four retention values are copied as they are, nulls included. The inbound conversion
        // instead skips null values.
        backupRetentionSettingsRequest.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );

        return backupRetentionSettingsRequest;
    }

    protected VmRuleBackupDestinationRequest ruleBackupDestinationToVmRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequest = new VmRuleBackupDestinationRequest();

        // The outbound request carries no rule reference, unlike the inbound mapping, which fills
        // the rule from the response.
        vmRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Enums cross between models in two steps. The domain value is first wrapped as an
        // enum-and-description, then resolved against the request's RoleTypeEnum. Object-lock mode
        // and type below take the same two steps with their own target enum classes.
        vmRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ) , VmRuleBackupDestinationRequest.RoleTypeEnum.class) );
        vmRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        // Days-to-keep and active are passed straight through with no null check, unlike the
        // response side.
        vmRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        vmRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ) , VmRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class) );
        vmRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        vmRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ) , VmRuleBackupDestinationRequest.TypeEnum.class) );

        return vmRuleBackupDestinationRequest;
    }

    protected List<VmRuleBackupDestinationRequest> ruleBackupDestinationListToVmRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<VmRuleBackupDestinationRequest> list1 = new ArrayList<VmRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToVmRuleBackupDestinationRequest( ruleBackupDestination ) );
        }

        return list1;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if ( scheduleShortListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        // Only guid and name are taken from the schedule record.
        nameAndGuid.setGuid( scheduleShortListRecord.getGuid() );
        nameAndGuid.setName( scheduleShortListRecord.getName() );

        return nameAndGuid;
    }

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

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        // Only guid and name of the destination are kept. The domain refers to the destination by
        // this name-and-guid pair alone.
        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    /**
     * The parameter is the API model that shares its simple name with the imported domain
     * BackupRetentionSettings, so its type is written fully qualified.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // Each field is set only when the response carries a value. A null in the response leaves
        // the field as the newly built domain object had it, rather than writing null over it.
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

        // The rule comes back as an API name-and-guid and is converted by the inherited helper.
        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // Role type is resolved against BackupLocation.RoleTypeEnum. The outbound path uses the
        // request's own RoleTypeEnum instead.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ) , BackupLocation.RoleTypeEnum.class) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        // Days-to-keep and active are copied only when non-null, the same rule as the retention
        // settings. The enum and reference conversions around them run unconditionally.
        if ( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        }
        // Object-lock mode is resolved into the engine's own ObjectLockRetentionMode enum, through
        // the same two-step enum conversion.
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ) , ObjectLockRetentionMode.class) );
        if ( ruleBackupDestinationResponse.isActive() != null ) {
            ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        }

        return ruleBackupDestination;
    }

    protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
        if ( list == null ) {
            return null;
        }

        // Builds one domain destination per response, in order. A null response element becomes a
        // null entry.
        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
        for ( RuleBackupDestinationResponse ruleBackupDestinationResponse : list ) {
            list1.add( ruleBackupDestinationResponseToRuleBackupDestination( ruleBackupDestinationResponse ) );
        }

        return list1;
    }
}
