/*
 * Declares a fluent builder in which every setter and toggle returns a ViewBuilder so calls can be
 * chained.
 */
package unnamed;

import java.util.List;

public interface ViewBuilder {
  ViewBuilder autoSize();

  ViewBuilder reset();

  ViewBuilder enableRipple();

  ViewBuilder setSpacing(Key2 spacing);

  ViewBuilder setIcon(IconSpec icon);

  ViewBuilder setBackground(BackgroundSpec background);

  ViewBuilder disableShadow();

  ViewBuilder setDecoration(SettingsSource decoration);

  ViewBuilder setColumns(List columns);

  ViewBuilder setAlignment(AlignmentSpec alignment);

  ViewBuilder setPadding(PaddingSpec padding);

  ViewBuilder setBorder(BorderSpec border);

  ViewBuilder setEntries(List entries);

  ViewBuilder setTextStyle(TextStyleSpec style);

  ViewBuilder clear();

  /**
   * build is the only member that ends a chain, returning a BuiltView instead of a ViewBuilder.
   */
  BuiltView build();

  ViewBuilder useDefaults();
}
