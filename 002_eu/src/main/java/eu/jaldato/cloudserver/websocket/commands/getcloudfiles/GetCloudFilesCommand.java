package eu.jaldato.cloudserver.websocket.commands.getcloudfiles;

import eu.jaldato.cloudserver.dto.ResultWithPagination;
import eu.jaldato.cloudserver.enums.FilterObjects;
import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.EntityContextCommand;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;

import java.sql.Timestamp;

import lombok.Getter;

/**
 * The node asks for one page of the children of an object, for the management server's browser.
 */
@Getter
public class GetCloudFilesCommand extends EntityContextCommand {

    private String guid;
    private String orderBy;
    private String direction;
    private Long from;
    private Long to;
    private Boolean deleted;
    private Long pageNumber;
    private Long pageSize;
    private Long calendarFrom;
    private Long calendarTo;
    private String filter;
    private FilterObjects filterObjects;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        ResultWithPagination result = websocketService.getChildren(task, guid, null, filter, timestamp(from), timestamp(to), deleted,
                pageNumber, pageSize, timestamp(calendarFrom), timestamp(calendarTo),
                orderBy == null ? null : orderBy + ("desc".equalsIgnoreCase(direction) ? ",desc" : ",asc"), filterObjects);
        WebsocketServerEndpoint.sendCommand(new GetCloudFilesCommandResponse(this, result.getItems(), (int) result.getTotalCount()));
    }

    private static Timestamp timestamp(Long millis) {
        return millis == null ? null : new Timestamp(millis);
    }
}
