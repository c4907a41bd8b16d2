/*
 * Stands in for DBObjects wherever DBObjects is injected. Each overridden method forwards to the
 * application-scoped instance that the ArC context holds for the bean, fetched again on every
 * call, so callers keep one reference while the real object is created on first use. The
 * constructor finds the bean by its identifier and keeps the first context registered for that
 * bean's scope. If bean is null, the call runs the inherited DBObjects code on the proxy object
 * itself.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;
import java.sql.Connection;
import java.util.Map;

import org.flywaydb.core.Flyway;
import org.jooq.Configuration;
import org.jooq.DSLContext;

public class DBObjects_ClientProxy
  extends DBObjects
  implements ClientProxy
{
  private final InjectableBean bean;
  private final InjectableContext context;
  
  public DBObjects_ClientProxy(String identifier)
  {
    // Resolves the bean from the container by the identifier that DBObjects_Bean passes in.
    ArcContainer container = Arc.container();this.bean = container.bean(identifier);
    // Uses the first context registered for the bean's scope, which is ApplicationScoped according
    // to DBObjects_Bean.getScope.
    this.context = ((InjectableContext)container.getContexts(this.bean.getScope()).get(0));
  }
  
  /**
   * Asks the stored context for the bean's contextual instance. On the first request the context
   * builds it through the bean's create.
   */
  private DBObjects arcDelegate()
  {
    InjectableContext context = this.context;InjectableBean bean = this.bean;
    return (DBObjects)ClientProxies.getApplicationScopedDelegate(context, bean);
  }
  
  public Object arc_contextualInstance()
  {
    return arcDelegate();
  }
  
  public InjectableBean arc_bean()
  {
    return this.bean;
  }
  
  /**
   * The bean field is only null while the DBObjects constructor is still running, before this
   * constructor assigns it. If that constructor calls an overridden method, the superclass code
   * runs instead of forwarding.
   */
  public void close(Task task)
  {
    if (this.bean != null) {
      arcDelegate().close(task);
    } else{
        super.close(task);
    }
  }
  
  public void closeConnection(Task task, String key, Map<String, ConConf> map)
  {
    if (this.bean != null) {
      arcDelegate().closeConnection(task, key, map);
    } else{
        super.closeConnection(task, key, map);
    }
  }
  
  public Path getDbFilePath(Task task)
  {
    return this.bean != null ? arcDelegate().getDbFilePath(task) : super.getDbFilePath(task);
  }
  
  /**
   * toString also forwards, so printing the proxy shows the real instance's text and creates the
   * instance if it does not exist yet.
   */
  public String toString()
  {
    return this.bean != null ? arcDelegate().toString() : super.toString();
  }
  
  public DSLContext create(Task task)
  {
    return this.bean != null ? arcDelegate().create(task) : super.create(task);
  }
  
  public Connection createConnection(Path path, Flyway flyway)
  {
    return this.bean != null ? arcDelegate().createConnection(path, flyway) : super.createConnection(path, flyway);
  }
  
  /**
   * The map comes from the delegate, so any state it holds lives in the single application
   * instance, not in the proxy's own inherited fields.
   */
  public Map<String, Object> getMutexMap()
  {
    return this.bean != null ? arcDelegate().getMutexMap() : super.getMutexMap();
  }
  
  public Configuration getConfiguration(Task task, String key, Map<String, ConConf> map)
  {
    return this.bean != null ? arcDelegate().getConfiguration(task, key, map) : super.getConfiguration(task, key, map);
  }
  
  public DSLContext getDBContext(Task task, String key, Map<String, ConConf> map)
  {
    return this.bean != null ? arcDelegate().getDBContext(task, key, map) : super.getDBContext(task, key, map);
  }
  
  public Configuration configuration(Task task)
  {
    return this.bean != null ? arcDelegate().configuration(task) : super.configuration(task);
  }
  
  public Flyway getFlyway()
  {
    return this.bean != null ? arcDelegate().getFlyway() : super.getFlyway();
  }
  
  public void validateTask(Task task)
  {
    if (this.bean != null) {
      arcDelegate().validateTask(task);
    } else{
        super.validateTask(task);
    }
  }
  
  public Map<String, ConConf> getMap()
  {
    return this.bean != null ? arcDelegate().getMap() : super.getMap();
  }
  
  public String getDBKey(Task task)
  {
    return this.bean != null ? arcDelegate().getDBKey(task) : super.getDBKey(task);
  }
  
  /**
   * open and the other lifecycle calls always reach the same shared instance, whichever injected
   * reference they come through.
   */
  public void open(Task task)
  {
    if (this.bean != null) {
      arcDelegate().open(task);
    } else{
        super.open(task);
    }
  }
  
  public void ensureDBDirExists(Path path)
  {
    if (this.bean != null) {
      arcDelegate().ensureDBDirExists(path);
    } else{
        super.ensureDBDirExists(path);
    }
  }
}
