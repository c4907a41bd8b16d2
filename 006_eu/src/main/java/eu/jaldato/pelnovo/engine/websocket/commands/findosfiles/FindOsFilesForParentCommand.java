/*
 * Carries the query for listing OS files under one parent folder from one version. It holds the
 * parent guid, the sort field and direction, a point in time, a deleted flag, paging and filters,
 * all readable only through getters.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.findosfiles;

import eu.jaldato.pelnovo.engine.api.enums.FilterOSObjects;
import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

/**
 * Find OS files for parent OS folder from one specified version.
 */
public class FindOsFilesForParentCommand extends EntityContextCommand
{
   private String parentGuid;
   private String orderBy;
   private String direction;
   /**
    * Boxed types are used here, so null can stand for an absent value instead of zero or false.
    */
   private Long pointInTime;
   private Boolean deleted;
   private Long pageNumber;
   private Long pageSize;
   private String filter;
   /**
    * Uses the OS filter enum, unlike the cloud listing command, which uses FilterM365Objects.
    */
   private FilterOSObjects filterObjects;

   public String getParentGuid()
   {
      return parentGuid;
   }

   public String getOrderBy()
   {
      return orderBy;
   }

   public String getDirection()
   {
      return direction;
   }

   public Long getPointInTime()
   {
      return pointInTime;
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

   public String getFilter()
   {
      return filter;
   }

   public FilterOSObjects getFilterObjects()
   {
      return filterObjects;
   }
}
