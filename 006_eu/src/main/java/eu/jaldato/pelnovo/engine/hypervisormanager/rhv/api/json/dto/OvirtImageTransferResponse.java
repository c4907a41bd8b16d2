package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * An image transfer, as a body of its own or nested under "image_transfer".
 */
@Getter
@Setter
public class OvirtImageTransferResponse {
    @JsonProperty("image_transfer")
    @Setter(onMethod_ = {@JsonProperty("image_transfer")})
    private ImageTransfer imageTransfer;
    private String id;
    private String phase;
    @JsonProperty("transfer_url")
    @Setter(onMethod_ = {@JsonProperty("transfer_url")})
    private String transferUrl;
    @JsonProperty("proxy_url")
    @Setter(onMethod_ = {@JsonProperty("proxy_url")})
    private String proxyUrl;

    public ImageTransfer getResource() {
        if (imageTransfer != null) {
            return imageTransfer;
        }
        ImageTransfer resource = new ImageTransfer();
        resource.setId(id);
        resource.setPhase(phase);
        resource.setTransferUrl(transferUrl);
        resource.setProxyUrl(proxyUrl);
        return resource;
    }

    @Getter
    @Setter
    public static class ImageTransfer {
        private String id;
        private String phase;
        @JsonProperty("transfer_url")
        @Setter(onMethod_ = {@JsonProperty("transfer_url")})
        private String transferUrl;
        @JsonProperty("proxy_url")
        @Setter(onMethod_ = {@JsonProperty("proxy_url")})
        private String proxyUrl;
    }
}
