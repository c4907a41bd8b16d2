/*
 * Carries a compute fault: its numeric code, message, details and creation time, under the JSON
 * keys code, message, details and created. The constructors are private, so code creates instances
 * through the builder or through of, which copies an openstack4j Fault field by field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.fault;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Fault;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
public class FaultResponse {

    /**
     * Boxed Integer, so an absent code stays null instead of becoming 0.
     */
    @JsonProperty("code")
    private Integer code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("details")
    private String details;

    @JsonProperty("created")
    private Date created;

    public static FaultResponse of(final Fault fault) {
        // A null fault gives null, not an empty FaultResponse, so callers must handle a null
        // result.
        if (fault == null) {
            return null;
        }

        return FaultResponse.builder()
                .code(fault.getCode())
                .message(fault.getMessage())
                .details(fault.getDetails())
                .created(fault.getCreated())
                .build();
    }
}
