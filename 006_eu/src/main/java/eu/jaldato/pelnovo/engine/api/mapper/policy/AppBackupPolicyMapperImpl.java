/*
 * Implements AppBackupPolicyMapper by copying fields explicitly. Detailed policies keep their apps
 * and their full rules, and each rule goes through toRuleDomain and so through the rule mapper.
 * List records give no apps, and their rules carry only guid and name. toRequest works the other
 * way, turning the domain's rule set into request rules, each with schedules, policy and backup
 * destinations; the helpers further down convert the retention settings and enums. Every method
 * returns null for a null argument.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;

import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppBackupPolicyListRecord;
import io.swagger.client.model.AppBackupPolicyRequest;
import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;
import io.swagger.client.model.AppRuleBackupDestinationRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppBackupPolicyMapperImpl extends AppBackupPolicyMapper {

    /**
     * Builds a BackupRule whose nameAndGuid field and separate name and guid fields all take their
     * values from the same argument.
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
     * Each string becomes a StringDTO through the inherited toStringDTO, one to one and in order.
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
     * Maps full policy details, including apps and complete rules; guid and name are copied even
     * when they are null.
     */
    @Override
    public AppBackupPolicy toDomain(AppBackupPolicyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AppBackupPolicy appBackupPolicy = new AppBackupPolicy();

        appBackupPolicy.setGuid( dto.getGuid() );
        // active, priority and the two sparse flags are boxed here and are set only when non-null,
        // so a missing value leaves whatever AppBackupPolicy starts with instead of null.
        if ( dto.isActive() != null ) {
            appBackupPolicy.setActive( dto.isActive() );
        }
        appBackupPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            appBackupPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isSourceSparse() != null ) {
            appBackupPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            appBackupPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        appBackupPolicy.setApps( nameAndGuidListToNameAndGuidList( dto.getApps() ) );
        // Rules become a set: toRuleDomain converts each detail record, handing it to the separate
        // rule mapper.
        appBackupPolicy.setRules( appBackupRuleDetailsListToAppBackupRuleSet( dto.getRules() ) );

        return appBackupPolicy;
    }

    /**
     * Maps the same scalar fields as the details version but no apps, and builds the rules from
     * short records that hold only a guid and a name.
     */
    @Override
    public AppBackupPolicy toDomain(AppBackupPolicyListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        AppBackupPolicy appBackupPolicy = new AppBackupPolicy();

        appBackupPolicy.setGuid( dto.getGuid() );
        if ( dto.isActive() != null ) {
            appBackupPolicy.setActive( dto.isActive() );
        }
        appBackupPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            appBackupPolicy.setPriority( dto.getPriority() );
        }
        if ( dto.isSourceSparse() != null ) {
            appBackupPolicy.setSourceSparse( dto.isSourceSparse() );
        }
        if ( dto.isDestinationSparse() != null ) {
            appBackupPolicy.setDestinationSparse( dto.isDestinationSparse() );
        }
        appBackupPolicy.setRules( ruleShortListRecordListToAppBackupRuleSet( dto.getRules() ) );

        return appBackupPolicy;
    }

    /**
     * A null record maps to a null element, so the list keeps the collection's size and iteration
     * order.
     */
    @Override
    public List<AppBackupPolicy> toDomains(Collection<AppBackupPolicyListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<AppBackupPolicy> list = new ArrayList<AppBackupPolicy>( dtos.size() );
        for ( AppBackupPolicyListRecord appBackupPolicyListRecord : dtos ) {
            list.add( toDomain( appBackupPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public List<AppBackupPolicy> toDomainsDetailed(Collection<AppBackupPolicyDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<AppBackupPolicy> list = new ArrayList<AppBackupPolicy>( dtos.size() );
        for ( AppBackupPolicyDetails appBackupPolicyDetails : dtos ) {
            list.add( toDomain( appBackupPolicyDetails ) );
        }

        return list;
    }

    /**
     * Builds the outgoing request; the policy guid is not copied, although
     * appBackupRuleToAppBackupRuleRequest does copy each rule's guid.
     */
    @Override
    public AppBackupPolicyRequest toRequest(AppBackupPolicy domain) {
        if ( domain == null ) {
            return null;
        }

        AppBackupPolicyRequest appBackupPolicyRequest = new AppBackupPolicyRequest();

        appBackupPolicyRequest.setName( domain.getName() );
        appBackupPolicyRequest.setPriority( domain.getPriority() );
        appBackupPolicyRequest.setActive( domain.isActive() );
        appBackupPolicyRequest.setSourceSparse( domain.isSourceSparse() );
        appBackupPolicyRequest.setDestinationSparse( domain.isDestinationSparse() );
        // The apps are handed to the inherited mapNameAndGuidToAPIsNameAndGuid as a whole, not
        // element by element here.
        appBackupPolicyRequest.setApps( mapNameAndGuidToAPIsNameAndGuid( domain.getApps() ) );
        appBackupPolicyRequest.setRules( appBackupRuleSetToAppBackupRuleRequestList( domain.getRules() ) );

        return appBackupPolicyRequest;
    }

    /**
     * Converts API name-and-guid items to domain ones one for one; because the target is a list,
     * order and duplicates are kept.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    protected Set<AppBackupRule> appBackupRuleDetailsListToAppBackupRuleSet(List<AppBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Uses the same sizing as the other set helpers: 10 rules give 10/.75 = 13.33, truncated
        // to 13, plus 1 is 14, which is raised to 16. The LinkedHashSet keeps input order and
        // collapses rules that are equal by equals.
        Set<AppBackupRule> set = new LinkedHashSet<AppBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( AppBackupRuleDetails appBackupRuleDetails : list ) {
            set.add( toRuleDomain( appBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * A short rule record yields an AppBackupRule with only a guid and a name; schedules, policy
     * and destinations stay unset.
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

        Set<AppBackupRule> set = new LinkedHashSet<AppBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToAppBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Turns a domain set, such as a rule's schedules, into an API list in the set's iteration
     * order.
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
     * Copies the four keep-last-N and keep-newer-than retention values unchanged; null settings
     * give a null request field.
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
     * Builds one destination entry for a request rule: the destination reference, retention
     * settings, lock days and active flag are copied, and three enums are converted.
     */
    protected AppRuleBackupDestinationRequest ruleBackupDestinationToAppRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        AppRuleBackupDestinationRequest appRuleBackupDestinationRequest = new AppRuleBackupDestinationRequest();

        appRuleBackupDestinationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Each domain enum passes through two inherited helpers, first mapEnumToEnumAndDescription
        // and then mapEnumAndDescriptionToEnum with the target request enum class;
        // objectLockRetentionMode and type below follow the same pattern.
        appRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), AppRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        appRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        appRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        appRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), AppRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        appRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );
        appRuleBackupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getType() ), AppRuleBackupDestinationRequest.TypeEnum.class ) );

        return appRuleBackupDestinationRequest;
    }

    /**
     * Keeps the destinations' order and count; a null destination yields a null entry.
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
     * A request rule carries only the guid, name, schedules, policy and destinations.
     */
    protected AppBackupRuleRequest appBackupRuleToAppBackupRuleRequest(AppBackupRule appBackupRule) {
        if ( appBackupRule == null ) {
            return null;
        }

        AppBackupRuleRequest appBackupRuleRequest = new AppBackupRuleRequest();

        appBackupRuleRequest.setGuid( appBackupRule.getGuid() );
        appBackupRuleRequest.setName( appBackupRule.getName() );
        // Schedules are a set in the domain but a list in the request.
        appBackupRuleRequest.setSchedules( nameAndGuidSetToNameAndGuidList( appBackupRule.getSchedules() ) );
        appBackupRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( appBackupRule.getPolicy() ) );
        appBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToAppRuleBackupDestinationRequestList( appBackupRule.getRuleBackupDestinations() ) );

        return appBackupRuleRequest;
    }

    /**
     * Request rules come out in the set's iteration order, which for sets built by this class is
     * the order in which the rules were received.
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
