/*
 * Converts app backup policies between the API client's models and the domain, filling each target
 * through its setters. Inbound, both the details and the list-record forms become AppBackupPolicy.
 * Only details carry apps and full rules, which are handed to toRuleDomain; list records yield
 * rules with just guid and name. Outbound, a domain request or a domain policy becomes
 * AppBackupPolicyRequest. Nested rules, destinations, retention settings and name-and-guid
 * references are converted by the protected helpers below. Every method returns null for null
 * input and keeps the iteration order of its source collection.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppBackupPolicyListRecord;
import io.swagger.client.model.AppBackupPolicyRequest;
import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;
import io.swagger.client.model.AppRuleBackupDestinationRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.RuleShortListRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppBackupPolicyMapperImpl extends AppBackupPolicyMapper {

    @Override
    public AppBackupPolicy toDomain(AppBackupPolicyDetails policy) {
        if ( policy == null ) {
            return null;
        }

        AppBackupPolicy appBackupPolicy = new AppBackupPolicy();

        appBackupPolicy.setGuid( policy.getGuid() );
        // active and priority are boxed on the API side. When one is absent its setter is skipped,
        // so the domain object keeps whatever value it was constructed with.
        if ( policy.isActive() != null ) {
            appBackupPolicy.setActive( policy.isActive() );
        }
        appBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            appBackupPolicy.setPriority( policy.getPriority() );
        }
        // Apps go through AbstractMapper's static name-and-guid helper, and rules are collected
        // into an insertion-ordered set by the helper below.
        appBackupPolicy.setApps( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( policy.getApps() ) );
        appBackupPolicy.setRules( appBackupRuleDetailsListToAppBackupRuleSet( policy.getRules() ) );

        return appBackupPolicy;
    }

    /**
     * List records give no apps, so the result's apps stay unset, and each rule becomes a bare
     * AppBackupRule holding only guid and name.
     */
    @Override
    public AppBackupPolicy toDomain(AppBackupPolicyListRecord policy) {
        if ( policy == null ) {
            return null;
        }

        AppBackupPolicy appBackupPolicy = new AppBackupPolicy();

        appBackupPolicy.setGuid( policy.getGuid() );
        if ( policy.isActive() != null ) {
            appBackupPolicy.setActive( policy.isActive() );
        }
        appBackupPolicy.setName( policy.getName() );
        if ( policy.getPriority() != null ) {
            appBackupPolicy.setPriority( policy.getPriority() );
        }
        appBackupPolicy.setRules( ruleShortListRecordListToAppBackupRuleSet( policy.getRules() ) );

        return appBackupPolicy;
    }

    @Override
    public List<AppBackupPolicy> toDomains(Collection<AppBackupPolicyListRecord> details) {
        if ( details == null ) {
            return null;
        }

        List<AppBackupPolicy> list = new ArrayList<AppBackupPolicy>( details.size() );
        for ( AppBackupPolicyListRecord appBackupPolicyListRecord : details ) {
            list.add( toDomain( appBackupPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public List<AppBackupPolicy> toDomainsDetailed(Collection<AppBackupPolicyDetails> details) {
        if ( details == null ) {
            return null;
        }

        List<AppBackupPolicy> list = new ArrayList<AppBackupPolicy>( details.size() );
        for ( AppBackupPolicyDetails appBackupPolicyDetails : details ) {
            list.add( toDomain( appBackupPolicyDetails ) );
        }

        return list;
    }

    /**
     * Builds the API request from the richer domain request type. Besides name, priority and
     * active, it copies the retry count, scan flag, export and store fail thresholds, daily report
     * flag and mailing list.
     */
    @Override
    public AppBackupPolicyRequest toRequest(eu.jaldato.pelnovo.core.domain.request.application.AppBackupPolicyRequest policy) {
        if ( policy == null ) {
            return null;
        }

        AppBackupPolicyRequest appBackupPolicyRequest = new AppBackupPolicyRequest();

        appBackupPolicyRequest.setName( policy.getName() );
        appBackupPolicyRequest.setPriority( policy.getPriority() );
        appBackupPolicyRequest.setBackupRetryCount( policy.getBackupRetryCount() );
        appBackupPolicyRequest.setActive( policy.isActive() );
        appBackupPolicyRequest.setScanFileSystem( policy.isScanFileSystem() );
        // Apps arrive as a set of domain NameAndGuid and leave as a list in the set's iteration
        // order.
        appBackupPolicyRequest.setApps( nameAndGuidSetToNameAndGuidList( policy.getApps() ) );
        appBackupPolicyRequest.setRules( appBackupRuleRequestListToAppBackupRuleRequestList( policy.getRules() ) );
        appBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        appBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        appBackupPolicyRequest.setDailyReportEnabled( policy.isDailyReportEnabled() );
        appBackupPolicyRequest.setMailingList( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( policy.getMailingList() ) );

        return appBackupPolicyRequest;
    }

    /**
     * Converts a domain policy back into an API request. Only name, priority, active, apps and
     * rules are copied, so fields such as the retry count or mailing list stay unset in the
     * result.
     */
    @Override
    public AppBackupPolicyRequest toRequest(AppBackupPolicy policy) {
        if ( policy == null ) {
            return null;
        }

        AppBackupPolicyRequest appBackupPolicyRequest = new AppBackupPolicyRequest();

        appBackupPolicyRequest.setName( policy.getName() );
        appBackupPolicyRequest.setPriority( policy.getPriority() );
        appBackupPolicyRequest.setActive( policy.isActive() );
        // Uses AbstractMapper's list-level conversion on the policy's apps rather than
        // nameAndGuidSetToNameAndGuidList.
        appBackupPolicyRequest.setApps( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( policy.getApps() ) );
        // The request's rule order is whatever order the policy's rule set iterates in.
        appBackupPolicyRequest.setRules( appBackupRuleSetToAppBackupRuleRequestList( policy.getRules() ) );

        return appBackupPolicyRequest;
    }

    /**
     * Delegates each element to toRuleDomain, so the actual rule field mapping lives in
     * AppBackupRuleMapper, not here.
     */
    protected Set<AppBackupRule> appBackupRuleDetailsListToAppBackupRuleSet(List<AppBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Initial capacity is size/0.75 + 1, but at least 16, so all elements fit without
        // rehashing at the default 0.75 load factor. For example, 30 rules give 40 + 1 = 41, and
        // 10 rules give 13 + 1 = 14, raised to 16. LinkedHashSet keeps list order, and rules the
        // set considers equal collapse into one.
        Set<AppBackupRule> set = new LinkedHashSet<AppBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( AppBackupRuleDetails appBackupRuleDetails : list ) {
            set.add( toRuleDomain( appBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * Copies only guid and name; every other rule field keeps AppBackupRule's constructed value.
     */
    protected AppBackupRule ruleShortListRecordToAppBackupRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        AppBackupRule appBackupRule = new AppBackupRule();

        appBackupRule.setGuid( ruleShortListRecord.getGuid() );
        appBackupRule.setName( ruleShortListRecord.getName() );

        return appBackupRule;
    }

    protected Set<AppBackupRule> ruleShortListRecordListToAppBackupRuleSet(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Uses the same size/0.75 + 1, minimum 16 capacity rule as the details variant, and the
        // order again follows the list.
        Set<AppBackupRule> set = new LinkedHashSet<AppBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToAppBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Converts each element with AbstractMapper's single-item helper. It serves policy apps and
     * rule schedules in the request-based path, and rule schedules in the domain-policy path.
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
     * Copies the five retention fields one to one. The parameter is the domain request type; the
     * fully qualified name tells it apart from the API type of the same simple name.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsRequestToBackupRetentionSettingsRequest(eu.jaldato.pelnovo.core.domain.request.BackupRetentionSettingsRequest backupRetentionSettingsRequest) {
        if ( backupRetentionSettingsRequest == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest1 = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest1.setRetentionKeepLastNFull( backupRetentionSettingsRequest.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest1.setRetentionKeepFullNewerThan( backupRetentionSettingsRequest.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest1.setRetentionKeepLastNIncremental( backupRetentionSettingsRequest.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest1.setRetentionKeepIncrementalNewerThan( backupRetentionSettingsRequest.getRetentionKeepIncrementalNewerThan() );
        backupRetentionSettingsRequest1.setKeepLastBackupWhenSourceStillExists( backupRetentionSettingsRequest.isKeepLastBackupWhenSourceStillExists() );

        return backupRetentionSettingsRequest1;
    }

    /**
     * Maps one destination from the domain request: guid, destination reference, role type,
     * retention settings, retention lock days, active flag and type.
     */
    protected AppRuleBackupDestinationRequest appRuleBackupDestinationRequestToAppRuleBackupDestinationRequest(eu.jaldato.pelnovo.core.domain.request.application.AppRuleBackupDestinationRequest appRuleBackupDestinationRequest) {
        if ( appRuleBackupDestinationRequest == null ) {
            return null;
        }

        AppRuleBackupDestinationRequest appRuleBackupDestinationRequest1 = new AppRuleBackupDestinationRequest();

        appRuleBackupDestinationRequest1.setGuid( appRuleBackupDestinationRequest.getGuid() );
        appRuleBackupDestinationRequest1.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( appRuleBackupDestinationRequest.getBackupDestination() ) );
        // Enums cross types in two steps. The domain enum is first turned into AbstractMapper's
        // enum-and-description form, then resolved against RoleTypeEnum; the type field below does
        // the same against TypeEnum.
        appRuleBackupDestinationRequest1.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appRuleBackupDestinationRequest.getRoleType() ), AppRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        appRuleBackupDestinationRequest1.setBackupRetentionSettings( backupRetentionSettingsRequestToBackupRetentionSettingsRequest( appRuleBackupDestinationRequest.getBackupRetentionSettings() ) );
        appRuleBackupDestinationRequest1.setDaysToKeepRetentionLock( appRuleBackupDestinationRequest.getDaysToKeepRetentionLock() );
        appRuleBackupDestinationRequest1.setActive( appRuleBackupDestinationRequest.isActive() );
        appRuleBackupDestinationRequest1.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appRuleBackupDestinationRequest.getType() ), AppRuleBackupDestinationRequest.TypeEnum.class ) );

        return appRuleBackupDestinationRequest1;
    }

    /**
     * The domain request holds destinations as a set; here they become a list in the set's
     * iteration order.
     */
    protected List<AppRuleBackupDestinationRequest> appRuleBackupDestinationRequestSetToAppRuleBackupDestinationRequestList(Set<eu.jaldato.pelnovo.core.domain.request.application.AppRuleBackupDestinationRequest> set) {
        if ( set == null ) {
            return null;
        }

        List<AppRuleBackupDestinationRequest> list = new ArrayList<AppRuleBackupDestinationRequest>( set.size() );
        for ( eu.jaldato.pelnovo.core.domain.request.application.AppRuleBackupDestinationRequest appRuleBackupDestinationRequest : set ) {
            list.add( appRuleBackupDestinationRequestToAppRuleBackupDestinationRequest( appRuleBackupDestinationRequest ) );
        }

        return list;
    }

    /**
     * Maps one rule from the domain request, including its active flag, schedules, owning policy
     * reference, position and destinations.
     */
    protected AppBackupRuleRequest appBackupRuleRequestToAppBackupRuleRequest(eu.jaldato.pelnovo.core.domain.request.application.AppBackupRuleRequest appBackupRuleRequest) {
        if ( appBackupRuleRequest == null ) {
            return null;
        }

        AppBackupRuleRequest appBackupRuleRequest1 = new AppBackupRuleRequest();

        appBackupRuleRequest1.setGuid( appBackupRuleRequest.getGuid() );
        appBackupRuleRequest1.setName( appBackupRuleRequest.getName() );
        appBackupRuleRequest1.setSchedules( nameAndGuidSetToNameAndGuidList( appBackupRuleRequest.getSchedules() ) );
        appBackupRuleRequest1.setActive( appBackupRuleRequest.isActive() );
        appBackupRuleRequest1.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( appBackupRuleRequest.getPolicy() ) );
        appBackupRuleRequest1.setPosition( appBackupRuleRequest.getPosition() );
        appBackupRuleRequest1.setRuleBackupDestinations( appRuleBackupDestinationRequestSetToAppRuleBackupDestinationRequestList( appBackupRuleRequest.getRuleBackupDestinations() ) );

        return appBackupRuleRequest1;
    }

    /**
     * Keeps the rule order of the domain request's list; a null rule stays a null element.
     */
    protected List<AppBackupRuleRequest> appBackupRuleRequestListToAppBackupRuleRequestList(List<eu.jaldato.pelnovo.core.domain.request.application.AppBackupRuleRequest> list) {
        if ( list == null ) {
            return null;
        }

        List<AppBackupRuleRequest> list1 = new ArrayList<AppBackupRuleRequest>( list.size() );
        for ( eu.jaldato.pelnovo.core.domain.request.application.AppBackupRuleRequest appBackupRuleRequest : list ) {
            list1.add( appBackupRuleRequestToAppBackupRuleRequest( appBackupRuleRequest ) );
        }

        return list1;
    }

    /**
     * Copies the same five retention fields as the request-based variant, but reads them from the
     * domain BackupRetentionSettings, whose keep-last flag has a get-style getter.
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
     * Maps a stored domain destination to the API request. Unlike the request-based variant, it
     * copies no retention lock days and no active flag, so those stay unset.
     */
    protected AppRuleBackupDestinationRequest ruleBackupDestinationToAppRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        AppRuleBackupDestinationRequest appRuleBackupDestinationRequest = new AppRuleBackupDestinationRequest();

        appRuleBackupDestinationRequest.setGuid( ruleBackupDestination.getGuid() );
        appRuleBackupDestinationRequest.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        appRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), AppRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        appRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        appRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), AppRuleBackupDestinationRequest.TypeEnum.class ) );

        return appRuleBackupDestinationRequest;
    }

    /**
     * The domain rule holds destinations as a list, so their order passes straight through.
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

    /**
     * Maps a domain rule for an outbound policy request. Guid, name, schedules, policy, position
     * and destinations are copied, but the active flag is not.
     */
    protected AppBackupRuleRequest appBackupRuleToAppBackupRuleRequest(AppBackupRule appBackupRule) {
        if ( appBackupRule == null ) {
            return null;
        }

        AppBackupRuleRequest appBackupRuleRequest = new AppBackupRuleRequest();

        appBackupRuleRequest.setGuid( appBackupRule.getGuid() );
        appBackupRuleRequest.setName( appBackupRule.getName() );
        appBackupRuleRequest.setSchedules( nameAndGuidSetToNameAndGuidList( appBackupRule.getSchedules() ) );
        appBackupRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( appBackupRule.getPolicy() ) );
        appBackupRuleRequest.setPosition( appBackupRule.getPosition() );
        appBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToAppRuleBackupDestinationRequestList( appBackupRule.getRuleBackupDestinations() ) );

        return appBackupRuleRequest;
    }

    /**
     * Produces the list of request rules for toRequest(AppBackupPolicy), sized to the set.
     */
    protected List<AppBackupRuleRequest> appBackupRuleSetToAppBackupRuleRequestList(Set<AppBackupRule> set) {
        if ( set == null ) {
            return null;
        }

        List<AppBackupRuleRequest> list = new ArrayList<AppBackupRuleRequest>( set.size() );
        for ( AppBackupRule appBackupRule : set ) {
            list.add( appBackupRuleToAppBackupRuleRequest( appBackupRule ) );
        }

        return list;
    }
}
