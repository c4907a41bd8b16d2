/*
 * Fetches an SSH server's host key through a JSch session supplied by the caller. It returns the
 * key as a single CachedCertificate whose text is the key type and the key joined by a space.
 * fetch first connects the session unless it is already connected, applying SshUtil's
 * configuration, then reads the host key the session holds. The query argument is never read, so
 * the host and port come from how the session was built. Connect errors are matched by exact
 * message to one of three exception types.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.sshfingerprint;

import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainFromSourceQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintAuthException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintMissingAuthenticationData;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.util.SshUtil;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshFingerprintDownloader implements CertificateChainSourceClient {

    private static final Logger log = LogManager.getLogger(SshFingerprintDownloader.class);

    /**
     * May be null when passed in; this is caught only when fetch tries to connect.
     */
    private final Session session;

    public SshFingerprintDownloader(Session session) {
        this.session = session;
    }

    public static SshFingerprintDownloader create(Session session) {
        return new SshFingerprintDownloader(session);
    }

    @Override
    public List<CachedCertificate> fetch(CertificateChainFromSourceQuery query) {
        connectSshSession();
        HostKey hostKey = session.getHostKey();
        // List.of gives an immutable single-element list. The second CachedCertificate argument is
        // always null here.
        return List.of(new CachedCertificate(hostKey.getType() + " " + hostKey.getKey(), null));
    }

    private void connectSshSession() {
        if (session == null) {
            throw new IllegalStateException("Missing initialization!");
        }
        // An already connected session is returned early, so the configuration below applies only
        // before the first connect.
        if (session.isConnected()) {
            log.debug("Session already connected, skipping");
            return;
        }
        session.setConfig(SshUtil.getConfig(false));
        try {
            session.connect();
            log.debug("Successfully connected");
        } catch (JSchException e) {
            // Exact match on the JSch message: "Auth fail" maps to the missing-authentication-data
            // type, "Auth cancel" to the auth type, and anything else falls through to the base
            // type.
            if (e.getMessage().equals("Auth fail")) {
                throw new SshFingerprintMissingAuthenticationData("Couldn't connect due to error", e);
            } else if (e.getMessage().equals("Auth cancel")) {
                throw new SshFingerprintAuthException("Couldn't connect due to error", e);
            }
            throw new SshFingerprintException("Couldn't connect due to error", e);
        }
    }
}
