package eu.jaldato.cloudserver.websocket.commands.getsite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.cloudserver.dto.SiteDTO;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;

import lombok.Getter;

@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSiteByNameCommandResponse extends WebsocketCommand {

    private SiteDTO site;
}
