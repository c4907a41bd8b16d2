/*
 * Turns one CSV row of a file listing into a mutable record and keeps the raw row beside the
 * parsed values. The static create reads columns by fixed position through the Lombok builder
 * generated from the package-private constructor: path, backup id, file type, inode, size and
 * modification time, then optional owner and group ids. Status comes from a ninth column or
 * defaults to "N". Fields create never sets, namely type, permissions, last access time and
 * symbolic link path, stay null or 0 unless set later.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
@Setter
@ToString
public class IndexedFileInCSV {
    private static final Logger log = LogManager.getLogger(IndexedFileInCSV.class);

    private String path;
    private String backupGuid;
    private long byteSize;
    private long modificationTimestampMs;
    private String status;

    private String type;
    private String filePermissionsInOctal;
    private Long ownerId;
    private Long groupId;
    private long lastAccessTimestampMs;
    private String symbolicLinkPath;

    private String fileType;
    private String inode;

    private List<String> lineFromCsv;

    /**
     * Needs at least eight entries, or List.get throws IndexOutOfBoundsException. Columns 4 and 5
     * must parse as long, or NumberFormatException escapes.
     */
    public static IndexedFileInCSV create(List<String> line) {
        IndexedFileInCSVBuilder indexedFileInCSVBuilder = IndexedFileInCSV.builder()
                .lineFromCsv(line)

                .path(line.get(0))
                .backupGuid(line.get(1))

                .fileType(line.get(2))
                .inode(line.get(3))

                .byteSize(Long.parseLong(line.get(4)))
                .modificationTimestampMs(Long.parseLong(line.get(5)))

                .ownerId(getIdAttributeIfNotEmpty(line.get(6)))
                .groupId(getIdAttributeIfNotEmpty(line.get(7)));

        // The match is exact: 8 columns give "N", 9 take column 8, and 10 or more also fall back
        // to "N".
        if (line.size() == 9)
            indexedFileInCSVBuilder.status(line.get(8));
        else
            indexedFileInCSVBuilder.status("N");

        return indexedFileInCSVBuilder.build();
    }

    /**
     * Empty or whitespace-only cells give null, so a missing id stays absent. Any other text must
     * parse, so " 12" throws NumberFormatException.
     */
    private static Long getIdAttributeIfNotEmpty(String value) {
        if (value != null && !value.isEmpty() && !value.isBlank())
            return Long.parseLong(value);
        return null;
    }

    @Builder
    IndexedFileInCSV(String path,
                     String backupGuid,
                     long byteSize,
                     long modificationTimestampMs,
                     String status,
                     String type,
                     String filePermissionsInOctal,
                     Long ownerId,
                     Long groupId,
                     long lastAccessTimestampMs,
                     String symbolicLinkPath,
                     String fileType,
                     String inode,
                     List<String> lineFromCsv
    ) {
        this.path = path;
        this.backupGuid = backupGuid;
        this.byteSize = byteSize;
        this.modificationTimestampMs = modificationTimestampMs;
        this.status = status;
        this.type = type;
        this.filePermissionsInOctal = filePermissionsInOctal;
        this.ownerId = ownerId;
        this.groupId = groupId;
        this.lastAccessTimestampMs = lastAccessTimestampMs;
        this.symbolicLinkPath = symbolicLinkPath;
        this.fileType = fileType;
        this.inode = inode;
        this.lineFromCsv = lineFromCsv;
    }
}
