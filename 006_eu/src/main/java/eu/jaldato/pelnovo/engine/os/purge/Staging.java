/*
 * Declares staging cleanup per entity; create() returns a new DefaultStaging.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

interface Staging {
    void clean(ProtectedEntity protectedEntity);

    static Staging create() {
        return new DefaultStaging();
    }
}
