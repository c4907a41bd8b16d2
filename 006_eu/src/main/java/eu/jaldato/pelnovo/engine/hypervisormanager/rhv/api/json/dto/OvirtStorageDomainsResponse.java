/*
 * Reads a list of storage domains from JSON, with the array under storage_domain. Each domain's
 * data centers are nested as data_centers, then data_center. The nested classes are also used by
 * the single-domain response.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class OvirtStorageDomainsResponse {

    @Getter
    @JsonProperty("storage_domain")
    @Setter(onMethod_ = {@JsonProperty("storage_domain")})
    private List<StorageDomain> storageDomains;

    @Getter @Setter
    public static class StorageDomain {

        private String id;
        private String name;
        /**
         * available and used are Long, so a value missing from the JSON stays null instead of
         * becoming zero.
         */
        private Long available;
        private Long used;
        private String type;
        private String status;
        @Setter(onMethod_ = {@JsonProperty("data_centers")})
        @JsonProperty("data_centers")
        private DataCenters dataCenters;
    }

    @Setter
    @Getter
    public static class DataCenters {

        @JsonProperty("data_center")
        @Setter(onMethod_ = {@JsonProperty("data_center")})
        private List<DataCenter> dataCenters;
    }

    @Setter
    @Getter
    public static class DataCenter {

        private String id;
        private String name;
    }
}
