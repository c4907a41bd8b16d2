/*
 * Contract for deleting a Storage entity; both implementations here return true whenever they
 * complete without throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

public interface CephDelete {
    boolean delete(Storage storage);
}
