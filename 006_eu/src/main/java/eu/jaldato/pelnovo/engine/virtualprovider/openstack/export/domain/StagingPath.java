/*
 * Holds the directory used for staged export files and refuses a null or blank directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

@ValueObject
public record StagingPath(String directory) {

    public StagingPath {
        if (directory == null || directory.isBlank()) {
            throw new IllegalArgumentException("Staging directory is required");
        }
    }

    /**
     * Joins directory and file name with one slash, so "/stage" and "a.img" give "/stage/a.img".
     */
    public String filePath(String fileName) {
        return String.format("%s/%s", directory, fileName);
    }

}
