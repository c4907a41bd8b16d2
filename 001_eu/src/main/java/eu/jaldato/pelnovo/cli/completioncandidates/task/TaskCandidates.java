/*
 * Yields the GUID of each task from TaskService.listAll(false, true), omitting tasks whose GUID is
 * null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.task;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TaskService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TaskCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Every call runs listAll again and collects into a list, so each iterator has a fresh
        // snapshot.
        return TaskService.listAll(false, true).stream().map(ICLIPrintableEntity::getGuid).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
