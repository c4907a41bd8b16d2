/*
 * Pairs a network with its network interface card.
 */
package eu.jaldato.pelnovo.core.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestoredNetwork {

    private Network network;
    private NetworkInterfaceCard networkInterfaceCard;
}
