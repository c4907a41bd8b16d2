/*
 * Contract for reading one image's size, given its pool and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

public interface CephGetStorageSizeUseCase {

    /**
     * @return Image size
     */
    long getImageSize(CephGetImageSizeCommand command);
}
