/*
 * Lists the service features an entity can be tagged with, each constant carrying a string equal
 * to its own name. Jackson writes a constant as that string through getValue and reads one back
 * through fromValue, which returns null for any string that matches no constant.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ServiceFeature {
  
  EXCHANGE_MAILBOX("EXCHANGE_MAILBOX"),
  
  EXCHANGE_CONTACTS("EXCHANGE_CONTACTS"),
  
  EXCHANGE_CALENDARS("EXCHANGE_CALENDARS"),
  
  EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE_ARCHIVE_MAILBOX"),
  
  USER_CHATS("USER_CHATS"),
  
  ONEDRIVE("ONEDRIVE"),
  
  SHAREPOINT("SHAREPOINT"),
  
  SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT_DOCUMENT_LIBRARY"),
  
  SHAREPOINT_PAGE_LIBRARY("SHAREPOINT_PAGE_LIBRARY"),
  
  SHAREPOINT_LIST("SHAREPOINT_LIST"),
  
  SHAREPOINT_SITE("SHAREPOINT_SITE"),
  
  SHAREPOINT_SITE_DESIGN("SHAREPOINT_SITE_DESIGN"),
  
  GROUP("GROUP"),
  
  TEAMS("TEAMS"),
  
  TEAMS_MEMBERS("TEAMS_MEMBERS"),
  
  TEAMS_INSTALLED_APP("TEAMS_INSTALLED_APP"),
  
  TEAMS_CONVERSATION("TEAMS_CONVERSATION"),
  
  TEAMS_MAILBOX("TEAMS_MAILBOX"),
  
  TEAMS_CHANNEL("TEAMS_CHANNEL"),
  
  TEAMS_DOCUMENT_LIBRARY("TEAMS_DOCUMENT_LIBRARY"),
  
  TEAMS_LIST("TEAMS_LIST"),
  
  TEAMS_PAGE_LIBRARY("TEAMS_PAGE_LIBRARY");

  private String value;

  ServiceFeature(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Prints the stored string, so toString and getValue give the same text.
    return String.valueOf(value);
  }

  @JsonCreator
  public static ServiceFeature fromValue(String input) {
    // Scans every constant in declaration order; the match is exact and case-sensitive, so
    // "onedrive" does not give ONEDRIVE, and null input matches nothing because equals(null) is
    // false.
    for (ServiceFeature b : ServiceFeature.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
