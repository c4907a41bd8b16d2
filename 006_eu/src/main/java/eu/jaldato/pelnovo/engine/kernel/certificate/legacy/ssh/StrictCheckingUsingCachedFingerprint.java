/*
 * SSH host-key strategy that trusts one previously stored fingerprint. It builds a JSch HostKey
 * from the fingerprint's type name and decoded bytes, adds it to the JSch host-key repository
 * under the session's host and port, and then applies SshUtil.getConfig(true). The known-hosts
 * path argument is not used.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh;

import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.exception.SshFingerprintException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprint;
import eu.jaldato.pelnovo.engine.util.SshUtil;

public class StrictCheckingUsingCachedFingerprint implements SshFingerprintHandlingStrategy {

    private final SshFingerprint fingerprintResult;


    @Override
    public void setUpSshFingerprintHandling(JSch jSch, String sshKnowHostsPath, Session session) throws JSchException {
        // The type is resolved first, so an unknown type name throws before anything is decoded or
        // added to the repository.
        int type = getType(fingerprintResult.getType());
        byte[] value = fingerprintResult.getDecodedValue();
        // The host entry is built from the session's own host and port, so the added key is keyed
        // by the address this session targets.
        String host = SshUtil.getKnownHostsHost(session.getHost(), session.getPort(), null);
        HostKey hostKey = new HostKey(host, type, value);
        jSch.getHostKeyRepository().add(hostKey, null);
        session.setConfig(SshUtil.getConfig(true));
    }

    /**
     * Maps an SSH key algorithm name to the matching JSch HostKey type constant; any name not
     * listed here raises SshFingerprintException.
     */
    private static int getType(String name) {
        switch (name) {
            case "ssh-dss":
                return HostKey.SSHDSS;
            case "ssh-rsa":
                return HostKey.SSHRSA;
            case "ecdsa-sha2-nistp256":
                return HostKey.ECDSA256;
            case "ecdsa-sha2-nistp384":
                return HostKey.ECDSA384;
            case "ecdsa-sha2-nistp521":
                return HostKey.ECDSA521;
            case "ssh-ed25519":
                return HostKey.ED25519;
            case "ssh-ed448":
                return HostKey.ED448;
            default:
                throw new SshFingerprintException("Unknown fingerprint format");
        }
    }


    public StrictCheckingUsingCachedFingerprint(SshFingerprint fingerprintResult) {
        this.fingerprintResult = fingerprintResult;
    }


}
