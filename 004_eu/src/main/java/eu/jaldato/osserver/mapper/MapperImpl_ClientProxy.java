/*
 * Stands in for the MapperImpl bean held by the Quarkus ArC container. It subclasses MapperImpl,
 * so a field typed as MapperImpl can hold it, yet it keeps no mapping state of its own. The
 * constructor looks up the bean by id and keeps the first context registered for that bean's
 * scope, and every method shares those two final fields. Each mapping method asks delegate() for
 * the current contextual instance and passes the same arguments to the same overload, returning
 * its result or letting its exception pass through. The two ClientProxy methods let container code
 * unwrap the proxy to its bean and to that instance.
 */
package eu.jaldato.osserver.mapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Subclassing a concrete class means only the methods overridden here are forwarded; any public
 * MapperImpl method without an override below runs directly on the proxy object with its own
 * inherited fields.
 */
public class MapperImpl_ClientProxy extends MapperImpl implements ClientProxy {

  /**
   * Assigned only at the end of this constructor, after the MapperImpl superclass constructor has
   * already run, so it reads as null only during that superclass construction; that is the case
   * each null check below sends to the inherited code.
   */
  private final InjectableBean bean;
  /**
   * Cached at construction so that delegate() does not repeat the scope lookup on every call.
   */
  private final InjectableContext context;

  /**
   * beanId must name a bean the container knows: if bean() returns null, bean.getScope() throws
   * NullPointerException, and if the scope has no registered context, get(0) throws
   * IndexOutOfBoundsException, so no proxy finishes construction with these fields unset.
   */
  public MapperImpl_ClientProxy(java.lang.String beanId) {
    // Both lookups below need the container instance this call returns.
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    // Only the first context in the list is kept; any further context registered for the same
    // scope is never consulted by this proxy.
    context = container.getContexts(bean.getScope()).get(0);
  }

