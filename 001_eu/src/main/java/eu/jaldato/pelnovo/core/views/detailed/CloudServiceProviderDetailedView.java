/*
 * Lists a cloud service provider's identity, type, tenant and applications as display rows, in
 * that fixed order.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceProviderDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast requires a CloudServiceProvider; other entity types fail with
        // ClassCastException.
        CloudServiceProvider csp = (CloudServiceProvider) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", csp.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", csp.getName()));
        list.add(new PrintableEntityDetailsView("Provider type", csp.getCloudServiceProviderType()));
        list.add(new PrintableEntityDetailsView("TenantID", csp.getTenantId()));
        // The applications value is passed as the getter returns it, without the extra flag that
        // multi-value rows elsewhere use, and the label keeps its trailing colon.
        list.add(new PrintableEntityDetailsView("Applications:", csp.getApplications()));
        return list;
    }
}
