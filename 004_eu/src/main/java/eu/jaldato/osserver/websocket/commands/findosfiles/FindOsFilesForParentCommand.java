package eu.jaldato.osserver.websocket.commands.findosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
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
 * Finds the children of a directory as they were at one point in time (epoch ms).
 */
@Getter
public class FindOsFilesForParentCommand extends EntityContextCommand {

    private String parentGuid;
    private String orderBy;
    private String direction;
    private Long pointInTime;
    private Boolean deleted;
    private Long pageNumber;
    private Long pageSize;
    private String filter;
    private FilterObjects filterObjects;

    @Override
    protected WebsocketCommand execute(Task task, WebsocketService websocketService) {
        ResultWithPagination<List<ProtectedObjectReadTableDTO>> result = websocketService.findProtectedObjectDetailsForParent(task,
                parentGuid, orderBy, direction, pointInTime == null ? null : new Timestamp(pointInTime), deleted, pageNumber, pageSize,
                filter, filterObjects, context.getRoleType());
        return new FindOsFilesForParentCommandResponse(commandId, result.getResult(), (int) result.getTotalCount());
    }
}
