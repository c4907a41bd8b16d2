/*
 * Exposes restore job operations as an interface so callers do not depend on the static
 * controller. The internalServer factory returns the Production implementation, which forwards
 * each call unchanged to RestoreJobController and keeps no state of its own.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.RestoreJob;

import java.util.List;

public interface RestoreJobRepository {

    RestoreJob get(String guid);

    List<RestoreJob> list();

    List<RestoreJob> list(String protectedEntity, String status, String recoveryPlan);

    RestoreJob addWarning(String guid, String warning);

    RestoreJob updateRestoreJobSize(String guid, long size);


    /**
     * Each call builds a new Production instance; since it holds no fields, instances are
     * interchangeable.
     */
    static RestoreJobRepository internalServer() {
        return new Production();
    }

    final class Production implements RestoreJobRepository {

        /**
         * The private constructor leaves internalServer as the only way to obtain this
         * implementation.
         */
        private Production() {
        }

        @Override
        public RestoreJob get(String guid) {
            return RestoreJobController.get(guid);
        }

        @Override
        public List<RestoreJob> list() {
            return RestoreJobController.list();
        }

        @Override
        public List<RestoreJob> list(String protectedEntity, String status, String recoveryPlan) {
            return RestoreJobController.list(protectedEntity, status, recoveryPlan);
        }

        @Override
        public RestoreJob addWarning(String guid, String warning) {
            return RestoreJobController.addWarning(guid, warning);
        }

        @Override
        public RestoreJob updateRestoreJobSize(String guid, long size) {
            return RestoreJobController.updateRestoreJobSize(guid, size);
        }
    }
}
