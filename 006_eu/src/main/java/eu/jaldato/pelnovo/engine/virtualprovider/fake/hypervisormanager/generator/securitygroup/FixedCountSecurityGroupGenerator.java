/*
 * Builds a fixed number of SecurityGroup objects through the SecurityGroup builder, each with a
 * random external id and a name taken from its index.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.securitygroup;

import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountSecurityGroupGenerator extends FakeSamples implements FixedDataGenerator<SecurityGroup> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountSecurityGroupGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountSecurityGroupGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<SecurityGroup> generate() {
        // A negative count throws IllegalArgumentException here; zero returns an empty list.
        List<SecurityGroup> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            SecurityGroup securityGroup = createNew(i);
            list.add(securityGroup);
        }
        return list;
    }

    public SecurityGroup createNew(int id) {
        // Only externalId and name are set; id 4 yields security_group_name_4.
        return SecurityGroup.builder()
                .externalId(UUID.randomUUID().toString())
                .name("security_group_name_" + id)
                .build();
    }
}
