/*
 * JSON body with name, volume, data_access and allow_all fields, mapped by Jackson. Lombok
 * supplies the builder, the constructors and the accessors, and null strings are left out of the
 * output.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(NON_NULL)
public class VergeCreateNfsShareRequest {

    private String name;
    private String volume;

    @JsonProperty("data_access")
    private String dataAccess;

    /**
     * This is a primitive boolean, so allow_all is always sent, and it is false unless set.
     */
    @JsonProperty("allow_all")
    private boolean allowAll;
}
