/*
 * Pairs a connector request with the local date and time at which it was sent.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.time.LocalDateTime;

@Data
@AllArgsConstructor
public class SentConnectorRequest {
    private ConnectorRequest request;
    private LocalDateTime sentAt;
}
