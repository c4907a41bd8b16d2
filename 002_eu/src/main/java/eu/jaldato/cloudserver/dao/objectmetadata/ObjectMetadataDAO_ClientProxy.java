/*
 * Stands in for ObjectMetadataDAO at injection points and sends each public DAO call on to the
 * application-scoped instance the container holds. The constructor captures the bean and the first
 * context for its scope. Each call then resolves the current instance through
 * ClientProxies.getApplicationScopedDelegate. The task map is static, so both the delegate and any
 * inherited fallback work on the same shared data.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.function.Consumer;

/**
 * ClientProxy for {@link eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO}.
 */
public class ObjectMetadataDAO_ClientProxy extends ObjectMetadataDAO implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  /**
   * Implicitly runs ObjectMetadataDAO's no-arg constructor, so the proxy's own mapper field stays
   * null. Calls reach the mapper only through the delegate.
   */
  public ObjectMetadataDAO_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  /**
   * Looked up per call, so the instance may be created on first use and is shared by all callers.
   */
  private ObjectMetadataDAO arc$delegate() {
    return (ObjectMetadataDAO)ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public boolean areObjectsReadyForStoreOrInStoreProcess(String taskGuid) {
    // bean is null only while the superclass constructor runs, before this class's fields are set.
    // A call made then runs the inherited code.
    if (bean == null) {
      return super.areObjectsReadyForStoreOrInStoreProcess(taskGuid);
    }
    return arc$delegate().areObjectsReadyForStoreOrInStoreProcess(taskGuid);
  }

  @Override
  public boolean isEmpty(String taskGuid) {
    if (bean == null) {
      return super.isEmpty(taskGuid);
    }
    return arc$delegate().isEmpty(taskGuid);
  }

  @Override
  public ObjectMetadataDTO fetchByGuid(String taskGuid, String povGuid) {
    if (bean == null) {
      return super.fetchByGuid(taskGuid, povGuid);
    }
    return arc$delegate().fetchByGuid(taskGuid, povGuid);
  }

  @Override
  public List fetchReadyForStoreObjects(String taskGuid, int limit) {
    if (bean == null) {
      return super.fetchReadyForStoreObjects(taskGuid, limit);
    }
    return arc$delegate().fetchReadyForStoreObjects(taskGuid, limit);
  }

  @Override
  public void logStats(String taskGuid) {
    if (bean == null) {
      super.logStats(taskGuid);
    } else {
      arc$delegate().logStats(taskGuid);
    }
  }

  @Override
  public void removeTask(String taskGuid) {
    if (bean == null) {
      super.removeTask(taskGuid);
    } else {
      arc$delegate().removeTask(taskGuid);
    }
  }

  /**
   * The task must have been passed to initTask first, or the delegate's put fails on a missing
   * task map.
   */
  @Override
  public void insert(Task task, ObjectMetadataDTO objectMetadataDTO) {
    if (bean == null) {
      super.insert(task, objectMetadataDTO);
    } else {
      arc$delegate().insert(task, objectMetadataDTO);
    }
  }

  /**
   * The raw List and Consumer override the generic signature. Callers typed as ObjectMetadataDAO
   * still pass List<String> and Consumer<ObjectMetadataDB>.
   */
  @Override
  public void update(String taskGuid, List objectGuidList, Consumer updater) {
    if (bean == null) {
      super.update(taskGuid, objectGuidList, updater);
    } else {
      arc$delegate().update(taskGuid, objectGuidList, updater);
    }
  }

  @Override
  public void update(String taskGuid, String objectGuid, ObjectMetadataDTO omDTO) {
    if (bean == null) {
      super.update(taskGuid, objectGuid, omDTO);
    } else {
      arc$delegate().update(taskGuid, objectGuid, omDTO);
    }
  }

  @Override
  public void delete(String taskGuid, String povGuid) {
    if (bean == null) {
      super.delete(taskGuid, povGuid);
    } else {
      arc$delegate().delete(taskGuid, povGuid);
    }
  }

  /**
   * Returns the pov guids the delegate removed for the task, or an empty list.
   */
  @Override
  public List cleanObjectsWithTransferringState(String taskGuid) {
    if (bean == null) {
      return super.cleanObjectsWithTransferringState(taskGuid);
    }
    return arc$delegate().cleanObjectsWithTransferringState(taskGuid);
  }

  @Override
  public String toString() {
    if (bean == null) {
      return super.toString();
    }
    return arc$delegate().toString();
  }

  @Override
  public long countReadyForStoreObjects(String taskGuid) {
    if (bean == null) {
      return super.countReadyForStoreObjects(taskGuid);
    }
    return arc$delegate().countReadyForStoreObjects(taskGuid);
  }

  @Override
  public void update(String taskGuid, String objectGuid, Consumer updater) {
    if (bean == null) {
      super.update(taskGuid, objectGuid, updater);
    } else {
      arc$delegate().update(taskGuid, objectGuid, updater);
    }
  }

  /**
   * Replaces any existing map for this task guid in the shared static store.
   */
  @Override
  public void initTask(String taskGuid) {
    if (bean == null) {
      super.initTask(taskGuid);
    } else {
      arc$delegate().initTask(taskGuid);
    }
  }
}
