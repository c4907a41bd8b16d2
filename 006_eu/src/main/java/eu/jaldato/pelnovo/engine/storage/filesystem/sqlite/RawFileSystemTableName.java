/*
 * Maps each raw file system table to its SQLite name, such as MAIN to "Main".
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

public enum RawFileSystemTableName {
    MAIN("Main"),
    FAILED("Failed");

    private String name;

    RawFileSystemTableName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
