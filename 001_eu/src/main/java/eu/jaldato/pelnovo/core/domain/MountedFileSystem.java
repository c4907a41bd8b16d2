/*
 * Describes a file system mounted from a backup, with its mount and root paths. Identity is the
 * guid alone, while sorting orders by mount path first and guid second.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class MountedFileSystem implements ICLIPrintableEntity, Comparable<MountedFileSystem> {
    private String guid;
    private NameAndGuid mountedBackup;
    private NameAndGuid mountedFile;
    private NameAndGuid fileSystem;
    private String mountPath;
    private String rootPath;

    @Override
    public int compareTo(MountedFileSystem mfs2) {
        // Each key joins mountPath and guid with an underscore, e.g. "/mnt/a" and "g1" give
        // "/mnt/a_g1"; a null field appears as the text "null".
        StringBuilder s1 = new StringBuilder();
        s1.append(mountPath).append("_").append(guid);
        StringBuilder s2 = new StringBuilder();
        s2.append(mfs2.getMountPath()).append("_").append(mfs2.getGuid());
        return StringUtils.compare(s1.toString(), s2.toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MountedFileSystem)) {
            return false;
        }
        // Only guid is compared, matching hashCode; mount paths may differ.
        return StringUtils.equals(guid, ((MountedFileSystem) obj).getGuid());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(guid);
    }

    @Override
    public String getName() {
        return "Mounted File System";
    }

}
