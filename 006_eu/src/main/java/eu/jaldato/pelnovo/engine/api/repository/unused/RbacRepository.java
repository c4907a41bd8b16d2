/*
 * Interface over the two name lists from RbacController. internalServer returns a new stateless
 * Production on each call, and Production passes every call straight through, so callers outside
 * this package see only the interface.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import java.util.List;

@Deprecated
public interface RbacRepository {
    static RbacRepository internalServer() {
        return new Production();
    }

    List<String> getContexts();
    
    List<String> getPrivileges();

    final class Production implements RbacRepository {
        private Production() {
        }

        @Override
        public List<String> getContexts() {
            return RbacController.getContexts();
        }
        
        @Override
        public List<String> getPrivileges() {
            return RbacController.getPrivileges();
        }
    }
}
