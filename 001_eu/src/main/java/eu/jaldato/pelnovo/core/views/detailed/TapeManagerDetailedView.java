/*
 * Builds the rows for a tape manager: its GUID, name and URL, then its state description and node
 * config name, then the two inventory sync dates. Plain values go through putValueInsteadNull. The
 * state and node config go through Optional and fall back to "-" when the object, or the
 * description or name taken from it, is null.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.TapeManager;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeManagerStateType;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class TapeManagerDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        TapeManager tapeManager = (TapeManager) entity;
        List<PrintableEntityDetailsView> content = new ArrayList<>();

        content.add(new PrintableEntityDetailsView("Guid", CommandLineUtil.putValueInsteadNull(tapeManager.getGuid())));
        content.add(new PrintableEntityDetailsView("Name", CommandLineUtil.putValueInsteadNull(tapeManager.getName())));
        content.add(new PrintableEntityDetailsView("Url", CommandLineUtil.putValueInsteadNull(tapeManager.getUrl())));
        content.add(new PrintableEntityDetailsView("State", Optional.ofNullable(tapeManager.getState())
                .map(TapeManagerStateType::getDescription)
                .orElse("-")));
        // Only the node config's name is shown. Its GUID is dropped.
        content.add(new PrintableEntityDetailsView("Node Config Name", Optional.ofNullable(tapeManager.getNodeConfig())
                .map(NameAndGuid::getName)
                .orElse("-")));
        // Both sync dates go through putValueInsteadNull on their own. A missing latest sync date
        // does not affect the successful-sync row, and the reverse holds too.
        content.add(new PrintableEntityDetailsView("Last Inv Sync Date", CommandLineUtil.putValueInsteadNull(tapeManager.getLastInventorySyncDate())));
        content.add(new PrintableEntityDetailsView("Last Successful Inv Sync Date", CommandLineUtil.putValueInsteadNull(tapeManager.getLastSuccessfulInventorySyncDate())));

        return content;
    }
}
