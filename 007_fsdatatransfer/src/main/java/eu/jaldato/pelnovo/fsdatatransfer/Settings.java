package eu.jaldato.pelnovo.fsdatatransfer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Filled by Gson from the JSON in args[0]. The Lombok toString prints every field, and main logs
 * it at startup.
 */
@ToString
@Setter
public class Settings {

    /**
     * Root path the files are copied from.
     */
    @Getter
    private String sourcePath;
    /**
     * Root path the files are copied to.
     */
    @Getter
    private String targetPath;

    /**
     * Path of the csv file listing the files to transfer.
     */
    @Getter
    private String csvFileListPath;

    @Getter
    private boolean overwrite;
    @Getter
    private boolean restore;

    /**
     * Database address used to record the transfer state.
     */
    @Getter
    private String databasePath;

    /**
     * Path of the file or directory that was transferred previously, regardless of status: success/error
     */
    @Getter
    private String lastTargetPath;

    /**
     * Number of transferred bytes in directories and files.
     */
    @Getter
    private long lastTransferredSize;

    /**
     * Number of processed directories and files.
     */
    @Getter
    private long lastNumberOfProcessedFiles;
}
