/*
 * Jackson-mapped holder for one file server entry with two string fields; Lombok generates its
 * builder, constructors and accessors, and null fields are left out when it is serialized.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.fileserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsFileServerData {

    @JsonProperty("extId")
    private String extId;

    @JsonProperty("name")
    private String name;
}
