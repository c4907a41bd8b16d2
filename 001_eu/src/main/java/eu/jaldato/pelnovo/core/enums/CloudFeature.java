/*
 * Maps each cloud backup area to a camel-case feature key and exposes that key in several forms:
 * the raw key, the key with a backup or restore suffix, and the key as the AbstractEnum
 * description. The static lookup turns a constant name string into a name-and-description DTO and
 * returns null for names it does not know.
 */
package eu.jaldato.pelnovo.core.enums;

import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;

public enum CloudFeature implements AbstractEnum{

    EXCHANGE_MAILBOX("exchangeMailboxBackup"),
    EXCHANGE_CONTACTS("exchangeContactsBackup"),
    EXCHANGE_CALENDARS("exchangeCalendarsBackup"),
    EXCHANGE_ARCHIVE_MAILBOX("exchangeArchiveMailboxBackup"),
    USER_CHATS("teamsChat"),
    ONEDRIVE("onedriveBackup"),
    SHAREPOINT("sharepointBackup"),
    GROUP("groups"),
    TEAMS("teamsBackup");

    /**
     * Feature key returned by both getFeatureName and getDescription; the backup and restore names
     * are built from it on each call.
     */
    private final String featureName;
    CloudFeature(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }

    /**
     * Appends a space and BACKUP to the key, so ONEDRIVE yields "onedriveBackup BACKUP"; the
     * RESTORE variant below is built the same way.
     */
    public String getBackupFeatureName() {
        return featureName + " BACKUP";
    }

    public String getRestoreFeatureName() {
        return featureName + " RESTORE";
    }

    @Override
    public String getDescription() {
        return featureName;
    }

    /**
     * Returns the constant name, e.g. USER_CHATS, not the teamsChat key that getDescription gives.
     */
    @Override
    public String getName() {
        return name();
    }

    /**
     * Matches the exact, case-sensitive constant name and fills the DTO with that name and its
     * feature key, so "TEAMS" gives name TEAMS and description teamsBackup. A null name makes the
     * string switch throw NullPointerException.
     */
    public static EnumNameAndDescription getCloudFeatureEnumNameAndDescription(String name){
        EnumNameAndDescription enumNameAndDescription = new EnumNameAndDescription();
        switch (name){
            case  "EXCHANGE_MAILBOX" :
                enumNameAndDescription.setName(EXCHANGE_MAILBOX.toString());
                enumNameAndDescription.setDescription(EXCHANGE_MAILBOX.getFeatureName());
                return enumNameAndDescription;
            case  "EXCHANGE_ARCHIVE_MAILBOX":
                enumNameAndDescription.setName(EXCHANGE_ARCHIVE_MAILBOX.toString());
                enumNameAndDescription.setDescription(EXCHANGE_ARCHIVE_MAILBOX.getFeatureName());
                return enumNameAndDescription;
            case "EXCHANGE_CALENDARS":
                enumNameAndDescription.setName(EXCHANGE_CALENDARS.toString());
                enumNameAndDescription.setDescription(EXCHANGE_CALENDARS.getFeatureName());
                return  enumNameAndDescription;
            case "EXCHANGE_CONTACTS" :
                enumNameAndDescription.setName(EXCHANGE_CONTACTS.toString());
                enumNameAndDescription.setDescription(EXCHANGE_CONTACTS.getFeatureName());
                return enumNameAndDescription;
            case "ONEDRIVE" :
                enumNameAndDescription.setName(ONEDRIVE.toString());
                enumNameAndDescription.setDescription(ONEDRIVE.getFeatureName());
                return enumNameAndDescription;
            case "USER_CHATS":
                enumNameAndDescription.setName(USER_CHATS.toString());
                enumNameAndDescription.setDescription(USER_CHATS.getFeatureName());
                return enumNameAndDescription;
            case "SHAREPOINT":
                enumNameAndDescription.setName(SHAREPOINT.toString());
                enumNameAndDescription.setDescription(SHAREPOINT.getFeatureName());
                return enumNameAndDescription;
            case "TEAMS":
                enumNameAndDescription.setName(TEAMS.toString());
                enumNameAndDescription.setDescription(TEAMS.getFeatureName());
                return enumNameAndDescription;
            case "GROUP":
                enumNameAndDescription.setName(GROUP.toString());
                enumNameAndDescription.setDescription(GROUP.getFeatureName());
                return enumNameAndDescription;
            // Unknown or differently cased names, such as "teams", are only printed to standard
            // output, and the caller gets null, which it must check.
            default:
                System.out.println("No feature found with name: " + name);
                return null;
        }
    }
}
