/*
 * Abstracts the two Ceph queries StorageLister needs: listing image names in a pool and reading
 * one image's info.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.infra;

import eu.jaldato.pelnovo.engine.storage.type.api.dto.CephStorageInfo;

import java.util.List;

public interface StorageClient {

    List<String> listStorageId(String storagePoolName);

    CephStorageInfo fetchStorageInfo(String storagePoolName, String imageName);
}
