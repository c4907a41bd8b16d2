/*
 * Renders a TapeLibrary as a five-column CLI row of name, UUID, path, tape manager and presence,
 * matching getHeader order, with the guid column shown. Scalar fields go through
 * CommandLineUtil.putValueInsteadNull. The tape manager reference shows its name, or "-" when
 * absent.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.TapeLibrary;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class TapeLibraryView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Uuid", "Path", "Tape Manager", "Present");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity p, int number) throws IOException {
        TapeLibrary tapeLibrary = (TapeLibrary) p;

        List<String> content = new ArrayList<>();

        // Cell order must follow the five header titles: name, UUID, path, tape manager, then
        // presence.
        content.add(CommandLineUtil.putValueInsteadNull(tapeLibrary.getName()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeLibrary.getUuid()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeLibrary.getPath()));
        content.add(Optional.ofNullable(tapeLibrary.getTapeManager()).map(NameAndGuid::getName).orElse("-"));
        content.add(CommandLineUtil.putValueInsteadNull(tapeLibrary.getPresent()));

        return content;
    }
}
