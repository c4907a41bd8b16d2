/*
 * Builds fake inventory data from one JSON template file: generate checks that the template is an
 * existing, non-empty regular file, reads it as a single configuration record, and calls generate
 * on each entity template in it. Their results fill GeneratedFakeInventorySyncData by position,
 * and empty lists fill the slots that have no template.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import eu.jaldato.pelnovo.engine.kernel.io.json.reader.JsonReader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

class JsonTemplateFakeInventorySyncDataGenerator implements FakeInventorySyncDataGenerator {
    private final JsonReader jsonReader;
    private final Path jsonTemplate;

    /**
     * The reader is created from the path here, while the file itself is only checked in generate;
     * the same reader serves every generate call.
     */
    JsonTemplateFakeInventorySyncDataGenerator(Path jsonTemplate) {
        this.jsonTemplate = jsonTemplate;
        this.jsonReader = JsonReader.from(jsonTemplate);
    }

    static JsonTemplateFakeInventorySyncDataGenerator of(Path jsonTemplate) {
        return new JsonTemplateFakeInventorySyncDataGenerator(Objects.requireNonNull(jsonTemplate));
    }

    @Override
    public GeneratedFakeInventorySyncData generate() {
        // Checks run in the order existence, directory, size, so each error names the first
        // problem found; an IOException from reading the size is rethrown unchecked.
        if (!Files.exists(this.jsonTemplate)) {
            throw new IllegalStateException(String.format("%s does not exist", this.jsonTemplate));
        }
        if (Files.isDirectory(this.jsonTemplate)) {
            throw new IllegalStateException(String.format("%s is a directory", this.jsonTemplate));
        }
        try {
            if (Files.size(this.jsonTemplate) == 0) {
                throw new IllegalStateException(String.format("%s is empty", this.jsonTemplate));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        var configuration = this.jsonReader.readOne(GeneratorTemplateJsonTypes.Configuration.class);
        return new GeneratedFakeInventorySyncData(
                configuration.dataCenterTemplate().generate(),
                configuration.clusterTemplate().generate(),
                List.of(), // TODO: implement
                configuration.authenticationDomainTemplate().generate(),
                List.of(), // TODO: implement
                configuration.hypervisorTemplate().generate(),
                List.of(), // TODO: implement
                List.of(), // TODO: implement
                configuration.networkTemplate().generate(),
                configuration.networkInterfaceCardTemplate().generate(),
                configuration.vmTemplate().generate()
        );
    }
}
