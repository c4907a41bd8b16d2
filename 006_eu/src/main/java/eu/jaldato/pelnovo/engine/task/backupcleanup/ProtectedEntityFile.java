/*
 * Holds one backup file of a protected entity, with its guid, path and backup time, converted from
 * the response DTO.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import io.swagger.client.model.BackupFileDto;

import java.time.Instant;

class ProtectedEntityFile {

    private final String guid;
    private final String path;
    private final Instant backupTime;

    /**
     * Package-private, unlike the private constructors of the other types here, so it can be built
     * directly within the package.
     */
    ProtectedEntityFile(String guid, String path, Instant backupTime) {
        this.guid = guid;
        this.path = path;
        this.backupTime = backupTime;
    }

    static ProtectedEntityFile of(BackupFileDto dto) {
        // A null backup time throws NullPointerException here.
        return new ProtectedEntityFile(dto.getGuid(), dto.getPath(), dto.getBackupTime().toInstant());
    }

    String guid() {
        return guid;
    }

    String path() {
        return path;
    }

    Instant backupTime() {
        return backupTime;
    }

    @Override
    public String toString() {
        return "ProtectedEntityFile{" +
                "guid='" + guid + '\'' +
                ", path='" + path + '\'' +
                ", backupTime=" + backupTime +
                '}';
    }
}
