/*
 * Keeps source-file snapshots in a map keyed by GUID and offers add, list and lookup by GUID.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;

@Getter(value = AccessLevel.PACKAGE)
public class DataSourceObservabilityModel {
    private final Map<String, DataSourceObservabilityFileModel> fileModels = new HashMap<>();

    void addFileModel(DataSourceObservabilityFileModel fileModel) {
        // A second snapshot with the same GUID replaces the first instead of adding another entry.
        fileModels.put(fileModel.guid(), fileModel);
    }

    List<DataSourceObservabilityFileModel> toFileModels() {
        // Returns a fresh list in HashMap iteration order, which is unspecified, and changing that
        // list does not touch the map.
        return new ArrayList<>(fileModels.values());
    }

    DataSourceObservabilityFileModel file(String guid) {
        // Returns null for an unknown GUID.
        return fileModels.get(guid);
    }

    public static DataSourceObservabilityModel create() {
        return new DataSourceObservabilityModel();
    }
}
