/*
 * Hands the Flyway recorder three fixed inputs: the migration resource paths, the Java migration
 * classes, and a map of callback classes per datasource. The recorder is built on an empty
 * RuntimeValue, so nothing here reads configuration. A failure from Class.forName or from any
 * recorder setter leaves deploy_0 unwrapped through rethrow$. The setters are called in sequence,
 * so a failure while loading the class stops the task before the callback map is set.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class FlywayProcessor$build615724158 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            // No config is placed in this RuntimeValue. The setters below take only the literal
            // sets and map.
            RuntimeValue<FlywayRuntimeConfig> flywayRuntimeConfigRuntimeValue = new RuntimeValue<FlywayRuntimeConfig>();
            FlywayRecorder recorder = new FlywayRecorder(flywayRuntimeConfigRuntimeValue);
            // A HashSet keeps no order, so the order of these adds has no effect, and adding a
            // path twice is a no-op. The objects folder covers versions V2 through V41, while the
            // metadata folder holds only V2__Init.
            HashSet<String> set = new HashSet<String>();
            set.add("db/migration/objects/V33__Teams_private_channel_cleanup.sql");
            set.add("db/migration/objects/V36__ProtectedObjectVersion_SessionStorage_migration.sql");
            set.add("db/migration/objects/V28__Parentless_Protected_Object_Version_deleted.sql");
            set.add("db/migration/objects/V27__Verify_fix_migration.sql");
            set.add("db/migration/objects/V23__Added_mountPoint_part_3.sql");
            set.add("db/migration/objects/V3__AddedProtectedObjectSubType.sql");
            set.add("db/migration/objects/V11__ProtectedObject_types_fix_part_1.sql");
            // V40 is the only version with no SQL script. It appears as compiled class paths
            // (including the nested $1 class) and as a .java path, and its class is loaded below.
            set.add("eu/jaldato/cloudserver/db/migration/objects/V40__Teams_refactor_TeamFiles$1.class");
            set.add("db/migration/objects/V32__Id_conversion_for_EWS_unprotected_object_cleanup.sql");
            set.add("db/migration/objects/V21__Added_mountPoint_part_1.sql");
            set.add("db/migration/objects/V30__Containers_cleanup_fix.sql");
            set.add("db/migration/objects/V5__Added_lastWriteDate.sql");
            set.add("eu/jaldato/cloudserver/db/migration/objects/V40__Teams_refactor_TeamFiles.class");
            set.add("db/migration/objects/V31__Id_conversion_for_EWS.sql");
            set.add("db/migration/objects/V37__renamed_syncState_to_deltaToken_ in_backup_info_table.sql");
            set.add("db/migration/objects/V10__Added_newExternalSourceId.sql");
            set.add("db/migration/objects/V4__AddedUnprotectedobjectType.sql");
            set.add("db/migration/objects/V35__ProtectedObjectVersion_Added_cloudVersion.sql");
            set.add("db/migration/objects/V22__Added_mountPoint_part_2.sql");
            set.add("db/migration/objects/V24__Added_indexes.sql");
            set.add("db/migration/objects/V39__teams_duplicate_styleLibrary.sql");
            set.add("db/migration/objects/V7__Fixed_secondsToMillis.sql");
            set.add("db/migration/objects/V41__Alter_SessionStorage_compression_type.sql");
            set.add("db/migration/objects/V13__ProtectedObject_types_fix_part_3.sql");
            set.add("db/migration/objects/V16__ProtectedObject_versioning_part_3.sql");
            set.add("db/migration/objects/V9__Added_verification_status.sql");
            set.add("db/migration/objects/V19__Removed_directory.sql");
            set.add("db/migration/objects/V40__Teams_refactor_TeamFiles.java");
            set.add("db/migration/objects/V17__Added_ProtectedObjectPreview.sql");
            set.add("db/migration/objects/V38__ProtectedObjectVersion_Added_encryption.sql");
            set.add("db/migration/objects/V25__Added_indexes.sql");
            set.add("db/migration/objects/V29__Fix_wrong_last_version_for_root.sql");
            set.add("db/migration/objects/V15__ProtectedObject_versioning_part_2.sql");
            set.add("db/migration/objects/V34__Alter_SessionStorage_id_object_name.sql");
            set.add("db/migration/metadata/V2__Init.sql");
            set.add("db/migration/objects/V18__Added_storage_session.sql");
            set.add("db/migration/objects/V20__Modified_ProtectedObjectPreview.sql");
            set.add("db/migration/objects/V2__Init.sql");
            set.add("db/migration/objects/V8__Added_metadata.sql");
            set.add("db/migration/objects/V6__Added_quickXorHash.sql");
            set.add("db/migration/objects/V12__ProtectedObject_types_fix_part_2.sql");
            set.add("db/migration/objects/V26__Protected_Object_Deduplication.sql");
            set.add("db/migration/objects/V14__ProtectedObject_versioning_part_1.sql");
            recorder.setApplicationMigrationFiles((Collection) set);
            HashSet<Class<?>> set1 = new HashSet<Class<?>>();
            // Passing true to Class.forName runs the class's static initializers here, using the
            // thread's context class loader. If the class is absent, the ClassNotFoundException
            // reaches the caller unwrapped.
            Class class_ = Class.forName("eu.jaldato.cloudserver.db.migration.objects.V40__Teams_refactor_TeamFiles", true, Thread.currentThread().getContextClassLoader());
            set1.add(class_);
            recorder.setApplicationMigrationClasses((Collection) set1);
            // Each of the two datasource names maps to an immutable empty list, so neither
            // datasource has callback classes.
            HashMap<String, List> map = new HashMap<String, List>();
            List<Object> list = Collections.emptyList();
            map.put("metadata", list);
            List<Object> list1 = Collections.emptyList();
            map.put("objects", list1);
            recorder.setApplicationCallbackClasses((Map) map);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows checked exceptions without declaring them.
    private static <B extends Throwable> RuntimeException rethrow$(Throwable thrown) throws B {
        // The cast is erased, so the Throwable that was caught is rethrown itself rather than
        // wrapped.
        throw (B) thrown;
    }
}
