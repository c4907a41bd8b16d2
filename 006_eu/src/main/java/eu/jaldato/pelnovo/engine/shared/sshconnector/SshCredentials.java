/*
 * Holds the SSH user, host, port, password and key path and exposes them through the
 * ISshCredentials getters. The Lombok builder is private, so same-package code creates instances
 * through the generated constructor, as SshFingerprintSource.toCredentials does.
 */
package eu.jaldato.pelnovo.engine.shared.sshconnector;

import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;

import lombok.AccessLevel;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
public class SshCredentials implements ISshCredentials {

    /**
     * Field order fixes the constructor argument order: user, host, port, password, key path.
     */
    String sshUser;
    String sshHost;
    Integer sshPort;
    String sshPassword;
    String sshKeyPath;

    @Override
    public String getSshHost() {
        return sshHost;
    }

    @Override
    public Integer getSshPort() {
        return sshPort;
    }

    @Override
    public String getSshUser() {
        return sshUser;
    }

    @Override
    public String getSshPassword() {
        return sshPassword;
    }

    @Override
    public String getSshKeyPath() {
        return sshKeyPath;
    }

}
