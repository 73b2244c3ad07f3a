/*
 * Holds one MutableStateFlow, created by Sentinels.wrap with argument 0.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScopeHolder {

    public final MutableStateFlow scope = Sentinels.wrap(0);

}
