/*
 * Converts recovery plan policies between the REST client models and the domain type, in both
 * directions. Incoming details become a domain policy, and their rules pass through the inherited
 * toRuleDomain into an insertion-ordered set. A collection of details is mapped element by element
 * along the same path. Outgoing, a domain policy becomes a request in which each rule is reduced
 * to its guid and name. Every method here returns null for null input.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;

import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RecoveryPlanPolicyDetails;
import io.swagger.client.model.RecoveryPlanPolicyRequest;
import io.swagger.client.model.RecoveryPlanRuleDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete policy mapper whose rule conversion, toRuleDomain, comes from the parent class.
 */
public class RecoveryPlanPolicyMapperImpl extends RecoveryPlanPolicyMapper {

    @Override
    public RecoveryPlanPolicy toDomain( RecoveryPlanPolicyDetails dto ) {
        if ( dto == null ) {
            return null;
        }

        RecoveryPlanPolicy recoveryPlanPolicy = new RecoveryPlanPolicy();

        recoveryPlanPolicy.setGuid( dto.getGuid() );
        // Active and priority are copied only when the DTO carries them, so a missing value leaves
        // the new policy's initial value in place.
        if ( dto.isActive() != null ) {
            recoveryPlanPolicy.setActive( dto.isActive() );
        }
        recoveryPlanPolicy.setName( dto.getName() );
        if ( dto.getPriority() != null ) {
            recoveryPlanPolicy.setPriority( dto.getPriority() );
        }
        // Rules are added into the collection the policy already holds instead of being set; if
        // getRules() returns null, no rules are copied.
        if ( recoveryPlanPolicy.getRules() != null ) {
            Set<RecoveryPlanRule> set = recoveryPlanRuleDetailsListToRecoveryPlanRuleSet( dto.getRules() );
            if ( set != null ) {
                recoveryPlanPolicy.getRules().addAll( set );
            }
        }

        return recoveryPlanPolicy;
    }

    @Override
    public List<RecoveryPlanPolicy> toDomainsDetailed( Collection<RecoveryPlanPolicyDetails> dtos ) {
        if ( dtos == null ) {
            return null;
        }

        // The output keeps input order and size, and a null entry maps to a null policy.
        List<RecoveryPlanPolicy> list = new ArrayList<RecoveryPlanPolicy>( dtos.size() );
        for ( RecoveryPlanPolicyDetails recoveryPlanPolicyDetails : dtos ) {
            list.add( toDomain( recoveryPlanPolicyDetails ) );
        }

        return list;
    }

    @Override
    public RecoveryPlanPolicyRequest toRequest( RecoveryPlanPolicy domain ) {
        if ( domain == null ) {
            return null;
        }

        RecoveryPlanPolicyRequest recoveryPlanPolicyRequest = new RecoveryPlanPolicyRequest();

        recoveryPlanPolicyRequest.setName( domain.getName() );
        recoveryPlanPolicyRequest.setPriority( domain.getPriority() );
        recoveryPlanPolicyRequest.setActive( domain.isActive() );
        // Only each rule's guid and name are sent; the other rule fields are left out.
        recoveryPlanPolicyRequest.setRules( recoveryPlanRuleSetToNameAndGuidList( domain.getRules() ) );

        return recoveryPlanPolicyRequest;
    }

    protected Set<RecoveryPlanRule> recoveryPlanRuleDetailsListToRecoveryPlanRuleSet( List<RecoveryPlanRuleDetails> list ) {
        if ( list == null ) {
            return null;
        }

        // The capacity lets the set hold the whole list at the 0.75 load factor, with 16 as a
        // floor: 30 rules give 30/.75+1 = 41. LinkedHashSet keeps list order, and rules that are
        // equal collapse into one.
        Set<RecoveryPlanRule> set = new LinkedHashSet<RecoveryPlanRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RecoveryPlanRuleDetails recoveryPlanRuleDetails : list ) {
            set.add( toRuleDomain( recoveryPlanRuleDetails ) );
        }

        return set;
    }

    protected NameAndGuid recoveryPlanRuleToNameAndGuid( RecoveryPlanRule recoveryPlanRule ) {
        if ( recoveryPlanRule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( recoveryPlanRule.getGuid() );
        nameAndGuid.setName( recoveryPlanRule.getName() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> recoveryPlanRuleSetToNameAndGuidList( Set<RecoveryPlanRule> set ) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( RecoveryPlanRule recoveryPlanRule : set ) {
            // A null rule in the set becomes a null entry in the list.
            list.add( recoveryPlanRuleToNameAndGuid( recoveryPlanRule ) );
        }

        return list;
    }
}
