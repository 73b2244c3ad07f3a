package unnamed;

/**
 * How long a date or weekday name is written: Short, Medium or Long.
 */
public enum DateStyle {
    Short,
    Medium,
    Long
}
