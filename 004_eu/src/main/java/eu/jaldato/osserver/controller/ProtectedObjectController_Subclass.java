/*
 * Wraps ProtectedObjectController so that all eleven of its overridden public methods run through
 * a two-interceptor around-invoke chain bound to @RolesAllowed("AGENT"). The constructor obtains
 * both interceptor instances, builds the chain, and hands it to initMetadata. initMetadata stores
 * one InterceptedMethodMetadata per method, pairing the shared chain with the reflected superclass
 * Method and a lambda that ends the chain by calling the matching $$superforward method. Each
 * override packs its arguments into an array and passes them to
 * InvocationContexts.performAroundInvoke, but only after arc$markConstructed has set the
 * constructed flag. Before that, calls go straight to the superclass body and no interceptor runs.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProtectedObjectController_Subclass extends ProtectedObjectController implements Subclass {
  /**
   * Starts false and is only set by arc$markConstructed. It is volatile so that a thread calling
   * an override sees the switch made by another thread. While it is false, every override skips
   * the interceptors, including any call made during the superclass constructor, when the metadata
   * fields below are still null.
   */
  private volatile boolean constructed;
  /**
   * There is one metadata field per intercepted method. Each is assigned once in initMetadata and
   * read only by the override of the same name.
   */
  private InterceptedMethodMetadata deleteProtectedObjectAsyncMetadata;
  private InterceptedMethodMetadata getObjectMetadata;
  private InterceptedMethodMetadata restoreMetadataMetadata;
  private InterceptedMethodMetadata backupTransferMetadata;
  private InterceptedMethodMetadata restoreTransferMetadata;
  private InterceptedMethodMetadata backupDirectoryMetadata;
  private InterceptedMethodMetadata backupMetadataMetadata;
  private InterceptedMethodMetadata getChildrenMetadata;
  private InterceptedMethodMetadata cancelFileTransferMetadata;
  private InterceptedMethodMetadata deleteProtectedObjectMetadata;
  private InterceptedMethodMetadata transferFinishedMetadata;

  public ProtectedObjectController_Subclass(ProtectedObjectService protectedObjectService,
      TaskService taskService, Mapper mapper, CreationalContext mainContext,
      InjectableInterceptor interceptor1, InjectableInterceptor interceptor2) {
    // Java requires the superclass constructor to run first. The interceptor setup therefore
    // happens after the superclass body has already run with constructed still false.
    super(protectedObjectService, taskService, mapper);
    // Each interceptor gets its own child of mainContext, so any dependent objects created for it
    // are tied to this bean's creational context rather than shared between the two interceptors.
    CreationalContextImpl ctx1 = CreationalContextImpl.child(mainContext);
    Object interceptorInstance1 = ((InjectableReferenceProvider) interceptor1).get(ctx1);
    CreationalContextImpl ctx2 = CreationalContextImpl.child(mainContext);
    Object interceptorInstance2 = ((InjectableReferenceProvider) interceptor2).get(ctx2);
    // The keys "i1" and "b1" exist only to pass the chain and the binding set into initMetadata,
    // which looks them up by the same literals. Renaming a key on one side only would leave
    // initMetadata with null.
    Map interceptorChainsMap = new HashMap();
    Map interceptorBindingsMap = new HashMap();
    List interceptorChain1 = new ArrayList();
    // List order is execution order: interceptor1 wraps interceptor2, which wraps the terminal
    // lambda that reaches the superclass method.
    InterceptorInvocation interceptor10 = InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1);
    interceptorChain1.add(interceptor10);
    InterceptorInvocation interceptor11 = InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2);
    interceptorChain1.add(interceptor11);
    interceptorChainsMap.put("i1", interceptorChain1);
    // The binding set records @RolesAllowed with the single role "AGENT". The same set is attached
    // to every method's metadata, so all eleven methods carry identical bindings.
    Set interceptorBindings0 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[]{"AGENT"}));
    interceptorBindingsMap.put("b1", interceptorBindings0);
    // Must run last: it reads both maps, which are complete only after the chain and the binding
    // set have been put in.
    initMetadata(interceptorChainsMap, interceptorBindingsMap);
  }

  /**
   * Each $$superforward method calls the superclass body directly, skipping this class's override.
   * The terminal lambdas and the pre-construction path both use them. Calling the plain method
   * name there instead would re-enter the interceptor chain without end.
   */
  public AsyncJobGuidResponse deleteProtectedObjectAsync$$superforward(String type, String id) {
    return super.deleteProtectedObjectAsync(type, id);
  }

  public ProtectedObjectDTO getObject$$superforward(String type, String id) {
    return super.getObject(type, id);
  }

  public RestoreMetadataDTO restoreMetadata$$superforward(String repositoryId) {
    return super.restoreMetadata(repositoryId);
  }

  /**
   * The chunk array is passed through by reference; nothing here copies or checks it.
   */
  public Response backupTransfer$$superforward(String directory, String objectLocation, String jobId,
      byte[] fileChunk) {
    return super.backupTransfer(directory, objectLocation, jobId, fileChunk);
  }

  public Response restoreTransfer$$superforward(String directory, String objectLocation,
      String repositoryId, String jobId) {
    return super.restoreTransfer(directory, objectLocation, repositoryId, jobId);
  }

  public List backupDirectory$$superforward(String type, List options) {
    return super.backupDirectory(type, options);
  }

  public List backupMetadata$$superforward(String repositoryId, List backupResources) {
    return super.backupMetadata(repositoryId, backupResources);
  }

  /**
   * offset and limit stay primitive here; the matching lambda unboxes them from the argument array
   * before calling this method.
   */
  public List getChildren$$superforward(String id, String type, FilterObjects filterBy, long offset,
      long limit) {
    return super.getChildren(id, type, filterBy, offset, limit);
  }

  /**
   * Void forwards still need a terminal lambda, which returns null after calling them.
   */
  public void cancelFileTransfer$$superforward(String tenant, String secret) {
    super.cancelFileTransfer(tenant, secret);
  }

  public void deleteProtectedObject$$superforward(String type, String id) {
    super.deleteProtectedObject(type, id);
  }

  public void transferFinished$$superforward(String type, List backupResources) {
    super.transferFinished(type, backupResources);
  }

  /**
   * Until this runs, every override in the class bypasses the interceptor chain. After it runs,
   * every call goes through the chain.
   */
  public void arc$markConstructed() {
    constructed = true;
  }

  // Every intercepted method shares the same interceptor chain and the @RolesAllowed("AGENT") binding.
  private void initMetadata(Map interceptorChainsMap, Map interceptorBindingsMap) {
    // A single list object is shared by all eleven metadata entries, so changing it would affect
    // every method at once.
    List aroundInvoke0 = (List) interceptorChainsMap.get("i1");
    // The lookup is by name and exact parameter types on the superclass. The Class arrays must
    // mirror the superclass signatures, for example String, String for deleteProtectedObjectAsync.
    Method method0 = Reflections.findMethod(ProtectedObjectController.class, "deleteProtectedObjectAsync", new Class[]{String.class, String.class});
    Set interceptorBindings0 = (Set) interceptorBindingsMap.get("b1");
    deleteProtectedObjectAsyncMetadata = new InterceptedMethodMetadata(aroundInvoke0, method0, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      return  ((ProtectedObjectController_Subclass) instance).deleteProtectedObjectAsync$$superforward((String) a1, (String) a2);
    });
    Method method1 = Reflections.findMethod(ProtectedObjectController.class, "getObject", new Class[]{String.class, String.class});
    getObjectMetadata = new InterceptedMethodMetadata(aroundInvoke0, method1, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      return  ((ProtectedObjectController_Subclass) instance).getObject$$superforward((String) a1, (String) a2);
    });
    // restoreMetadata takes a single String, so its lambda reads only args[0].
    Method method2 = Reflections.findMethod(ProtectedObjectController.class, "restoreMetadata", new Class[]{String.class});
    restoreMetadataMetadata = new InterceptedMethodMetadata(aroundInvoke0, method2, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      return  ((ProtectedObjectController_Subclass) instance).restoreMetadata$$superforward((String) a1);
    });
    // byte[].class is needed here so the lookup matches the array parameter of backupTransfer.
    Method method3 = Reflections.findMethod(ProtectedObjectController.class, "backupTransfer", new Class[]{String.class, String.class, String.class, byte[].class});
    backupTransferMetadata = new InterceptedMethodMetadata(aroundInvoke0, method3, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      Object a3 = args[2];
      Object a4 = args[3];
      return  ((ProtectedObjectController_Subclass) instance).backupTransfer$$superforward((String) a1, (String) a2, (String) a3, (byte[]) a4);
    });
    Method method4 = Reflections.findMethod(ProtectedObjectController.class, "restoreTransfer", new Class[]{String.class, String.class, String.class, String.class});
    restoreTransferMetadata = new InterceptedMethodMetadata(aroundInvoke0, method4, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      Object a3 = args[2];
      Object a4 = args[3];
      return  ((ProtectedObjectController_Subclass) instance).restoreTransfer$$superforward((String) a1, (String) a2, (String) a3, (String) a4);
    });
    Method method5 = Reflections.findMethod(ProtectedObjectController.class, "backupDirectory", new Class[]{String.class, List.class});
    backupDirectoryMetadata = new InterceptedMethodMetadata(aroundInvoke0, method5, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      return  ((ProtectedObjectController_Subclass) instance).backupDirectory$$superforward((String) a1, (List) a2);
    });
    Method method6 = Reflections.findMethod(ProtectedObjectController.class, "backupMetadata", new Class[]{String.class, List.class});
    backupMetadataMetadata = new InterceptedMethodMetadata(aroundInvoke0, method6, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      return  ((ProtectedObjectController_Subclass) instance).backupMetadata$$superforward((String) a1, (List) a2);
    });
    // Long.TYPE names primitive long, matching the superclass signature getChildren(String,
    // String, FilterObjects, long, long).
    Method method7 = Reflections.findMethod(ProtectedObjectController.class, "getChildren", new Class[]{String.class, String.class, FilterObjects.class, Long.TYPE, Long.TYPE});
    getChildrenMetadata = new InterceptedMethodMetadata(aroundInvoke0, method7, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      Object a3 = args[2];
      Object a4 = args[3];
      Object a5 = args[4];
      return  ((ProtectedObjectController_Subclass) instance).getChildren$$superforward((String) a1, (String) a2, (FilterObjects) a3, ((Long) a4).longValue(), ((Long) a5).longValue());
    });
    Method method8 = Reflections.findMethod(ProtectedObjectController.class, "cancelFileTransfer", new Class[]{String.class, String.class});
    cancelFileTransferMetadata = new InterceptedMethodMetadata(aroundInvoke0, method8, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      ((ProtectedObjectController_Subclass) instance).cancelFileTransfer$$superforward((String) a1, (String) a2);
      return  null;
    });
    Method method9 = Reflections.findMethod(ProtectedObjectController.class, "deleteProtectedObject", new Class[]{String.class, String.class});
    deleteProtectedObjectMetadata = new InterceptedMethodMetadata(aroundInvoke0, method9, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      ((ProtectedObjectController_Subclass) instance).deleteProtectedObject$$superforward((String) a1, (String) a2);
      return  null;
    });
    // This is the final metadata entry; all eleven now reference the same chain and bindings.
    Method method10 = Reflections.findMethod(ProtectedObjectController.class, "transferFinished", new Class[]{String.class, List.class});
    transferFinishedMetadata = new InterceptedMethodMetadata(aroundInvoke0, method10, interceptorBindings0,
        (instance, ctx) -> {
      Object[] args = ((InvocationContext) ctx).getParameters();
      Object a1 = args[0];
      Object a2 = args[1];
      ((ProtectedObjectController_Subclass) instance).transferFinished$$superforward((String) a1, (List) a2);
      return  null;
    });
  }

  @Override
  public AsyncJobGuidResponse deleteProtectedObjectAsync(String type, String id) {
    Object[] args = new Object[]{type, id};
    if (constructed) {
      try {
        // The chain returns Object, so the result is cast back to the declared type. An
        // interceptor returning another type would cause a ClassCastException here.
        return (AsyncJobGuidResponse) InvocationContexts.performAroundInvoke(this, args, deleteProtectedObjectAsyncMetadata);
      } catch (RuntimeException var5) {
        throw var5;
      } catch (Exception var6) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var6);
      }
    } else {
      // This branch is reached only before arc$markConstructed, so no interceptor runs here.
      return deleteProtectedObjectAsync$$superforward(type, id);
    }
  }

  @Override
  public ProtectedObjectDTO getObject(String type, String id) {
    // The same pattern applies: args are packed in the same order that the getObject lambda reads
    // them.
    Object[] args = new Object[]{type, id};
    if (constructed) {
      try {
        return (ProtectedObjectDTO) InvocationContexts.performAroundInvoke(this, args, getObjectMetadata);
      } catch (RuntimeException var5) {
        throw var5;
      } catch (Exception var6) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var6);
      }
    } else {
      return getObject$$superforward(type, id);
    }
  }

  @Override
  public RestoreMetadataDTO restoreMetadata(String repositoryId) {
    // Here the array has a single element, matching the lambda's read of args[0].
    Object[] args = new Object[]{repositoryId};
    if (constructed) {
      try {
        return (RestoreMetadataDTO) InvocationContexts.performAroundInvoke(this, args, restoreMetadataMetadata);
      } catch (RuntimeException var5) {
        throw var5;
      } catch (Exception var6) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var6);
      }
    } else {
      return restoreMetadata$$superforward(repositoryId);
    }
  }

  @Override
  public Response backupTransfer(String directory, String objectLocation, String jobId,
      byte[] fileChunk) {
    // fileChunk goes into the array as the same array reference; its contents are not copied.
    Object[] args = new Object[]{directory, objectLocation, jobId, fileChunk};
    if (constructed) {
      try {
        return (Response) InvocationContexts.performAroundInvoke(this, args, backupTransferMetadata);
      } catch (RuntimeException var7) {
        throw var7;
      } catch (Exception var8) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var8);
      }
    } else {
      return backupTransfer$$superforward(directory, objectLocation, jobId, fileChunk);
    }
  }

  @Override
  public Response restoreTransfer(String directory, String objectLocation, String repositoryId,
      String jobId) {
    // All four Strings keep declaration order so that the lambda's casts of a1 to a4 line up.
    Object[] args = new Object[]{directory, objectLocation, repositoryId, jobId};
    if (constructed) {
      try {
        return (Response) InvocationContexts.performAroundInvoke(this, args, restoreTransferMetadata);
      } catch (RuntimeException var7) {
        throw var7;
      } catch (Exception var8) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var8);
      }
    } else {
      return restoreTransfer$$superforward(directory, objectLocation, repositoryId, jobId);
    }
  }

  @Override
  public List backupDirectory(String type, List options) {
    // The options list travels by reference through the chain to the superclass.
    Object[] args = new Object[]{type, options};
    if (constructed) {
      try {
        return (List) InvocationContexts.performAroundInvoke(this, args, backupDirectoryMetadata);
      } catch (RuntimeException var5) {
        throw var5;
      } catch (Exception var6) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var6);
      }
    } else {
      return backupDirectory$$superforward(type, options);
    }
  }

  @Override
  public List backupMetadata(String repositoryId, List backupResources) {
    // The array indices line up with the backupMetadata lambda: repositoryId is args[0] and
    // backupResources is args[1].
    Object[] args = new Object[]{repositoryId, backupResources};
    if (constructed) {
      try {
        return (List) InvocationContexts.performAroundInvoke(this, args, backupMetadataMetadata);
      } catch (RuntimeException var5) {
        throw var5;
      } catch (Exception var6) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var6);
      }
    } else {
      return backupMetadata$$superforward(repositoryId, backupResources);
    }
  }

  @Override
  public List getChildren(String id, String type, FilterObjects filterBy, long offset, long limit) {
    Object[] args = new Object[]{id, type, filterBy, offset, limit};
    if (constructed) {
      try {
        return (List) InvocationContexts.performAroundInvoke(this, args, getChildrenMetadata);
      } catch (RuntimeException var8) {
        throw var8;
      } catch (Exception var9) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var9);
      }
    } else {
      return getChildren$$superforward(id, type, filterBy, offset, limit);
    }
  }

  @Override
  public void cancelFileTransfer(String tenant, String secret) {
    // As in the other void overrides, the outcome is only normal return or a thrown exception.
    Object[] args = new Object[]{tenant, secret};
    if (constructed) {
      try {
        // The result of the chain is discarded because the method is void.
        InvocationContexts.performAroundInvoke(this, args, cancelFileTransferMetadata);
      } catch (RuntimeException var4) {
        throw var4;
      } catch (Exception var5) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var5);
      }
    } else {
      cancelFileTransfer$$superforward(tenant, secret);
    }
  }

  @Override
  public void deleteProtectedObject(String type, String id) {
    // Wrapping and rethrowing follow the same rules as the value-returning overrides.
    Object[] args = new Object[]{type, id};
    if (constructed) {
      try {
        InvocationContexts.performAroundInvoke(this, args, deleteProtectedObjectMetadata);
      } catch (RuntimeException var4) {
        throw var4;
      } catch (Exception var5) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var5);
      }
    } else {
      deleteProtectedObject$$superforward(type, id);
    }
  }

  @Override
  public void transferFinished(String type, List backupResources) {
    // The backupResources list is passed by reference through the chain.
    Object[] args = new Object[]{type, backupResources};
    if (constructed) {
      try {
        InvocationContexts.performAroundInvoke(this, args, transferFinishedMetadata);
      } catch (RuntimeException var4) {
        throw var4;
      } catch (Exception var5) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", var5);
      }
    } else {
      // Before construction, this goes directly to the superclass body with no role check from the
      // interceptors.
      transferFinished$$superforward(type, backupResources);
    }
  }
}
