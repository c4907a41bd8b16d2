/*
 * Hands out a SnapshotStrategy built around the injected AzureApi, creating it through a LazyValue
 * rather than in the constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.snapshotstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class SnapshotStrategyFactory {

    private final Task task;
    private final AzureClientFactory clientFactory;
    private final AzureApi azureApi;

    /**
     * The method reference only runs when get() calls it, after the constructor has assigned
     * azureApi, so prepareSnapshotStrategy never sees that field unset.
     */
    private final LazyValue<SnapshotStrategy> snapshotStrategy = LazyValue.of(this::prepareSnapshotStrategy);

    public SnapshotStrategy create() {
        return snapshotStrategy.get();
    }

    private SnapshotStrategy prepareSnapshotStrategy() {
        return new SnapshotStrategy(azureApi);
    }
}
