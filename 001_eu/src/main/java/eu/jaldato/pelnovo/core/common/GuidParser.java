package eu.jaldato.pelnovo.core.common;

import eu.jaldato.pelnovo.core.exception.CliException;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns a GUID typed or resolved on the command line into the form the API takes: surrounding
 * blanks are dropped, and a missing GUID stops the command before any request is made.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GuidParser {

    public static String parseNodeGuid(String nodeGuid) {
        return parse(nodeGuid, "Node");
    }

    public static String parseBackupDestGuid(String backupDestinationGuid) {
        return parse(backupDestinationGuid, "Backup destination");
    }

    private static String parse(String guid, String entity) {
        if (StringUtils.isBlank(guid)) {
            throw new CliException(entity + " guid not specified");
        }
        return guid.trim();
    }
}
