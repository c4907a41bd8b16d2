/*
 * Contract for producing the Nutanix volume group StorageList.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase;

public interface NutanixVgStorageListUseCase {

    StorageList listStorages();
}
