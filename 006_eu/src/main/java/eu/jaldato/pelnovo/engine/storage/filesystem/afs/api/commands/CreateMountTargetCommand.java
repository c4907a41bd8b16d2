/*
 * Immutable input for createMountTarget: a name, a path, a description and a metadata path. All
 * four are Strings taken positionally by of(), so swapping two arguments compiles unnoticed;
 * nothing here validates or trims them.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class CreateMountTargetCommand {
    private final String name;
    private final String path;
    private final String description;
    /**
     * Carried separately from path; this class does not relate the two.
     */
    private final String metadataPath;

    public static CreateMountTargetCommand of(String name,
                                              String path,
                                              String description,
                                              String metadataPath) {
        return new CreateMountTargetCommand(name, path, description, metadataPath);
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDescription() {
        return description;
    }

    public String getMetadataPath() {
        return metadataPath;
    }

    private CreateMountTargetCommand(String name,
                                     String path,
                                     String description,
                                     String metadataPath) {
        this.name = name;
        this.path = path;
        this.description = description;
        this.metadataPath = metadataPath;
    }
}
