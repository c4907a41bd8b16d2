/*
 * Produces fake Network lists, either through readFromJson when a JSON path is set or by building
 * count entries in memory. Callers use init(), configure the Builder, and call create(), which
 * hands the builder's values to a new creator and runs generate() once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.network;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeDataCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FakeNetworkCreator implements FakeDataCreator<Network> {

    private final int count;
    private final String jsonPath;

    private FakeNetworkCreator(Builder b) {
        this.jsonPath = b.jsonPath;
        this.count = b.count;
    }

    @Override
    public List<Network> generate() {
        // A non-null path takes priority and count is then ignored.
        if (jsonPath != null) {
            return readFromJson(jsonPath);
        }

        // A negative count makes this constructor throw IllegalArgumentException; zero yields an
        // empty list.
        List<Network> list = new ArrayList<Network>(count);
        for (int i = 0; i < count; i++) {
            Network network = createNew(i);
            list.add(network);
        }

        return list;
    }

    @Override
    public Network createNew(int id) {
        // The id argument is not used, so networks differ only by their two independently drawn
        // random UUIDs, and each is marked present.
        Network network = new Network();
        network.setGuid(UUID.randomUUID().toString());
        network.setUuid(UUID.randomUUID().toString());
        network.setPresent(true);
        return network;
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

        public List<Network> create() {
            return new FakeNetworkCreator(this).generate();
        }
    }
}
