/*
 * Lexer token over a character array. fromString spans the whole string, and equality compares
 * text before deferring to the base class.
 */
package unnamed;

public final class StringLexer extends CharRangeToken {
	public static StringLexer fromString(String text) {
		StringLexer lexer = new StringLexer(text.toCharArray());
		lexer.start = 0L;
		// The end is set to the last index, e.g. 2 for "abc" and -1 for an empty string.
		lexer.setEnd(text.length() - 1);
		return lexer;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			// Two lexers with equal text are equal; otherwise the base class decides.
			return other instanceof StringLexer && this.getText().equals(((StringLexer) other).getText()) ? true : super.equals(other);
		}
	}

	public StringLexer(char[] chars) {
		super(chars);
	}
}
