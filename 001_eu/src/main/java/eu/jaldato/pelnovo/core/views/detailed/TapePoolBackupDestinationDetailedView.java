/*
 * Builds the detail rows for a tape pool backup destination. It first shows the pool's identity,
 * description and visibility, then its node configs, tape manager, library, drive and tapes, all
 * by name. Collections of NameAndGuid are joined into one comma-separated string. A single
 * reference falls back to "-".
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class TapePoolBackupDestinationDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        TapePoolBackupDestination tapePool = (TapePoolBackupDestination) entity;
        List<PrintableEntityDetailsView> content = new ArrayList<>();

        content.add(new PrintableEntityDetailsView("Tape Pool Guid", CommandLineUtil.putValueInsteadNull(tapePool.getGuid())));
        content.add(new PrintableEntityDetailsView("Tape Pool Name", CommandLineUtil.putValueInsteadNull(tapePool.getName())));
        content.add(new PrintableEntityDetailsView("Description", CommandLineUtil.putValueInsteadNull(tapePool.getDescription())));
        content.add(new PrintableEntityDetailsView("Visible for all VM's", CommandLineUtil.putValueInsteadNull(tapePool.getVisibleForAllVms())));
        // Node config names are joined with ", ", so configs named a and b give "a, b". An empty
        // list gives an empty string, and StringUtils.join prints a null name as an empty string.
        // getNodeConfigs() must not be null, because stream() is called on it directly.
        content.add(new PrintableEntityDetailsView("Node Config Names", CommandLineUtil.putValueInsteadNull(StringUtils.join(tapePool.getNodeConfigs().stream()
                .map(NameAndGuid::getName)
                .collect(Collectors.toList()), ", "))));

        // The manager, library and drive each show their name, or "-" when the reference or its
        // name is null.
        content.add(new PrintableEntityDetailsView("Tape Manager",Optional.ofNullable(tapePool.getTapeManager()).map(NameAndGuid::getName).orElse("-") ));
        content.add(new PrintableEntityDetailsView("Tape Library",Optional.ofNullable(tapePool.getTapeLibrary()).map(NameAndGuid::getName).orElse("-") ));
        content.add(new PrintableEntityDetailsView("Tape Drive",Optional.ofNullable(tapePool.getTapeDrive()).map(NameAndGuid::getName).orElse("-") ));
        // Tape names are joined the same way as the node configs. getTapes() must also be
        // non-null, and a pool with no tapes shows an empty string.
        content.add(new PrintableEntityDetailsView("Tapes", CommandLineUtil.putValueInsteadNull( StringUtils.join(tapePool.getTapes().stream()
                .map(NameAndGuid::getName)
                .collect(Collectors.toList()), ", "))) );

        return content;
    }

}
