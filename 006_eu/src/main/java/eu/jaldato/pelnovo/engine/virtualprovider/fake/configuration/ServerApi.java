/*
 * Fetches fake manager configuration from the server by GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

public interface ServerApi {
    FakeHvmConfiguration fetchHvmConfiguration(String guid);

    NewFakeHvmConfiguration fetchNewHvmConfiguration(String guid);
}
