/*
 * Supplies project GUIDs as completion candidates, dropping null ones. ProjectService is queried
 * again on every iterator call and nothing is cached, so each iteration reflects the current
 * project list.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ProjectService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ProjectCandidates implements Iterable<String> {

    public Iterator<String> iterator() {

        var entities = ProjectService.listProjects(false, true);
        List<String> guids = entities.stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return guids.iterator();
    }
}
