/*
 * Groups a ModelSpec with a ModelConfig in two final fields.
 */
package unnamed;

public final class ModelPair {
    public final ModelSpec model;
    public final ModelConfig config;

    public ModelPair(ModelSpec model, ModelConfig config) {
        this.model = model;
        this.config = config;
    }
}
