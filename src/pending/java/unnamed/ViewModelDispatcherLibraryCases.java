/*
 * Bundles several deferred tasks into one Action, with invoke() picking the task from the kind
 * byte. The constructors store two untyped references, target and payload, and each case casts
 * them back to the types its kind expects. Kind 1 drives an HTTP/2 frame read loop and always
 * closes the connection with codes that show how the loop ended. Kinds 4 to 11 look up or build
 * type descriptors, module settings and package scopes from resolver contexts and storage passed
 * in as payload.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;

import com.evberio.bc4.feature.hey.ui.HeyFragment;
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment;
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment;
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment;
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment;
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment;
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment;
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment;
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment;
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

/**
 * Library cases of ViewModelDispatcher, kept out of the build (the served libraries hold them):
 * OkHttp's HTTP/2 connection reader (1) and kotlin-reflect's descriptor, module and package-scope
 * callbacks (4-11).
 */
public final class ViewModelDispatcherLibraryCases implements Action {

    /**
     * Selects the branch in invoke().
     */
    public final byte kind;

    /**
     * Cast per kind inside invoke(). A kind paired with the wrong object fails only when invoke()
     * runs, with ClassCastException.
     */
    public final Object target;

    public final Object payload;

    /**
     * The first argument becomes target and the second becomes payload. The kind is not checked
     * here, so a kind with no case only fails later, in invoke(), with IllegalStateException.
     */
    public ViewModelDispatcherLibraryCases(Object projection, Object keyframes, byte kind) {
        this.kind = kind;
        this.target = projection;
        this.payload = keyframes;
    }

    /**
     * The connection is stored as payload and the reader as target, the reverse of the argument
     * order. This matches the casts in case 1.
     */
    public ViewModelDispatcherLibraryCases(Connection connection, FrameReader socket) {
        this.kind = 1;
        this.payload = connection;
        this.target = socket;
    }

    /**
     * The descriptor argument is not stored, so only the provider and the value holder reach case
     * 11.
     */
    public ViewModelDispatcherLibraryCases(TransitionProvider transitionProvider, FieldMember descriptor, ValueHolder expressionProducer) {
        this.kind = 11;
        this.target = transitionProvider;
        this.payload = expressionProducer;
    }

