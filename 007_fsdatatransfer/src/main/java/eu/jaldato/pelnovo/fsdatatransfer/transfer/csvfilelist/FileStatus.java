/*
 * Change status of a CSV entry, parsed from its one-letter code.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

public enum FileStatus {

    NEW("N"),
    MODIFIED("M"),
    REMOVED("R"),
    FAILED("F");

    private static final Map<String, FileStatus> lookup = new HashMap<>();
    static {
        for(FileStatus fileStatus : FileStatus.values()) {
            lookup.put(fileStatus.getIdentifier(), fileStatus);
        }
    }

    @Getter
    private String identifier;

    FileStatus(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Upper-cases the code first, so "m" gives MODIFIED. An unknown code gives null, and a null
     * code throws NullPointerException.
     */
    public static FileStatus get(String identifier) {
        identifier = identifier.toUpperCase();
        return lookup.get(identifier);
    }
}
