package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.enums.TapeChunkStatus;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.ManyToOne;

import java.util.Objects;

import lombok.Generated;

import org.hibernate.Hibernate;

@Entity
public class TapeChunk extends AbstractEntity {
    int fileIndex;
    int filePart;
    long effectiveSize;
    String checksum;
    @Enumerated(EnumType.STRING)
    TapeChunkStatus status;
    @ManyToOne
    Tape tape;
    @ManyToOne
    BackupFileLocation backupFileLocation;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Hibernate.getClass(this) != Hibernate.getClass(obj)) {
            return false;
        }
        final TapeChunk other = (TapeChunk) obj;
        return this.guid != null
                && Objects.equals(this.guid, other.getGuid());
    }

    // Constant per class so the hash stays stable before and after the guid is assigned
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String getAuditEntityName() {
        return null;
    }

    @Generated
    public int getFileIndex() {
        return this.fileIndex;
    }

    @Generated
    public int getFilePart() {
        return this.filePart;
    }

    @Generated
    public long getEffectiveSize() {
        return this.effectiveSize;
    }

    @Generated
    public String getChecksum() {
        return this.checksum;
    }

    @Generated
    public TapeChunkStatus getStatus() {
        return this.status;
    }

    @Generated
    public Tape getTape() {
        return this.tape;
    }

    @Generated
    public BackupFileLocation getBackupFileLocation() {
        return this.backupFileLocation;
    }

    @Generated
    public void setFileIndex(final int fileIndex) {
        this.fileIndex = fileIndex;
    }

    @Generated
    public void setFilePart(final int filePart) {
        this.filePart = filePart;
    }

    @Generated
    public void setEffectiveSize(final long effectiveSize) {
        this.effectiveSize = effectiveSize;
    }

    @Generated
    public void setChecksum(final String checksum) {
        this.checksum = checksum;
    }

    @Generated
    public void setStatus(final TapeChunkStatus status) {
        this.status = status;
    }

    @Generated
    public void setTape(final Tape tape) {
        this.tape = tape;
    }

    @Generated
    public void setBackupFileLocation(final BackupFileLocation backupFileLocation) {
        this.backupFileLocation = backupFileLocation;
    }
}
