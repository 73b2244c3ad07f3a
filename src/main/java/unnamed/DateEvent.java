package unnamed;

/** What the bubble-up sheet picked, for the page's bubble-up component: a pop (PopEvent) or a schedule (ScheduleWrapper). */
public interface DateEvent {
}
