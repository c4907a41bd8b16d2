/*
 * Lists, shows and deletes networks from the command line, reading and changing them only through
 * NetworkController and printing through Common views.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.NetworkController;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.views.NetworkView;
import eu.jaldato.pelnovo.core.views.detailed.NetworkDetailedView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NetworkService {

    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(NetworkController.list());
        // Completion mode returns the networks unprinted; otherwise they are printed and an empty
        // list is returned.
        if (forCompletion) {
            return list;
        }

        Common.printList(list, new NetworkView(), headers);
        return Collections.emptyList();
    }

    public static void details(String networkGuid) {
        Network network = NetworkController.get(networkGuid);
        Common.printDetails(network, new NetworkDetailedView());
    }

    public static void delete(String networkGuid) {
        NetworkController.deleteNetwork(networkGuid);
        // After the deletion the remaining networks are printed again with headers, so the user
        // sees the list without the removed entry.
        list(true, false);
    }
}
