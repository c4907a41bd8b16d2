/*
 * Declares list, get, create, update and delete for environment variables. Production forwards
 * each call to EnvVariableController, which maps domain objects to requests and responses back to
 * domain objects, and rethrows ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;

import java.util.List;

public interface EnvVariableRepository {

    /**
     * The controller filters only by app GUID and passes every other listEnvVariable filter as
     * null.
     */
    List<EnvVariable> list(String appGuid);

    EnvVariable get(String guid);

    EnvVariable create(EnvVariable envVariable);

    EnvVariable update(EnvVariable envVariable);

    void delete(String guid);

    static EnvVariableRepository internalServer() {
        return new Production();
    }

    final class Production implements EnvVariableRepository {

        private Production() {
        }

        @Override
        public List<EnvVariable> list(String appGuid) {
            return EnvVariableController.list(appGuid);
        }

        @Override
        public EnvVariable get(String guid) {
            return EnvVariableController.get(guid);
        }

        @Override
        public EnvVariable create(EnvVariable envVar) {
            return EnvVariableController.create(envVar);
        }

        @Override
        public EnvVariable update(EnvVariable envVar) {
            // The controller targets the record by envVar.getGuid(), so the GUID must be set
            // before calling.
            return EnvVariableController.update(envVar);
        }

        @Override
        public void delete(String guid) {
            // Returns nothing; a failed delete surfaces only as APIErrorException.
            EnvVariableController.delete(guid);
        }
    }
}
