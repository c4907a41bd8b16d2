/*
 * Request body for attaching an iSCSI client to a volume group, naming the initiator and the
 * enabled authentications as plain strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixAttachIscsiClientRequest {
    private String iscsiInitiatorName;
    private String enabledAuthentications;
}
