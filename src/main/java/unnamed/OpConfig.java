package unnamed;

/**
 * What a to-do change is made from: a new or edited list (AddConfig), group (TodoGroupRequest) or
 * to-do. Its callers only hand it on and test its kind.
 */
public interface OpConfig {
}
