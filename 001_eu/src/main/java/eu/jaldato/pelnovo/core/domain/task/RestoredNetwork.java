/*
 * Pairs a network reference with a network interface card reference.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestoredNetwork {
    private NameAndGuid network;
    private NameAndGuid networkInterfaceCard;
}
