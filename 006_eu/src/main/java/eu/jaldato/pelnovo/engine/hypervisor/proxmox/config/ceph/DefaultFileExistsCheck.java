/*
 * Checks whether a path exists on the remote host by handing it, with the held SSH connector, to
 * FileUtil; toProd is the only way to build one.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.FileUtil;

public class DefaultFileExistsCheck implements FileExistsCheck {
    private SshConnector sshConnector;

    @Override
    public boolean checkIfRemoteFileExists(String path) {
        return FileUtil.checkIfRemoteFileExists(sshConnector, path);
    }

    public static DefaultFileExistsCheck toProd(SshConnector sshConnector) {
        return new DefaultFileExistsCheck(sshConnector);
    }

    private DefaultFileExistsCheck(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }
}
