/*
 * Builds the detail rows for a network interface card: its GUID, name, UUID and present flag, then
 * the virtual machine and the network it links to. The VM and network rows are built with the
 * NameAndGuid helpers. For each linked object the GUID row comes before the name row, which is the
 * reverse of the order used for networks.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class NetworkInterfaceCardDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        NetworkInterfaceCard networkInterfaceCard = (NetworkInterfaceCard) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID",  networkInterfaceCard.getGuid()));
        list.add(new PrintableEntityDetailsView("Name",  networkInterfaceCard.getName()));
        list.add(new PrintableEntityDetailsView("UUID",  networkInterfaceCard.getUuid()));
        // Joining an empty string to the boolean gives "true" or "false", the same text that
        // String.valueOf gives.
        list.add(new PrintableEntityDetailsView("Present","" +  networkInterfaceCard.isPresent()));
        // The virtual machine reference is read twice, once for the GUID row and once for the name
        // row.
        list.add(new PrintableEntityDetailsView("VM GUID",NameAndGuid.asGuid(networkInterfaceCard.getVirtualMachine())));
        list.add(new PrintableEntityDetailsView("VM", NameAndGuid.asName(networkInterfaceCard.getVirtualMachine())));
        list.add(new PrintableEntityDetailsView("Network GUID",NameAndGuid.asGuid(networkInterfaceCard.getNetwork())));
        list.add(new PrintableEntityDetailsView("Network",NameAndGuid.asName(networkInterfaceCard.getNetwork())));
        return list;
    }
}
