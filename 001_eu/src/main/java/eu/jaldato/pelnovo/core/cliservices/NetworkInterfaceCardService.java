/*
 * Prints network interface cards for the command line, either one card's details or the full list
 * through Common; list can also return the cards unprinted for completion.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.NetworkInterfaceCardController;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.views.NetworkInterfaceCardView;
import eu.jaldato.pelnovo.core.views.detailed.NetworkInterfaceCardDetailedView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NetworkInterfaceCardService {

    public static void details(String networkCardInterfaceGuid) {
        // The card is fetched by GUID and passed straight to the detailed view.
        NetworkInterfaceCard networkInterfaceCard = NetworkInterfaceCardController.get(networkCardInterfaceGuid);
        Common.printDetails(networkInterfaceCard, new NetworkInterfaceCardDetailedView());
    }

    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(NetworkInterfaceCardController.list());
        // Completion mode returns the cards without printing. Print mode prints them, with headers
        // as requested, and returns an empty list.
        if (forCompletion) {
            return list;
        }

        Common.printList(list, new NetworkInterfaceCardView(), headers);
        return Collections.emptyList();
    }
}
