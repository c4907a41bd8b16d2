/*
 * Renders a Quota as a two-column CLI row of name and active flag beside a visible guid column;
 * the cell order in getAttributes must match the getHeader titles.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.quota.Quota;

import java.util.Arrays;
import java.util.List;

public class QuotaView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Active");
    }

    @Override
    public List<String> getAttributes(final ICLIPrintableEntity p, final int number) {
        Quota quota = (Quota) p;
        return Arrays.asList(quota.getName(),
                String.valueOf(quota.isActive()));
    }
}
