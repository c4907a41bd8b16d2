/*
 * Exposes one listing call behind an interface: internalServer returns a new Production, whose
 * listDetailed returns PolicyController.listDetailed() unchanged.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;

import java.util.List;

@Deprecated
public interface PolicyRepository {
    static PolicyRepository internalServer() {
        return new Production();
    }

    List<Policy> listDetailed();

    final class Production implements PolicyRepository {
        private Production() {
        }

        @Override
        public List<Policy> listDetailed() {
            return PolicyController.listDetailed();
        }
    }
}
