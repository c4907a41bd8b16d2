/*
 * Opens a password-authenticated SSH session for each command and hands it to a new
 * SshDiffProvider, which then owns it and later disconnects it. Host key checking is set up by a
 * strategy built per session before connecting, using the factory's known-hosts path. Any failure
 * during setup or connect is rethrown as a RuntimeException carrying the cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.sshfingerprint.SshFingerprintDownloader;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SshFingerprintHandlingStrategy;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshDiffProviderFactory implements DiffProviderFactory{

    private static final Logger log = LogManager.getLogger(SshDiffProviderFactory.class);
    private final SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory;
    private final String sshKnownHostPath;


    @Override
    public DiffProvider createDiffProvider(final CreateDiffProviderCommand command) {
        try {
            final var jsch = new JSch();
            final Session session = jsch.getSession(command.username(), command.host(), command.port());
            session.setPassword(command.password());

            // Built from this session's downloader for each session of this factory.
            final SshFingerprintHandlingStrategy sessionStrategy = sshFingerprintHandlingStrategyFactory.create(
                    SshFingerprintDownloader.create(session)
            );

            // This runs before session.connect, so fingerprint handling is already in place for
            // the handshake.
            sessionStrategy.setUpSshFingerprintHandling(jsch, this.sshKnownHostPath, session);

            log.debug("Attempting to connect: {}@{}:{}", command.username(), command.host(), command.port());
            // The connection is made here rather than inside the provider, so authentication or
            // host-key failures surface when the provider is created.
            session.connect();

            return new SshDiffProvider(
                    session,
                    command.timeoutMillis(),
                    command.firstPath(),
                    command.secondPath()
            );
        } catch (Exception e) {
            // Checked JSch exceptions and runtime failures alike are wrapped here.
            throw new RuntimeException("Failed to create SSH DiffIterator", e);
        }
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static DiffProviderFactory toProd(
            SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory,
            String sshKnownHostPath
    ) {
        return new SshDiffProviderFactory(sshFingerprintHandlingStrategyFactory, sshKnownHostPath);
    }

    private SshDiffProviderFactory(
            SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory,
            String sshKnownHostPath
    ) {
        this.sshFingerprintHandlingStrategyFactory = sshFingerprintHandlingStrategyFactory;
        this.sshKnownHostPath = sshKnownHostPath;
    }
}
