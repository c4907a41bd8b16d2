package eu.jaldato.pelnovo.engine.backupprovider.file.version;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One stored version of a backup file: the directory that holds the file's versions and the
 * version's time, which is also the name of the version entry in that directory.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class FileVersion {
    private final String backupFileDirectory;
    private final Date version;
}
