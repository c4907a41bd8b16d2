/*
 * Contract for CLI table views: a header row plus one list of string cells per entity.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;

import java.io.IOException;
import java.util.List;

public interface ICLIView {

    public boolean isGuidColumnVisible();

    public List<String> getHeader();

    /**
     * Returns one cell per header column, in the same order.
     */
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) throws IOException;

}
