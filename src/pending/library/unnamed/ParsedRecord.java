/*
 * Response content built from a snapshot plus raw number and text strings. It exposes the
 * snapshot's second source through a forwarding wrapper and a buffering wrapper, both created once
 * in the constructor.
 */
package unnamed;

public final class ParsedRecord extends ResponseContent {

  public final String rawNumber;

  public final String rawText;

  public final SnapshotHandle source;

  public final BufferingSource lazyValue;

  public ParsedRecord(SnapshotHandle source, String rawText, String rawNumber) {
    this.source = source;
    this.rawText = rawText;
    this.rawNumber = rawNumber;
    // Index 1 of source.sources must hold a SourceStream. The same wrapped source is returned on
    // every source() call.
    SourceStream sourceStream = (SourceStream) source.sources.get(1);
    ForwardingSource forwardingSource = new ForwardingSource(sourceStream, this);
    this.lazyValue = new BufferingSource(forwardingSource);
  }

  @Override
  public final long contentLength() {
    // -1 means the length is unknown. A null or unparsable rawNumber such as "abc" leaves it at
    // -1, while "512" gives 512.
    long length = -1L;
    String number = this.rawNumber;
    if (number != null) {
      byte[] emptyBytes = InternalUtil.EMPTY_BYTE_ARRAY;
      try {
        length = Long.parseLong(number);
      } catch (NumberFormatException e) {
        // not a number: the length stays unknown
      }
    }
    return length;
  }

  @Override
  public final ResultMode parseInput() {
    String text = this.rawText;
    if (text != null) {
      ResultModeCompanion companion = ResultMode.Companion;
      try {
        return CoroutineLauncher.parseMode(text);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  public final ByteSource source() {
    return this.lazyValue;
  }
}
