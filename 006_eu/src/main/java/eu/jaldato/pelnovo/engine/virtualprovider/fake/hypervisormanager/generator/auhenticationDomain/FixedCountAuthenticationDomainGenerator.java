/*
 * Adapts the authentication domain Builder to the fixed-data generator contract. Every generate()
 * call produces count generated domains and never reads JSON.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.auhenticationDomain;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.List;

public class FixedCountAuthenticationDomainGenerator implements FixedDataGenerator<AuthenticationDomain> {

    private final int count;

    /**
     * The text must parse as an int. Because parsing happens here, a bad value fails at
     * construction rather than in generate().
     */
    public FixedCountAuthenticationDomainGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountAuthenticationDomainGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<AuthenticationDomain> generate() {
        return FakeAuthenticationDomainCreator
                .init()
                .count(count)
                .create();
    }
}
