package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.enums.ServiceFeature;

import jakarta.enterprise.context.ApplicationScoped;

import lombok.Generated;

import org.jboss.logging.Logger;

@ApplicationScoped
public class ServiceService {

  @Generated
  private static final Logger log = Logger.getLogger(ServiceService.class);

  public String containerPathForFeature(ServiceFeature feature) {
    return "/office365/" + containerNameForFeature(feature);
  }

  public String containerNameForFeature(ServiceFeature feature) {
    switch (feature) {
      case GROUP:
        return "groups";
      case ONEDRIVE:
        return "onedrive";
      case EXCHANGE_MAILBOX:
        return "mailbox";
      case EXCHANGE_ARCHIVE_MAILBOX:
        return "archive";
      case EXCHANGE_CALENDARS:
        return "calendars";
      case USER_CHATS:
        return "userchats";
      case EXCHANGE_CONTACTS:
        return "contacts";
      case SHAREPOINT:
      case SHAREPOINT_LIST:
      case SHAREPOINT_SITE:
      case SHAREPOINT_SITE_DESIGN:
      case SHAREPOINT_PAGE_LIBRARY:
      case SHAREPOINT_DOCUMENT_LIBRARY:
        return "sharepoint";
      case TEAMS:
      case TEAMS_LIST:
      case TEAMS_CHANNEL:
      case TEAMS_MAILBOX:
      case TEAMS_MEMBERS:
      case TEAMS_PAGE_LIBRARY:
      case TEAMS_CONVERSATION:
      case TEAMS_INSTALLED_APP:
      case TEAMS_DOCUMENT_LIBRARY:
        return "teams";
    }
    throw new IncompatibleClassChangeError();
  }
}
