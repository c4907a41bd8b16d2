/*
 * Kind of file-system entry, identified by a one-letter code.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

public enum FileType {

    REGULAR_FILE("f"),
    DIRECTORY("d"),
    CHARACTER_DEVICE_FILE("c"),
    BLOCK_DEVICE_FILE("b"),
    LOCAL_SOCKET_FILE("s"),
    NAMED_PIPE("p"),
    SYMBOLIC_LINK("l");

    private static final Map<String, FileType> lookup = new HashMap<>();
    static {
        for(FileType fileType : FileType.values()) {
            lookup.put(fileType.getIdentifier(), fileType);
        }
    }

    @Getter
    private String identifier;

    FileType(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Lookup is case-sensitive, unlike FileStatus.get, so "F" gives null, as does any unknown
     * code.
     */
    public static FileType get(String identifier){
        return lookup.get(identifier);
    }
}
