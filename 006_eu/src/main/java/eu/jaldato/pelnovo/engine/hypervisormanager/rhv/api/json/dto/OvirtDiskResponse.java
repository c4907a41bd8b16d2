package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * A disk: id, names, image, sizes in bytes, format, backup mode, content, storage, status and the
 * storage domains it is on.
 */
@Getter
@Setter
public class OvirtDiskResponse {
    private String id;
    private String name;
    private String alias;
    @JsonProperty("image_id")
    @Setter(onMethod_ = {@JsonProperty("image_id")})
    private String imageId;
    private Boolean sparse;
    @JsonProperty("provisioned_size")
    @Setter(onMethod_ = {@JsonProperty("provisioned_size")})
    private Long provisionedSize;
    @JsonProperty("actual_size")
    @Setter(onMethod_ = {@JsonProperty("actual_size")})
    private Long actualSize;
    @JsonProperty("total_size")
    @Setter(onMethod_ = {@JsonProperty("total_size")})
    private Long totalSize;
    private String format;
    private String backup;
    @JsonProperty("content_type")
    @Setter(onMethod_ = {@JsonProperty("content_type")})
    private String contentType;
    @JsonProperty("storage_type")
    @Setter(onMethod_ = {@JsonProperty("storage_type")})
    private String storageType;
    private String status;
    @JsonProperty("storage_domains")
    @Setter(onMethod_ = {@JsonProperty("storage_domains")})
    private StorageDomains storageDomains;

    @Getter
    @Setter
    public static class StorageDomains {
        @JsonProperty("storage_domain")
        @Setter(onMethod_ = {@JsonProperty("storage_domain")})
        private List<OvirtStorageDomainsResponse.StorageDomain> storageDomains;
    }
}
