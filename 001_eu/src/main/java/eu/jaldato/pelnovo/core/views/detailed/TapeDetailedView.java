/*
 * Builds the detail rows for a tape in a fixed order. Plain values go through
 * CommandLineUtil.putValueInsteadNull. The state, the type and the NameAndGuid references are
 * unwrapped with Optional, so a missing one shows as "-" instead of throwing. Only names or
 * descriptions are shown for the referenced objects, not their GUIDs.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Tape;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeStateType;
import eu.jaldato.pelnovo.core.enums.TapeType;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class TapeDetailedView extends EntityDetailsView {


    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Tape tape = (Tape) entity;
        List<PrintableEntityDetailsView> content = new ArrayList<>();
        content.add(new PrintableEntityDetailsView("Guid", CommandLineUtil.putValueInsteadNull(tape.getGuid())));
        content.add(new PrintableEntityDetailsView("Name", CommandLineUtil.putValueInsteadNull(tape.getName())));
        content.add(new PrintableEntityDetailsView("Serial Number", CommandLineUtil.putValueInsteadNull(tape.getSerialNumber())));
        content.add(new PrintableEntityDetailsView("Used Space", CommandLineUtil.putValueInsteadNull(tape.getUsedSpace())));
        content.add(new PrintableEntityDetailsView("Total Space", CommandLineUtil.putValueInsteadNull(tape.getTotalSpace())));
        content.add(new PrintableEntityDetailsView("Initialized", CommandLineUtil.putValueInsteadNull(tape.getInitialized())));
        // Shows the description of the tape's state. Because Optional.map turns a null result into
        // an empty Optional, "-" appears both when the state is null and when its description is
        // null.
        content.add(new PrintableEntityDetailsView("Present", Optional.ofNullable(tape.getState())
                .map(TapeStateType::getDescription)
                .orElse("-")));
        // The library, pool destination and location are each shown by name only. A null reference
        // or a null name gives "-".
        content.add(new PrintableEntityDetailsView("Tape Library", Optional.ofNullable(tape.getTapeLibrary())
                .map(NameAndGuid::getName)
                .orElse("-")));
        content.add(new PrintableEntityDetailsView("Tape Pool Backup Destination", Optional.ofNullable(tape.getTapePoolBackupDestination())
                .map(NameAndGuid::getName)
                .orElse("-")));
        content.add(new PrintableEntityDetailsView("Tape Location", Optional.ofNullable(tape.getTapeLocation())
                .map(NameAndGuid::getName)
                .orElse("-")));
        // The tape type follows the same rule: its description, or "-" when the type or its
        // description is null.
        content.add(new PrintableEntityDetailsView("Type", Optional.ofNullable(tape.getType())
                .map(TapeType::getDescription)
                .orElse("-")));


        return content;
    }
}
