package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Kind of backup destination.
 */
public enum BackupDestinationType {
    ISP, SWIFT, NETBACKUP, NETBACKUP_V2, NETWORKER, FILESYSTEM, VSTOR, ISOLAYER, TAPEPOOL
}
