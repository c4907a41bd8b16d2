/*
 * Names the two tables, Main and Failed, and getName returns each one's name string.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite;

public enum DbTableName {
    MAIN("Main"),
    FAILED("Failed");

    private final String name;

    DbTableName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
