package unnamed;

public final class pu7 extends t0 {
    public final qu7 g;
	public int d;
	public int f;

    public pu7(qu7 ring) {
        this.g = ring;
		// d counts the elements left, starting from ring.f. f is the read index, starting from
		// ring.d.
		this.d = ring.f;
		this.f = ring.d;
    }

	// Walks the buffer from its head, wrapping around at the capacity.
	@Override
	public final void a() {
		int remaining = this.d;
		if (remaining == 0) {
			this.a = 2;
			return;
		}
		qu7 ring = this.g;
		Object[] buffer = ring.a;
		int readIndex = this.f;
		this.c = buffer[readIndex];
		this.a = 1;
		// With ring.c of 4, index 3 moves to 0.
		this.f = (readIndex + 1) % ring.c;
		remaining--;
		this.d = remaining;
	}
}
