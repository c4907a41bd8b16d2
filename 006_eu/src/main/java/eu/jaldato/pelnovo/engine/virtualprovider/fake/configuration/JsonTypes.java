/*
 * Records that Jackson binds to the fake configuration JSON, plus their conversion into
 * FakeInvSyncConfiguration. An entry looks like {"url" or "host", "configuration":
 * {"inventory_sync": {"api_strategy", "api_responses": [{"delay", "directory"}]}}}. The compact
 * constructors reject missing required fields and fill in defaults while parsing, so bad input
 * fails there, not at lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.kernel.collection.select.ElementSelector;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Objects;

class JsonTypes {

    record HvmJsonEntry(
            @JsonProperty("url") String url,
            @JsonProperty("configuration") JsonConfiguration configuration) {

        /**
         * Rejects entries without a url or configuration while the JSON is being read.
         */
        HvmJsonEntry {
            Objects.requireNonNull(url, "url is null");
            Objects.requireNonNull(configuration, "configuration is null");
        }

        FakeInvSyncConfiguration toInvSyncConfiguration() {
            return JsonTypes.toInvSyncConfiguration(configuration);
        }
    }

    record HvJsonEntry(
            @JsonProperty("host") String host,
            @JsonProperty("configuration") JsonConfiguration configuration) {

        /**
         * Rejects entries without a host or configuration while the JSON is being read.
         */
        HvJsonEntry {
            Objects.requireNonNull(host, "host is null");
            Objects.requireNonNull(configuration, "configuration is null");
        }

        FakeInvSyncConfiguration toInvSyncConfiguration() {
            return JsonTypes.toInvSyncConfiguration(configuration);
        }
    }

    record JsonConfiguration(
            @JsonProperty("inventory_sync") JsonInvSyncConfiguration inventorySync) {

        JsonConfiguration {
            // A missing inventory_sync block fails here.
            Objects.requireNonNull(inventorySync, "Invalid inventory sync configuration");
        }
    }

    record JsonInvSyncConfiguration(
            @JsonProperty("api_strategy") ElementSelectStrategy apiStrategy,
            @JsonProperty("api_responses") List<JsonApiResponse> apiResponses) {

        JsonInvSyncConfiguration {
            // A missing api_strategy defaults to round robin.
            if (apiStrategy == null) {
                apiStrategy = ElementSelectStrategy.ROUND_ROBIN;
            }
            // The list must be present, but it may be empty.
            Objects.requireNonNull(apiResponses, "Api Responses must not be null");
        }
    }

    record JsonApiResponse(
            @JsonProperty("delay") Duration delay,
            @JsonProperty("directory") Path directory) {

        JsonApiResponse {
            // A missing or negative delay becomes zero; for example, -5 seconds turns into an
            // immediate response.
            if (delay == null || delay.isNegative()) {
                delay = Duration.ZERO;
            }
            // directory is required. Without it construction throws a bare NullPointerException.
            Objects.requireNonNull(directory);
        }

        FakeInvSyncConfiguration.ApiConfiguration toApiConfiguration() {
            return new FakeInvSyncConfiguration.ApiConfiguration(this.delay, this.directory);
        }
    }

    enum ElementSelectStrategy {
        ROUND_ROBIN,
        RANDOM
    }

    private static FakeInvSyncConfiguration toInvSyncConfiguration(JsonConfiguration configuration) {
        JsonInvSyncConfiguration invSyncConfiguration = configuration.inventorySync();
        // Responses keep their order from the JSON, which is the order a round-robin selector
        // walks through.
        List<FakeInvSyncConfiguration.ApiConfiguration> apiConfigurations = invSyncConfiguration.apiResponses
                .stream()
                .map(a -> a.toApiConfiguration())
                .toList();
        // The switch covers both enum constants, so it needs no default branch. Each call creates
        // a new selector.
        ElementSelector<FakeInvSyncConfiguration.ApiConfiguration> apiSelectionStrategy = switch (invSyncConfiguration
                .apiStrategy()) {
            case RANDOM -> ElementSelector.random(apiConfigurations);
            case ROUND_ROBIN -> ElementSelector.roundRobin(apiConfigurations);
        };
        return FakeInvSyncConfiguration.of(apiSelectionStrategy);
    }
}
