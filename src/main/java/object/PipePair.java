/*
 * Holds two pipes together with a boolean flag set at construction.
 */
package object;

public class PipePair {
	public Pipe pipe0, pipe1;
	public boolean isCross;

	public PipePair(Pipe p0, Pipe p1, boolean isCross) {
		this.pipe0 = p0;
		this.pipe1 = p1;
		this.isCross = isCross;
	}
}
