/*
 * Lists a tape location as three rows, GUID, name and description, each passed through
 * CommandLineUtil.putValueInsteadNull.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.TapeLocation;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class TapeLocationDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        TapeLocation tapeLocation = (TapeLocation) entity;
        // A mutable ArrayList is returned, so callers may append further rows.
        List<PrintableEntityDetailsView> content = new ArrayList<>();

        content.add(new PrintableEntityDetailsView("Guid", CommandLineUtil.putValueInsteadNull(tapeLocation.getGuid())));
        content.add(new PrintableEntityDetailsView("Name", CommandLineUtil.putValueInsteadNull(tapeLocation.getName())));
        content.add(new PrintableEntityDetailsView("Description", CommandLineUtil.putValueInsteadNull(tapeLocation.getDescription())));
        
        return content;
    }
}
