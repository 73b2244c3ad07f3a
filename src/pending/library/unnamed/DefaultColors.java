/*
 * Five static FileEditorAdapter instances, each built with the same byte argument 8, held in
 * fields named for color roles; each field is a separate object.
 */
package unnamed;

public abstract class DefaultColors {
    public static final FileEditorAdapter primary = new FileEditorAdapter((byte) 8);
    public static final FileEditorAdapter secondary = new FileEditorAdapter((byte) 8);
    public static final FileEditorAdapter tertiary = new FileEditorAdapter((byte) 8);
    public static final FileEditorAdapter error = new FileEditorAdapter((byte) 8);
    public static final FileEditorAdapter neutral = new FileEditorAdapter((byte) 8);
}
