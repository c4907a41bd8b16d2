/*
 * Backend contract for taking row locks of one mode on a resource's rows, given identifiers
 * already in order.
 */
package eu.jaldato.pelnovo.api.kernel.locks.database;

import java.util.List;

@FunctionalInterface
interface DatabaseLocks {

    void acquire(LockResource resource,
                 LockMode mode,
                 List<String> orderedGuids);

    enum LockResource {
        PROTECTED_ENTITY
    }

    enum LockMode {
        SHARED
    }
}
