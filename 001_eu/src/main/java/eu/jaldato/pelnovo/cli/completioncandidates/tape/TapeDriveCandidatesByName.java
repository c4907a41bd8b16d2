/*
 * Supplies the name of every tape drive from the drive list query, skipping entries with a null
 * name.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeDriveCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // A new query runs on each call; an empty drive list simply gives an iterator with no
        // elements.
        return TapeInfrastructureService.getTapeDriveList(false, true).stream().map(ICLIPrintableEntity::getName).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
