/*
 * Contract of four methods, each taking an int offset and returning a mapped int.
 */
package unnamed;

public interface IntMapper {
    int mapFirst(int offset);

    int mapNext(int offset);

    int mapQuery(int offset);

    int mapRange(int offset);
}
