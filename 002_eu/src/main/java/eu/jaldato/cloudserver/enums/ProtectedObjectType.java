/*
 * Maps each kind of stored object to a fixed flag that says whether it is a container, set once
 * per constant through the constructor. isDirectory reads the flag for one constant.
 * directoryTypes filters every constant by that flag, so a new constant appears in that list only
 * when its flag is true.
 */
package eu.jaldato.cloudserver.enums;

import java.util.Arrays;
import java.util.List;

/**
 * Types of the objects kept in a task's objects database. Directory types hold other objects and
 * have no stored data of their own.
 */
public enum ProtectedObjectType {
    /**
     * The boolean argument is the directory flag; it must be chosen for each new constant.
     */
    CONTACT_V2(false),
    ROOT(true),
    FILE(false),
    DIRECTORY(true),
    EMAIL(false),
    OFFICE365_CALENDAR(true),
    OFFICE365_CALENDAR_EVENT(false),
    CONTACT_LISTS_DIRECTORY(true),
    CONTACT_LISTS(false),
    TEAMS_RESTORE(false),
    TEAMS_GROUP(true),
    GROUP(true),
    SHAREPOINT_SITE(true),
    SHAREPOINT_SITE_NAVIGATION(false),
    SHAREPOINT_SITE_GROUP_USER(false),
    SHAREPOINT_LIB_FILE(false),
    SHAREPOINT_LIB_DIRECTORY(true),
    SHAREPOINT_LIST(true),
    SHAREPOINT_LIST_ITEM(false),
    SHAREPOINT_LIST_TEMPLATE(false),
    SHAREPOINT_PAGE_DIRECTORY(true),
    SHAREPOINT_PAGE_FILE(false),
    SHAREPOINT_PAGE_ASSET(false),
    SHAREPOINT_PAGE_ASSET_DIRECTORY(true),
    SHAREPOINT_SUBSITE_DIR(true),
    SHAREPOINT_SITE_DESIGN(false),
    SHAREPOINT_PLAN(true),
    SHAREPOINT_PLAN_ITEM(false),
    ARCHIVE_EMAIL(false),
    ARCHIVE_DIRECTORY(true),
    USER_CHAT_DIRECTORY(true),
    USER_CHAT_MEMBER_ITEM(false),
    USER_CHAT_TAB_ITEM(false),
    USER_CHAT_FILE_ITEM(false),
    USER_CHAT_MESSAGE_ITEM(false),
    TEAMS_MEMBER_DIRECTORY(true),
    TEAMS_MEMBER_ITEM(false),
    TEAMS_INSTALLED_APP_DIRECTORY(true),
    TEAMS_INSTALLED_APP_ITEM(false),
    TEAMS_CHAT_DIRECTORY(true),
    TEAMS_CHAT_MEMBER_ITEM(false),
    TEAMS_CHAT_TAB_ITEM(false),
    TEAMS_CHAT_FILE_ITEM(false),
    TEAMS_MESSAGE_DIRECTORY(true),
    TEAMS_MESSAGE_ITEM(false),
    TEAMS_CHANNEL_DIRECTORY(true),
    TEAMS_CHANNEL_TAB_ITEM(false),
    TEAMS_CHANNEL_MEMBER_ITEM(false),
    TEAMS_CHANNEL_FILE_ITEM(false),
    TEAMS_LIB_FILE(false),
    TEAMS_LIB_DIRECTORY(true),
    TEAMS_LIST_DIRECTORY(true),
    TEAMS_LIST_ITEM(false),
    TEAMS_LIST_TEMPLATE(false),
    TEAMS_PAGE_FILE(false),
    TEAMS_PAGE_DIRECTORY(true);

    /**
     * Final and set only by the constructor, so each constant's flag never changes.
     */
    private final boolean directory;

    ProtectedObjectType(boolean directory) {
        this.directory = directory;
    }

    public boolean isDirectory() {
        return directory;
    }

    /**
     * Walks values() in declaration order and keeps those whose flag is true, so ROOT precedes
     * DIRECTORY and CONTACT_V2 is left out. Stream.toList builds a new unmodifiable list on each
     * call.
     */
    public static List<ProtectedObjectType> directoryTypes() {
        return Arrays.stream(values()).filter(ProtectedObjectType::isDirectory).toList();
    }
}
