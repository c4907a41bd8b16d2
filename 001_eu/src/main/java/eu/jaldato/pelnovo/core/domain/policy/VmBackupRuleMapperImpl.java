package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmBackupRuleRequest;
import io.swagger.client.model.VmRuleBackupDestinationRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements the conversion methods declared by VmBackupRuleMapper; the enum helpers called below
 * are inherited, not defined here.
 */
public class VmBackupRuleMapperImpl extends VmBackupRuleMapper {

    @Override
    public VmBackupRuleRequest toRequest(VmBackupRule domain) {
        if ( domain == null ) {
            return null;
        }

        VmBackupRuleRequest vmBackupRuleRequest = new VmBackupRuleRequest();

        vmBackupRuleRequest.setGuid( domain.getGuid() );
        vmBackupRuleRequest.setName( domain.getName() );
        // Schedules and policy go out through AbstractMapper's shared helpers, while the inbound
        // path uses this class's own protected helpers.
        vmBackupRuleRequest.setSchedules( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getSchedules() ) );
        vmBackupRuleRequest.setActive( domain.isActive() );
        vmBackupRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        vmBackupRuleRequest.setPosition( domain.getPosition() );
        // Each domain destination becomes a request entry, including its retention settings and
        // both enum fields.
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
        vmBackupRule.setPolicy( nameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // Position is only set when the response carries one, so a missing value leaves whatever a
        // new VmBackupRule already holds instead of passing null to the setter.
        if ( dto.getPosition() != null ) {
            vmBackupRule.setPosition( dto.getPosition() );
        }
        // Schedule records are reduced to guid and name; any other field a record holds is
        // dropped.
        vmBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidList( dto.getSchedules() ) );
        vmBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( dto.getRuleBackupDestinations() ) );
        // Same guard as position: a null active flag keeps the new rule's own default.
        if ( dto.isActive() != null ) {
            vmBackupRule.setActive( dto.isActive() );
        }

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

    /**
     * Copies all five retention fields as they are, nulls included, unlike the inbound helper,
     * which skips null fields.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings backupRetentionSettings) {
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
     * Builds one outbound destination from guid, destination reference, role type, retention
     * settings and type; the domain object's rule reference is not sent.
     */
    protected VmRuleBackupDestinationRequest ruleBackupDestinationToVmRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequest = new VmRuleBackupDestinationRequest();

        vmRuleBackupDestinationRequest.setGuid( ruleBackupDestination.getGuid() );
        vmRuleBackupDestinationRequest.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Enums cross models in two steps: the domain value becomes an enum-and-description pair,
        // then is resolved into the request's nested RoleTypeEnum by the class passed in.
        vmRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), VmRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        vmRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        // The same two-step conversion, this time into the request's TypeEnum.
        vmRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), VmRuleBackupDestinationRequest.TypeEnum.class ) );

        return vmRuleBackupDestinationRequest;
    }

    /**
     * Presized copy in source order; null elements map to null entries.
     */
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

    /**
     * Turns the API client's NameAndGuid, named with its full package here, into the core dto
     * NameAndGuid by copying guid and name.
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
     * Keeps only a schedule record's guid and name.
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

    /**
     * Presized copy in source order; a null record becomes a null entry.
     */
    protected List<NameAndGuid> scheduleShortListRecordListToNameAndGuidList(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            list1.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return list1;
    }

    /**
     * Reduces a destination's basic info to guid and name, the form the domain destination stores.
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

    /**
     * Each field is copied only when non-null, so the defaults of a new domain
     * BackupRetentionSettings survive gaps in the response. For example, a response with only
     * retentionKeepLastNFull set changes just that field.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // The API model reads this flag through an is-prefixed getter, while the outbound request
        // is filled from a get-prefixed one.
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

    /**
     * Rebuilds a domain destination from its rule reference, destination basic info, role type and
     * retention settings.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( nameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // Uses the same two-step enum conversion as the outbound path, this time targeting
        // BackupDestinationRoleType.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

        return ruleBackupDestination;
    }

    /**
     * Presized copy in source order; a null response element becomes a null entry.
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
}
