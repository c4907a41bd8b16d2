/*
 * Declares restoring an entity's metadata database for a task; create() returns a new
 * DefaultMetadataDatabase.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

interface MetadataDatabase {
    void restore(ProtectedEntity protectedEntity, Task task);

    static MetadataDatabase create() {
        return new DefaultMetadataDatabase();
    }
}
