/*
 * Writer that converts each attribute code and value to platform form and writes them to target
 * through PlatformBridge.
 */
package unnamed;

public class NamedAttributeWriter extends BaseAttributeWriter {
  public NamedAttributeWriter(WriterState out)   { super(out); }
  public NamedAttributeWriter()   { }

  @Override
  public void writeAttribute(int code, AttributeValue value) {
    PlatformBridge.write(this.target, AttributeCodes.toPlatformCode(code), value.toPlatformValue());
  }
}
