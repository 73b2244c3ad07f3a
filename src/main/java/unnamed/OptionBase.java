package unnamed;

/**
 * The base of the options a settings choice offers (LabeledOption).
 */
public abstract class OptionBase {
}
