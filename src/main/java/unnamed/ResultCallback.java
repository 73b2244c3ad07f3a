/*
 * Single-method callback receiving a composable lambda, a Composer and an int changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface ResultCallback
{
    void onResult(ComposableLambda content, Composer composer, int changed);
}
