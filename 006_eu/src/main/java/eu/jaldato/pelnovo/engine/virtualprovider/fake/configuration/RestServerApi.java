/*
 * Fetches fake manager configuration by GUID through the generated REST client. The client's
 * checked ApiException is wrapped in a RuntimeException, so callers such as computeIfAbsent
 * lambdas need no try block.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import eu.jaldato.pelnovo.engine.kernel.collection.select.ElementSelector;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeHvmInvSyncConfiguration;

import io.swagger.client.ApiException;
import io.swagger.client.api.FakeVirtualProviderControllerApi;
import io.swagger.client.model.FakeHvmConfigurationDto;
import io.swagger.client.model.FakeHvmInvSyncConfigurationDto;

import java.util.List;

class RestServerApi implements ServerApi {
    /**
     * One client per RestServerApi, created with its default settings.
     */
    private final FakeVirtualProviderControllerApi API = new FakeVirtualProviderControllerApi();

    @Override
    public FakeHvmConfiguration fetchHvmConfiguration(String guid) {
        try {
            // Only the selection type of the inventory-sync DTO is used in this method.
            FakeHvmConfigurationDto config = API.fetchByGuidForNode(guid);
            FakeHvmInvSyncConfigurationDto invSyncConfig = config.getInventorySyncConfiguration();
            return FakeHvmConfiguration.of(FakeInvSyncConfiguration.of(
                    getConfigurationSelector(invSyncConfig.getSelectionType())));
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public NewFakeHvmConfiguration fetchNewHvmConfiguration(String guid) {
        try {
            FakeHvmConfigurationDto config = API.fetchByGuidForNode(guid);
            // The conversion of the DTO is left entirely to FakeHvmInvSyncConfiguration.from.
            FakeHvmInvSyncConfiguration invSyncConfig = FakeHvmInvSyncConfiguration.from(config.getInventorySyncConfiguration());
            return NewFakeHvmConfiguration.of(invSyncConfig);
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }

    ElementSelector<FakeInvSyncConfiguration.ApiConfiguration> getConfigurationSelector(
            FakeHvmInvSyncConfigurationDto.SelectionTypeEnum selectionType) {
        // A switch over an enum throws NullPointerException when selectionType is null.
        return switch (selectionType) {
            case RANDOM -> ElementSelector.random(List.of());
            case ROUND_ROBIN -> ElementSelector.roundRobin(List.of());
        };
    }
}
