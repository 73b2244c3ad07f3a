/*
 * Single-method contract that maps a SourceType to a MappedType.
 */
package unnamed;

public interface TypeMapper {
    MappedType map(SourceType type);
}
