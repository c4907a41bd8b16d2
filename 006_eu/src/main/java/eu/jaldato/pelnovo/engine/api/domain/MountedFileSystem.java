/*
 * Describes one file system exposed by a mounted backup, at a mount path and root path, linked by
 * name-and-guid references to the mounted backup, mounted file and file system. equals and
 * hashCode rest on guid alone. Sorting uses the mount path, with the guid as a tie-breaker. Sorted
 * and hashed collections may therefore group the same instances differently.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class MountedFileSystem implements Comparable<MountedFileSystem> {

    private String guid;

    private NameAndGuid mountedBackup;

    private NameAndGuid mountedFile;

    private NameAndGuid fileSystem;

    private String mountPath;

    private String rootPath;

    @Override
    public int compareTo(MountedFileSystem mfs2) {
        // Joins path and guid, so /mnt/a and g1 give "/mnt/a_g1"; a null part becomes "null" in
        // the string, so s1 and s2 are never null, but mfs2 itself must not be.
        String s1 = mountPath + "_" + guid;
        String s2 = mfs2.getMountPath() + "_" + mfs2.getGuid();
        return StringUtils.compare(s1, s2);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MountedFileSystem))
            return false;
        // Two instances with null guids count as equal, since StringUtils.equals treats two nulls
        // as equal.
        return StringUtils.equals(guid, ((MountedFileSystem) obj).getGuid());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(guid);
    }

    public String getGuid() {
        return guid;
    }

    public NameAndGuid getMountedBackup() {
        return mountedBackup;
    }

    public NameAndGuid getMountedFile() {
        return mountedFile;
    }

    public NameAndGuid getFileSystem() {
        return fileSystem;
    }

    public String getMountPath() {
        return mountPath;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMountedBackup(NameAndGuid mountedBackup) {
        this.mountedBackup = mountedBackup;
    }

    public void setMountedFile(NameAndGuid mountedFile) {
        this.mountedFile = mountedFile;
    }

    public void setFileSystem(NameAndGuid fileSystem) {
        this.fileSystem = fileSystem;
    }

    public void setMountPath(String mountPath) {
        this.mountPath = mountPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public MountedFileSystem() {
    }

    public MountedFileSystem(String guid, NameAndGuid mountedBackup, NameAndGuid mountedFile, NameAndGuid fileSystem, String mountPath, String rootPath) {
        this.guid = guid;
        this.mountedBackup = mountedBackup;
        this.mountedFile = mountedFile;
        this.fileSystem = fileSystem;
        this.mountPath = mountPath;
        this.rootPath = rootPath;
    }
}
