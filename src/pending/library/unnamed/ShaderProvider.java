/*
 * Shader brush that ignores the requested size and always returns the single shader it was built
 * with.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderProvider extends ShaderBrushBase {
    public final Shader shader;

    public ShaderProvider(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return shader;
    }
}
