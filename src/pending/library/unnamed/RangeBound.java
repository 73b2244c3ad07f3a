/*
 * Two bound markers, Min and Max, whose entries are wrapped once in p03.
 */
package unnamed;

public enum RangeBound {

    Min,
    Max;
    private static final n03 $ENTRIES =
            new p03(values());
}
