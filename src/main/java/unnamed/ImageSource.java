package unnamed;

/** An image to show, as a model with the key it is cached under (ImageCacheKey). */
public interface ImageSource {
}
