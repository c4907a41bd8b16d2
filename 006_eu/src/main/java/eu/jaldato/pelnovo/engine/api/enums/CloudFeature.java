/*
 * Names the cloud office features that can be backed up or restored, from mailboxes and chats to
 * SharePoint and Teams items. Each constant holds a space-separated feature name, and the backup
 * and restore names are built from it by appending a suffix.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CloudFeature {
    EXCHANGE_MAILBOX("EXCHANGE MAILBOX"),
    EXCHANGE_CONTACTS("EXCHANGE CONTACTS"),
    EXCHANGE_CALENDARS("EXCHANGE CALENDARS"),
    EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE ARCHIVE MAILBOX"),
    USER_CHATS("USER CHATS"),
    ONEDRIVE("ONEDRIVE"),
    SHAREPOINT("SHAREPOINT"),
    SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT DOCUMENT LIBRARY"),
    SHAREPOINT_PAGE_LIBRARY("SHAREPOINT PAGE LIBRARY"),
    SHAREPOINT_LIST("SHAREPOINT LIST"),
    SHAREPOINT_SITE("SHAREPOINT SITE"),
    SHAREPOINT_SITE_DESIGN("SHAREPOINT SITE DESIGN"),
    GROUP("GROUP"),
    TEAMS("TEAMS"),
    TEAMS_MEMBERS("TEAMS MEMBERS"),
    TEAMS_INSTALLED_APP("TEAMS INSTALLED APP"),
    TEAMS_CONVERSATION("TEAMS CONVERSATION"),
    TEAMS_MAILBOX("TEAMS MAILBOX"),
    TEAMS_CHANNEL("TEAMS CHANNEL"),
    TEAMS_DOCUMENT_LIBRARY("TEAMS DOCUMENT LIBRARY"),
    TEAMS_LIST("TEAMS LIST"),
    TEAMS_PAGE_LIBRARY("TEAMS PAGE LIBRARY");

    private final String featureName;

    CloudFeature(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getBackupFeatureName() {
        // For example, ONEDRIVE gives "ONEDRIVE BACKUP" and EXCHANGE_ARCHIVE_MAILBOX gives
        // "EXCHANGE ARCHIVE MAILBOX BACKUP".
        return featureName + " BACKUP";
    }

    public String getRestoreFeatureName() {
        // Follows the same pattern with a RESTORE suffix, so TEAMS_LIST gives "TEAMS LIST
        // RESTORE".
        return featureName + " RESTORE";
    }
}
