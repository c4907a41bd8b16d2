/*
 * Builds a fixed number of Project objects, each named from its index and given two independently
 * drawn random UUIDs as GUID and UUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.project;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountProjectGenerator extends FakeSamples implements FixedDataGenerator<Project> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountProjectGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountProjectGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<Project> generate() {
        // A negative count throws IllegalArgumentException here; zero returns an empty list.
        List<Project> list = new ArrayList<Project>(count);
        for (int i = 0; i < count; i++) {
            Project cluster = createNew(i);
            list.add(cluster);
        }
        return list;
    }

    public Project createNew(int id) {
        Project project = new Project();
        project.setGuid(UUID.randomUUID().toString());
        // Names repeat across separate generate() calls, since the index restarts at 0; id 2 gives
        // project_name_2.
        project.setName("project_name_" + id);
        project.setUuid(UUID.randomUUID().toString());
        return project;
    }
}
