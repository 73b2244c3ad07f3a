/*
 * Holds one shared FileEditorAdapter built from a fixed byte value.
 */
package unnamed;

public abstract class ByteConstants {
	public static final FileEditorAdapter DEFAULT_BYTE = new FileEditorAdapter((byte) 24);
}
