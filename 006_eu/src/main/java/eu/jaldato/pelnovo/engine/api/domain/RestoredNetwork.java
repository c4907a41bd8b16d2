/*
 * Mutable holder pairing a Network with one NetworkInterfaceCard, Subnet, MAC address and metadata
 * string.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestoredNetwork {

    private Network network;
    private NetworkInterfaceCard networkInterfaceCard;
    private String macAddress;
    private String metadata;
    private Subnet subnet;
}
