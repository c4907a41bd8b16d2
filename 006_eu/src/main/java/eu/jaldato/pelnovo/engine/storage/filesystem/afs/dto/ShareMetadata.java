/*
 * Carries share settings under camelCase JSON keys, unlike the snake_case keys of the sibling
 * classes. It declares no constructor, so it starts empty and is filled through setters.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShareMetadata {
    @JsonProperty("name")
    private String name;
    @JsonProperty("fileServerUuid")
    private String fileServerUuid;
    /**
     * This is a primitive, so NON_NULL never drops it, and when it is unset it is still written as
     * false.
     */
    @JsonProperty("enablePreviousVersion")
    private boolean enablePreviousVersion;
    @JsonProperty("windowsAdDomainName")
    private String windowsAdDomainName;
    @JsonProperty("description")
    private String description;
    /**
     * This is also always written, as 0 when never set, so an unset size looks the same as zero in
     * the output.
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
