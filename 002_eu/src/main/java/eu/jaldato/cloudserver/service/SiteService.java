package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.MetadataDAO;
import eu.jaldato.cloudserver.dao.SiteDAO;
import eu.jaldato.cloudserver.dto.SiteDTO;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.Site;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.cloudserver.websocket.commands.getsite.GetSiteByNameCommand;
import eu.jaldato.cloudserver.websocket.commands.getsite.GetSiteByNameCommandResponse;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Generated;
import lombok.NoArgsConstructor;

import org.jboss.logging.Logger;

@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class SiteService {

  @Generated
  private static final Logger log = Logger.getLogger(SiteService.class);

  private SiteDAO siteDAO;
  private DAOManager daoManager;
  private WebsocketServerEndpoint websocketServerEndpoint;

  public Site getSiteByGuid(String guid) {
    return siteDAO.findById(guid);
  }

  public SiteDTO getSiteByName(String name) {
    GetSiteByNameCommandResponse getSiteByNameCommandResponse = (GetSiteByNameCommandResponse) websocketServerEndpoint.sendCommandAwait(new GetSiteByNameCommand(name));
    return getSiteByNameCommandResponse.getSite();
  }

  public void addSite(Site site) {
    siteDAO.insert(site);
  }

  public void addMetadata(Task task, Metadata metadata) {
    daoManager
        .getDAO(task, MetadataDAO.class)
        .insertOrReplace(metadata);
  }

  public Metadata getMetadataByGuid(Task task, String guid) {
    return daoManager
        .getDAO(task, MetadataDAO.class)
        .findById(guid);
  }
}
