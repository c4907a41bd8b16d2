/*
 * Interface for reading and changing recovery plan policies. internalServer hands out a new
 * Production, which holds no state and forwards each of the five calls unchanged to the
 * package-private RecoveryPlanPolicyController.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanPolicy;

import java.util.List;

@Deprecated
public interface RecoveryPlanPolicyRepository {
    static RecoveryPlanPolicyRepository internalServer() {
        return new Production();
    }

    RecoveryPlanPolicy get(String guid);

    List<RecoveryPlanPolicy> listDetailed();

    RecoveryPlanPolicy create(RecoveryPlanPolicy policy);

    RecoveryPlanPolicy update(RecoveryPlanPolicy policy);

    void delete(String guid);

    /**
     * Final, with a private constructor, so only internalServer creates it. Calls to update made
     * this way still take the controller's class lock, while the other four methods run unlocked.
     */
    final class Production implements RecoveryPlanPolicyRepository {

        private Production() {
        }

        @Override
        public RecoveryPlanPolicy get(String guid) {
            return RecoveryPlanPolicyController.get(guid);
        }

        @Override
        public List<RecoveryPlanPolicy> listDetailed() {
            return RecoveryPlanPolicyController.listDetailed();
        }

        @Override
        public RecoveryPlanPolicy create(RecoveryPlanPolicy policy) {
            return RecoveryPlanPolicyController.create(policy);
        }

        @Override
        public RecoveryPlanPolicy update(RecoveryPlanPolicy policy) {
            return RecoveryPlanPolicyController.update(policy);
        }

        @Override
        public void delete(String guid) {
            RecoveryPlanPolicyController.delete(guid);
        }
    }
}
