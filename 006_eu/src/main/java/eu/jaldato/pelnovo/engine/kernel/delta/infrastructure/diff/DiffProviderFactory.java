/*
 * Builds a DiffProvider from one CreateDiffProviderCommand, leaving the transport to each
 * implementation.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

public interface DiffProviderFactory {

    DiffProvider createDiffProvider(CreateDiffProviderCommand command);
}
