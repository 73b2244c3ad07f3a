package unnamed;

/** The companion of HillChartId; no code of the first commit asks it for anything. */
public final class HillChartIdCompanion {
}
