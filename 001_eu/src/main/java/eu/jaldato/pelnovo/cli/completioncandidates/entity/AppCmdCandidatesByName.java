/*
 * Yields the name of each application command listed by ApplicationCmdExecService, re-queried on
 * every iteration.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class AppCmdCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null names are filtered out after mapping, so an unnamed command simply contributes no
        // candidate.
        return ApplicationCmdExecService.listAppCmd(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
