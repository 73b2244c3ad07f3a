package unnamed;

/** An image to load, as a model the image loader accepts. */
public interface ImageRepresentation {
    Object getUrl();
}
