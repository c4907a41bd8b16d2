/*
 * Turns an inventory sync DTO into a selector over prepared API responses and hands out one
 * response per fetch call. The DTO's selection type chooses random or round-robin picking, while
 * the test factory always uses round-robin.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync;

import eu.jaldato.pelnovo.engine.kernel.collection.select.ElementSelector;

import io.swagger.client.model.FakeHvmInvSyncConfigurationDto;

import java.time.Duration;
import java.util.List;

public class FakeHvmInvSyncConfiguration {

    private final ElementSelector<FakeHvmInvSyncApiResponse> apiResponseSelector;

    private FakeHvmInvSyncConfiguration(ElementSelector<FakeHvmInvSyncApiResponse> apiStrategy) {
        this.apiResponseSelector = apiStrategy;
    }

    public static FakeHvmInvSyncConfiguration from(FakeHvmInvSyncConfigurationDto dto){

        List<FakeHvmInvSyncApiResponse> apiResponses = fromDto(dto);
        // The switch has no default branch, so it must cover every selection type constant, and a
        // new constant in the DTO enum stops this from compiling until a case is added.
        ElementSelector<FakeHvmInvSyncApiResponse> selector = switch (dto.getSelectionType()){
            case RANDOM -> ElementSelector.random(apiResponses);
            case ROUND_ROBIN -> ElementSelector.roundRobin(apiResponses);
        };

        return new FakeHvmInvSyncConfiguration(selector);
    }

    public static FakeHvmInvSyncConfiguration createTest(List<FakeHvmInvSyncApiResponse> apiResponseSelector){
        return new FakeHvmInvSyncConfiguration(ElementSelector.roundRobin(apiResponseSelector));
    }

    private static List<FakeHvmInvSyncApiResponse> fromDto(FakeHvmInvSyncConfigurationDto dto){
        return dto
                .getApiResponseDtos()
                .stream()
                .map(FakeHvmInvSyncApiResponse::from)
                .toList();
    }

    /**
     * Each call asks the selector again, so successive fetches can return different responses, and
     * the delay is always Duration.ZERO.
     */
    public TaskConfiguration fetch() {
        return new TaskConfiguration(Duration.ZERO,
                apiResponseSelector.select());
    }

    public record TaskConfiguration(Duration delay, FakeHvmInvSyncApiResponse response){}

}
