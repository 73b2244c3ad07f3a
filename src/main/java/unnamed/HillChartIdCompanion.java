package unnamed;

public final class HillChartIdCompanion {
}
