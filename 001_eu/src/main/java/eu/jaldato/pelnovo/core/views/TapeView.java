/*
 * Turns a Tape into one row of the command-line table. getHeader gives ten column titles and
 * getAttributes returns ten cells in the same order, so any change to one list must be made to the
 * other.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Tape;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeStateType;
import eu.jaldato.pelnovo.core.enums.TapeType;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class TapeView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Serial Number", "Used Space", "Total Space", "Initialized", "Present", "Tape Library", "Tape Pool Backup Destination", "Tape Location", "Type");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) throws IOException {
        // The caller must pass a Tape; any other entity fails this cast with a ClassCastException.
        Tape tape = (Tape) entity;
        List<String> content = new ArrayList<>();
        // Name, serial number, space figures and the initialized flag go through
        // CommandLineUtil.putValueInsteadNull. The later cells use Optional chains with a "-"
        // fallback instead.
        content.add(CommandLineUtil.putValueInsteadNull(tape.getName()));
        content.add(CommandLineUtil.putValueInsteadNull(tape.getSerialNumber()));
        content.add(CommandLineUtil.putValueInsteadNull(tape.getUsedSpace()));
        content.add(CommandLineUtil.putValueInsteadNull(tape.getTotalSpace()));
        content.add(CommandLineUtil.putValueInsteadNull(tape.getInitialized()));
        // The "Present" column shows the state's description. Optional.map also gives "-" when a
        // state is set but its description is null.
        content.add(Optional.ofNullable(tape.getState()).map(TapeStateType::getDescription).orElse("-"));
        // The linked library, pool destination and location show only their names. Each one falls
        // back to "-" when it is unset.
        content.add(Optional.ofNullable(tape.getTapeLibrary()).map(NameAndGuid::getName).orElse("-"));
        content.add(Optional.ofNullable(tape.getTapePoolBackupDestination()).map(NameAndGuid::getName).orElse("-"));
        content.add(Optional.ofNullable(tape.getTapeLocation()).map(NameAndGuid::getName).orElse("-"));
        content.add(Optional.ofNullable(tape.getType()).map(TapeType::getDescription).orElse("-"));
        return content;
    }
}
