/*
 * Produces generated fake inventory-sync data. fromJson returns a generator backed by the JSON
 * template file at the given path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import java.nio.file.Path;

interface FakeInventorySyncDataGenerator {

    GeneratedFakeInventorySyncData generate();

    static FakeInventorySyncDataGenerator fromJson(Path jsonFile) {
        return new JsonTemplateFakeInventorySyncDataGenerator(
                jsonFile
        );
    }
}
