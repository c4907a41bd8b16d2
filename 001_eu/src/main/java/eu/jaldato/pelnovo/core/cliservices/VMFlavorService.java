/*
 * Wraps VMFlavorController for the CLI, fetching, listing, printing and deleting VM flavors.
 * Deletion is confirmed by trying to fetch the flavor again afterwards.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.VMFlavorController;
import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.VMFlavorView;
import eu.jaldato.pelnovo.core.views.detailed.VMFlavorDetailedView;

import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class VMFlavorService {
    public static void details(String guid) {
        VMFlavor vmFlavor = VMFlavorController.get(guid);
        Common.printDetails(vmFlavor, new VMFlavorDetailedView());
    }

    public static VMFlavor get(String guid) {
        return VMFlavorController.get(guid);
    }

    /**
     * Returns the flavor list whether or not it was printed; printing happens only when
     * forCompletion is false.
     */
    public static List<ICLIPrintableEntity> list(boolean all, boolean forCompletion) {
        List<ICLIPrintableEntity> flavors = new LinkedList<>(VMFlavorController.list());
        if(forCompletion) return flavors;
        Common.printList(flavors, new VMFlavorView(), all);
        return flavors;
    }

    public static void delete(String guid) {
        // Any exception thrown by the follow-up details call counts as a successful deletion.
        VMFlavorController.delete(guid);
        // If the flavor can still be fetched, the removal did not take effect
        try {
            // If the fetch still succeeds, details prints the flavor before the error message
            // appears.
            details(guid);
            ConsolePrinter.printError("Failed to remove flavor");
        } catch (Exception e) {
            ConsolePrinter.printInfo("Flavor deleted successfully");
        }
    }

}
