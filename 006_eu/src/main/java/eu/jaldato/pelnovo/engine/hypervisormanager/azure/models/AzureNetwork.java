/*
 * Serializable description of one network attachment, with public IP, network, interface, subnet
 * and security group, created through the Lombok builder and read through getters, since no
 * setters are generated.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureNetworkSecurityGroup;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

@Builder
@Getter
public class AzureNetwork implements Serializable {

    private String publicIPAddress;
    private String publicIPAddressId;
    private String networkId;
    private String networkInterfaceName;
    private String subnetName;
    private AzureNetworkSecurityGroup networkSecurityGroup;

}
