/*
 * Lookup interface for the members of a scope: descriptors filtered by kind and name, classifiers,
 * functions and variables by name and lookup location, and the name sets of each kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberScopeProvider {

      Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Callback nameFilter);
  
      ClassifierDescriptor getContributedClassifier(Key2 name, LookupLocation location);
  
      Collection getContributedFunctions(Key2 name, LookupLocation location);
  
      Collection getContributedVariables(Key2 name, LookupLocation location);
  
      Set getVariableNames();
  
      Set getClassifierNames();
  
      Set getFunctionNames();
  
      /**
       * Interface fields are implicitly static and final, so every implementer shares this one
       * instance.
       */
      SignatureRenderer EMPTY = SignatureRenderer.INSTANCE;
}
