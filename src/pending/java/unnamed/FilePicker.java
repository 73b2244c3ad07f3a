/*
 * Defines the single file entry of the attachment picker: a text label from a string resource and
 * a 24-unit vector icon drawn from three filled subpaths. The icon is built on first use and
 * stored in Commons.fileOpenIcon, so later initializations reuse it. Every FilePicker compares
 * equal, hashes to one constant and prints as FilePicker.
 */
package unnamed;

import com.evberio.shared.library.attachmentpicker.R;

import java.util.List;

public final class FilePicker extends PickerItem {
    public static final FilePicker INSTANCE;

    static {
        int labelResId = R.string.trix_attachment_picker_item_file;
        TextResource label = new TextResource(labelResId);
        // The icon is built once and cached.
        VectorIcon icon = Commons.fileOpenIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.FileOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                    false, 96);
            // Loads the vector defaults before the path is built.
            List defaultNodes = VectorDefaults.defaultNodes;
            SolidFill fill = new SolidFill(ColorValues.iconColor);
            PathCommands path = new PathCommands((byte) 6);
            // First subpath is a page outline. It runs from (14,2) left to x 6, rounds down to
            // (4,4), continues to (4,20) and across the bottom to x 15. It then goes up to y 14
            // and right to x 20, leaving the lower-right corner cut out, and returns to (14,2).
            path.moveTo(14.0F, 2.0F);
            path.horizontalLineTo(6.0F);
            path.curveTo(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
            path.verticalLineToRelative(16.0F);
            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
            path.horizontalLineTo(15.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineTo(8.0F);
            path.lineTo(14.0F, 2.0F);
            path.close();
            // Second subpath is the triangle (13,9), (13,3.5), (18.5,9) inside the top-right
            // corner.
            path.moveTo(13.0F, 9.0F);
            path.verticalLineTo(3.5F);
            path.lineTo(18.5F, 9.0F);
            path.horizontalLineTo(13.0F);
            path.close();
            // Third subpath is an arrow shape in the cut-out corner. It starts at (17,21.66),
            // rises to y 16, runs right to x 22.66 and comes back through (19,19.41).
            path.moveTo(17.0F, 21.66F);
            path.verticalLineTo(16.0F);
            path.horizontalLineToRelative(5.66F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.24F);
            path.lineToRelative(2.95F, 2.95F);
            path.lineToRelative(-1.41F, 1.41F);
            path.lineTo(19.0F, 19.41F);
            path.lineToRelative(0.0F, 2.24F);
            path.horizontalLineTo(17.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            Commons.fileOpenIcon = icon;
        }
        INSTANCE = new FilePicker(label, new IconImage(icon));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilePicker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant value keeps hashCode consistent with equals, which treats all FilePicker
        // objects as equal.
        return 1608519255;
    }

    @Override
    public final String toString() {
        return "FilePicker";
    }

    public FilePicker(TextResource label, IconImage icon) {
        super(label, icon);
    }
}
