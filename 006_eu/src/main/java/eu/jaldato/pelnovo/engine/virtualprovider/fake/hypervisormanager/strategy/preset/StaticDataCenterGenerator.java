/*
 * Produces data centers through FakeDataCenterCreator from a fixed JSON path and fails fast with
 * StaticStrategyException if the file is absent; hvmInternalId is unused.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.preset;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.StaticStrategyException;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.datacenter.FakeDataCenterCreator;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Static/preset data center generation.
 * Loads data center information from a predefined JSON file.
 */
public class StaticDataCenterGenerator  {

    private static final String DATACENTER_JSON_PATH = "fakedata/data_center.json";

    public List<DataCenter> generate(String hvmInternalId) {
        // The relative path resolves against the process working directory, so this check passes
        // only when that directory contains fakedata/data_center.json.
        if (!Files.exists(Paths.get(DATACENTER_JSON_PATH))) {
            throw new StaticStrategyException(
                    "Data center JSON file not found at " + DATACENTER_JSON_PATH
            );
        }

        return FakeDataCenterCreator.init()
                .fromJson(DATACENTER_JSON_PATH)
                .create();
    }
}
