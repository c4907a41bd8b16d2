/*
 * SSH host-key strategy that loads the known-hosts file and passes false to SshUtil.getConfig for
 * every host, whether or not a key is stored for it.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.util.SshUtil;

public class TrustAllHosts implements SshFingerprintHandlingStrategy {

    @Override
    public void setUpSshFingerprintHandling(JSch jSch, String sshKnowHostsPath, Session session) throws JSchException {
        jSch.setKnownHosts(sshKnowHostsPath);
        session.setConfig(SshUtil.getConfig(false));
    }
}
