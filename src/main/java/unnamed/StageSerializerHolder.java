/*
 * Assembles the sealed serializer from twenty subclasses: nineteen singleton objects each get an
 * ObjectSerializer under a short serial name, and DeviceLocal uses its own DeviceLocalSerializer.
 * Each call to serializer() builds fresh arrays and serializers; the INSTANCE singleton holds no
 * state and caches nothing.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

/**
 * Builds the polymorphic serializer for Stage (an EnvironmentConfig). The subclass classes and
 * their serializers are matched by array position.
 */
public final class StageSerializerHolder {

    public static final StageSerializerHolder INSTANCE = new StageSerializerHolder();

    public final KSerializer serializer() {
        // Declared base type handed to the sealed serializer, over whose subclasses it dispatches.
        KClass baseClass = Reflection.getOrCreateKotlinClass(EnvironmentConfig.class);
        // Listed in text order of the names, so Beta10 to Beta16 sit between Beta1 and Beta2; a
        // new subclass needs the same slot here and in subclassSerializers.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DeviceLocal.class),
                Reflection.getOrCreateKotlinClass(EmulatorLocal.class), Reflection.getOrCreateKotlinClass(Beta1Environment.class),
                Reflection.getOrCreateKotlinClass(Beta10Environment.class), Reflection.getOrCreateKotlinClass(Beta11Environment.class),
                Reflection.getOrCreateKotlinClass(Beta12Environment.class), Reflection.getOrCreateKotlinClass(Beta13Environment.class),
                Reflection.getOrCreateKotlinClass(Beta14Environment.class), Reflection.getOrCreateKotlinClass(Beta15Environment.class),
                Reflection.getOrCreateKotlinClass(Beta16Environment.class), Reflection.getOrCreateKotlinClass(Beta2Environment.class),
                Reflection.getOrCreateKotlinClass(Beta3Environment.class), Reflection.getOrCreateKotlinClass(Beta4Environment.class),
                Reflection.getOrCreateKotlinClass(Beta5Environment.class), Reflection.getOrCreateKotlinClass(Beta6Environment.class),
                Reflection.getOrCreateKotlinClass(Beta7Environment.class), Reflection.getOrCreateKotlinClass(Beta8Environment.class),
                Reflection.getOrCreateKotlinClass(Beta9Environment.class), Reflection.getOrCreateKotlinClass(ProductionEnvironment.class),
                Reflection.getOrCreateKotlinClass(StagingEnvironment.class)};
        // Each string is the serial name the sealed serializer uses to tell subclasses apart in
        // encoded data, so renaming one changes what is written and what can be read back; the
        // INSTANCE passed in is the object produced on decode.
        ObjectSerializer emulatorLocal = new ObjectSerializer("EmulatorLocal", EmulatorLocal.INSTANCE, new Annotation[0]);
        ObjectSerializer beta1 = new ObjectSerializer("Beta1", Beta1Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta10 = new ObjectSerializer("Beta10", Beta10Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta11 = new ObjectSerializer("Beta11", Beta11Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta12 = new ObjectSerializer("Beta12", Beta12Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta13 = new ObjectSerializer("Beta13", Beta13Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta14 = new ObjectSerializer("Beta14", Beta14Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta15 = new ObjectSerializer("Beta15", Beta15Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta16 = new ObjectSerializer("Beta16", Beta16Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta2 = new ObjectSerializer("Beta2", Beta2Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta3 = new ObjectSerializer("Beta3", Beta3Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta4 = new ObjectSerializer("Beta4", Beta4Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta5 = new ObjectSerializer("Beta5", Beta5Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta6 = new ObjectSerializer("Beta6", Beta6Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta7 = new ObjectSerializer("Beta7", Beta7Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta8 = new ObjectSerializer("Beta8", Beta8Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer beta9 = new ObjectSerializer("Beta9", Beta9Environment.INSTANCE, new Annotation[0]);
        ObjectSerializer production = new ObjectSerializer("Production", ProductionEnvironment.INSTANCE, new Annotation[0]);
        ObjectSerializer staging = new ObjectSerializer("Staging", StagingEnvironment.INSTANCE, new Annotation[0]);
        // Must keep the same length and order as subclasses. DeviceLocal is the only entry that is
        // not encoded through an ObjectSerializer.
        KSerializer[] subclassSerializers = {DeviceLocalSerializer.INSTANCE, emulatorLocal, beta1, beta10, beta11,
                beta12, beta13, beta14, beta15, beta16, beta2, beta3, beta4, beta5, beta6, beta7, beta8, beta9, production,
                staging};
        // The first string is the serial name of the base type itself; pairing is by index, e.g.
        // index 2 holds Beta1Environment in one array and beta1 in the other.
        return new SealedClassSerializer("com.evberio.bc4.data.devtools.model.Stage", baseClass, subclasses,
                subclassSerializers, new Annotation[0]);
    }
}
