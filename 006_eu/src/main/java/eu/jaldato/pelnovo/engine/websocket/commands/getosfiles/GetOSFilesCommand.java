/*
 * Entity-context command holding the parameters for a paged, filtered and sorted listing under one
 * guid. It has no setters or constructor, so its fields are filled from outside this class and
 * only read through getters.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getosfiles;

import eu.jaldato.pelnovo.engine.api.enums.FilterOSObjects;
import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

public class GetOSFilesCommand extends EntityContextCommand {
    private String guid;
    private String orderBy;
    private String direction;
    /**
     * from and to are boxed Longs, so an absent bound stays null rather than becoming zero.
     */
    private Long from;
    private Long to;
    /**
     * Boxed Boolean, so an unset value is null and differs from false.
     */
    private Boolean deleted;
    /**
     * Paging values are boxed too; either one may be null when not supplied.
     */
    private Long pageNumber;
    private Long pageSize;
    private String filter;
    private FilterOSObjects filterObjects;

    public String getGuid() {
        return guid;
    }
    public String getOrderBy() {
        return orderBy;
    }
    public String getDirection() {
        return direction;
    }
    public Long getFrom() {
        return from;
    }
    public Long getTo() {
        return to;
    }
    public Boolean getDeleted() {
        return deleted;
    }
    public Long getPageNumber() {
        return pageNumber;
    }
    public Long getPageSize() {
        return pageSize;
    }
    public String getFilter() {
        return filter;
    }
    public FilterOSObjects getFilterObjects() {
        return filterObjects;
    }
}
