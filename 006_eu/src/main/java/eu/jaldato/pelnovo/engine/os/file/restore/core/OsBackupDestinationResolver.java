package eu.jaldato.pelnovo.engine.os.file.restore.core;

import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public class OsBackupDestinationResolver {
    public static OsBackupDestinationResolver of(){
        return new OsBackupDestinationResolver();
    }

    /**
     * In case if there are events with different Backup Destinations. Select the first backup destination guid.
     *
     * @param metadataList related {@link MetadataDTO}
     * @return common backup destination guid
     */
    public String resolveByMetadata(List<MetadataDTO> metadataList) {
        // groupingBy builds a LinkedHashMap, so "first" is the first key in list order.
        // An empty list throws NoSuchElementException, and a null guid throws
        // NullPointerException.
        return metadataList.stream()
                .collect(Collectors.groupingBy(metadata -> metadata.getStorageSession().getBackupDestinationGuid(),
                        LinkedHashMap::new, Collectors.toList()))
                .keySet().stream().findFirst().orElseThrow();
    }
}
