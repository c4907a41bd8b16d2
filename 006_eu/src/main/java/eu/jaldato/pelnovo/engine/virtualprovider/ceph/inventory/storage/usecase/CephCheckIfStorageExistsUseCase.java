package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

/**
 * Answers whether a named storage exists in a named pool.
 */
public interface CephCheckIfStorageExistsUseCase {

    /**
     * @return true if storage exists, false otherwise
     */
    boolean checkIfStorageExists(CephCheckIfStorageExistsCommand command);
}
