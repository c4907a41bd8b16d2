/*
 * One storage row from Proxmox, with both sizes in kilobytes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture;

public record ProxmoxStorage(String name, String type, String status, Long totalSpaceInKiloBytes,
                             Long totalUsedSpaceInKiloBytes) {

}
