/*
 * Builds hypervisors with FakeHypervisorCreator from a fixed JSON path, ignoring hvmInternalId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.preset;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.StaticStrategyException;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.hypervisor.FakeHypervisorCreator;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class StaticHypervisorGenerator {

    private static final String HYPERVISOR_JSON = "fakedata/hypervisor.json";


    public List<Hypervisor> generate(String hvmInternalId) {
        // Checked before reading so that a missing file surfaces as a StaticStrategyException
        // naming the path; the relative path resolves against the working directory.
        if (!Files.exists(Paths.get(HYPERVISOR_JSON))) {
            throw new StaticStrategyException(
                    "Hypervisor JSON file not found at " + HYPERVISOR_JSON
            );
        }
        return FakeHypervisorCreator.init()
                .fromJson(HYPERVISOR_JSON)
                .create();
    }

}
