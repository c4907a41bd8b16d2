/*
 * Renders a TapeDrive as a seven-column CLI row in getHeader order with the guid column shown.
 * Plain fields pass through CommandLineUtil.putValueInsteadNull. The tape library and tape pool
 * backup destination references are reduced to their names, with "-" when absent.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.TapeDrive;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class TapeDriveView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Uuid", "Path", "Tape Path",
                "Tape Library", "Tape Pool Backup Destination", "Present");
    }

    /**
     * Cells are appended in header order, so a new column needs both a title in getHeader and an
     * add at the same position here.
     */
    @Override
    public List<String> getAttributes(ICLIPrintableEntity p, int number) throws IOException {
        TapeDrive tapeDrive = (TapeDrive) p;

        List<String> content = new ArrayList<>();

        content.add(CommandLineUtil.putValueInsteadNull(tapeDrive.getName()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeDrive.getUuid()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeDrive.getPath()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeDrive.getTapePath()));
        // Linked entities show only their name, not their guid.
        content.add(Optional.ofNullable(tapeDrive.getTapeLibrary()).map(NameAndGuid::getName).orElse("-"));
        content.add(Optional.ofNullable(tapeDrive.getTapePoolBackupDestination()).map(NameAndGuid::getName).orElse("-"));
        content.add(CommandLineUtil.putValueInsteadNull(tapeDrive.getPresent()));

        return content;
    }
}
