/*
 * Base for V3 response bodies, giving subclasses such as ClusterListResponseV3 a shared
 * api_version and metadata.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ResponseV3 {

    @JsonProperty(value = "api_version")
    protected String apiVersion = "3.0";

    protected MetadataV3 metadata = new MetadataV3();

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public MetadataV3 getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataV3 metadata) {
        this.metadata = metadata;
    }
}
