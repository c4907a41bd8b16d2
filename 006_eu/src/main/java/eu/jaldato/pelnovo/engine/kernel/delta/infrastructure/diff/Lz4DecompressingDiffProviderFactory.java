/*
 * Factory decorator: each provider built by the inner factory is wrapped in an
 * Lz4DecodingDiffProvider, so callers receive decoded Diffs. toProd places it over the SSH-based
 * factory, passing the fingerprint handling factory and the known-hosts path through unchanged.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;

public class Lz4DecompressingDiffProviderFactory implements DiffProviderFactory {

    private DiffProviderFactory internalDiffProviderFactory;

    @Override
    public DiffProvider createDiffProvider(final CreateDiffProviderCommand command) {
        // The inner provider is created first and then wrapped; the wrapping itself performs no
        // I/O.
        return Lz4DecodingDiffProvider.create(internalDiffProviderFactory.createDiffProvider(command));
    }

    public static Lz4DecompressingDiffProviderFactory toProd(
            final SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory,
            final String sshKnownHostPath
    ) {
        return new Lz4DecompressingDiffProviderFactory(
                SshDiffProviderFactory.toProd(sshFingerprintHandlingStrategyFactory, sshKnownHostPath)
        );
    }

    private Lz4DecompressingDiffProviderFactory(final DiffProviderFactory internalDiffProviderFactory) {
        this.internalDiffProviderFactory = internalDiffProviderFactory;
    }
}
