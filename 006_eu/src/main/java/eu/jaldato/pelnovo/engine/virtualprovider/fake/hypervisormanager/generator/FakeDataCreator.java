package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator;

import eu.jaldato.pelnovo.engine.kernel.io.json.reader.JsonReader;

import java.nio.file.Path;
import java.util.List;

/**
 * Builds fake inventory entities of one kind, either generated in code (createNew per index) or
 * read from a JSON file holding a list of them.
 */
public interface FakeDataCreator<T> {

    List<T> generate();

    T createNew(int id);

    /**
     * Reads the JSON list at jsonPath as entities of the class that createNew builds.
     */
    @SuppressWarnings("unchecked")
    default List<T> readFromJson(String jsonPath) {
        Class<T> type = (Class<T>) createNew(0).getClass();
        return JsonReader.from(Path.of(jsonPath)).readList(type);
    }
}
