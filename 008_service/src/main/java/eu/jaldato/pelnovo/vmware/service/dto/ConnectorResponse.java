/*
 * Serializable result for one connector request, tied back to it by connection and request UUID,
 * with status, bytes read and error codes. Lombok generates getters, setters, equals, hashCode and
 * toString over all six fields.
 */
package eu.jaldato.pelnovo.vmware.service.dto;

import eu.jaldato.pelnovo.vmware.service.enums.OperationStatus;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class ConnectorResponse implements Serializable {

    String connectionUuid;
    String requestUuid;
    OperationStatus operationStatus;
    RequestType requestType;
    long bytesRead;
    Set<String>  errorCodes;
}
