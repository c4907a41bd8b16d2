package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

public interface CephConfigPathFinder {

    /**
     * Returns the first existing config file for the storage. Both implementations throw
     * ProxmoxCongifsNotFoundException when none exists.
     */
    String findPathToConfigFile(String storageName);


    /**
     * Find path to ceph keyring file
     * @param diskPath config option with disk information
     * @param storageName name of ceph storage
     * @return first path to keyring file that exists
     * @throws ProxmoxCongifsNotFoundException when couldn't locate any keyring file
     */
    String findPathToKeyring(String diskPath, String storageName);
}
