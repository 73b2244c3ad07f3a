/*
 * Single-method interface that turns a long, together with a density scope, into a float.
 */
package unnamed;

public interface LongToFloatMapper {
  
   float mapToFloat(long hash, DensityScope composeUtils);
}
