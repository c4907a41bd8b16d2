/*
 * Collects file versions in the order they are added and exposes their dates in that same order;
 * Lombok derives the getter, equality and text form from the list.
 */
package eu.jaldato.pelnovo.engine.backupprovider.file.version;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class FileVersionContainer {
    private final List<FileVersion> versions = new ArrayList<>();

    /**
     * Builds a new list with one date per version, keeping list order.
     */
    public List<Date> getTimeStamps() {
        return versions.stream().map(FileVersion::getVersion).collect(Collectors.toList());
    }


    public void addVersion(FileVersion version) {
        versions.add(version);
    }
}