    @Override
    public final Object invoke() {
        // Kinds without a case leave the switch and reach the exception at the end.
        switch (this.kind) {
            case 1: {
                // Reads the connection preface, then frames until the peer stops sending.
                Connection connection = (Connection) this.payload;
                FrameReader socket = (FrameReader) this.target;
                // Both codes start as INTERNAL_ERROR so that an unchecked exception from
                // readFrame, which the IOException catch skips, still closes the connection with
                // internal-error codes.
                Http2ErrorCode connectionErrorCode = Http2ErrorCode.INTERNAL_ERROR;
                Http2ErrorCode streamErrorCode = Http2ErrorCode.INTERNAL_ERROR;
                IOException errorException = null;

                try {
                    // The first read passes true. A false result means the stream ended before the
                    // required first frame, and the IOException thrown here is caught below, so
                    // the connection closes with PROTOCOL_ERROR.
                    if (!socket.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty because each readFrame call does its work itself; the
                    // loop ends when readFrame returns false.
                    while (socket.readFrame(false, this)) {
                    }
                    // Reaching this point means the peer finished cleanly. The connection closes
                    // with NO_ERROR, and any streams still open are cancelled.
                    connectionErrorCode = Http2ErrorCode.NO_ERROR;
                    streamErrorCode = Http2ErrorCode.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    // An I/O failure sets both codes to PROTOCOL_ERROR and forwards the exception
                    // to close().
                    connectionErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // The finally block runs on every exit path. It closes the connection before
                    // the reader.
                    connection.close(connectionErrorCode, streamErrorCode, errorException);
                    Closeables.closeQuietly(socket);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StateHolder3 holder = (StateHolder3) this.target;
                NamedClassRef classRef = (NamedClassRef) this.payload;
                // Looks up the class by name in the module types held by the holder's first
                // component, and returns that class's default type.
                AbstractKotlinType type = ((ResolverComponents) holder.first).module.types.classNamed(classRef.name).defaultType();
                return type;
            }
            case 5: {
                // Builds an abstract interface descriptor whose only supertype is the module's root type.
                InterfaceDescriptorFactory registry = (InterfaceDescriptorFactory) this.target;
                LazyStorage storage = (LazyStorage) this.payload;
                Callback containerProvider = registry.containerProvider;
                ModuleInfo module = registry.module;
                // The container comes from calling the factory's provider with the factory's own
                // module.
                Declaration container = (Declaration) containerProvider.invoke(module);
                Key2 name = InterfaceDescriptorFactory.NAME;
                Modality modality = Modality.ABSTRACT;
                DescriptorKind descriptorKind = DescriptorKind.INTERFACE;
                List supertypes = CollectionsKt.listOf(module.types.rootType());
                SimpleClassDescriptor descriptor = new SimpleClassDescriptor(container, name, modality, descriptorKind, supertypes, storage);
                // The scope needs the finished descriptor, so the descriptor is constructed first
                // and initialized afterwards with a scope over the same storage.
                descriptor.initialize(new DescriptorScope(storage, descriptor), EmptyValues.SET, null);
                return descriptor;
            }
            case 6: {
                ModuleHolder holder = (ModuleHolderImpl) this.target;
                LazyStorage storage = (LazyStorage) this.payload;
                Object marker = ModuleSettings.PROPERTIES;
                ModuleInfo module = holder.module();
                // The provider wraps the holder with kind 2, so the new settings reach the holder
                // through the provider instead of holding it directly.
                DeferredProvider provider = new DeferredProvider(holder, (byte) 2);
                return new ModuleSettings(module, storage, provider);
            }
            case 7: {
                ModuleSettings settings = (ModuleSettings) this.target;
                LazyStorage storage = (LazyStorage) this.payload;
                ModuleInfo module = settings.config().module;
                ClassIdentifier classId = InterfaceDescriptorFactory.CLASS_ID;
                ModuleInfo lookupModule = settings.config().module;
                // The same module is read twice: once as the module to search and once, paired
                // with storage, as the lookup context.
                return DescriptorLookup.find(module, classId, new StateHolder3(storage, lookupModule)).defaultType();
            }
            case 8: {
                // Copies the resolver components into a fresh context for the new descriptor.
                LazyClassDescriptor original = (LazyClassDescriptor) this.target;
                ClassNode additionalSupertype = (ClassNode) this.payload;
                StateHolder3 context = original.context;
                ResolverComponents components = (ResolverComponents) context.first;
                LazyStorage storage = components.storage;
                ComponentFinder finder = components.finder;
                ComponentFinder secondaryFinder = components.secondaryFinder;
                ComponentResolver resolver = components.resolver;
                ComponentCache cache = components.cache;
                WrappedDelegate delegate = components.delegate;
                ComponentProvider provider = components.provider;
                ModuleInfo module = components.module;
                ComponentSettings settings = components.settings;
                ComponentRegistry registry = components.registry;
                LegacyScrollHelper scrollHelper = components.scrollHelper;
                EquivalenceChecker equivalenceChecker = components.equivalenceChecker;
                ComponentSupport support = components.support;
                FetchPolicyHandler fetchPolicyHandler = components.fetchPolicyHandler;
                ResolverComponents copy = new ResolverComponents(storage, finder, secondaryFinder, resolver, cache,
                    delegate, provider, module, settings, registry, scrollHelper, equivalenceChecker, support,
                    fetchPolicyHandler);
                TypeParameterSource typeParameters = (TypeParameterSource) context.second;
                LazyValue lazyValue = (LazyValue) context.third;
                // Only the first context entry is rebuilt. The type parameters and the lazy value
                // from the original context are reused as they are.
                StateHolder3 newContext = new StateHolder3(copy, typeParameters, lazyValue);
                Declaration container = original.container();
                SourceClass source = original.source;
                // The new descriptor keeps the original container and source, and adds the extra
                // supertype.
                return new LazyClassDescriptor(newContext, container, source, additionalSupertype);
            }
            case 9: {
                // Finds the Java generic supertype that matches the given Kotlin supertype.
                SettingsSource supertype = (SettingsSource) this.target;
                ReflectedClass owner = (ReflectedClass) this.payload;
                ClassifierDescriptor declaration = supertype.typeConstructor().declaration();
                Object result = null;
                if (declaration instanceof ClassNode) {
                    Class superclass = JavaClassMapping.javaClassOf((ClassNode) declaration);
                    if (superclass != null) {
                        Class javaClass = owner.javaClass;
                        // A direct superclass match returns the generic superclass, so type
                        // arguments such as List<String> are kept.
                        if (ComposeUtils.areEqual(javaClass.getSuperclass(), superclass)) {
                            result = javaClass.getGenericSuperclass();
                        } else {
                            Class[] interfaces = javaClass.getInterfaces();
                            // getInterfaces() and getGenericInterfaces() list interfaces in the
                            // same order. For example, a class implementing A and B, matched
                            // against B, gives index 1 and returns the generic form of B.
                            int index = ArrayUtils.indexOf(interfaces, superclass);
                            if (index >= 0) {
                                result = javaClass.getGenericInterfaces()[index];
                            } else {
                                // Reached when the Kotlin supertype names a class that the Java
                                // class neither extends nor implements directly.
                                KeyManagerAdapter.failWithThree(
                                     owner, "No superclass of ", " in Java reflection for ", declaration);
                            }
                        }
                    } else {
                        // Reached when the supertype's class has no Java class mapping.
                        KeyManagerAdapter.failWithThree(
                             owner, "Unsupported superclass of ", ": ", declaration);
                    }
                } else {
                    // Reached when the supertype's declaration is not a class, for example a type
                    // parameter.
                    KeyManagerAdapter.failWith(declaration, "Supertype not a class: ");
                }
                return result;
            }
            case 10: {
                ScopeOwner projection = (ScopeOwner) this.target;
                PackageSource id = (PackageSource) this.payload;
                Object thisCallableRef = PackageScope.PROPERTIES;
                StateHolder3 thisRef = projection.context;
                // The new package scope shares the owner's context and does not copy it.
                return new PackageScope(thisRef, id);
            }
            case 11: {
                TransitionProvider transitionProvider = (TransitionProvider) this.target;
                ValueHolder argumentProducer = (ValueHolder) this.payload;
                Object fieldTypeProvider = transitionProvider.holder.value;
                ((TypedDescriptor) argumentProducer.value).getClass();
                // This kind always returns null.
                return null;
            }
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
