/*
 * Base CLI table view for policies, where subclasses supply only their extra columns and cells.
 * The final getHeader and getAttributes each start with three common columns (name, priority,
 * active) and append the subclass's part. Every policy row therefore begins with the same three
 * cells.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.Policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PolicyView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    @JsonIgnore
    public final List<String> getHeader() {
        // The header is copied into a new ArrayList because Arrays.asList is fixed-size and addAll
        // on it would throw.
        List<String> header = new ArrayList<>(getCommonHeader());
        header.addAll(getSpecificHeader());
        return header;
    }

    private List<String> getCommonHeader() {
        return Arrays.asList(new String[] {"Name", "Priority", "Active"});
    }

    protected abstract List<String> getSpecificHeader();

    @Override
    @JsonIgnore
    public final List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        // Subclass cells must line up with getSpecificHeader; e.g. two specific headers need two
        // specific attributes, giving a five-cell row.
        List<String> results = new ArrayList<>(getCommonAttributes(entity));
        results.addAll(getSpecificAttributes(entity));
        return results;
    }

    private List<String> getCommonAttributes(ICLIPrintableEntity entity) {
        List<String> results = new ArrayList<>();
        // The cast expects a Policy; any other entity type throws ClassCastException.
        Policy policy = (Policy)entity;
        results.add(policy.getName());
        results.add(String.valueOf(policy.getPriority()));
        results.add(Boolean.toString(policy.isActive()));
        return results;
    }

    protected abstract List<String> getSpecificAttributes(ICLIPrintableEntity entity);

}
