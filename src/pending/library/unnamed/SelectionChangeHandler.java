/*
 * Converts a selection change into an update on the position sink. The start position is mapped
 * through the mapper's layout and current bounds, and the end position comes from the mapper. The
 * flag is passed through unchanged.
 */
package unnamed;

public final class SelectionChangeHandler implements SelectionListener {
    public final PositionSink sink;
    public final SelectionMapper mapper;

    public SelectionChangeHandler(PositionSink sink, SelectionMapper mapper) {
        this.sink = sink;
        this.mapper = mapper;
    }

    @Override
    public final void onSelectionChanged(Position start, Position previous, boolean flag) {
        SelectionMapper selectionMapper = this.mapper;
        MappedSelection mapped = SelectionMath.mapPosition(start, selectionMapper.layout, selectionMapper.currentBounds());
        // When mapping returns null, the unmapped start position is used.
        Position resolved = mapped != null ? mapped.position : start;
        Position end = selectionMapper.end();
        this.sink.update(resolved, end, flag);
    }
}
