/*
 * Chooses how DD Boost transfers are done. A mounted file system gets a provider that may pick
 * native copying, while an unmounted one gets a provider that only transfers by block.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;

public final class DDBoostDataTransferStrategyProviderFactory {

    public static DataTransferStrategyProvider create(boolean isBoostFsMounted) {
        if (isBoostFsMounted) {
            return new MountedDDBoostTransferStrategyProvider();
        }
        return new UnmountedDDBoostTransferStrategyProvider();
    }

    private DDBoostDataTransferStrategyProviderFactory() {
    }
}
