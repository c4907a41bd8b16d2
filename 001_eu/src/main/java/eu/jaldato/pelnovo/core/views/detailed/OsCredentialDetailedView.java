/*
 * Shows an OS credential as five numbered rows: internal id, name, user, SSH key path and
 * PowerShell transport type. The transport type is the only value that is converted before
 * display, by a small helper.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class OsCredentialDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Credential credential = (Credential) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("1. Internal id", credential.getGuid()));
        list.add(new PrintableEntityDetailsView("2. Name", credential.getName()));
        list.add(new PrintableEntityDetailsView("3. User", credential.getUser()));
        list.add(new PrintableEntityDetailsView("4. Ssh key path", credential.getSshKeyPath()));
        // The raw enum is converted here so that a credential without a transport type still gets
        // a row.
        list.add(new PrintableEntityDetailsView("5. Power shell transport type", getTransportType(credential.getPowerShellTransportType())));
        return list;
    }

    /**
     * When the type is null the result is "-". Otherwise it is the enum constant's declared name,
     * taken through Enum::name, so a toString override on the enum has no effect here.
     */
    private String getTransportType(PowerShellTransportType type) {
        return Optional.ofNullable(type)
            .map(Enum::name)
            .orElse("-");
    }
}
