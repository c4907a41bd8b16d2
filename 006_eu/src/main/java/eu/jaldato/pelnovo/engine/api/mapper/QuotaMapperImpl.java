/*
 * Implements the quota conversions declared by QuotaMapper. Detailed records become Quota objects
 * with their rules, and each rule is assembled through the QuotaRule and QuotaConfig builders.
 * List records yield only guid, name and the active flag. The request direction mirrors the
 * detailed path, producing a QuotaRequest with rule and config requests but no guid. Rule names
 * and types cross between client and domain enums through the parent's two enum helpers, with the
 * target enum class passed in each time.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.quota.Quota;
import eu.jaldato.pelnovo.engine.api.domain.quota.QuotaConfig;
import eu.jaldato.pelnovo.engine.api.domain.quota.QuotaRule;
import eu.jaldato.pelnovo.engine.api.enums.QuotaRuleName;
import eu.jaldato.pelnovo.engine.api.enums.QuotaRuleType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.QuotaConfigDetails;
import io.swagger.client.model.QuotaConfigRequest;
import io.swagger.client.model.QuotaDetails;
import io.swagger.client.model.QuotaListRecord;
import io.swagger.client.model.QuotaRequest;
import io.swagger.client.model.QuotaRuleDetails;
import io.swagger.client.model.QuotaRuleRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class QuotaMapperImpl extends QuotaMapper {

    /**
     * Passes the given NameAndGuid to setNameAndGuid and also copies its name and guid onto the
     * rule's own fields. A null argument gives null.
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

    @Override
    public List<StringDTO> toStringDTOs(List<String> stringList) {
        // A null list gives null. Otherwise each string is converted by the parent's toStringDTO,
        // keeping size and order.
        if ( stringList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( stringList.size() );
        for ( String string : stringList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public Quota toDomain(QuotaDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Quota quota = new Quota();

        quota.setGuid( dto.getGuid() );
        quota.setName( dto.getName() );
        // active is set only when the record carries it, so a missing flag leaves the new Quota's
        // initial value.
        if ( dto.isActive() != null ) {
            quota.setActive( dto.isActive() );
        }
        // Rules go through quotaRuleDetailsListToQuotaRuleList, where a null rule list yields a
        // null rules field rather than an empty one.
        quota.setRules( quotaRuleDetailsListToQuotaRuleList( dto.getRules() ) );

        return quota;
    }

    @Override
    public List<Quota> toDomainsDetailed(List<QuotaDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Quota> list = new ArrayList<Quota>( dtos.size() );
        for ( QuotaDetails quotaDetails : dtos ) {
            list.add( toDomain( quotaDetails ) );
        }

        return list;
    }

    @Override
    public List<Quota> toDomainsListRecord(List<QuotaListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Quota> list = new ArrayList<Quota>( dtos.size() );
        for ( QuotaListRecord quotaListRecord : dtos ) {
            list.add( quotaListRecordToQuota( quotaListRecord ) );
        }

        return list;
    }

    @Override
    public QuotaRequest toRequest(Quota domain) {
        // No guid is copied into the request. active and the rules are copied as they are, with
        // the rules converted by the request-side list helper.
        if ( domain == null ) {
            return null;
        }

        QuotaRequest quotaRequest = new QuotaRequest();

        quotaRequest.setName( domain.getName() );
        quotaRequest.setActive( domain.isActive() );
        quotaRequest.setRules( quotaRuleListToQuotaRuleRequestList( domain.getRules() ) );

        return quotaRequest;
    }

    protected QuotaConfig quotaConfigDetailsToQuotaConfig(QuotaConfigDetails quotaConfigDetails) {
        if ( quotaConfigDetails == null ) {
            return null;
        }

        // The builder lets each limit be set only when present. For example, hardLimitValue 100
        // with the other three null builds a config with 100 and the other three never set on the
        // builder.
        QuotaConfig.QuotaConfigBuilder quotaConfig = QuotaConfig.builder();

        if ( quotaConfigDetails.getHardLimitValue() != null ) {
            quotaConfig.hardLimitValue( quotaConfigDetails.getHardLimitValue() );
        }
        if ( quotaConfigDetails.getHardLimitTimeFrame() != null ) {
            quotaConfig.hardLimitTimeFrame( quotaConfigDetails.getHardLimitTimeFrame() );
        }
        if ( quotaConfigDetails.getSoftLimitValue() != null ) {
            quotaConfig.softLimitValue( quotaConfigDetails.getSoftLimitValue() );
        }
        if ( quotaConfigDetails.getSoftLimitTimeFrame() != null ) {
            quotaConfig.softLimitTimeFrame( quotaConfigDetails.getSoftLimitTimeFrame() );
        }

        return quotaConfig.build();
    }

    protected QuotaRule quotaRuleDetailsToQuotaRule(QuotaRuleDetails quotaRuleDetails) {
        if ( quotaRuleDetails == null ) {
            return null;
        }

        QuotaRule.QuotaRuleBuilder quotaRule = QuotaRule.builder();

        // The rule name passes through mapEnumToEnumAndDescription, then through
        // mapEnumAndDescriptionToEnum with QuotaRuleName.class; the type below follows the same
        // path with QuotaRuleType.class.
        quotaRule.ruleName( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( quotaRuleDetails.getRuleName() ), QuotaRuleName.class ) );
        quotaRule.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( quotaRuleDetails.getType() ), QuotaRuleType.class ) );
        // active is guarded like the quota's own flag, so a missing value leaves the builder's
        // value untouched.
        if ( quotaRuleDetails.isActive() != null ) {
            quotaRule.active( quotaRuleDetails.isActive() );
        }
        // A null config in the details gives a rule with a null config.
        quotaRule.quotaConfig( quotaConfigDetailsToQuotaConfig( quotaRuleDetails.getQuotaConfig() ) );

        return quotaRule.build();
    }

    /**
     * A null list gives null. Elements are mapped in order, and null elements stay null.
     */
    protected List<QuotaRule> quotaRuleDetailsListToQuotaRuleList(List<QuotaRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<QuotaRule> list1 = new ArrayList<QuotaRule>( list.size() );
        for ( QuotaRuleDetails quotaRuleDetails : list ) {
            list1.add( quotaRuleDetailsToQuotaRule( quotaRuleDetails ) );
        }

        return list1;
    }

    /**
     * Copies only guid, name and the active flag, the last only when present. The rules are left
     * unset.
     */
    protected Quota quotaListRecordToQuota(QuotaListRecord quotaListRecord) {
        if ( quotaListRecord == null ) {
            return null;
        }

        Quota quota = new Quota();

        quota.setGuid( quotaListRecord.getGuid() );
        quota.setName( quotaListRecord.getName() );
        if ( quotaListRecord.isActive() != null ) {
            quota.setActive( quotaListRecord.isActive() );
        }

        return quota;
    }

    /**
     * Unlike the inbound builder path, all four limit fields are copied without null checks, so
     * null values pass straight into the request.
     */
    protected QuotaConfigRequest quotaConfigToQuotaConfigRequest(QuotaConfig quotaConfig) {
        if ( quotaConfig == null ) {
            return null;
        }

        QuotaConfigRequest quotaConfigRequest = new QuotaConfigRequest();

        quotaConfigRequest.setHardLimitValue( quotaConfig.getHardLimitValue() );
        quotaConfigRequest.setHardLimitTimeFrame( quotaConfig.getHardLimitTimeFrame() );
        quotaConfigRequest.setSoftLimitValue( quotaConfig.getSoftLimitValue() );
        quotaConfigRequest.setSoftLimitTimeFrame( quotaConfig.getSoftLimitTimeFrame() );

        return quotaConfigRequest;
    }

    protected QuotaRuleRequest quotaRuleToQuotaRuleRequest(QuotaRule quotaRule) {
        if ( quotaRule == null ) {
            return null;
        }

        QuotaRuleRequest quotaRuleRequest = new QuotaRuleRequest();

        // Domain enums are converted to the request's nested RuleNameEnum and TypeEnum through the
        // same two parent helpers.
        quotaRuleRequest.setRuleName( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( quotaRule.getRuleName() ), QuotaRuleRequest.RuleNameEnum.class ) );
        quotaRuleRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( quotaRule.getType() ), QuotaRuleRequest.TypeEnum.class ) );
        quotaRuleRequest.setActive( quotaRule.isActive() );
        quotaRuleRequest.setQuotaConfig( quotaConfigToQuotaConfigRequest( quotaRule.getQuotaConfig() ) );

        return quotaRuleRequest;
    }

    /**
     * A null list gives null. Order is kept, and a null rule becomes a null request entry.
     */
    protected List<QuotaRuleRequest> quotaRuleListToQuotaRuleRequestList(List<QuotaRule> list) {
        if ( list == null ) {
            return null;
        }

        List<QuotaRuleRequest> list1 = new ArrayList<QuotaRuleRequest>( list.size() );
        for ( QuotaRule quotaRule : list ) {
            list1.add( quotaRuleToQuotaRuleRequest( quotaRule ) );
        }

        return list1;
    }
}
