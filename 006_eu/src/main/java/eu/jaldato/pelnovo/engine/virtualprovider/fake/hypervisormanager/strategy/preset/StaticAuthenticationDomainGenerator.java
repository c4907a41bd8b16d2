/*
 * Loads authentication domains from a fixed relative JSON path through
 * FakeAuthenticationDomainCreator; hvmInternalId is unused. Unlike the data center and hypervisor
 * generators, it checks nothing about the file before reading.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.preset;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.auhenticationDomain.FakeAuthenticationDomainCreator;

import java.util.List;

public class StaticAuthenticationDomainGenerator {
    private static final String AUTH_JSON_PATH = "fakedata/authentication_domain.json";

    public List<AuthenticationDomain> generate(String hvmInternalId) {
        return FakeAuthenticationDomainCreator.init()
                .fromJson(AUTH_JSON_PATH)
                .create();
    }
}
