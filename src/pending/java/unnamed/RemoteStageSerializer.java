package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

/**
 * Polymorphic serializer for the remote stage. It covers eighteen EnvironmentConfig singletons,
 * each written under a short serial name.
 */
public final class RemoteStageSerializer {
    public static final RemoteStageSerializer INSTANCE = new RemoteStageSerializer();

    public final KSerializer serializer() {
        ClassResolver resolver = ClassRegistry.resolver;
        TypeClassifier baseClass = resolver.classFor(EnvironmentConfig.class);
        // Classes and serializers are matched by position, so both arrays must keep the same
        // order. The order is lexicographic, with Beta10 to Beta16 sitting between Beta1 and
        // Beta2. A new environment must go into both arrays at the same index.
        TypeClassifier[] typeClassifierArr = {resolver.classFor(Beta1Environment.class), resolver.classFor(Beta10Environment.class), resolver.classFor(Beta11Environment.class), resolver.classFor(Beta12Environment.class), resolver.classFor(Beta13Environment.class), resolver.classFor(Beta14Environment.class), resolver.classFor(Beta15Environment.class), resolver.classFor(Beta16Environment.class), resolver.classFor(Beta2Environment.class), resolver.classFor(Beta3Environment.class), resolver.classFor(Beta4Environment.class), resolver.classFor(Beta5Environment.class), resolver.classFor(Beta6Environment.class), resolver.classFor(Beta7Environment.class), resolver.classFor(Beta8Environment.class), resolver.classFor(Beta9Environment.class), resolver.classFor(ProductionEnvironment.class), resolver.classFor(StagingEnvironment.class)};
        Beta1Environment beta1 = Beta1Environment.INSTANCE;
        // Serialized data carries the serial names such as Beta1 or Production, plus the sealed
        // type name. Renaming any of them stops previously written values from being read.
        return new SealedTypeSerializer("com.evberio.bc4.data.devtools.model.Stage.Remote", baseClass, typeClassifierArr, new KSerializer[]{new ObjectSerializer("Beta1", beta1, new Annotation[0]), new ObjectSerializer("Beta10", Beta10Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta11", Beta11Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta12", Beta12Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta13", Beta13Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta14", Beta14Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta15", Beta15Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta16", Beta16Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta2", Beta2Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta3", Beta3Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta4", Beta4Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta5", Beta5Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta6", Beta6Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta7", Beta7Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta8", Beta8Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Beta9", Beta9Environment.INSTANCE, new Annotation[0]), new ObjectSerializer("Production", ProductionEnvironment.INSTANCE, new Annotation[0]), new ObjectSerializer("Staging", StagingEnvironment.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
