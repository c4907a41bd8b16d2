/*
 * Request body for creating a share, serialized by Jackson under the names in each JsonProperty
 * and built through Lombok's builder or constructors. Null fields are left out of the JSON, but
 * the primitive boolean and int fields can never be null, so they are always written, as false and
 * 0 when not set.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CreateShareRequest {
    @JsonProperty("name")
    private String name;

    @JsonProperty("fileServerUuid")
    private String fileServerUuid;

    /**
     * Always serialized, as false when unset, because a primitive cannot be omitted by the
     * non-null rule.
     */
    @JsonProperty("enablePreviousVersion")
    private boolean enablePreviousVersion;

    @JsonProperty("windowsAdDomainName")
    private String windowsAdDomainName;

    @JsonProperty("description")
    private String description;

    /**
     * Always serialized, as 0 when unset, for the same reason as enablePreviousVersion.
     */
    @JsonProperty("maxSizeGiB")
    private int maxSizeGiB;

    @JsonProperty("protocolType")
    private String protocolType;

    @JsonProperty("secondaryProtocolType")
    private String secondaryProtocolType;

    @JsonProperty("sharePath")
    private String sharePath;

    @JsonProperty("authenticationType")
    private String authenticationType;

    @JsonProperty("defaultShareAccessType")
    private String defaultShareAccessType;

    @JsonProperty("anonymousUid")
    private String anonymousUid;

    @JsonProperty("anonymousGid")
    private String anonymousGid;

    @JsonProperty("squashType")
    private String squashType;

    @JsonProperty("shareType")
    private String shareType;
}
