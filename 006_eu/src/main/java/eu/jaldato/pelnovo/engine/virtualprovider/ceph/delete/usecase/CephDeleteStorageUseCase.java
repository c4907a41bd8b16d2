/*
 * Contract for deleting the storage named by a command whose names were validated when it was
 * built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase;

public interface CephDeleteStorageUseCase {
    void delete(CephDeleteStorageCommand command);
}
