/*
 * Wraps a selector over the API responses a fake inventory sync can return. Each fetch picks one
 * response according to the selector's strategy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import eu.jaldato.pelnovo.engine.kernel.collection.select.ElementSelector;

import java.nio.file.Path;
import java.time.Duration;

public class FakeInvSyncConfiguration {

    private final ElementSelector<ApiConfiguration> apiConfigSelector;

    private FakeInvSyncConfiguration(ElementSelector<ApiConfiguration> apiStrategy) {
        this.apiConfigSelector = apiStrategy;
    }

    static FakeInvSyncConfiguration of(ElementSelector<ApiConfiguration> apiSelectionStrategy) {
        return new FakeInvSyncConfiguration(apiSelectionStrategy);
    }

    /**
     * One fake API response: how long to delay and which directory to serve data from.
     */
    public static record ApiConfiguration(Duration delay, Path directory) {
    }

    /**
     * Returns a new record built from the components of the selected one, not the selected
     * instance itself.
     */
    public ApiConfiguration fetch() {
        ApiConfiguration api = apiConfigSelector.select();
        return new ApiConfiguration(api.delay, api.directory);
    }
}
