/*
 * Renders a TapeManager as a six-column CLI row in getHeader order with the guid column shown. The
 * state enum shows its description and the node config shows its name, each "-" when null. The
 * other fields, including both inventory sync dates, are passed to
 * CommandLineUtil.putValueInsteadNull.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.TapeManager;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeManagerStateType;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class TapeManagerView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Url", "State", "Node Config",
                "Last Inventory Sync Date", "Last Successful Inventory Sync Date");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity p, int number) throws IOException {
        TapeManager tapeManager = (TapeManager) p;

        List<String> content = new ArrayList<>();

        content.add(CommandLineUtil.putValueInsteadNull(tapeManager.getName()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeManager.getUrl()));
        content.add(Optional.ofNullable(tapeManager.getState()).map(TapeManagerStateType::getDescription).orElse("-"));
        content.add(Optional.ofNullable(tapeManager.getNodeConfig()).map(NameAndGuid::getName).orElse("-"));
        // The two sync dates are handed over as the entity returns them; this view applies no
        // DateTimeUtil formatting.
        content.add(CommandLineUtil.putValueInsteadNull(tapeManager.getLastInventorySyncDate()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeManager.getLastSuccessfulInventorySyncDate()));

        return content;
    }
}
