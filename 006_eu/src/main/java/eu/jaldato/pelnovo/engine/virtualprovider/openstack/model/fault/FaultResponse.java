/*
 * Holds a compute fault in a form Jackson can serialize, with JSON keys equal to the field names,
 * and converts to it from an openstack4j Fault or from a FaultRecord.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.fault;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Fault;

/**
 * Both constructors are private, so instances come only from the builder or the of factories;
 * toBuilder gives modified copies.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FaultResponse {
    @JsonProperty("code")
    private Integer code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("details")
    private String details;

    @JsonProperty("created")
    private Date created;

    /**
     * Each of overload copies the four fault fields one to one; null in gives null out.
     */
    public static FaultResponse of(Fault fault) {
        if (fault == null) {
            return null;
        }
        return FaultResponse
                .builder()
                .code(fault.getCode())
                .message(fault.getMessage())
                .details(fault.getDetails())
                .created(fault.getCreated())
                .build();
    }

    public static FaultResponse of(FaultRecord fault) {
        return fault == null ? null : FaultResponse
                .builder()
                .code(fault.code())
                .message(fault.message())
                .details(fault.details())
                .created(fault.created())
                .build();
    }
}
