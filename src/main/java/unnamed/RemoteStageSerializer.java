/*
 * Builds the kotlinx.serialization serializer for the EnvironmentConfig hierarchy and its eighteen
 * object subclasses: sixteen numbered beta environments plus production and staging. Each
 * subclass's KClass is paired with an ObjectSerializer over its INSTANCE. Encoding writes the
 * subclass's short serial name, and decoding maps that name back to the same object instead of
 * building a new one.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

public final class RemoteStageSerializer {
    public static final RemoteStageSerializer INSTANCE = new RemoteStageSerializer();

    /**
     * Allocates a fresh SealedClassSerializer, with all eighteen object serializers, on every
     * call; nothing is cached in this class.
     */
    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(EnvironmentConfig.class);
        // SealedClassSerializer pairs the i-th class here with the i-th serializer below and
        // rejects arrays of different lengths. Any environment added or removed must change both
        // arrays at the same position. Both arrays follow lexical order, which places Beta10 to
        // Beta16 before Beta2.
        KClass[] typeClassifierArr = {Reflection.getOrCreateKotlinClass(Beta1Environment.class), Reflection.getOrCreateKotlinClass(Beta10Environment.class), Reflection.getOrCreateKotlinClass(Beta11Environment.class), Reflection.getOrCreateKotlinClass(Beta12Environment.class), Reflection.getOrCreateKotlinClass(Beta13Environment.class), Reflection.getOrCreateKotlinClass(Beta14Environment.class), Reflection.getOrCreateKotlinClass(Beta15Environment.class), Reflection.getOrCreateKotlinClass(Beta16Environment.class), Reflection.getOrCreateKotlinClass(Beta2Environment.class), Reflection.getOrCreateKotlinClass(Beta3Environment.class), Reflection.getOrCreateKotlinClass(Beta4Environment.class), Reflection.getOrCreateKotlinClass(Beta5Environment.class), Reflection.getOrCreateKotlinClass(Beta6Environment.class), Reflection.getOrCreateKotlinClass(Beta7Environment.class), Reflection.getOrCreateKotlinClass(Beta8Environment.class), Reflection.getOrCreateKotlinClass(Beta9Environment.class), Reflection.getOrCreateKotlinClass(ProductionEnvironment.class), Reflection.getOrCreateKotlinClass(StagingEnvironment.class)};
        Beta1Environment beta1 = Beta1Environment.INSTANCE;
        // The first argument names the base type. Each ObjectSerializer name, such as "Beta10", is
        // the discriminator written on encode, and these names must be unique across subclasses or
        // construction fails. No annotations are attached to any descriptor.
        return new SealedClassSerializer("com.evberio.bc4.data.devtools.model.Stage.Remote", baseClass, typeClassifierArr, new KSerializer[]{new ObjectSerializer("Beta1", beta1, new Annotation[0]), new ObjectSerializer("Beta10", Beta10Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta11", Beta11Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta12", Beta12Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta13", Beta13Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta14", Beta14Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta15", Beta15Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta16", Beta16Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta2", Beta2Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta3", Beta3Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta4", Beta4Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta5", Beta5Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta6", Beta6Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta7", Beta7Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta8", Beta8Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta9", Beta9Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Production", ProductionEnvironment.INSTANCE, new Annotation[0]), new ObjectSerializer("Staging", StagingEnvironment.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
