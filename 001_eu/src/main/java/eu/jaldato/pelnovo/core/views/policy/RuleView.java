/*
 * Base class for the tabular rule views: it builds each header and each row as a shared Name
 * column followed by the columns its subclass supplies. Subclasses provide getSpecificHeader and
 * getSpecificAttributes, and both must return the same number of entries so that cells line up
 * with titles. The final getHeader and getAttributes fix this order.
 */
package eu.jaldato.pelnovo.core.views.policy;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.views.ICLIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RuleView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    @JsonIgnore
    public final List<String> getHeader() {
        List<String> header = new ArrayList<>(getCommonHeader());
        header.addAll(getSpecificHeader());

        return header;
    }

    private List<String> getCommonHeader() {
        return Arrays.asList("Name");
    }

    protected abstract List<String> getSpecificHeader();

    @Override
    @JsonIgnore
    public final List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> results = new ArrayList<>(getCommonAttributes(entity));

        try {
            // A checked IOException from the subclass is rethrown unchecked, so callers of
            // getAttributes need not handle it; the index parameter is not used.
            results.addAll(getSpecificAttributes(entity));
            return results;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private List<String> getCommonAttributes(ICLIPrintableEntity entity){
        List<String> results = new ArrayList<>();
        Rule rule = (Rule) entity;
        results.add(rule.getName());

        return results;
    }

    protected abstract List<String> getSpecificAttributes(ICLIPrintableEntity entity) throws IOException;



}
