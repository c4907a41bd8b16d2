/*
 * Creates fake authentication domains, either by reading them from a JSON path or by generating a
 * counted list. A Builder collects the count, which defaults to 1, and an optional path; create()
 * builds a one-off creator and calls generate() straight away. If a path is set, it takes
 * precedence and the count is ignored. Generated domains are deterministic: index 2 gives guid
 * internal_id_2, name authentication_domain_name_2 and domain id external_id_2, so equal counts
 * always give equal lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.auhenticationDomain;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeDataCreator;

import java.util.ArrayList;
import java.util.List;

import static eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples.AUTH_DOMAIN_EXTERNAL_ID;
import static eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples.AUTH_DOMAIN_INTERNAL_ID;
import static eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples.AUTH_DOMAIN_NAME;

public class FakeAuthenticationDomainCreator implements FakeDataCreator<AuthenticationDomain> {

    private final int count;

    private final String jsonPath;


    private FakeAuthenticationDomainCreator(Builder b) {
        this.jsonPath = b.jsonPath;
        this.count = b.count;
    }

    @Override
    public List<AuthenticationDomain> generate() {
        // Any non-null path, even an empty one, skips generation and returns whatever
        // readFromJson(jsonPath) produces.
        if(jsonPath != null) {
            return readFromJson(jsonPath);
        }
        List<AuthenticationDomain> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            AuthenticationDomain ad = createNew(i);
            list.add(ad);
        }
        return list;
    }

    @Override
    public AuthenticationDomain createNew(int id) {
        AuthenticationDomain ad = new AuthenticationDomain();
        ad.setGuid(AUTH_DOMAIN_INTERNAL_ID + id);
        ad.setName(AUTH_DOMAIN_NAME + id);
        ad.setDomainId(AUTH_DOMAIN_EXTERNAL_ID + id);
        return ad;
    }

    public static Builder init() { return new Builder(); }

    public static class Builder {

        private int count = 1;

        private String jsonPath = null;

        private Builder() {}

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /**
         * Passing null leaves the creator on the generation path.
         */
        public Builder fromJson(String jsonPath) {
            this.jsonPath = jsonPath;
            return this;
        }

        public List<AuthenticationDomain> create() {
            return new FakeAuthenticationDomainCreator(this).generate();
        }
    }
}
