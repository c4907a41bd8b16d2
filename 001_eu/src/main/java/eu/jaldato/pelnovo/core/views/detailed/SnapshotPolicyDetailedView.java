/*
 * A template for policy detail views. prepareDetailsView first puts the GUID, name and priority
 * rows shared by every Policy, then appends the rows a subclass returns from getSpecificDetails.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public abstract class SnapshotPolicyDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        final List<PrintableEntityDetailsView> list = new ArrayList<>(getCommonDetails(entity));
        list.addAll(getSpecificDetails(entity));
        return list;
    }

    /**
     * Subclasses return only their own rows. The common rows are always placed before them, so
     * subclasses should not repeat them.
     */
    protected abstract List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity);

    private List<PrintableEntityDetailsView> getCommonDetails(ICLIPrintableEntity entity) {
        final List<PrintableEntityDetailsView> list = new ArrayList<>();
        // The entity must be a Policy, or this cast throws ClassCastException.
        final Policy policy = (Policy) entity;
        list.add(new PrintableEntityDetailsView("GUID", policy.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", policy.getName()));
        list.add(new PrintableEntityDetailsView("Priority", policy.getPriority()));
        return list;
    }

}
