/*
 * Holds a retention rule as a count of versions to keep plus a cutoff date. It can merge two rules
 * or test one backup against the cutoff. add returns a new pair and leaves both inputs unchanged.
 * isBackupExpired looks only at the date, so any use of the count happens outside this class.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RetentionPair {
    private Integer retentionKeepLastN;
    private Date retentionKeepNewerThan;

    public RetentionPair(Integer retentionKeepLastN, Date retentionKeepNewerThan) {
        this.retentionKeepLastN = retentionKeepLastN;
        this.retentionKeepNewerThan = retentionKeepNewerThan;
    }

    @Override
    public String toString() {
        OffsetDateTime odt = DateTimeUtil.toOffsetDateTimeWithZoneDefault(retentionKeepNewerThan);
        return String.format("%s versions, keep newer than %s",
                retentionKeepLastN != null ? String.valueOf(retentionKeepLastN) : "N/A",
                DateTimeUtil.dateToStringWithSecs(odt));
    }

    /**
     * Counts are added when both are set, and the one that is present is kept otherwise. For
     * example, 3 and null give 3, and 3 and 4 give 7. The cutoff is the result of DateTimeUtil.max
     * applied to both dates.
     */
    public RetentionPair add(RetentionPair other) {
        return new RetentionPair(
                this.retentionKeepLastN == null ? other.getRetentionKeepLastN()
                        : other.getRetentionKeepLastN() == null ? this.retentionKeepLastN
                        : Integer.valueOf(this.retentionKeepLastN + other.getRetentionKeepLastN()),
                DateTimeUtil.max(this.retentionKeepNewerThan, other.getRetentionKeepNewerThan()));
    }

    public boolean isBackupExpired(Backup backup) {
        // The snapshot time is cut to whole epoch seconds, which drops the sub-second part, before
        // it is compared in milliseconds. A snapshot exactly at the cutoff is not expired. The
        // cutoff must be set, because it is dereferenced directly.
        long snapshotTimeMillis = TimeUnit.SECONDS.toMillis(backup.getSnapshotTime().toEpochSecond());
        long retentionTimeMillis = this.retentionKeepNewerThan.getTime();
        return snapshotTimeMillis < retentionTimeMillis;
    }

    public Integer getRetentionKeepLastN() {
        return retentionKeepLastN;
    }

    public Date getRetentionKeepNewerThan() {
        return retentionKeepNewerThan;
    }

    public void setRetentionKeepLastN(Integer retentionKeepLastN) {
        this.retentionKeepLastN = retentionKeepLastN;
    }

    public void setRetentionKeepNewerThan(Date retentionKeepNewerThan) {
        this.retentionKeepNewerThan = retentionKeepNewerThan;
    }
}
