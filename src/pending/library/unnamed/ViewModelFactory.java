/*
 * Creates view models by reflection and finds the Application they need in one of two places. With
 * an Application given at construction, both create methods pass it to createWithApplication.
 * Without one, only the two-argument create works, and it reads the Application from the creation
 * extras under APPLICATION_KEY. AndroidViewModel subclasses get that Application through their
 * constructor, and other classes go through newInstanceOf. With no Application from either source,
 * only classes that are not AndroidViewModel subclasses can be created.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ViewModelFactory extends AbstractViewModelFactory {
    public static ViewModelFactory instance;
    /**
     * Key under which the two-argument create looks up the Application in the extras' map.
     */
    public static final CreationKey APPLICATION_KEY = new CreationKey((byte) 26);
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final CloseableViewModel create(Class cls, CreationExtras creationExtras) {
        // An Application given at construction takes precedence, and the extras are not read.
        if (this.application != null) {
            return create(cls);
        }
        // A missing key yields null here, which falls through to the checks below.
        Application application = (Application) creationExtras.map.get(ViewModelFactory.APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // With no Application from either source, an AndroidViewModel subclass cannot be built, so
        // it is rejected.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            ThrowHelper.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        } else {
            CloseableViewModel newInstanceOf = ComposeUtilsKt.newInstanceOf(cls);
            return newInstanceOf;
        }
    }

    @Override
    public final CloseableViewModel create(Class cls) {
        // The single-argument path has no extras, so it depends on the Application from the
        // constructor.
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        TinkKeyFunctions.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    /**
     * AndroidViewModel subclasses need a public constructor taking an Application. Each reflective
     * failure goes to Logger.error with the class name. Other classes use newInstanceOf.
     */
    public final CloseableViewModel createWithApplication(Class cls, Application application) {
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // getConstructor only finds a public constructor whose single parameter is exactly
                // Application.
                CloseableViewModel closeableViewModel = (CloseableViewModel) cls.getConstructor(new Class[]{Application.class}).newInstance(new Object[]{application});
                return closeableViewModel;
            } catch (NoSuchMethodException e) {
                // Each reflective failure is logged and then rethrown as a RuntimeException with
                // the same message and the original cause.
                Logger.error(StringFormatter.concatName(cls, "Cannot create an instance of "), e);
                throw new RuntimeException(StringFormatter.concatName(cls, "Cannot create an instance of "), e);
            } catch (IllegalAccessException e2) {
                Logger.error(StringFormatter.concatName(cls, "Cannot create an instance of "), e2);
                throw new RuntimeException(StringFormatter.concatName(cls, "Cannot create an instance of "), e2);
            } catch (InstantiationException e3) {
                Logger.error(StringFormatter.concatName(cls, "Cannot create an instance of "), e3);
                throw new RuntimeException(StringFormatter.concatName(cls, "Cannot create an instance of "), e3);
            } catch (InvocationTargetException e4) {
                Logger.error(StringFormatter.concatName(cls, "Cannot create an instance of "), e4);
                throw new RuntimeException(StringFormatter.concatName(cls, "Cannot create an instance of "), e4);
            }
        }
        // For classes that are not AndroidViewModel subclasses the Application is ignored.
        CloseableViewModel newInstanceOf = ComposeUtilsKt.newInstanceOf(cls);
        return newInstanceOf;
    }
}
