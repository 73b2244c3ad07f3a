package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

/**
 * Builds the polymorphic serializer for Stage. The subclass classes and their serializers are
 * matched by array position.
 */
public final class StageSerializerHolder {

    public static final StageSerializerHolder INSTANCE = new StageSerializerHolder();

    public final KSerializer serializer() {
        ReflectionFactory factory = Reflection.factory;
        KClass baseClass = factory.getOrCreateKotlinClass(Stage.class);
        // The order here must match subclassSerializers entry for entry. The names are sorted as
        // text, so Beta10 through Beta16 come before Beta2.
        KClass[] subclasses = {factory.getOrCreateKotlinClass(ParameterizedStage.class),
                factory.getOrCreateKotlinClass(StageEmulatorLocal.class), factory.getOrCreateKotlinClass(StageBeta1.class),
                factory.getOrCreateKotlinClass(StageBeta10.class), factory.getOrCreateKotlinClass(StageBeta11.class),
                factory.getOrCreateKotlinClass(StageBeta12.class), factory.getOrCreateKotlinClass(StageBeta13.class),
                factory.getOrCreateKotlinClass(StageBeta14.class), factory.getOrCreateKotlinClass(StageBeta15.class),
                factory.getOrCreateKotlinClass(StageBeta16.class), factory.getOrCreateKotlinClass(StageBeta2.class),
                factory.getOrCreateKotlinClass(StageBeta3.class), factory.getOrCreateKotlinClass(StageBeta4.class),
                factory.getOrCreateKotlinClass(StageBeta5.class), factory.getOrCreateKotlinClass(StageBeta6.class),
                factory.getOrCreateKotlinClass(StageBeta7.class), factory.getOrCreateKotlinClass(StageBeta8.class),
                factory.getOrCreateKotlinClass(StageBeta9.class), factory.getOrCreateKotlinClass(StageProduction.class),
                factory.getOrCreateKotlinClass(StageStaging.class)};
        // Each singleton stage is encoded under the short serial name given here. Renaming one
        // changes what gets written and which stored values can be read back.
        ObjectSerializer emulatorLocal = new ObjectSerializer("EmulatorLocal", StageEmulatorLocal.INSTANCE, new Annotation[0]);
        ObjectSerializer beta1 = new ObjectSerializer("Beta1", StageBeta1.INSTANCE, new Annotation[0]);
        ObjectSerializer beta10 = new ObjectSerializer("Beta10", StageBeta10.INSTANCE, new Annotation[0]);
        ObjectSerializer beta11 = new ObjectSerializer("Beta11", StageBeta11.INSTANCE, new Annotation[0]);
        ObjectSerializer beta12 = new ObjectSerializer("Beta12", StageBeta12.INSTANCE, new Annotation[0]);
        ObjectSerializer beta13 = new ObjectSerializer("Beta13", StageBeta13.INSTANCE, new Annotation[0]);
        ObjectSerializer beta14 = new ObjectSerializer("Beta14", StageBeta14.INSTANCE, new Annotation[0]);
        ObjectSerializer beta15 = new ObjectSerializer("Beta15", StageBeta15.INSTANCE, new Annotation[0]);
        ObjectSerializer beta16 = new ObjectSerializer("Beta16", StageBeta16.INSTANCE, new Annotation[0]);
        ObjectSerializer beta2 = new ObjectSerializer("Beta2", StageBeta2.INSTANCE, new Annotation[0]);
        ObjectSerializer beta3 = new ObjectSerializer("Beta3", StageBeta3.INSTANCE, new Annotation[0]);
        ObjectSerializer beta4 = new ObjectSerializer("Beta4", StageBeta4.INSTANCE, new Annotation[0]);
        ObjectSerializer beta5 = new ObjectSerializer("Beta5", StageBeta5.INSTANCE, new Annotation[0]);
        ObjectSerializer beta6 = new ObjectSerializer("Beta6", StageBeta6.INSTANCE, new Annotation[0]);
        ObjectSerializer beta7 = new ObjectSerializer("Beta7", StageBeta7.INSTANCE, new Annotation[0]);
        ObjectSerializer beta8 = new ObjectSerializer("Beta8", StageBeta8.INSTANCE, new Annotation[0]);
        ObjectSerializer beta9 = new ObjectSerializer("Beta9", StageBeta9.INSTANCE, new Annotation[0]);
        ObjectSerializer production = new ObjectSerializer("Production", StageProduction.INSTANCE, new Annotation[0]);
        ObjectSerializer staging = new ObjectSerializer("Staging", StageStaging.INSTANCE, new Annotation[0]);
        // Must keep the same length and order as subclasses. ParameterizedStage is the only entry
        // that is not encoded through an ObjectSerializer.
        KSerializer[] subclassSerializers = {ParameterizedStageSerializer.INSTANCE, emulatorLocal, beta1, beta10, beta11,
                beta12, beta13, beta14, beta15, beta16, beta2, beta3, beta4, beta5, beta6, beta7, beta8, beta9, production,
                staging};
        // The first argument is the serial name of the base type. Changing it changes the
        // descriptor that other code sees.
        return new SealedClassSerializer("com.evberio.bc4.data.devtools.model.Stage", baseClass, subclasses,
                subclassSerializers, new Annotation[0]);
    }
}
