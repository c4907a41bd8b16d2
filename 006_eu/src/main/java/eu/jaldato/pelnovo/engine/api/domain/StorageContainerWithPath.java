package eu.jaldato.pelnovo.engine.api.domain;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A backup file's path with the storage container it lies in (empty when the destination has
 * none). Value equality, so a set of them holds each path once.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
public class StorageContainerWithPath {
    private final String path;
    private final String container;
}
