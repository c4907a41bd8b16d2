/*
 * Tests whether a path exists on the remote host, replaceable in tests.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

public interface FileExistsCheck {
    boolean checkIfRemoteFileExists(String path);
}
