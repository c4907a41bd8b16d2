package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * The engine's product information: its name and version.
 */
@Getter
@Setter
public class OvirtVersionResponse {
    @JsonProperty("product_info")
    @Setter(onMethod_ = {@JsonProperty("product_info")})
    private ProductInfo productInfo;

    @Getter
    @Setter
    public static class ProductInfo {
        private String name;
        private String vendor;
        private Version version;
    }

    @Getter
    @Setter
    public static class Version {
        private Integer major;
        private Integer minor;
        private Integer build;
        private Integer revision;
        @JsonProperty("full_version")
        @Setter(onMethod_ = {@JsonProperty("full_version")})
        private String fullVersion;
    }
}
