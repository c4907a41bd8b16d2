/*
 * Carries the query for listing cloud files under one parent folder. It holds the folder guid,
 * sorting, two separate time ranges, a deleted flag, paging, a text filter and an M365 object
 * filter.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getcloudfiles;

import eu.jaldato.pelnovo.engine.api.enums.FilterM365Objects;
import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

/**
 * Find cloud files for a parent cloud folder.
 */
public class GetCloudFilesCommand extends EntityContextCommand
{
   private String guid;
   private String orderBy;
   private String direction;
   /**
    * from and to form one range, and calendarFrom and calendarTo form a second, separate one. All
    * four are boxed, so each can be null independently.
    */
   private Long from;
   private Long to;
   private Boolean deleted;
   /**
    * Paging is given as boxed Longs, so a missing page number stays distinct from page zero.
    */
   private Long pageNumber;
   private Long pageSize;
   private Long calendarFrom;
   private Long calendarTo;
   private String filter;
   private FilterM365Objects filterObjects;

   public String getGuid()
   {
      return guid;
   }

   public String getOrderBy()
   {
      return orderBy;
   }

   public String getDirection()
   {
      return direction;
   }

   public Long getFrom()
   {
      return from;
   }

   public Long getTo()
   {
      return to;
   }

   public Boolean getDeleted()
   {
      return deleted;
   }

   public Long getPageNumber()
   {
      return pageNumber;
   }

   public Long getPageSize()
   {
      return pageSize;
   }

   public Long getCalendarFrom()
   {
      return calendarFrom;
   }

   public Long getCalendarTo()
   {
      return calendarTo;
   }

   public String getFilter()
   {
      return filter;
   }

   public FilterM365Objects getFilterObjects()
   {
      return filterObjects;
   }
}
