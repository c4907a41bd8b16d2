/*
 * Yields application names from ApplicationService.listApp, fetched anew for every iterator,
 * wrapping any name that contains a space in single quotes so it stays one token.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class ApplicationCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Mapping runs before the null filter, so the lambda has to guard against a null name
        // itself.
        return ApplicationService.listApp(false, true).stream()
                .map(icli -> {
                    String name = icli.getName();
                    // names containing spaces are quoted for the shell
                    if(name != null && name.contains(" ")) {
                        name = String.format("'%s'", name);
                    }
                    return name;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
