/*
 * Pairs a ResultSource with a ParseResult; getResult returns the ParseResult, which is stored in
 * the field named context.
 */
package unnamed;

public final class ResultHolder extends ResultNode {
    public final ResultSource source;
    public final ParseResult context;

    public ResultHolder(ResultSource context, ParseResult sequence) {
        this.source = context;
        this.context = sequence;
    }

    @Override
    public ParseResult getResult() {
        return this.context;
    }
}
