package eu.jaldato.osserver.websocket.commands.getosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.util.EntityContextCommand;

import java.sql.Timestamp;
import java.util.List;

import lombok.Getter;

/**
 * Lists the children of a directory with the versions backed up between from and to (epoch ms).
 */
@Getter
public class GetOSFilesCommand extends EntityContextCommand {

    private String guid;
    private String orderBy;
    private String direction;
    private Long from;
    private Long to;
    private Boolean deleted;
    private Long pageNumber;
    private Long pageSize;
    private String filter;
    private FilterObjects filterObjects;

    @Override
    protected WebsocketCommand execute(Task task, WebsocketService websocketService) {
        ResultWithPagination<List<ProtectedObjectDetailsForUI>> result = websocketService.listChildren(task, guid, orderBy, direction,
                from == null ? null : new Timestamp(from), to == null ? null : new Timestamp(to), deleted, pageNumber, pageSize,
                filter, filterObjects, context.getRoleType());
        return new GetOSFilesCommandResponse(commandId, result.getResult(), (int) result.getTotalCount());
    }
}
