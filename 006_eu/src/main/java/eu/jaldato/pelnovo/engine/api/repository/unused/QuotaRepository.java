/*
 * Defines quota operations, including listing the projects of one quota, as an interface whose
 * internalServer factory returns a new Production on each call. Production holds no state and
 * forwards each call unchanged to the package-private QuotaController. Code outside this package
 * therefore reaches the quota client only through this interface, and client failures reach it as
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.quota.Quota;

import java.util.List;

@Deprecated
public interface QuotaRepository {
    static QuotaRepository internalServer() {
        return new Production();
    }

    Quota get(String guid);

    List<Quota> listDetailed();

    List<Quota> list();

    Quota create(Quota quota);

    Quota update(Quota quota);

    void delete(String guid);

    List<Project> listProjects(String quotaGuid);


    /**
     * Final, with a private constructor, so internalServer is the only way to obtain one.
     */
    final class Production implements QuotaRepository {
        private Production() {
        }

        @Override
        public Quota get(String guid) {
            return QuotaController.get(guid);
        }

        @Override
        public List<Quota> listDetailed() {
            return QuotaController.listDetailed();
        }

        @Override
        public List<Quota> list() {
            return QuotaController.list();
        }

        @Override
        public Quota create(Quota quota) {
            return QuotaController.create(quota);
        }

        @Override
        public Quota update(Quota quota) {
            return QuotaController.update(quota);
        }

        @Override
        public void delete(String guid) {
            QuotaController.delete(guid);
        }

        @Override
        public List<Project> listProjects(String quotaGuid) {
            return QuotaController.listProjects(quotaGuid);
        }
    }
}
