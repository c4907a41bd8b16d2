/*
 * Contract for setting up host-key checking on a JSch session, given the JSch instance and a
 * known-hosts file path.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

public interface SshFingerprintHandlingStrategy {

    void setUpSshFingerprintHandling(JSch jSch, String sshKnowHostsPath, Session session) throws JSchException;
}
