/*
 * Renders a network interface card as a four-cell CLI table row: name, present flag, and the names
 * of its virtual machine and network.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkInterfaceCardView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Name", "Present", "Virtual Machine", "Network"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        NetworkInterfaceCard networkInterfaceCard = (NetworkInterfaceCard)entity;
        result.add(networkInterfaceCard.getName());
        // Concatenating with "" prints the presence flag as "true" or "false".
        result.add("" + networkInterfaceCard.isPresent());
        // The virtual machine and the network are shown by name through NameAndGuid.asName, not by
        // guid.
        result.add(NameAndGuid.asName(networkInterfaceCard.getVirtualMachine()));
        result.add(NameAndGuid.asName(networkInterfaceCard.getNetwork()));
        return result;
    }
}
