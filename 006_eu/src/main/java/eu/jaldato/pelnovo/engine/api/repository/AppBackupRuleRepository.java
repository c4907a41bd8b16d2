/*
 * Exposes backup-rule operations through an interface. internalServer returns the Production
 * implementation, which forwards each call unchanged to AppBackupRuleController, so null results
 * and APIErrorException pass straight through.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupRule;

import java.util.List;

public interface AppBackupRuleRepository {

    List<AppBackupRule> list();

    /**
     * Production sends the same list request as list, with the policy guid as the only filter.
     */
    List<AppBackupRule> listByPolicy(String policyGuid);

    AppBackupRule get(String guid);

    AppBackupRule create(AppBackupRule rule);

    AppBackupRule update(AppBackupRule rule);

    void delete(String guid);

    static AppBackupRuleRepository internalServer() {
        return new Production();
    }

    /**
     * Declared final with a private constructor, so only internalServer creates instances.
     */
    final class Production implements AppBackupRuleRepository {

        private Production() {
            // empty constructor
        }

        @Override
        public List<AppBackupRule> list() {
            return AppBackupRuleController.list();
        }

        @Override
        public List<AppBackupRule> listByPolicy(String policyGuid) {
            return AppBackupRuleController.listByPolicy(policyGuid);
        }

        @Override
        public AppBackupRule get(String guid) {
            return AppBackupRuleController.get(guid);
        }

        @Override
        public AppBackupRule create(AppBackupRule rule) {
            return AppBackupRuleController.create(rule);
        }

        @Override
        public AppBackupRule update(AppBackupRule rule) {
            return AppBackupRuleController.update(rule);
        }

        @Override
        public void delete(String guid) {
            AppBackupRuleController.delete(guid);
        }
    }
}
