/*
 * Serves as the base view for policies. It always puts the GUID, name and priority rows first,
 * then the rows that a subclass supplies for its kind of policy. Subclasses provide only the
 * specific part, and this class joins the two lists.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public abstract class PolicyDetailedView extends EntityDetailsView {

    /**
     * Receives the same entity that was passed to prepareDetailsView. The rows it returns are
     * appended after the common ones.
     */
    protected abstract List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity);

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The common rows are copied into a new list, so the list a subclass returns is read but
        // never changed.
        List<PrintableEntityDetailsView> list = new ArrayList<>(getCommonDetails(entity));
        list.addAll(getSpecificDetails(entity));
        return list;
    }

    private List<PrintableEntityDetailsView> getCommonDetails(ICLIPrintableEntity entity) {
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        // Every entity handled here must be a Policy, or the cast fails before any row is added.
        Policy policy = (Policy) entity;
        list.add(new PrintableEntityDetailsView("GUID", policy.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", policy.getName()));
        list.add(new PrintableEntityDetailsView("Priority", policy.getPriority()));
        return list;
    }
}
