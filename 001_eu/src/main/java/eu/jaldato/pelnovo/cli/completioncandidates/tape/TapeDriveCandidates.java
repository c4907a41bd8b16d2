/*
 * Supplies the GUID of every tape drive returned by the drive list query, skipping null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeDriveCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Nothing is cached: each iterator() call fetches the drive list again and snapshots the
        // non-null GUIDs into a list.
        return TapeInfrastructureService.getTapeDriveList(false, true).stream().map(ICLIPrintableEntity::getGuid).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
