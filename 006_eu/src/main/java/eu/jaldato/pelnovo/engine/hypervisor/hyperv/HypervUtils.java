/*
 * Static helpers for restoring hypervisor backups. They choose the meta file format for a backup's
 * type and take the storage id of the first matching restored meta file. They also read a whole
 * file into a string, parse it as a JSON list of RctMapEntry, and make a filename usable by
 * replacing characters. They hold no state, and the private constructor keeps the class from being
 * instantiated.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import com.google.common.io.CharStreams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.HypervException;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("UnstableApiUsage")
public class HypervUtils {

    private HypervUtils() {}

    public static BackupFileFormat getBackupFileFormat(Backup backup) {
        // A FULL backup maps to VM_META_HYPERV, and every other type maps to VM_META_HYPERV_INC.
        return backup.getType() == BackupType.FULL ? BackupFileFormat.VM_META_HYPERV : BackupFileFormat.VM_META_HYPERV_INC;
    }

    public static String getSnapshotIdentifierForVm(Map<BackupFileFormat, List<RestoredBackupFile>> files, Backup backup) {
        // The map must hold a list for the chosen format. Files whose original storage id is null
        // or empty are skipped, and the first remaining one in list order wins.
        RestoredBackupFile restoredBackupFile = files.get(HypervUtils.getBackupFileFormat(backup))
                .stream()
                .filter(file -> !StringUtils.isEmpty(file.getBackupFile().getOriginalStorageId()))
                .findFirst()
                .orElseThrow(() -> new HypervException("Could not find meta backup file to specify restore .vmcx file."));
        return restoredBackupFile.getBackupFile().getOriginalStorageId();
    }

    public static List<RctMapEntry> readRctMapFromFile(String filePath) {
        // The anonymous TypeToken subclass keeps the generic type List<RctMapEntry>, so Gson
        // builds RctMapEntry objects rather than plain maps.
        return new Gson().fromJson(readObjectStringFromFile(filePath), new TypeToken<List<RctMapEntry>>() {
        }.getType());
    }

    public static String readObjectStringFromFile(String filePath) {
        try (FileInputStream fileInputStream = new FileInputStream(filePath);
             final Reader reader = new InputStreamReader(fileInputStream)) {
            // Reads the entire file with the platform default charset. An IOException is rethrown
            // unchecked, so callers see a RuntimeException.
            return CharStreams.toString(reader);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String convertInvalidCharacters(String filename) {
        final String INVALID_CHARS_REGEX = "[\\\\/:*?\"<>|]";
        // A null or whitespace-only name is returned unchanged. Otherwise each backslash, slash,
        // colon, asterisk, question mark, quote, angle bracket or pipe becomes "_", so
        // "a:b/c.vhdx" gives "a_b_c.vhdx".
        if (StringUtils.isBlank(filename))
            return filename;
        return filename.replaceAll(INVALID_CHARS_REGEX, "_");
    }

}
