/*
 * Implements QuotaMapper by explicit field copying. Detailed quotas bring their rules, each rule's
 * two enums and its limit config. List records bring only guid, name and active. toRequest walks
 * the same tree in reverse into request types, turning enums through the inherited two-step enum
 * helpers. Every helper returns null for null input.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.quota.Quota;
import eu.jaldato.pelnovo.core.domain.quota.QuotaConfig;
import eu.jaldato.pelnovo.core.domain.quota.QuotaRule;
import eu.jaldato.pelnovo.core.enums.QuotaRuleName;
import eu.jaldato.pelnovo.core.enums.QuotaRuleType;

import io.swagger.client.model.QuotaConfigDetails;
import io.swagger.client.model.QuotaConfigRequest;
import io.swagger.client.model.QuotaDetails;
import io.swagger.client.model.QuotaListRecord;
import io.swagger.client.model.QuotaRequest;
import io.swagger.client.model.QuotaRuleDetails;
import io.swagger.client.model.QuotaRuleRequest;

import java.util.ArrayList;
import java.util.List;

public class QuotaMapperImpl extends QuotaMapper {

    @Override
    public Quota toDomain(QuotaDetails quota) {
        if ( quota == null ) {
            return null;
        }

        Quota quota1 = new Quota();

        quota1.setGuid( quota.getGuid() );
        quota1.setName( quota.getName() );
        // active is set only when present, so a missing flag keeps the domain object's own value.
        if ( quota.isActive() != null ) {
            quota1.setActive( quota.isActive() );
        }
        // Rules become null, not an empty list, when the details carry none.
        quota1.setRules( quotaRuleDetailsListToQuotaRuleList( quota.getRules() ) );

        return quota1;
    }

    @Override
    public List<Quota> toDomainsDetailed(List<QuotaDetails> quotas) {
        if ( quotas == null ) {
            return null;
        }

        List<Quota> list = new ArrayList<Quota>( quotas.size() );
        for ( QuotaDetails quotaDetails : quotas ) {
            list.add( toDomain( quotaDetails ) );
        }

        return list;
    }

    @Override
    public List<Quota> toDomainsListRecord(List<QuotaListRecord> quotas) {
        if ( quotas == null ) {
            return null;
        }

        // Each record goes through quotaListRecordToQuota, so these quotas have no rules.
        List<Quota> list = new ArrayList<Quota>( quotas.size() );
        for ( QuotaListRecord quotaListRecord : quotas ) {
            list.add( quotaListRecordToQuota( quotaListRecord ) );
        }

        return list;
    }

    @Override
    public QuotaRequest toRequest(Quota quota) {
        if ( quota == null ) {
            return null;
        }

        QuotaRequest quotaRequest = new QuotaRequest();

        // guid is not sent; name, active and rules make up the request.
        quotaRequest.setName( quota.getName() );
        quotaRequest.setActive( quota.isActive() );
        quotaRequest.setRules( quotaRuleListToQuotaRuleRequestList( quota.getRules() ) );

        return quotaRequest;
    }

    protected QuotaConfig quotaConfigDetailsToQuotaConfig(QuotaConfigDetails quotaConfigDetails) {
        if ( quotaConfigDetails == null ) {
            return null;
        }

        QuotaConfig.QuotaConfigBuilder quotaConfig = QuotaConfig.builder();

        // Each of the four limit fields is passed to the builder only when non-null. A missing
        // limit therefore leaves that builder field untouched.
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

        // ruleName and type go through mapEnumToEnumAndDescription and then
        // mapEnumAndDescriptionToEnum. The target enum class is QuotaRuleName or QuotaRuleType
        // respectively.
        quotaRule.ruleName( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(quotaRuleDetails.getRuleName()), QuotaRuleName.class) );
        quotaRule.type( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(quotaRuleDetails.getType()), QuotaRuleType.class) );
        if ( quotaRuleDetails.isActive() != null ) {
            quotaRule.active( quotaRuleDetails.isActive() );
        }
        // A missing config yields a rule whose quotaConfig is null.
        quotaRule.quotaConfig( quotaConfigDetailsToQuotaConfig( quotaRuleDetails.getQuotaConfig() ) );

        return quotaRule.build();
    }

    protected List<QuotaRule> quotaRuleDetailsListToQuotaRuleList(List<QuotaRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Keeps input order and size, and null elements map to null rules.
        List<QuotaRule> list1 = new ArrayList<QuotaRule>( list.size() );
        for ( QuotaRuleDetails quotaRuleDetails : list ) {
            list1.add( quotaRuleDetailsToQuotaRule( quotaRuleDetails ) );
        }

        return list1;
    }

    /**
     * Used for list records only: guid, name and active are copied, and rules stay unset.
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

    protected QuotaConfigRequest quotaConfigToQuotaConfigRequest(QuotaConfig quotaConfig) {
        if ( quotaConfig == null ) {
            return null;
        }

        QuotaConfigRequest quotaConfigRequest = new QuotaConfigRequest();

        // Unlike the inbound direction, all four limit fields are set without null checks, so
        // whatever the domain config holds is sent.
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

        // Targets the request's nested RuleNameEnum and TypeEnum, which are separate from the
        // domain enums used on the way in.
        quotaRuleRequest.setRuleName( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(quotaRule.getRuleName()), QuotaRuleRequest.RuleNameEnum.class) );
        quotaRuleRequest.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(quotaRule.getType()), QuotaRuleRequest.TypeEnum.class) );
        quotaRuleRequest.setActive( quotaRule.isActive() );
        quotaRuleRequest.setQuotaConfig( quotaConfigToQuotaConfigRequest( quotaRule.getQuotaConfig() ) );

        return quotaRuleRequest;
    }

    protected List<QuotaRuleRequest> quotaRuleListToQuotaRuleRequestList(List<QuotaRule> list) {
        if ( list == null ) {
            return null;
        }

        // Keeps input order and size, and null rules become null entries.
        List<QuotaRuleRequest> list1 = new ArrayList<QuotaRuleRequest>( list.size() );
        for ( QuotaRule quotaRule : list ) {
            list1.add( quotaRuleToQuotaRuleRequest( quotaRule ) );
        }

        return list1;
    }
}
