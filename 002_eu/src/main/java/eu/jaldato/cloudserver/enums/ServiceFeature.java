package eu.jaldato.cloudserver.enums;

/**
 * Features of a Microsoft 365 entity. A sub-feature shares the objects database of its main
 * feature (SHAREPOINT_LIST is stored with SHAREPOINT, TEAMS_CHANNEL with TEAMS).
 */
public enum ServiceFeature {
    EXCHANGE_MAILBOX(null),
    EXCHANGE_CONTACTS(null),
    EXCHANGE_CALENDARS(null),
    EXCHANGE_ARCHIVE_MAILBOX(null),
    USER_CHATS(null),
    ONEDRIVE(null),
    SHAREPOINT(null),
    SHAREPOINT_DOCUMENT_LIBRARY(SHAREPOINT),
    SHAREPOINT_PAGE_LIBRARY(SHAREPOINT),
    SHAREPOINT_LIST(SHAREPOINT),
    SHAREPOINT_SITE(SHAREPOINT),
    SHAREPOINT_SITE_DESIGN(SHAREPOINT),
    GROUP(null),
    TEAMS(null),
    TEAMS_MEMBERS(TEAMS),
    TEAMS_INSTALLED_APP(TEAMS),
    TEAMS_CONVERSATION(TEAMS),
    TEAMS_MAILBOX(TEAMS),
    TEAMS_CHANNEL(TEAMS),
    TEAMS_DOCUMENT_LIBRARY(TEAMS),
    TEAMS_LIST(TEAMS),
    TEAMS_PAGE_LIBRARY(TEAMS);

    private final ServiceFeature mainFeature;

    ServiceFeature(ServiceFeature mainFeature) {
        this.mainFeature = mainFeature;
    }

    public ServiceFeature getMainFeature() {
        return mainFeature == null ? this : mainFeature;
    }

    public boolean isMainFeature() {
        return mainFeature == null;
    }

    public String getFeatureName() {
        return name();
    }
}
