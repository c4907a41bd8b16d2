/*
 * Interface for listing, filtering by policy, reading and changing recovery plan rules.
 * internalServer returns a new Production on each call. Production holds no state and passes every
 * argument and result through to RecoveryPlanRuleController unchanged, so any client error reaches
 * callers as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanRule;

import java.util.List;

@Deprecated
public interface RecoveryPlanRuleRepository {
    static RecoveryPlanRuleRepository internalServer() {
        return new Production();
    }

    List<RecoveryPlanRule> list();

    List<RecoveryPlanRule> listByPolicy(String policyGuid);

    RecoveryPlanRule get(String guid);

    RecoveryPlanRule create(RecoveryPlanRule rule);

    RecoveryPlanRule update(RecoveryPlanRule rule);

    void delete(String guid);

    /**
     * Final, with a private constructor, so instances exist only through internalServer; every
     * instance shares the controller's single static client.
     */
    final class Production implements RecoveryPlanRuleRepository {

        private Production() {
        }

        @Override
        public List<RecoveryPlanRule> list() {
            return RecoveryPlanRuleController.list();
        }

        @Override
        public List<RecoveryPlanRule> listByPolicy(String policyGuid) {
            // policyGuid is passed on untouched, so a null here makes the call identical to
            // list().
            return RecoveryPlanRuleController.listByPolicy(policyGuid);
        }

        @Override
        public RecoveryPlanRule get(String guid) {
            return RecoveryPlanRuleController.get(guid);
        }

        @Override
        public RecoveryPlanRule create(RecoveryPlanRule rule) {
            return RecoveryPlanRuleController.create(rule);
        }

        @Override
        public RecoveryPlanRule update(RecoveryPlanRule rule) {
            return RecoveryPlanRuleController.update(rule);
        }

        @Override
        public void delete(String guid) {
            RecoveryPlanRuleController.delete(guid);
        }
    }
}
