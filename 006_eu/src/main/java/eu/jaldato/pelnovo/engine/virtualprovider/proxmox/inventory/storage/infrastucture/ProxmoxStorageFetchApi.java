/*
 * Source of raw Proxmox storage rows, independent of how they are obtained.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture;

import java.util.List;

public interface ProxmoxStorageFetchApi {

    List<ProxmoxStorage> fetchStorages();
}
