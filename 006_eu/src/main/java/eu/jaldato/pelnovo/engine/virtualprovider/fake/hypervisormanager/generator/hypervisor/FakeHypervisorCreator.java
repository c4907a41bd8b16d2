/*
 * Produces fake Hypervisor lists, either through readFromJson when a JSON path is set or by
 * building count entries in memory. Callers go through init(), set options on the Builder, and
 * call create(), which copies the builder's values into a new creator and runs generate() once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeDataCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FakeHypervisorCreator implements FakeDataCreator<Hypervisor> {

    private final int count;
    private final String jsonPath;

    private FakeHypervisorCreator(Builder b) {
        this.jsonPath = b.jsonPath;
        this.count = b.count;
    }

    @Override
    public List<Hypervisor> generate() {
        // A non-null path wins, so count is ignored once fromJson has been given one.
        if (jsonPath != null) {
            return readFromJson(jsonPath);
        }

        // A negative count makes this constructor throw IllegalArgumentException; zero yields an
        // empty list.
        List<Hypervisor> list = new ArrayList<Hypervisor>(count);
        for (int i = 0; i < count; i++) {
            Hypervisor hypervisor = createNew(i);
            list.add(hypervisor);
        }

        return list;
    }

    @Override
    public Hypervisor createNew(int id) {
        Hypervisor hypervisor = new Hypervisor();
        hypervisor.setGuid(UUID.randomUUID().toString());
        hypervisor.setHost("1.3.3.7:2137" + id);
        hypervisor.setType(HypervisorType.FAKE_HV);
        return hypervisor;
    }

    public static Builder init() {
        return new Builder();
    }

    public static class Builder {

        private int count = 1;
        private String jsonPath = null;

        private Builder() {
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder fromJson(String jsonPath) {
            this.jsonPath = jsonPath;
            return this;
        }

        public List<Hypervisor> create() {
            return new FakeHypervisorCreator(this).generate();
        }
    }
}
