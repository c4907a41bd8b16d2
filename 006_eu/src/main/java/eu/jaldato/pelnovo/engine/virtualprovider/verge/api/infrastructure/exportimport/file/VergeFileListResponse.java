/*
 * Holds the set of VergeFile entries built from an API array and answers the VergeResponse checks
 * over that set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;

import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VergeFileListResponse implements VergeResponse {
    Set<VergeFile> files;
    
    public static VergeFileListResponse of(VergeFile[] files) {
        // Both null and empty arrays map to an empty immutable set, so files is not null when
        // built through this method.
        if (files == null || files.length == 0) {
            return new VergeFileListResponse(Set.of());
        }
        
        // Set.of throws IllegalArgumentException when two elements are equal and
        // NullPointerException on a null element.
        return new VergeFileListResponse(Set.of(files));
    }
    
    @Override
    public boolean isValid() {
        return files.stream().noneMatch(file -> file.getKey() == null || file.getName() == null);
    }
    
    @Override
    public boolean isDuplicated() {
        // Groups entries by key and counts them, so two entries with the same key but different
        // names count as duplicated; for example, keys a, a, b give counts 2 and 1, so the result
        // is true.
        return files
                .stream()
                .collect(Collectors.groupingBy(VergeFile::getKey, Collectors.counting()))
                .values()
                .stream()
                .anyMatch(count -> count > 1);
    }
    
    @Override
    public boolean isEmpty() {
        return files == null || files.isEmpty();
    }

    @Override
    public String toString() {
        return "VergeFileListResponse{files=" + files + "}";
    }
}
