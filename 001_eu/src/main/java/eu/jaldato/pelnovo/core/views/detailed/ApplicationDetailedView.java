/*
 * Collects eight detail rows for an Application into a mutable ArrayList. They cover identity, the
 * linked node config, backup policy and command execution config, and then the SSH connection
 * settings.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class ApplicationDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Application app = (Application) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", app.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", app.getName()));
        // Linked objects are passed whole to PrintableEntityDetailsView, unlike the table views,
        // which print only their names.
        list.add(new PrintableEntityDetailsView("Node Config", app.getNodeConfig()));
        list.add(new PrintableEntityDetailsView("App backup policy", app.getAppBackupPolicy()));
        list.add(new PrintableEntityDetailsView("App command execution config", app.getAppCmdExecConfig()));
        // The SSH host, port and key path are added as they are, with no fallback for unset
        // values.
        list.add(new PrintableEntityDetailsView("SSH host", app.getSshHost()));
        list.add(new PrintableEntityDetailsView("SSH port", app.getSshPort()));
        list.add(new PrintableEntityDetailsView("SSH key path", app.getSshKeyPath()));
        return list;
    }
}
