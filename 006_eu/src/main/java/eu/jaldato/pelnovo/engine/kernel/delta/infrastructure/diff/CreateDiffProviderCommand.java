/*
 * Immutable bundle of SSH connection details, the two paths to compare and a wait limit in
 * milliseconds, passed to a DiffProviderFactory to build one provider.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

public record CreateDiffProviderCommand(
        String host,
        int port,
        String username,
        String password,
        String firstPath,
        String secondPath,
        long timeoutMillis
) {
}
