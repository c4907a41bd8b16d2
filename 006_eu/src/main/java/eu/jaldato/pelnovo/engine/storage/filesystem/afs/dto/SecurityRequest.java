/*
 * Login form body whose two fields are serialized as j_username and j_password; either is left out
 * of the JSON when null.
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
public class SecurityRequest {

    @JsonProperty("j_username")
    private String username;

    @JsonProperty("j_password")
    private String password;
}
