/*
 * Text content encoded once into bytes in the constructor, using the charset mt1.a finds in
 * contentType or f81.a when that is null; a returns the byte count, b the content type and d the
 * bytes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextContent extends on6 {
    public final byte[] bytes;
    public final kt1 contentType;
    public final String text;

    public TextContent(String text, kt1 contentType) {
        this.text = text;
        this.contentType = contentType;
        Charset charset = mt1.a(contentType);
        this.bytes = nd8.s(text, charset == null ? f81.a : charset);
    }

    @Override
    public final Long a() {
        return (long) this.bytes.length;
    }

    @Override
    public final kt1 b() {
        return this.contentType;
    }

    @Override
    public final byte[] d() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        // Shows the content type and the text after wx8.A0 with 30.
        return "TextContent[" + this.contentType + "] \"" + wx8.A0(30, this.text) + '\"';
    }
}
