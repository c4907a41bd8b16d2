/*
 * Public entry point to the package-private S3 strategy provider; each call returns a new provider
 * instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;

public final class S3DataTransferStrategyProviderFactory {

    public static DataTransferStrategyProvider create() {
        return S3DataTransferStrategyProvider.create();
    }
}