  // Resolves the application-scoped instance that every call is forwarded to
  private MapperImpl delegate() {
    // No instance is stored in a field, so every forwarded call repeats this lookup and reaches
    // whatever the context holds at call time; the cast fails with ClassCastException if that
    // object is not a MapperImpl.
    return (MapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

    /**
     * Lets container code unwrap the proxy; it uses the same delegate() lookup, so the object
     * returned is the one the mapping calls reach.
     */
    @Override
    public Object arc_contextualInstance() {
      return delegate();
    }

    /**
     * Returns the bean captured by the constructor without a new lookup; once construction has
     * finished it cannot be null, because the constructor would have thrown.
     */
    @Override
    public InjectableBean arc_bean() {
    return bean;
    }

  /**
   * Pattern shared by every override below: with bean set, the call and its arguments go unchanged
   * to delegate(), and the delegate's return value or exception reaches the caller as is; with
   * bean null, only possible while MapperImpl's own constructor runs, the inherited implementation
   * runs on this proxy instead.
   */
  @Override
  public eu.jaldato.osserver.dto.ProtectedObjectDTO toProtectedObjectDTO(
      eu.jaldato.osserver.dto.ProtectedObjectFull full) {
    if (bean != null) {
      return delegate().toProtectedObjectDTO(full);
    } else {
      return super.toProtectedObjectDTO(full);
    }
  }

  /**
   * Overloads are chosen by the argument's static type, so a List argument here always reaches the
   * delegate's List overload and never the single-object one above.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.dto.ProtectedObjectDTO> toProtectedObjectDTO(
      java.util.List<eu.jaldato.osserver.dto.ProtectedObjectFull> list) {
    if (bean != null) {
      return delegate().toProtectedObjectDTO(list);
    } else {
      return super.toProtectedObjectDTO(list);
    }
  }

  /**
   * The array reference is passed through untouched; the proxy neither copies nor inspects it, so
   * a null or empty array is handled entirely by the delegate.
   */
  @Override
  public java.lang.String mapToString(byte[] bytes) {
    if (bean != null) {
      return delegate().mapToString(bytes);
    } else {
      return super.mapToString(bytes);
    }
  }

  /**
   * first and second must keep their positions when forwarded; both are plain Strings, so a swap
   * here would compile and silently change what the delegate receives.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.dto.MetadataDTO> toMetadataDTO(
      java.util.List<eu.jaldato.osserver.dto.ProtectedObjectFull> list, java.lang.String first, java.lang.String second) {
    if (bean != null) {
      return delegate().toMetadataDTO(list, first, second);
    } else {
      return super.toMetadataDTO(list, first, second);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.BackupRuleRangeDTO backupRuleRangeToBackupRuleRangeDTO(
      eu.jaldato.osserver.task.BackupRuleRange range) {
    if (bean != null) {
      return delegate().backupRuleRangeToBackupRuleRangeDTO(range);
    } else {
      return super.backupRuleRangeToBackupRuleRangeDTO(range);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.BackupSizeDTO backupSizeToBackupSizeDTO(
      eu.jaldato.osserver.task.BackupSize size) {
    if (bean != null) {
      return delegate().backupSizeToBackupSizeDTO(size);
    } else {
      return super.backupSizeToBackupSizeDTO(size);
    }
  }

  /**
   * Typed as Collection rather than List on both sides; the caller gets whatever Collection
   * implementation the delegate builds.
   */
  @Override
  public java.util.Collection<eu.jaldato.osserver.dto.BackupSizeDTO> backupSizeCollectionToBackupSizeDTOCollection(
      java.util.Collection<eu.jaldato.osserver.task.BackupSize> collection) {
    if (bean != null) {
      return delegate().backupSizeCollectionToBackupSizeDTOCollection(collection);
    } else {
      return super.backupSizeCollectionToBackupSizeDTOCollection(collection);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.NextTaskResponseBackupRuleDTO backupRuleToNextTaskResponseBackupRuleDTO(
      eu.jaldato.osserver.task.BackupRule rule) {
    if (bean != null) {
      return delegate().backupRuleToNextTaskResponseBackupRuleDTO(rule);
    } else {
      return super.backupRuleToNextTaskResponseBackupRuleDTO(rule);
    }
  }

  /**
   * No checks happen at this layer, so a null request reaches the delegate or the inherited code
   * unchanged.
   */
  @Override
  public eu.jaldato.osserver.task.Task toTask(eu.jaldato.osserver.dto.CreateTaskRequest request) {
    if (bean != null) {
      return delegate().toTask(request);
    } else {
      return super.toTask(request);
    }
  }

  /**
   * First of three toProtectedObjectVersionDetailsForUI overloads, taking version and data as
   * separate arguments; the Pair and Map forms further down are forwarded independently.
   */
  @Override
  public eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(
      eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion version,
      eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData data) {
    if (bean != null) {
      return delegate().toProtectedObjectVersionDetailsForUI(version, data);
    } else {
      return super.toProtectedObjectVersionDetailsForUI(version, data);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.NextTaskResponseTaskOptionsDTO taskOptionsToNextTaskResponseTaskOptionsDTO(
      eu.jaldato.osserver.task.TaskOptions options) {
    if (bean != null) {
      return delegate().taskOptionsToNextTaskResponseTaskOptionsDTO(options);
    } else {
      return super.taskOptionsToNextTaskResponseTaskOptionsDTO(options);
    }
  }

  /**
   * The parameter is a boxed Long, so null can arrive and is passed on; no unboxing happens in the
   * proxy itself.
   */
  @Override
  public java.sql.Timestamp mapToTimestamp(java.lang.Long value) {
    if (bean != null) {
      return delegate().mapToTimestamp(value);
    } else {
      return super.mapToTimestamp(value);
    }
  }

  /**
   * Declares no checked exception, so any error the delegate raises while reading the bytes can
   * reach the caller only as an unchecked exception.
   */
  @Override
  public com.fasterxml.jackson.databind.JsonNode mapToJsonNode(byte[] bytes) {
    if (bean != null) {
      return delegate().mapToJsonNode(bytes);
    } else {
      return super.mapToJsonNode(bytes);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.TaskStateErrorCodeDTO taskStateErrorCodeToTaskStateErrorCodeDTO(
      eu.jaldato.osserver.task.TaskStateErrorCode code) {
    if (bean != null) {
      return delegate().taskStateErrorCodeToTaskStateErrorCodeDTO(code);
    } else {
      return super.taskStateErrorCodeToTaskStateErrorCodeDTO(code);
    }
  }

  /**
   * Single-object form of the list method above, taking the same two trailing String arguments in
   * the same order.
   */
  @Override
  public eu.jaldato.osserver.dto.MetadataDTO toMetadataDTO(eu.jaldato.osserver.dto.ProtectedObjectFull full,
      java.lang.String first, java.lang.String second) {
    if (bean != null) {
      return delegate().toMetadataDTO(full, first, second);
    } else {
      return super.toMetadataDTO(full, first, second);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.TaskStateDTO taskStateToTaskStateDTO(
      eu.jaldato.osserver.task.TaskState state) {
    if (bean != null) {
      return delegate().taskStateToTaskStateDTO(state);
    } else {
      return super.taskStateToTaskStateDTO(state);
    }
  }

  /**
   * Declares SQLException, so a failure while the delegate reads the ResultSet reaches the caller
   * unwrapped; the proxy neither advances nor closes the cursor, which stays with the caller.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation> toPodl(
      java.sql.ResultSet set) throws java.sql.SQLException {
    if (bean != null) {
      return delegate().toPodl(set);
    } else {
      return super.toPodl(set);
    }
  }

  /**
   * The object returned is whatever the delegate produces; the proxy adds no copying of its own on
   * top.
   */
  @Override
  public eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion copy(
      eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion version) {
    if (bean != null) {
      return delegate().copy(version);
    } else {
      return super.copy(version);
    }
  }

  /**
   * Its List overload appears further down; each signature is forwarded separately rather than one
   * looping over the other here.
   */
  @Override
  public eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(
      eu.jaldato.osserver.dto.ObjectMetadataDTO dto) {
    if (bean != null) {
      return delegate().toStoreFilesObjectMetadataDTO(dto);
    } else {
      return super.toStoreFilesObjectMetadataDTO(dto);
    }
  }

  /**
   * The three arguments, including a commons-lang3 Pair and a Map keyed by version, pass through
   * in order without being read here.
   */
  @Override
  public eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(
      eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject object,
      org.apache.commons.lang3.tuple.Pair<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion, eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData> pair,
      java.util.Map<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion, eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData> map) {
    if (bean != null) {
      return delegate().toProtectedObjectDetailsForUI(object, pair, map);
    } else {
      return super.toProtectedObjectDetailsForUI(object, pair, map);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.task.BackupRuleRange> backupRuleRangeDTOListToBackupRuleRangeList(
      java.util.List<eu.jaldato.osserver.dto.BackupRuleRangeDTO> list) {
    if (bean != null) {
      return delegate().backupRuleRangeDTOListToBackupRuleRangeList(list);
    } else {
      return super.backupRuleRangeDTOListToBackupRuleRangeList(list);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.task.RuleBackupDestination> ruleBackupDestinationDTOListToRuleBackupDestinationList(
      java.util.List<eu.jaldato.osserver.dto.RuleBackupDestinationDTO> list) {
    if (bean != null) {
      return delegate().ruleBackupDestinationDTOListToRuleBackupDestinationList(list);
    } else {
      return super.ruleBackupDestinationDTOListToRuleBackupDestinationList(list);
    }
  }

  /**
   * DTO-to-task direction; the rule-to-DTO conversions are separate overrides, so each direction
   * is forwarded on its own.
   */
  @Override
  public eu.jaldato.osserver.task.BackupRule backupRuleDTOToBackupRule(
      eu.jaldato.osserver.dto.BackupRuleDTO dto) {
    if (bean != null) {
      return delegate().backupRuleDTOToBackupRule(dto);
    } else {
      return super.backupRuleDTOToBackupRule(dto);
    }
  }

  @Override
  public eu.jaldato.osserver.task.BackupRuleRange backupRuleRangeDTOToBackupRuleRange(
      eu.jaldato.osserver.dto.BackupRuleRangeDTO dto) {
    if (bean != null) {
      return delegate().backupRuleRangeDTOToBackupRuleRange(dto);
    } else {
      return super.backupRuleRangeDTOToBackupRuleRange(dto);
    }
  }

  @Override
  public eu.jaldato.osserver.task.RuleBackupDestination ruleBackupDestinationDTOToRuleBackupDestination(
      eu.jaldato.osserver.dto.RuleBackupDestinationDTO dto) {
    if (bean != null) {
      return delegate().ruleBackupDestinationDTOToRuleBackupDestination(dto);
    } else {
      return super.ruleBackupDestinationDTOToRuleBackupDestination(dto);
    }
  }

  /**
   * Takes the same Task type as toTaskDTO further down but is a distinct method, so the caller
   * picks the output shape by the method name.
   */
  @Override
  public eu.jaldato.osserver.dto.NextTaskResponse toNextTaskResponse(
      eu.jaldato.osserver.task.Task task) {
    if (bean != null) {
      return delegate().toNextTaskResponse(task);
    } else {
      return super.toNextTaskResponse(task);
    }
  }

  @Override
  public eu.jaldato.osserver.task.BackupRuleFilterCondition backupRuleFilterConditionDTOToBackupRuleFilterCondition(
      eu.jaldato.osserver.dto.BackupRuleFilterConditionDTO dto) {
    if (bean != null) {
      return delegate().backupRuleFilterConditionDTOToBackupRuleFilterCondition(dto);
    } else {
      return super.backupRuleFilterConditionDTOToBackupRuleFilterCondition(dto);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.task.BackupRule> backupRuleDTOListToBackupRuleList(
      java.util.List<eu.jaldato.osserver.dto.BackupRuleDTO> list) {
    if (bean != null) {
      return delegate().backupRuleDTOListToBackupRuleList(list);
    } else {
      return super.backupRuleDTOListToBackupRuleList(list);
    }
  }

  @Override
  public eu.jaldato.osserver.task.BackupRetentionSettings backupRetentionSettingsDTOToBackupRetentionSettings(
      eu.jaldato.osserver.dto.BackupRetentionSettingsDTO dto) {
    if (bean != null) {
      return delegate().backupRetentionSettingsDTOToBackupRetentionSettings(dto);
    } else {
      return super.backupRetentionSettingsDTOToBackupRetentionSettings(dto);
    }
  }

  @Override
  public eu.jaldato.osserver.task.BackupPolicy backupPolicyDTOToBackupPolicy(
      eu.jaldato.osserver.dto.BackupPolicyDTO dto) {
    if (bean != null) {
      return delegate().backupPolicyDTOToBackupPolicy(dto);
    } else {
      return super.backupPolicyDTOToBackupPolicy(dto);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.task.BackupRuleFilterCondition> backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(
      java.util.List<eu.jaldato.osserver.dto.BackupRuleFilterConditionDTO> list) {
    if (bean != null) {
      return delegate().backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(list);
    } else {
      return super.backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(list);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.dto.BackupRuleRangeDTO> backupRuleRangeListToBackupRuleRangeDTOList(
      java.util.List<eu.jaldato.osserver.task.BackupRuleRange> list) {
    if (bean != null) {
      return delegate().backupRuleRangeListToBackupRuleRangeDTOList(list);
    } else {
      return super.backupRuleRangeListToBackupRuleRangeDTOList(list);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.BackupRuleFilterConditionDTO backupRuleFilterConditionToBackupRuleFilterConditionDTO(
      eu.jaldato.osserver.task.BackupRuleFilterCondition condition) {
    if (bean != null) {
      return delegate().backupRuleFilterConditionToBackupRuleFilterConditionDTO(condition);
    } else {
      return super.backupRuleFilterConditionToBackupRuleFilterConditionDTO(condition);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.ProtectedObjectVersionDTO protectedObjectVersionToProtectedObjectVersionDTO(
      eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion version) {
    if (bean != null) {
      return delegate().protectedObjectVersionToProtectedObjectVersionDTO(version);
    } else {
      return super.protectedObjectVersionToProtectedObjectVersionDTO(version);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.NextTaskResponseBackupPolicyDTO backupPolicyToNextTaskResponseBackupPolicyDTO(
      eu.jaldato.osserver.task.BackupPolicy policy) {
    if (bean != null) {
      return delegate().backupPolicyToNextTaskResponseBackupPolicyDTO(policy);
    } else {
      return super.backupPolicyToNextTaskResponseBackupPolicyDTO(policy);
    }
  }

  /**
   * Pair form of the version-details overloads; because the choice follows the static type, Pair
   * arguments land here and Map arguments land on the List-returning overload below.
   */
  @Override
  public eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(
      org.apache.commons.lang3.tuple.Pair<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion, eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData> pair) {
    if (bean != null) {
      return delegate().toProtectedObjectVersionDetailsForUI(pair);
    } else {
      return super.toProtectedObjectVersionDetailsForUI(pair);
    }
  }

  /**
   * Overloaded with the JsonNode version near the end; a bare null argument would be ambiguous
   * between the two and fails to compile, so callers must pass a typed value.
   */
  @Override
  public byte[] mapToByteArray(java.lang.String value) {
    if (bean != null) {
      return delegate().mapToByteArray(value);
    } else {
      return super.mapToByteArray(value);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.dto.BackupRuleFilterDTO> backupRuleFilterListToBackupRuleFilterDTOList(
      java.util.List<eu.jaldato.osserver.task.BackupRuleFilter> list) {
    if (bean != null) {
      return delegate().backupRuleFilterListToBackupRuleFilterDTOList(list);
    } else {
      return super.backupRuleFilterListToBackupRuleFilterDTOList(list);
    }
  }

  /**
   * List form of toStoreFilesObjectMetadataDTO, whose element type matches the result of the
   * single-object overload above.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(
      java.util.List<eu.jaldato.osserver.dto.ObjectMetadataDTO> list) {
    if (bean != null) {
      return delegate().toStoreFilesObjectMetadataDTO(list);
    } else {
      return super.toStoreFilesObjectMetadataDTO(list);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.dto.NextTaskResponseBackupRuleDTO> backupRuleListToNextTaskResponseBackupRuleDTOList(
      java.util.List<eu.jaldato.osserver.task.BackupRule> list) {
    if (bean != null) {
      return delegate().backupRuleListToNextTaskResponseBackupRuleDTOList(list);
    } else {
      return super.backupRuleListToNextTaskResponseBackupRuleDTOList(list);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.task.BackupRuleFilter> backupRuleFilterDTOListToBackupRuleFilterList(
      java.util.List<eu.jaldato.osserver.dto.BackupRuleFilterDTO> list) {
    if (bean != null) {
      return delegate().backupRuleFilterDTOListToBackupRuleFilterList(list);
    } else {
      return super.backupRuleFilterDTOListToBackupRuleFilterList(list);
    }
  }

  @Override
  public eu.jaldato.osserver.dao.task.BackupSizeDB backupSizeDTOToBackupSizeDB(
      eu.jaldato.osserver.dto.BackupSizeDTO dto) {
    if (bean != null) {
      return delegate().backupSizeDTOToBackupSizeDB(dto);
    } else {
      return super.backupSizeDTOToBackupSizeDB(dto);
    }
  }

  @Override
  public eu.jaldato.osserver.task.BackupRuleFilter backupRuleFilterDTOToBackupRuleFilter(
      eu.jaldato.osserver.dto.BackupRuleFilterDTO dto) {
    if (bean != null) {
      return delegate().backupRuleFilterDTOToBackupRuleFilter(dto);
    } else {
      return super.backupRuleFilterDTOToBackupRuleFilter(dto);
    }
  }

  /**
   * Only this Timestamp signature of the name map is forwarded; any other map overload added to
   * MapperImpl would need its own override here.
   */
  @Override
  public java.lang.Long map(java.sql.Timestamp timestamp) {
    if (bean != null) {
      return delegate().map(timestamp);
    } else {
      return super.map(timestamp);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.StorageSessionDTO toStorageSessionDTO(
      eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession session) {
    if (bean != null) {
      return delegate().toStorageSessionDTO(session);
    } else {
      return super.toStorageSessionDTO(session);
    }
  }

  /**
   * Like toPodl, reads from a ResultSet the caller owns and lets SQLException through unchanged.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject> toPo(
      java.sql.ResultSet set) throws java.sql.SQLException {
    if (bean != null) {
      return delegate().toPo(set);
    } else {
      return super.toPo(set);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.dto.ProtectedObjectVersionDTO> toProtectedObjectVersionDTO(
      java.util.List<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion> list) {
    if (bean != null) {
      return delegate().toProtectedObjectVersionDTO(list);
    } else {
      return super.toProtectedObjectVersionDTO(list);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.TaskStateSummaryDTO taskStateSummaryToTaskStateSummaryDTO(
      eu.jaldato.osserver.task.TaskStateSummary summary) {
    if (bean != null) {
      return delegate().taskStateSummaryToTaskStateSummaryDTO(summary);
    } else {
      return super.taskStateSummaryToTaskStateSummaryDTO(summary);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.TaskDTO toTaskDTO(eu.jaldato.osserver.task.Task task) {
    if (bean != null) {
      return delegate().toTaskDTO(task);
    } else {
      return super.toTaskDTO(task);
    }
  }

  @Override
  public eu.jaldato.osserver.dto.BackupRuleFilterDTO backupRuleFilterToBackupRuleFilterDTO(
      eu.jaldato.osserver.task.BackupRuleFilter filter) {
    if (bean != null) {
      return delegate().backupRuleFilterToBackupRuleFilterDTO(filter);
    } else {
      return super.backupRuleFilterToBackupRuleFilterDTO(filter);
    }
  }

  /**
   * Map form of the version-details conversion, returning a List where the other two overloads
   * return a single object.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI> toProtectedObjectVersionDetailsForUI(
      java.util.Map<eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion, eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData> map) {
    if (bean != null) {
      return delegate().toProtectedObjectVersionDetailsForUI(map);
    } else {
      return super.toProtectedObjectVersionDetailsForUI(map);
    }
  }

  /**
   * Forwarding toString means printing or logging the proxy shows the delegate's text; equals and
   * hashCode are not overridden here, so they still act on the proxy object itself.
   */
  @Override
  public java.lang.String toString() {
    if (bean != null) {
      return delegate().toString();
    } else {
      return super.toString();
    }
  }

  /**
   * The only void method here: nothing comes back, so whatever the call does happens inside the
   * delegate or the inherited code, and the proxy keeps no result.
   */
  @Override
  public void mapErrorCodesToMessage(
      java.util.List<eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB> list) {
    if (bean != null) {
      delegate().mapErrorCodesToMessage(list);
    } else {
      super.mapErrorCodesToMessage(list);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.dto.BackupRuleFilterConditionDTO> backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(
      java.util.List<eu.jaldato.osserver.task.BackupRuleFilterCondition> list) {
    if (bean != null) {
      return delegate().backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(list);
    } else {
      return super.backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(list);
    }
  }

  /**
   * Produces the same TaskStateErrorCodeDB list type that mapErrorCodesToMessage accepts above.
   */
  @Override
  public java.util.List<eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB> toTaskStateErrorCodeDB(
      java.util.List<eu.jaldato.osserver.dto.TaskStateErrorCodeDTO> list) {
    if (bean != null) {
      return delegate().toTaskStateErrorCodeDB(list);
    } else {
      return super.toTaskStateErrorCodeDB(list);
    }
  }

  @Override
  public java.util.List<eu.jaldato.osserver.dto.TaskStateErrorCodeDTO> taskStateErrorCodeListToTaskStateErrorCodeDTOList(
      java.util.List<eu.jaldato.osserver.task.TaskStateErrorCode> list) {
    if (bean != null) {
      return delegate().taskStateErrorCodeListToTaskStateErrorCodeDTOList(list);
    } else {
      return super.taskStateErrorCodeListToTaskStateErrorCodeDTOList(list);
    }
  }

  @Override
  public eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB taskStateErrorCodeDTOToTaskStateErrorCodeDB(
      eu.jaldato.osserver.dto.TaskStateErrorCodeDTO dto) {
    if (bean != null) {
      return delegate().taskStateErrorCodeDTOToTaskStateErrorCodeDB(dto);
    } else {
      return super.taskStateErrorCodeDTOToTaskStateErrorCodeDB(dto);
    }
  }

  /**
   * Collection counterpart of backupSizeDTOToBackupSizeDB above, forwarded as one call rather than
   * looping over elements in the proxy.
   */
  @Override
  public java.util.Collection<eu.jaldato.osserver.dao.task.BackupSizeDB> toBackupSizeDB(
      java.util.Collection<eu.jaldato.osserver.dto.BackupSizeDTO> collection) {
    if (bean != null) {
      return delegate().toBackupSizeDB(collection);
    } else {
      return super.toBackupSizeDB(collection);
    }
  }

  @Override
  public eu.jaldato.osserver.task.TaskOptions taskOptionsDTOToTaskOptions(
      eu.jaldato.osserver.dto.TaskOptionsDTO dto) {
    if (bean != null) {
      return delegate().taskOptionsDTOToTaskOptions(dto);
    } else {
      return super.taskOptionsDTOToTaskOptions(dto);
    }
  }

  /**
   * JsonNode overload of mapToByteArray; selection by static type keeps String arguments on the
   * earlier overload.
   */
  @Override
  public byte[] mapToByteArray(com.fasterxml.jackson.databind.JsonNode node) {
    if (bean != null) {
      return delegate().mapToByteArray(node);
    } else {
      return super.mapToByteArray(node);
    }
  }

  /**
   * Reverse direction of taskOptionsDTOToTaskOptions just above; the two are forwarded
   * independently and share nothing in the proxy.
   */
  @Override
  public eu.jaldato.osserver.dto.TaskOptionsDTO taskOptionsToTaskOptionsDTO(
      eu.jaldato.osserver.task.TaskOptions options) {
    if (bean != null) {
      return delegate().taskOptionsToTaskOptionsDTO(options);
    } else {
      return super.taskOptionsToTaskOptionsDTO(options);
    }
  }
}
