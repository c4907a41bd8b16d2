/*
 * Lets callers outside the package get the package-private provider, with a new instance per call;
 * the private constructor blocks instantiation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;

public final class FileSystemDataTransferStrategyProviderFactory {
    public static DataTransferStrategyProvider create() {
        return new FileSystemDataTransferStrategyProvider();
    }

    private FileSystemDataTransferStrategyProviderFactory() {
    }
}
