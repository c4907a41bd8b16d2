package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.io.File;

import lombok.Value;

/**
 * Keyring and config files that a Proxmox node already holds for its Ceph storage, with the Ceph
 * user and the task they are used for.
 */
@Value
public class ProxmoxCephProperties {
    File keyring;
    File config;
    String user;
    Task task;
}
