/*
 * Holds what the rbd command needs to map one volume: volume name, Ceph user, keyring and config
 * files, and the executor that runs it.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model;

import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;

import java.io.File;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@ToString
@Getter
public class RbdDeviceConnect {
    private String volumeName;
    private String user;
    private File keyring;
    private File config;
    /**
     * Excluded from the generated toString, so printing this object shows only the connection
     * details.
     */
    @ToString.Exclude
    private LocalCommandExecutor commandExecutor;

}
