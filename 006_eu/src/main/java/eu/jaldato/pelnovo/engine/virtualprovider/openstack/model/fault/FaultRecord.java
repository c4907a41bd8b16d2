/*
 * Immutable copy of a compute fault's code, message, details and creation time, built from a
 * FaultResponse.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.fault;

import java.util.Date;

public record FaultRecord(Integer code, String message, String details, Date created) {
    /**
     * Returns null for null input instead of throwing.
     */
    public static FaultRecord of(FaultResponse faultResponse) {
        return faultResponse == null ? null : new FaultRecord(
                faultResponse.getCode(),
                faultResponse.getMessage(),
                faultResponse.getDetails(),
                faultResponse.getCreated()
        );
    }
}
