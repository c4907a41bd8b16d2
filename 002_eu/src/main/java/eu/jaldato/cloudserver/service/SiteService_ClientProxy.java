/*
 * Stands in for SiteService wherever it is injected, forwarding each of its five public methods
 * and toString to the application-scoped instance held by the container's context. The delegate is
 * looked up on every call, so the DAO and endpoint fields the proxy inherits stay unset and go
 * unused while bean is set.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.SiteDTO;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.Site;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SiteService_ClientProxy extends SiteService implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  /**
   * The implicit super call runs SiteService's no-argument constructor, which lets the proxy
   * extend a class whose fields are otherwise filled by injection.
   */
  public SiteService_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private SiteService arc$delegate() {
    SiteService delegate = (SiteService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    return delegate;
  }

  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public void addSite(Site site) {
    // bean is null while the superclass constructor runs, before this constructor assigns it; in
    // that case the inherited method runs directly.
    if (this.bean == null) {
      super.addSite(site);
    } else {
      SiteService delegate = this.arc$delegate();
      delegate.addSite(site);
    }
  }

  public void addMetadata(Task task, Metadata metadata) {
    if (this.bean == null) {
      super.addMetadata(task, metadata);
    } else {
      // The delegate writes the metadata with insertOrReplace through the MetadataDAO that its
      // DAOManager returns for the given task.
      SiteService delegate = this.arc$delegate();
      delegate.addMetadata(task, metadata);
    }
  }

  public Metadata getMetadataByGuid(Task task, String guid) {
    if (this.bean == null) {
      return super.getMetadataByGuid(task, guid);
    } else {
      SiteService delegate = this.arc$delegate();
      Metadata result = delegate.getMetadataByGuid(task, guid);
      return result;
    }
  }

  public String toString() {
    if (this.bean == null) return super.toString();

    SiteService delegate = this.arc$delegate();
    return delegate.toString();
  }

  public Site getSiteByGuid(String guid) {
    if (this.bean == null) {
      return super.getSiteByGuid(guid);
    } else {
      SiteService delegate = this.arc$delegate();
      Site result = delegate.getSiteByGuid(guid);
      return result;
    }
  }

  public SiteDTO getSiteByName(String name) {
    if (this.bean == null) {
      return super.getSiteByName(name);
    } else {
      SiteService delegate = this.arc$delegate();
      // The delegate sends a GetSiteByNameCommand through its websocket endpoint and returns the
      // site taken from the response.
      SiteDTO result = delegate.getSiteByName(name);
      return result;
    }
  }
}
