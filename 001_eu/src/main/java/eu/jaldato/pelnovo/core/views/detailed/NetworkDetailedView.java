/*
 * Builds the detail rows for a network as a fresh list of ten label and value pairs, in the order
 * they appear. The network's own fields come first. Each of the three linked objects (hypervisor
 * manager, hypervisor and project) then takes two rows: its name first, then its GUID.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class NetworkDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Network network = (Network) entity;
        // No parent rows are used here, so this list holds every row that is shown for a network.
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", network.getGuid()));
        list.add(new PrintableEntityDetailsView("Name",network.getName()));
        list.add(new PrintableEntityDetailsView("UUID", network.getUuid()));
        // The present flag is turned into the text "true" or "false".
        list.add(new PrintableEntityDetailsView("Present", String.valueOf(network.isPresent())));
        // NameAndGuid splits one linked reference into two rows, so a change to one reference has
        // to be made on both its name row and its GUID row.
        list.add(new PrintableEntityDetailsView("Hypervisor Manager", NameAndGuid.asName(network.getHypervisorManager())));
        list.add(new PrintableEntityDetailsView("Hypervisor Manager GUID", NameAndGuid.asGuid(network.getHypervisorManager())));
        list.add(new PrintableEntityDetailsView("Hypervisor", NameAndGuid.asName(network.getHypervisor())));
        list.add(new PrintableEntityDetailsView("Hypervisor GUID", NameAndGuid.asGuid(network.getHypervisor())));
        list.add(new PrintableEntityDetailsView("Project", NameAndGuid.asName(network.getProject())));
        list.add(new PrintableEntityDetailsView("Project GUID", NameAndGuid.asGuid(network.getProject())));
        return list;
    }

}
