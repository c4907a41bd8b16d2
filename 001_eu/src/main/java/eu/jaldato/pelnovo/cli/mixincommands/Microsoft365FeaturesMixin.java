/*
 * Collects a comma-separated list of CloudFeature values from -f and hands it out without
 * duplicates. getGuid always returns null, since no entity is looked up.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.core.enums.CloudFeature;

import java.util.List;
import java.util.stream.Collectors;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class Microsoft365FeaturesMixin implements SingleArgMixin {
    @Option(names = {"-f", "--features"}, required = true, description = "Type: ${COMPLETION-CANDIDATES}",
            arity = "1..*", split = ",")
    List<CloudFeature> microsoft365Features;

    public List<CloudFeature> getMicrosoft365Features() {
        if (this.microsoft365Features == null) {
            return List.of();
        }
        // distinct keeps the order of first occurrence, so a value given twice appears once, at
        // its first position.
        return this.microsoft365Features.stream().distinct().collect(Collectors.toList());
    }

    @Override
    public String getGuid() {
        return null;
    }
}
