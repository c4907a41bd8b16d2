/*
 * Builds the JSON body for creating a storage domain from a name, a type, a storage location, a
 * host and a data center, which Jackson writes through the getters. The constructor is private, so
 * the static of factory is the entry point, and data_center is the only renamed key.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtStorageDomainRequest {

    private final String name;
    private final String type;
    private final Storage storage;
    private final OvirtIdReference host;
    @JsonProperty("data_center")
    private final OvirtIdReference dataCenter;

    public static OvirtStorageDomainRequest of(String name, String type, Storage storage, OvirtIdReference host, OvirtIdReference dataCenter) {
        return new OvirtStorageDomainRequest(name, type, storage, host, dataCenter);
    }

    /**
     * Written under the storage key, with its own type, address and path; no value is checked
     * here.
     */
    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class Storage {

        private final String type;
        private final String address;
        private final String path;
    }
}
