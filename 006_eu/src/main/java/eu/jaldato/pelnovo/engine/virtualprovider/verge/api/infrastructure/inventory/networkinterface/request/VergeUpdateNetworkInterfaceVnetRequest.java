/*
 * Body of the interface update PUT; its single vnet field carries the id of the target vnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VergeUpdateNetworkInterfaceVnetRequest {
    private String vnet;
}
