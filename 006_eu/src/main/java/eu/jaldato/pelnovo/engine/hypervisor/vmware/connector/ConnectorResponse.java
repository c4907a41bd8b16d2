/*
 * Serializable reply to a connector request, matched by connection and request UUIDs, that reports
 * status, bytes read and any error codes.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class ConnectorResponse implements Serializable {
    private String connectionUuid;
    private String requestUuid;
    private OperationStatus operationStatus;
    private RequestType requestType;
    private long bytesRead;
    private Set<String> errorCodes;
}
