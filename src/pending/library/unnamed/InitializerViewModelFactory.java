package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import java.util.Arrays;

public final class InitializerViewModelFactory implements ViewModelFactory {
  public final ViewModelInitializer[] initializers;

  public InitializerViewModelFactory(ViewModelInitializer... initializers) {
    this.initializers = initializers;
  }

  /**
   * Scans a copy of the initializers for the first one whose class matches. On a match it returns
   * the view model created by that initializer; with no match it ends in throwIllegalArgument naming the class.
   */
  @Override
  public final CloseableViewModel create(Class klass, CreationExtras extras) {
    TypeClassifier javaClass = ClassRegistry.instance.classOf(klass);
    ViewModelInitializer[] initializers = this.initializers;
    ViewModelInitializer[] viewModelInitializerArr = Arrays.copyOf(initializers, initializers.length);
    int length = viewModelInitializerArr.length;
    int index = 0;
    ViewModelInitializer initializer;

    while (true) {
      if (index >= length) {
        initializer = null;
        break;
      }
      initializer = viewModelInitializerArr[index];
      if (initializer.clazz.equals(javaClass)) {
        break;
      }

      ++index;
    }

    CloseableViewModel result;
    if (initializer != null) {
      result = (CloseableViewModel) initializer.initializer.invoke(extras);
    } else {
      result = null;
    }
    if (result != null) {
      return result;
    }
    MultiDispatcher.throwIllegalArgument(StringFormatter.format("No initializer set for given class ", javaClass.getQualifiedName()));
    return null;
  }
}
