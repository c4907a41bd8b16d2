/*
 * Connection settings for one RBD volume: volume name, user, keyring and config files, with a
 * CommandExecutor and a CephApi carried alongside. Both collaborator fields are left out of
 * toString, so a logged instance shows only the settings.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.deviceconnector.model;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.io.File;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class RbdDeviceConnect {
    private String volumeName;
    private String user;
    private File keyring;
    private File config;
    @ToString.Exclude
    private CommandExecutor commandExecutor;
    @ToString.Exclude
    private CephApi cephApi;
}
