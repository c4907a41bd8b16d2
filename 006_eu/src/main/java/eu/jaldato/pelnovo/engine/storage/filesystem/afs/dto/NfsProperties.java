/*
 * NFS export settings: anonymous identifier, squash type, authentication type and client access
 * type. Their JSON keys are camelCase, unlike the snake_case keys in Metadata.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Getter
@Setter
@Accessors(fluent = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NfsProperties {

    @JsonProperty("anonymousIdentifier")
    private AnonymousIdentifier anonymousIdentifier;

    /**
     * The squash and authentication types are plain strings, so deserialization does not check
     * their values against any fixed set.
     */
    @JsonProperty("squashType")
    private String squashType;

    @JsonProperty("authenticationType")
    private String authenticationType;

    @JsonProperty("clientAccessType")
    private ClientAccessType clientAccessType;

}
