/*
 * SSH host-key strategy that loads the known-hosts file, then passes true to SshUtil.getConfig
 * only when that file already holds a key for the configured host, and false otherwise.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh;

import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.util.SshUtil;

public class StrictCheckingIfHostKeyPresent implements SshFingerprintHandlingStrategy {

    private final String sshHost;

    @Override
    public void setUpSshFingerprintHandling(JSch jsch, String sshKnowHostsPath, Session session) throws JSchException {
        // Must run before the lookup, because sshHostKeyNotFound queries the repository that this
        // file fills.
        jsch.setKnownHosts(sshKnowHostsPath);
        session.setConfig(SshUtil.getConfig(!sshHostKeyNotFound(jsch)));
    }

    private boolean sshHostKeyNotFound(JSch jsch) {
        // A null key type matches stored keys of any type; a null result or an empty array both
        // count as not found.
        HostKey[] hostKeys = jsch.getHostKeyRepository().getHostKey(sshHost, null);
        return hostKeys == null || hostKeys.length == 0;
    }

    public StrictCheckingIfHostKeyPresent(String sshHost) {
        this.sshHost = sshHost;
    }
}
