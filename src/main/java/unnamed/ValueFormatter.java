/*
 * Turns one value into quoted literal text and is used as a Function1 mapper that calls back into
 * a BridgeMessage for nested containers. The kind byte selects the mode. Kind 0 formats a single
 * element and also expands Object arrays. Kind 1 formats a Map.Entry as 'key':value. Any other
 * kind formats a single element without array support. Strings and unrecognised objects are
 * single-quoted, with backslash, quote, newline, carriage return and tab escaped. Numbers and
 * booleans print bare, and nested maps and lists go back to the encoder's formatMap and
 * formatList.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ValueFormatter implements Function1<Object, CharSequence> {
	public final BridgeMessage encoder;
	public final byte kind;

	public ValueFormatter(BridgeMessage encoder, byte kind) {
		this.kind = kind;
		this.encoder = encoder;
	}

	@Override
	public final CharSequence invoke(Object input) {
		switch(this.kind) {
			case 0: {
					if (input == null) {
						return "null";
					}
					if (input instanceof String) {
						// Backslashes must be escaped first; escaping them later would double the
						// backslashes added for quotes and control characters. For example, the
						// text a'b followed by a newline becomes 'a\'b\n', with a literal
						// backslash-n.
						String escaped = ((String) input).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
						return "'" + escaped + "'";
					} else if (input instanceof Number || input instanceof Boolean) {
						return input.toString();
					} else if (input instanceof Map) {
						return encoder.formatMap((Map) input);
					} else if (input instanceof List) {
						return encoder.formatList((List) input);
					} else if (input instanceof Object[]) {
						// Object arrays are wrapped as a List view so they format like lists. Only
						// kind 0 does this; the other kinds quote the array's toString().
						return encoder.formatList(Arrays.asList((Object[]) input));
					} else {
						String escaped = input.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
						return "'" + escaped + "'";
					}
				}
			case 1:
				Map.Entry entry = (Map.Entry) input;
				// Null check: kind 1 requires a non-null Map.Entry.
				entry.getClass();
				Object key = entry.getKey();
				Object value = entry.getValue();
				// String.valueOf turns a null key into the text null, which is then quoted as
				// 'null'. A null value, by contrast, stays bare.
				String key_escaped = String.valueOf(key).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
				String encoded_value;
				if (value != null) {
					if (value instanceof String) {
						String value_escaped = ((String) value).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
						encoded_value = "'" + value_escaped + "'";
					} else if (value instanceof Number || value instanceof Boolean) {
						encoded_value = value.toString();
					} else if (value instanceof Map) {
						encoded_value = encoder.formatMap((Map) value);

					} else if (value instanceof List) {
						encoded_value = encoder.formatList((List) value);

					} else {
						String value_escaped = value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
						encoded_value = "'" + value_escaped + "'";
					}
				} else {
					encoded_value = "null";
				}
				return "'" + key_escaped + "':" + encoded_value;
			default: {
					if (input == null) {
						return "null";
					}
					if (input instanceof String) {
						String escaped = ((String) input).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");

						return "'" + escaped + "'";
					} else if (input instanceof Number || input instanceof Boolean) {
						return input.toString();
					} else if (input instanceof Map) {
						return encoder.formatMap((Map) input);
					} else if (input instanceof List) {
						return encoder.formatList((List) input);
					} else {
						String escaped = input.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
						return "'" + escaped + "'";
					}
				}
		}
	}
}
