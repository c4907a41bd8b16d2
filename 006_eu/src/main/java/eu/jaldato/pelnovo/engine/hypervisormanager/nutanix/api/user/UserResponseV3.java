/*
 * Binds a user reply's api_version, metadata and code into a Jackson bean that has an explicit
 * no-argument constructor for deserialization.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

public class UserResponseV3 {

    @JsonProperty("api_version")
    private String apiVersion;
    /**
     * Unannotated, so Jackson fills it only from a JSON key spelled metadataV3.
     */
    private MetadataV3 metadataV3;
    /**
     * Primitive int, so an absent code reads as 0.
     */
    private int code;

    public UserResponseV3() {
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public MetadataV3 getMetadataV3() {
        return metadataV3;
    }

    public int getCode() {
        return code;
    }

    @JsonProperty("api_version")
    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setMetadataV3(MetadataV3 metadataV3) {
        this.metadataV3 = metadataV3;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
