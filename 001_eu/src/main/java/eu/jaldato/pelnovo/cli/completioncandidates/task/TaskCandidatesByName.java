/*
 * Yields the name of each task from TaskService.listAll(false, true), omitting tasks with a null
 * name.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.task;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TaskService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TaskCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Names are not deduplicated, and the task list is re-fetched on each iterator() call.
        return TaskService.listAll(false, true).stream().map(ICLIPrintableEntity::getName).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
