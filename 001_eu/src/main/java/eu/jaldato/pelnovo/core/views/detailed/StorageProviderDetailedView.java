/*
 * Builds a fixed-size list of six rows that describe a storage provider: its identity, host, user,
 * type, storage count and node configuration.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsViewWithFieldNumbering;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class StorageProviderDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        StorageProvider sp = (StorageProvider) entity;
        final PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();
        return Arrays.asList(
                new PrintableEntityDetailsView("GUID", sp.getGuid()),
                new PrintableEntityDetailsView("Host", Optional.ofNullable(sp.getFullHostName()).orElse("-")),
                new PrintableEntityDetailsView("User", sp.getUser()),
                new PrintableEntityDetailsView("Type", sp.getType().getName() + " " + sp.getType().getDescription()),
                new PrintableEntityDetailsView("No. of Storages", sp.getStorageCount()),
                new PrintableEntityDetailsView("Node config:", sp.getNodeConfig())
        );
    }
}
