/*
 * Two constants, meet and slice, whose names are also their string form.
 */
package unnamed;

public enum MeetSliceMode {
   meet,
   slice;
}
