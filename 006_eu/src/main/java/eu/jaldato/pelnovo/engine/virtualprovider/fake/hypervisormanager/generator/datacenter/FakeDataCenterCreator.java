/*
 * Creates fake data centers, read from a JSON path when one is set and generated otherwise. The
 * Builder holds a count that defaults to 1 and a path that defaults to null; create() builds a
 * creator from it and runs generate() straight away. Generated entries are named data_center_name_
 * plus the index, such as data_center_name_0, while guid and uuid are separate random UUIDs, so
 * two runs agree on names but not on identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.datacenter;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeDataCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples.DATA_CENTER_NAME;

public class FakeDataCenterCreator implements FakeDataCreator<DataCenter> {

    private final int count;

    private final String jsonPath;

    private FakeDataCenterCreator(Builder b) {
        this.jsonPath = b.jsonPath;
        this.count = b.count;
    }

    @Override
    public List<DataCenter> generate() {
        // A non-null path wins, and the count is not used at all.
        if (jsonPath != null) {
            return readFromJson(jsonPath);
        }
        List<DataCenter> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            DataCenter dataCenter = createNew(i);
            list.add(dataCenter);
        }
        return list;
    }

    @Override
    public DataCenter createNew(int id) {
        DataCenter dataCenter = new DataCenter();
        dataCenter.setGuid(UUID.randomUUID().toString());
        dataCenter.setName(DATA_CENTER_NAME + id);
        dataCenter.setUuid(UUID.randomUUID().toString());
        return dataCenter;
    }

    public static Builder init() { return new Builder(); }

    public static class Builder {

        private int count = 1;

        private String jsonPath = null;

        private Builder() {}

        /**
         * Zero yields an empty list. A negative value only fails later, when create() sizes the
         * ArrayList.
         */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder fromJson(String jsonPath) {
            this.jsonPath = jsonPath;
            return this;
        }

        public List<DataCenter> create() {
            return new FakeDataCenterCreator(this).generate();
        }
    }

}
