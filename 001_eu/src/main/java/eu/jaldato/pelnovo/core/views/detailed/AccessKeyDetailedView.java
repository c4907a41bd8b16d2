/*
 * Builds the label/value pairs for the detailed view of an AccessKey. prepareDetailsView casts the
 * entity, then copies the fixed eight-entry list from prepareAccesKeyDetails into a new ArrayList.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AccessKey;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccessKeyDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AccessKey accessKey = (AccessKey) entity;

        // Arrays.asList returns a fixed-size list. Copying it into an ArrayList gives the caller a
        // list it can add to.
        return new ArrayList<>(prepareAccesKeyDetails(accessKey));
    }

    private List<PrintableEntityDetailsView> prepareAccesKeyDetails(AccessKey accessKey) {
        // A missing name or UUID shows as an empty string, and a missing hypervisor manager as
        // "none". The type prints its enum constant name. The authentication domain is expected to
        // be set.
        return Arrays.asList(
                new PrintableEntityDetailsView("GUID", accessKey.getGuid()),
                new PrintableEntityDetailsView("Name", accessKey.getName() == null ? "" : accessKey.getName()),
                new PrintableEntityDetailsView("UUID", accessKey.getUuid() == null ? "" : accessKey.getUuid()),
                new PrintableEntityDetailsView("Present", accessKey.isPresent() ? "yes" : "no"),
                new PrintableEntityDetailsView("Type", accessKey.getType().name()),
                new PrintableEntityDetailsView("Hypervisor manager", accessKey.getHvManager() == null ? "none" : accessKey.getHvManager().getName()),
                new PrintableEntityDetailsView("Authentication domain", accessKey.getAuthenticationDomain().getName()),
                new PrintableEntityDetailsView("User ID", accessKey.getUserId())
        );
    }

}
