/*
 * Lists the file versions under a path for one tag by running a bplist listing command and parsing
 * its output into a map from file path to version dates. The month passed to the parser is the
 * context for the dates it reads. One factory builds the default parser and command for a
 * NetBackup home and client; the other takes the collaborators as given.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.FileListingCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.NetBackupBplistFileListingCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.parser.BplistOutputParser;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.parser.FileVersionParser;

import java.time.YearMonth;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class GetFileVersionsForTagOperation {
    private static final Logger log = LogManager.getLogger(GetFileVersionsForTagOperation.class);

    private final FileVersionParser outputParser;
    private final FileListingCommand listFiles;

    public static GetFileVersionsForTagOperation of(String netBackupHome, String clientName) {
        var outputParser = BplistOutputParser.of();
        var listFiles = NetBackupBplistFileListingCommand.of(netBackupHome, clientName);
        return new GetFileVersionsForTagOperation(outputParser, listFiles);
    }

    public static GetFileVersionsForTagOperation of(FileVersionParser parser, FileListingCommand listFiles) {
        return new GetFileVersionsForTagOperation(parser, listFiles);
    }

    /**
     * An empty result is returned normally, not treated as an error. Any exception from the
     * command or the parser is logged at warn with only its message, then rethrown as
     * NetBackupException with LISTING_VERSIONS_FAILED and the original as its cause.
     */
    public Map<String, List<Date>> fetchFileVersionsForRange(String path, String tag, YearMonth contextMonth) {
        log.debug("Listing file versions (path='{}', tag='{}')", path, tag);
        try {
            // The last argument is false, the value GetFileVersionsOperation uses for its regular
            // listing, as opposed to its raw-partition pass.
            var output = listFiles.listFilesForTag(path, tag, false);
            var versionsFromRange = outputParser.mapOutputToFileVersions(output, contextMonth);
            if (versionsFromRange.isEmpty()) {
                log.debug("No file versions found (path='{}', tag='{}')", path, tag);
            }
            return versionsFromRange;
        } catch (Exception e) {
            log.warn("Failed to list/parse file versions (path='{}', tag='{}'): {}", path, tag, e.getMessage());
            throw new NetBackupException(NetBackupErrorCode.LISTING_VERSIONS_FAILED, e);
        }
    }
}
