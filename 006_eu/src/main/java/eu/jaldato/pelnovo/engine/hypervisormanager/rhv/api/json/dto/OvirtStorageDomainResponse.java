/*
 * Reads one storage domain from JSON that holds it either nested under storage_domain or flat at
 * the top level. getResource gives one StorageDomain for both shapes.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OvirtStorageDomainResponse {

    @JsonProperty("storage_domain")
    @Setter(onMethod_ = {@JsonProperty("storage_domain")})
    private OvirtStorageDomainsResponse.StorageDomain storageDomain;
    private String id;
    private String name;
    private Long available;
    private Long used;
    private String type;
    private String status;
    @JsonProperty("data_centers")
    @Setter(onMethod_ = {@JsonProperty("data_centers")})
    private OvirtStorageDomainsResponse.DataCenters dataCenters;

    /**
     * Returns the nested object when it is set, and the flat fields are then ignored. Otherwise it
     * builds a new StorageDomain from the flat fields, so {"id":"a","name":"b"} gives id a, name b
     * and null for the rest.
     */
    public OvirtStorageDomainsResponse.StorageDomain getResource() {
        if (storageDomain != null) {
            return storageDomain;
        }

        OvirtStorageDomainsResponse.StorageDomain resource = new OvirtStorageDomainsResponse.StorageDomain();

        resource.setId(id);
        resource.setName(name);
        resource.setAvailable(available);
        resource.setUsed(used);
        resource.setType(type);
        resource.setStatus(status);
        resource.setDataCenters(dataCenters);
        
        return resource;
    }
}
